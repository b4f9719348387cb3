package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel

/**
 * The current value of the analysis summary with its label, unit and date.
 */
data class CurrentViewModel(
    val currentLabel: String?,
    val currentValue: String?,
    val currentUnit: String?,
    val currentDateText: String?,
    val isCurrentValueExists: Boolean,
    val isUnitVisible: Boolean,
    val shouldShowDetailsText: Boolean,
)
