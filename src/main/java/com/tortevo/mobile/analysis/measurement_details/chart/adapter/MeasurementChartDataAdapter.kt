/*
 * Turns metric history into view models for a measurement chart. getViewModel picks the output
 * from the argument: first-load chart data gives a full initial state, later chart data gives new
 * line data and y bounds only, and period data gives a date-range label plus a no-data flag. The
 * initial state also holds a period view model built from the range end date. Line data joins a
 * baseline series of zero-valued points spanning the range with data sets built from each metric
 * series, and the y bounds are padded around the formatted extremes.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.adapter

import android.content.Context
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.client.dto.MetricHistoryItem
import com.tortevo.mobile.analysis.formatter.AnalysisMetricValueFormatter
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartArgs
import com.tortevo.mobile.analysis.measurement_details.chart.view.MeasurementChartView
import com.tortevo.mobile.analysis.measurement_details.chart.viewmodel.MeasurementChartVM
import com.tortevo.mobile.analysis.measurement_details.chart.widget.MeasurementDetailsMarkerVM
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.core.extensions.toMillis
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Formatter
import javax.inject.Inject
import kotlin.math.roundToInt

@ScreenScope
class MeasurementChartDataAdapter @Inject constructor(
    view: MeasurementChartView,
    private val screenArgs: MeasurementChartArgs,
    private val context: Context,
    private val localisationUseCase: ILocalisationUseCase,
    private val formatter: AnalysisMetricValueFormatter,
    private val unitsUseCase: IAnalysisUnitUseCase
) : Adapter<IMeasurementChartDataAdapter.Args, MeasurementChartVM>(view), IMeasurementChartDataAdapter {

    override fun getViewModel(data: IMeasurementChartDataAdapter.Args): MeasurementChartVM = when (data) {
        is IMeasurementChartDataAdapter.Args.ChartData ->
            if (data.isFirstLoad) {
                getInitVM(data)
            } else {
                getAddNewDataVM(data)
            }

        is IMeasurementChartDataAdapter.Args.PeriodData -> getUpdatePeriodDataVM(data)
    }

    private fun getInitVM(args: IMeasurementChartDataAdapter.Args.ChartData): MeasurementChartVM.Init {
        // The period is derived from rangeEndDate only: yearly runs from January 1 of that year to
        // the last day of that date's month (a mid-May end gives January 1 to May 31), and monthly
        // covers that whole calendar month.
        val (startDate, endDate) = if (screenArgs.isYearly) {
            args.rangeEndDate
                .with(TemporalAdjusters.firstDayOfYear())
                .let { it to args.rangeEndDate.with(TemporalAdjusters.lastDayOfMonth()) }
        } else {
            args.rangeEndDate
                .with(TemporalAdjusters.firstDayOfMonth())
                .let { it to it.with(TemporalAdjusters.lastDayOfMonth()) }
        }

        val yRange = getYRange(args.history)

        // lastXValue is the period's last day as an epoch day, the same x units used for every
        // entry built by getLineData.
        return MeasurementChartVM.Init(
            lineData = getLineData(
                isYearly = screenArgs.isYearly,
                startDate = args.rangeStartDate,
                endDate = args.rangeEndDate,
                history = args.history,
                minDaysGap = args.visibleRangeDays
            ),
            isYearly = screenArgs.isYearly,
            maxXRange = args.visibleRangeDays.toFloat(),
            lastXValue = endDate.toEpochDay().toFloat(),
            maxYValue = yRange.endInclusive.toFloat(),
            minYValue = yRange.start.toFloat(),
            periodVM = getUpdatePeriodDataVM(
                IMeasurementChartDataAdapter.Args.PeriodData(
                    startDate = startDate,
                    endDate = endDate,
                    history = args.history
                )
            )
        )
    }

    /**
     * Unlike getInitVM this leaves the period label and x-axis limits alone, so only the plotted
     * data and y bounds change.
     */
    private fun getAddNewDataVM(args: IMeasurementChartDataAdapter.Args.ChartData): MeasurementChartVM.UpdateData {
        val yRange = getYRange(args.history)

        return MeasurementChartVM.UpdateData(
            lineData = getLineData(
                isYearly = screenArgs.isYearly,
                startDate = args.rangeStartDate,
                endDate = args.rangeEndDate,
                history = args.history,
                minDaysGap = args.visibleRangeDays
            ),
            maxYValue = yRange.endInclusive.toFloat(),
            minYValue = yRange.start.toFloat()
        )
    }

    /**
     * The millisecond added to the end keeps endDate inside the formatted range, since DateUtils
     * treats the end as exclusive; both conversion and formatting use UTC so the days shown match
     * the LocalDate values.
     */
    private fun getUpdatePeriodDataVM(args: IMeasurementChartDataAdapter.Args.PeriodData) =
        MeasurementChartVM.UpdatePeriodData(
            label = DateUtils.formatDateRange(
                context,
                Formatter(
                    StringBuilder(50),
                    localisationUseCase.getLocale()
                ),
                args.startDate.toMillis(utcZoneId),
                args.endDate.toMillis(utcZoneId) + 1,
                rangeFormatterFlags,
                "UTC"
            ).toString(),
            // true when no history item falls within the period
            isNoDataForPeriodVisible = args.history
                .flatMap { it.history }
                .none {
                    // LocalDate.parse expects ISO dates and throws on anything else; the bounds
                    // are inclusive at both ends, and empty history yields true.
                    val date = LocalDate.parse(it.date)
                    !date.isBefore(args.startDate) && !date.isAfter(args.endDate)
                }
        )

    /**
     * Builds all chart series over [startDate, endDate], with x as epoch day; minDaysGap is passed
     * through to chunkedByDays for each metric series.
     */
    private fun getLineData(
        isYearly: Boolean,
        startDate: LocalDate,
        endDate: LocalDate,
        history: List<MetricHistory>,
        minDaysGap: Long
    ): LineData {
        // Baseline points at DEFAULT_Y_MIN, one per visited step plus a closing point, so the x
        // axis covers the whole range even where no data exists.
        val fakeDataEntries = mutableListOf<Entry>()
        // One entry list per metric series, matched to history by index.
        val dataEntries = List(history.size) { mutableListOf<Entry>() }

        var currentDate = startDate
        // endDate itself is excluded here; in daily mode it gets only the closing baseline point,
        // no data lookup.
        while (currentDate.isBefore(endDate)) {
            val x = currentDate.toEpochDay().toFloat()
            fakeDataEntries += Entry(x, DEFAULT_Y_MIN)

            history.forEachIndexed { index, data ->
                val dataPoint = data.history.find {
                    // Only the first item dated exactly on the current step is used, so in yearly
                    // mode only items on a visited month step appear.
                    LocalDate.parse(it.date).isEqual(currentDate)
                }?.let {
                    Entry(
                        x,
                        formatter.formatMetricValue(screenArgs.ageType, data.type, it.value).toFloat(),
                        getMarkerVM(data.type, currentDate, darkGray2Color)
                    )
                }

                dataPoint?.let { dataEntries[index] += it }
            }

            // Yearly steps by month from startDate, e.g. January 1, February 1 through December 1
            // for a full year.
            currentDate = if (isYearly) currentDate.plusMonths(1) else currentDate.plusDays(1)
        }

        if (isYearly) {
            // Month stepping overshoots to the first step not before endDate; stepping back one
            // day makes a January 1 to December 31 range close on December 31.
            currentDate = currentDate.minusDays(1)
        }

        fakeDataEntries += Entry(currentDate.toEpochDay().toFloat(), DEFAULT_Y_MIN)

        val chartData = mutableListOf<LineDataSet>(fakeDataEntries.toFakeLineDataSet())

        // The flag passed to toLineDataSets is false for the first series and true for every later
        // one.
        dataEntries.forEachIndexed { index, entries ->
            chartData += entries.chunkedByDays(minDaysGap = minDaysGap)
                .toLineDataSets(darkGray2Color, index > 0)
        }

        return LineData(chartData.toList())
    }

    private fun getMarkerVM(metricType: String, date: LocalDate, color: Int) =
        MeasurementDetailsMarkerVM(
            date = date,
            unit = unitsUseCase.getUnitFor(screenArgs.ageType, metricType),
            color = color
        )

    /**
     * Extremes are picked by raw value across all series, but every value is formatted with the
     * first series' type.
     */
    private fun getYRange(history: List<MetricHistory>): ClosedRange<Float> {
        val allMetricItems = history.flatMap { it.history }

        val maxValueElem = allMetricItems.maxByOrNull { it.value }
        val maxValue = maxValueElem?.let {
            formatter.formatMetricValue(
                screenArgs.ageType,
                history.first().type,
                it.value
            )
        }?.toFloat() ?: DEFAULT_Y_MAX

        val minValueElem = allMetricItems.minByOrNull { it.value }
        val minValue = minValueElem?.let {
            formatter.formatMetricValue(
                screenArgs.ageType,
                history.first().type,
                it.value
            )
        }?.toFloat() ?: DEFAULT_Y_MIN

        // Spans above 5 are padded by 25% upward and 20% downward, rounded: min 10 and max 30 give
        // 6..35; empty history falls back to 0..20 and becomes -4..25; narrower spans get one unit
        // each side.
        val maxYRange = maxValue + if (maxValue - minValue > 5) {
            ((maxValue - minValue) * 0.25).roundToInt().toFloat()
        } else {
            1f
        }

        val minYRange = minValue - if (maxValue - minValue > 5) {
            ((maxValue - minValue) * 0.2).roundToInt().toFloat()
        } else {
            1f
        }

        return minYRange..maxYRange
    }

    /**
     * Yearly labels drop the day of month so the range reads as months; both variants abbreviate
     * month names.
     */
    private val rangeFormatterFlags = if (screenArgs.isYearly) {
        DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_ABBREV_MONTH
    } else {
        DateUtils.FORMAT_ABBREV_MONTH
    }

    private val utcZoneId = ZoneId.of("UTC")
    /**
     * Resolved once at construction and reused for every marker and data set.
     */
    private val darkGray2Color = ContextCompat.getColor(context, R.color.dark_gray_2)

    companion object {
        // DEFAULT_Y_MAX and DEFAULT_Y_MIN are the y extremes used when history has no items;
        // DEFAULT_Y_MIN is also the y of every baseline point.
        private const val DEFAULT_Y_MAX = 20.0f
        private const val DEFAULT_Y_MIN = 0.0f
    }
}
