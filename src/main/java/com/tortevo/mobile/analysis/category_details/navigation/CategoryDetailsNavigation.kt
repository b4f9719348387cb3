/*
 * Screen changes the category details presenter requests: the info screen for an age type, and the
 * details of a paired or single measurement.
 */
package com.tortevo.mobile.analysis.category_details.navigation

import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.model.AgeType

interface CategoryDetailsNavigation {

    fun goToInfoScreen(ageType: AgeType)

    fun goToPairedMeasurementDetails(pairId: String, leftValue: MetricValue?, rightValue: MetricValue?)

    fun goToSingleMeasurementDetails(metricId: String, value: MetricValue?)
}
