package com.tortevo.mobile.analysis.add_new_value.model

/**
 * One value of a manual entry: its name, its input type and the range allowed in metric units.
 */
data class AnalysisNewValueMeasurement(val measurement: String, val type: String, val allowedRange: ClosedRange<Float>)
