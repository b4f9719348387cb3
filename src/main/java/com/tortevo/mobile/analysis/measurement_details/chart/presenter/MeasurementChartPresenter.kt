/*
 * Drives the measurement chart. On attach it loads the current month or year. Each drag that ends
 * near the loaded start adds the whole period before it, joining the histories metric by metric.
 * The loaded start, the history and isLoading are shared by the drag handler and the load
 * observers, and isLoading stops a second page request while one is running. After every load the
 * adapter gets the full chart data, and once the visible range is known it also gets the period
 * under the middle of that range.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.presenter

import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.IMeasurementChartDataAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.usecase.IMeasurementChartUseCase
import com.tortevo.mobile.analysis.measurement_details.chart.view.IMeasurementChartView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

/**
 * Loads the history of the current month (or year) and, as the user drags back, of the periods
 * before it. X values are epoch days.
 */
@ScreenScope
class MeasurementChartPresenter @Inject constructor(
    private val args: MeasurementChartPresenterArgs,
    private val useCase: IMeasurementChartUseCase,
    private val dataAdapter: IMeasurementChartDataAdapter
) : BasePresenter<IMeasurementChartView>(), MeasurementChartActionsListener {

    /**
     * Computed once at construction, so the end of the loaded range stays fixed for this
     * presenter's lifetime.
     */
    private val currentPeriod = periodOf(LocalDate.now())
    /**
     * Day count of the current period, both ends included: a 30-day month gives 29 - 0 + 1 = 30, a
     * leap year 366.
     */
    private val visibleRangeDays = currentPeriod.endInclusive.toEpochDay() - currentPeriod.start.toEpochDay() + 1

    /**
     * The loaded range runs from rangeStartDate to the end of the current period.
     */
    private var rangeStartDate = currentPeriod.start
    private var history = emptyList<MetricHistory>()
    private var isLoading = false
    /**
     * Null until the view first reports its range; showVisiblePeriod does nothing before then.
     */
    private var visibleRange: LongRange? = null

    override fun setView(view: IMeasurementChartView?) {
        super.setView(view)
        if (view != null) {
            // Not forced on attach, but forced on refresh; what isForced changes is left to the
            // use case.
            loadRange(isForced = false)
        }
    }

    override fun onRefreshData() {
        if (view != null) {
            loadRange(isForced = true)
        }
    }

    /**
     * A drag that ends within half the visible width of the loaded range's start loads the
     * period before it.
     */
    override fun onDragEnded(lowestVisibleX: Long) {
        // Example: monthly with visibleRangeDays 30, so the threshold is 30 / 2 = 15. With the
        // loaded start at day 1000, a drag ending at day 1016 is 16 days away and is ignored,
        // while one ending at day 1010 loads the month before.
        if (isLoading || lowestVisibleX - rangeStartDate.toEpochDay() > visibleRangeDays / 2) {
            return
        }
        // The day before the loaded start lies in the previous period, so this is the whole month
        // or year before it.
        val period = periodOf(rangeStartDate.minusDays(1))
        isLoading = true
        useCase.getMeasurementHistory(period.start, period.endInclusive, object : HistoryObserver() {
            override fun onData(data: List<MetricHistory>?) {
                isLoading = false
                rangeStartDate = period.start
                // zip pairs the metrics by position and keeps the shorter length, so both lists
                // need the same metrics in the same order. The earlier points go first to keep x
                // ascending.
                history = history.zip(data.orEmpty()) { loaded, earlier ->
                    MetricHistory(loaded.type, earlier.history + loaded.history)
                }
                dataAdapter.setData(chartData(isFirstLoad = false))
                // Sent again so that the period data carries the joined history.
                showVisiblePeriod()
            }
        })
    }

    /**
     * The visible period is the month (or year) of the middle of the visible range.
     */
    override fun onVisibleRangeChanged(lowest: Long, highest: Long) {
        visibleRange = lowest..highest
        showVisiblePeriod()
    }

    private fun loadRange(isForced: Boolean) {
        // The view is cleared first. A refresh reloads from rangeStartDate, so pages added by
        // dragging are fetched again in this one call.
        view?.resetData()
        isLoading = true
        useCase.getMeasurementHistory(rangeStartDate, currentPeriod.endInclusive, object : HistoryObserver() {
            override fun onStarted() {
                view?.showProgress()
            }

            override fun onData(data: List<MetricHistory>?) {
                isLoading = false
                // Replaces the history instead of joining it, since this call already spans the
                // whole loaded range.
                history = data.orEmpty()
                dataAdapter.setData(chartData(isFirstLoad = true))
                view?.showData()
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // The data state is shown again after an error too, just as after a success.
                view?.showData()
            }
        }, isForced)
    }

    private fun showVisiblePeriod() {
        val range = visibleRange ?: return
        // Example: visible days 1000..1031 give (1000 + 1031) / 2 = 1015, and the month or year
        // holding that day is reported.
        val period = periodOf(LocalDate.ofEpochDay((range.first + range.last) / 2))
        dataAdapter.setData(
            IMeasurementChartDataAdapter.Args.PeriodData(period.start, period.endInclusive, history)
        )
    }

    private fun chartData(isFirstLoad: Boolean) = IMeasurementChartDataAdapter.Args.ChartData(
        history = history,
        rangeStartDate = rangeStartDate,
        rangeEndDate = currentPeriod.endInclusive,
        isFirstLoad = isFirstLoad,
        visibleRangeDays = visibleRangeDays
    )

    private fun periodOf(date: LocalDate): ClosedRange<LocalDate> = if (args.isYearly) {
        date.with(TemporalAdjusters.firstDayOfYear())..date.with(TemporalAdjusters.lastDayOfYear())
    } else {
        date.with(TemporalAdjusters.firstDayOfMonth())..date.with(TemporalAdjusters.lastDayOfMonth())
    }

    /**
     * Shared observer base: a start does nothing, and an error clears isLoading, so a failed page
     * does not block later drags; it is inner so it can reach isLoading.
     */
    private abstract inner class HistoryObserver : UseCaseObserver<List<MetricHistory>> {

        override fun onStarted() {
        }

        override fun onError(error: Throwable?) {
            isLoading = false
        }
    }
}
