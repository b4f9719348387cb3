/*
 * What the tab view draws: the range text, the next arrow, and the layer rows, which may be null.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel

import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalDetailsItem

data class AnalysisHistoricalTabViewModel(
    val isShowNextArrow: Boolean,
    val dateText: String,
    val isShowDetailsList: Boolean,
    val detailsItems: List<AnalysisHistoricalDetailsItem>?
)
