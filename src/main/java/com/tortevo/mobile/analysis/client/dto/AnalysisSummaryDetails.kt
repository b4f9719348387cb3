package com.tortevo.mobile.analysis.client.dto

/** The period the summary covers runs from startDate to endDate, both ISO local dates. */
data class AnalysisSummaryDetails(
        val startDate: String? = null,
        val endDate: String? = null,
        val currentAttribute: CurrentAttributeSet? = null
)
