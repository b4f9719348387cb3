package com.tortevo.mobile.analysis.client.dto

/** date is an ISO local date, such as "2026-11-01". */
data class MetricHistoryItem(val date: String, val value: Double)
