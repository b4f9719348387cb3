/*
 * Callbacks the analysis summary takes for its new-test and history-log clicks.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.presenter

interface IAnalysisSummaryActionsListener {

    fun onConductNewTestClicked()

    fun onHistoryLogClicked()
}
