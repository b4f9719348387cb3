/*
 * Bio-age summary response holding the current attribute set, null by default.
 */
package com.tortevo.mobile.analysis.client.dto

data class AnalysisBioAgeSummary(val currentAttribute: CurrentAttributeSet? = null)
