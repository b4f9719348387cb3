package com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter

/**
 * The tab's period: a month or a year, shift whole periods from the current one (0 or negative).
 */
class AnalysisHistoricalTabPresenterArgs(val isMonthly: Boolean, val shift: Int)
