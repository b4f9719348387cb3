/*
 * Presenter of one historical tab. Once a view is attached, it asks the use case for the tab's
 * period summary. It then turns the summary into adapter arguments, and the adapter, not the view,
 * receives them.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter

import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalTabAdapterArguments
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.IAnalysisHistoricalTabConvertAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.IAnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.AnalysisHistoricalTabView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import javax.inject.Inject

/**
 * Loads the tab's period once its view exists. A later period exists only for an earlier one, so
 * the next arrow shows when shift is negative.
 */
@ScreenScope
class AnalysisHistoricalTabPresenter @Inject constructor(
    private val args: AnalysisHistoricalTabPresenterArgs,
    private val useCase: IAnalysisHistoricalTabUseCase,
    private val adapter: IAnalysisHistoricalTabConvertAdapter
) : BasePresenter<AnalysisHistoricalTabView>() {

    override fun setView(view: AnalysisHistoricalTabView?) {
        super.setView(view)
        if (view != null) {
            // Runs on every non-null attach, so reattaching a view loads again; a null view only
            // detaches.
            useCase.getBioAgeSummary(args.isMonthly, args.shift, BaseProgressObserver2(null, ::showSummary, null))
        }
    }

    private fun showSummary(summary: AnalysisSummaryDetails?) {
        // A null summary leaves the adapter as it was.
        summary ?: return
        // startDate must be an ISO yyyy-MM-dd date or parse throws. The details list shows only
        // when the summary carries a currentAttribute.
        adapter.setData(
            AnalysisHistoricalTabAdapterArguments(
                isMonthly = args.isMonthly,
                rangeStart = LocalDate.parse(summary.startDate),
                shouldShowNextArrow = args.shift < 0,
                shouldShowDetailsList = summary.currentAttribute != null,
                currentAttribute = summary.currentAttribute
            )
        )
    }
}
