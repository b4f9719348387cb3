package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import com.tortevo.mobile.analysis.client.dto.CurrentAttributeSet
import java.time.LocalDate

/**
 * One loaded period: its first day and the latest bio ages recorded in it.
 */
data class AnalysisHistoricalTabAdapterArguments(
    val isMonthly: Boolean,
    val rangeStart: LocalDate,
    val shouldShowNextArrow: Boolean,
    val shouldShowDetailsList: Boolean,
    val currentAttribute: CurrentAttributeSet?
)
