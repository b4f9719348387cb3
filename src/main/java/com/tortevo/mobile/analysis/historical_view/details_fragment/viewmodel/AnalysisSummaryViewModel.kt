package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel

/**
 * What the analysis summary shows: the current value, the icon, and which chart (or the empty text)
 * is visible.
 */
data class AnalysisSummaryViewModel(
    val currentViewModel: CurrentViewModel?,
    val iconViewModel: HistoricalIconViewModel?,
    val isButtonVisible: Boolean,
    val isLineChartDataExists: Boolean,
    val isCandleChartDataExists: Boolean,
    val isChartEmpty: Boolean,
    val emptyChartText: String?,
)
