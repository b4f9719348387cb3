package com.tortevo.mobile.analysis.measurement_details.chart.widget

import java.time.LocalDate

/**
 * What the marker of a chart point shows besides its value.
 */
class MeasurementDetailsMarkerVM(
    val date: LocalDate,
    val unit: String,
    val color: Int
)
