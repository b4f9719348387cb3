package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.time.LocalDate

interface IAnalysisHistoricalTabUseCase {

    /**
     * The month or the year that starts on rangeStart, such as "Nov 1 – 30, 2026" or
     * "Jan – Dec 2026".
     */
    fun getDateRangeText(rangeStart: LocalDate, isMonthly: Boolean): String

    /**
     * The bio ages of the month (or year) shift periods from the current one.
     */
    fun getBioAgeSummary(
        isMonthly: Boolean,
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>
    ): Subscription
}
