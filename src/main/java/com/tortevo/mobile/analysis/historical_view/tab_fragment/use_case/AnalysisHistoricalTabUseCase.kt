/*
 * Loads a period's bio-age summary from AnalysisApi through the cache-aware runner. It also
 * formats a period's date range for display, in UTC and the user's locale. The summary call picks
 * the monthly or the yearly endpoint and caches under one key per period type and shift.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import android.content.Context
import android.text.format.DateUtils
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.core.extensions.toMillis
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.time.LocalDate
import java.time.ZoneId
import java.util.Formatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class AnalysisHistoricalTabUseCase @Inject constructor(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val api: AnalysisApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val localisationUseCase: ILocalisationUseCase
) : IAnalysisHistoricalTabUseCase {

    companion object {
        /**
         * Joined with the period and shift, e.g. monthly with shift -2 gives
         * bio_age_summary_monthly_-2, so each tab has its own cache entry.
         */
        const val CACHE_KEY_PART_BIO_AGE_SUMMARY = "bio_age_summary"
    }

    override fun getDateRangeText(rangeStart: LocalDate, isMonthly: Boolean): String {
        // rangeEnd is the first day of the next period and is excluded. For a 30-day month it is
        // the start plus 30 days, so after minusDays(1) the last day shown is the 30th.
        val rangeEnd = if (isMonthly) rangeStart.plusMonths(1) else rangeStart.plusYears(1)
        val flags = if (isMonthly) {
            DateUtils.FORMAT_ABBREV_MONTH
        } else {
            // FORMAT_NO_MONTH_DAY drops the day numbers, so a year reads as a range of months.
            DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_ABBREV_MONTH
        }
        // The range ends just after the start of its last day
        return DateUtils.formatDateRange(
            context,
            Formatter(StringBuilder(50), localisationUseCase.getLocale()),
            rangeStart.toMillis(utcZoneId),
            rangeEnd.minusDays(1).toMillis(utcZoneId) + 1,
            flags,
            "UTC"
        ).toString()
    }

    override fun getBioAgeSummary(
        isMonthly: Boolean,
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>
    ): Subscription {
        // The block runs in the injected scope, and the observer is handed to the runner along
        // with it.
        val job = runWithCoroutine(coroutineScope, observer) {
            val period = if (isMonthly) "monthly" else "yearly"
            val strategy = CacheStrategy(key = "${CACHE_KEY_PART_BIO_AGE_SUMMARY}_${period}_$shift")
            // networkInfoUseCase and the cache strategy go to runAsyncAwait, so it decides whether
            // the cache or the network answers.
            val data = runAsyncAwait(networkInfoUseCase, strategy) {
                if (isMonthly) api.getBioAgeSummaryMonthly(shift) else api.getBioAgeSummaryYearly(shift)
            }
            // Only data is reported here; the observer was already handed to runWithCoroutine
            // above.
            observer.onData(data)
        }
        // The subscription wraps the coroutine's job, tying the caller's handle to this one load.
        return CoroutineSubscription(job)
    }

    /**
     * Declared after the methods but set during construction, before any method can run.
     */
    private val utcZoneId = ZoneId.of("UTC")
}
