/*
 * A metric type with its dated history points, empty by default.
 */
package com.tortevo.mobile.analysis.client.dto

data class MetricHistory(val type: String, val history: List<MetricHistoryItem> = emptyList())
