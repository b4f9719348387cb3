/*
 * Carries the age type and metric type names used for the chart pages.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import com.tortevo.mobile.analysis.model.AgeType

internal class ChartsPagerAdapterArgs(
    val ageType: AgeType,
    val metricTypes: List<String>
)
