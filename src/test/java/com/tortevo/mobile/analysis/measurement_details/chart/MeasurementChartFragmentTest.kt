/*
 * Tests the measurement chart under Robolectric in two ways. In the first, a
 * MeasurementChartFragment is added to a bare activity and its drawn points are compared with
 * values read from the server's seed file. In the second, MeasurementChartDataAdapter and
 * chunkedByDays are called directly to check the y range, line breaks and period labels. Chart x
 * values are epoch days throughout, so every comparison works on (epoch day, value) pairs limited
 * to one month. Drags and taps are synthetic MotionEvents dispatched to the LineChart, so paging
 * and highlighting run through the chart's own gesture handling.
 */
package com.tortevo.mobile.analysis.measurement_details.chart

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.databinding.MeasurementChartViewBinding
import com.tortevo.mobile.analysis.client.dto.MetricHistoryItem
import com.tortevo.mobile.analysis.formatter.AnalysisMetricValueFormatter
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.IMeasurementChartDataAdapter.Args.ChartData
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.IMeasurementChartDataAdapter.Args.PeriodData
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.MeasurementChartDataAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.chunkedByDays
import com.tortevo.mobile.analysis.measurement_details.chart.view.MeasurementChartView
import com.tortevo.mobile.analysis.measurement_details.chart.viewmodel.MeasurementChartVM
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.testing.AppServer
import com.tortevo.mobile.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MeasurementChartFragmentTest {

    /**
     * The rule must be exposed through a public getter for JUnit to apply it. The fragment charts
     * in these tests load their history from this server.
     */
    @get:Rule
    val server = AppServer()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun monthlyChartDrawsItsMonthAndDraggingLoadsAndShowsTheMonthBefore() {
        val binding = monthlyWeightChart()
        val chart = binding.lineChart
        val month = LocalDate.now().withDayOfMonth(1)

        // chart.data stays null until the first history load has landed, so every chart check
        // waits for it before reading points.
        idleUntil { chart.data != null }
        assertEquals(seededWeights(month), drawnPoints(chart, month))
        assertEquals(monthLabel(month), binding.date.text.toString())
        assertEquals(View.GONE, binding.noDataForPeriodView.visibility)

        // The first month fills the chart: a drag ends at its start and loads the month before
        val previousMonth = month.minusMonths(1)
        drag(chart)
        // Comparing floats for equality is exact here: epoch days are whole numbers far below
        // 2^24, the largest range in which a float holds every integer. xMin reaching the earlier
        // month's first day shows that month's data has arrived.
        idleUntil { chart.data.xMin == previousMonth.toEpochDay().toFloat() }
        // Now the chart scrolls back to that month, and the one before it is loaded
        drag(chart)
        idleUntil { chart.data.xMin == month.minusMonths(2).toEpochDay().toFloat() }

        // After the second drag, both loaded months are still in the data. The label names the
        // month scrolled back to, not the lowest month loaded.
        assertEquals(seededWeights(previousMonth), drawnPoints(chart, previousMonth))
        assertEquals(seededWeights(month), drawnPoints(chart, month))
        assertEquals(monthLabel(previousMonth), binding.date.text.toString())
        assertEquals(View.GONE, binding.noDataForPeriodView.visibility)
    }

    @Test
    fun tapOnAPointShowsItsValueWithUnitAndDateInTheMarkerAndATapAwayClearsIt() {
        val chart = monthlyWeightChart().lineChart
        idleUntil { chart.data != null }
        val today = LocalDate.now()
        val content = chart.contentRect
        // Maps a value to a pixel row linearly within the content rect, counting up from the
        // bottom. For an axis from 60 to 80 and a rect 400 px tall, 72.1 gives (72.1 - 60) / 20 =
        // 0.605, which lands 242 px above content.bottom.
        fun pixelY(y: Float) =
            content.bottom - (y - chart.axisRight.axisMinimum) / (chart.axisRight.axisMaximum - chart.axisRight.axisMinimum) * content.height()
        // The same linear mapping on x, measured from the lowest visible epoch day, puts the tap
        // on today's column.
        val pointX = content.left + (today.toEpochDay() - chart.lowestVisibleX) / chart.visibleXRange * content.width()
        val pointY = pixelY(72.1f) // the seeded weight of today

        tap(chart, pointX, pointY)
        // The marker is a View, so its two text views can be looked up by id. The value is
        // expected with its unit, and the date in a fixed US pattern.
        val marker = chart.marker as View
        assertEquals("72.1 kg", marker.findViewById<TextView>(R.id.marker_value).text.toString())
        assertEquals(today.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)),
            marker.findViewById<TextView>(R.id.marker_date).text.toString())
        // single() requires exactly one highlight, so the tap picked one point and not several.
        assertEquals(today.toEpochDay().toFloat(), chart.highlighted.single().x)

        // The y axis spans more than the values: its far end is away from every point
        tap(chart, pointX, if (pointY - content.top > content.bottom - pointY) content.top else content.bottom)
        assertNull(chart.highlighted)
    }

    @Test
    fun chartsOfTwoCategoriesWithTheSameMetricTypesShowEachItsOwnHistory() {
        // Both fragments ask for WEIGHT_KG; only the category differs. The seed keeps the weights
        // under its body metrics, so the flexibility chart is expected to draw none of them.
        val body = monthlyWeightChart(AgeType.METABOLIC_AGE).lineChart
        idleUntil { body.data != null }
        val flexibility = monthlyWeightChart(AgeType.FLEX_AGE).lineChart
        idleUntil { flexibility.data != null }
        val month = LocalDate.now().withDayOfMonth(1)

        assertEquals(seededWeights(month), drawnPoints(body, month))
        assertEquals(emptySet<Pair<Float, Float>>(), drawnPoints(flexibility, month))
    }

    @Test
    fun yRangeAddsAQuarterAboveAndAFifthBelowTheSpreadOrOneForSmallSpreads() {
        val adapter = adapter(AgeType.FLEX_AGE, isYearly = false)
        // Makes one history item per value, with the value's index giving the day of the month, so
        // at most nine values fit the single-digit day pattern. It then reads the min and max y
        // from the Init view model of a first load.
        fun yRange(vararg values: Double): Pair<Float, Float> {
            val items = values.mapIndexed { day, value -> MetricHistoryItem("2026-11-0${day + 1}", value) }
            val history = listOf(MetricHistory("NECK_LATERAL_FLEXION_LEFT_DEGREE", items))
            val init = adapter.getViewModel(ChartData(history, NOV_1, NOV_30, isFirstLoad = true, visibleRangeDays = 30))
            return (init as MeasurementChartVM.Init).let { it.minYValue to it.maxYValue }
        }

        // Values 90 and 110 have a spread of 20, which gives 5 above (a quarter) and 4 below (a
        // fifth): 86 to 115. For 42 and 44, a spread of 2 would add only 0.5 and 0.4, and a margin
        // of 1 on each side is expected instead. An empty history gives -4 to 25, which is what
        // the same margins give around 0 to 20.
        assertEquals(86f to 115f, yRange(90.0, 110.0))
        assertEquals(41f to 45f, yRange(42.0, 44.0))
        assertEquals(-4f to 25f, yRange())
    }

    @Test
    fun linesBreakOnlyWhereEntriesAreMoreThanMinDaysGapApart() {
        val entries = listOf(0f, 1f, 31f, 62f, 63f).map { Entry(it, 1f) }

        // The gaps are 1, 30, 31 and 1 days. With minDaysGap 30, the gap of exactly 30 keeps 1 and
        // 31 on one line, and only the 31-day gap splits 31 from 62. A gap must exceed the limit
        // to break a line, not just reach it.
        val chunks = entries.chunkedByDays(minDaysGap = 30)

        assertEquals(listOf(listOf(0f, 1f, 31f), listOf(62f, 63f)), chunks.map { chunk -> chunk.map { it.x } })
    }

    @Test
    fun periodLabelNamesThePeriodAndNoDataMarkerShowsWhenNoValueFallsInIt() {
        // The single value falls inside the first and third periods below and outside the other
        // two, so only those two are expected to show the no-data marker.
        val history = listOf(MetricHistory("WEIGHT_KG", listOf(MetricHistoryItem("2026-11-12", 72.7))))
        fun period(isYearly: Boolean, start: LocalDate, end: LocalDate) =
            adapter(AgeType.METABOLIC_AGE, isYearly).getViewModel(PeriodData(start, end, history))
                as MeasurementChartVM.UpdatePeriodData

        val november = period(isYearly = false, NOV_1, NOV_30)
        val october = period(isYearly = false, LocalDate.of(2026, 10, 1), LocalDate.of(2026, 10, 31))
        val year = period(isYearly = true, LocalDate.of(2026, 1, 1), LocalDate.of(2026, 12, 31))
        val yearBefore = period(isYearly = true, LocalDate.of(2025, 1, 1), LocalDate.of(2025, 12, 31))

        // Labels put thin spaces around an en dash. A monthly label names the month once, gives
        // the day range and ends with the year; a yearly label names the first and last month and
        // then the year.
        assertEquals(listOf("Nov 1\u2009–\u200930, 2026", "Oct 1\u2009–\u200931, 2026", "Jan\u2009–\u2009Dec 2026", "Jan\u2009–\u2009Dec 2025"),
            listOf(november, october, year, yearBefore).map { it.label })
        assertFalse(november.isNoDataForPeriodVisible)
        assertTrue(october.isNoDataForPeriodVisible)
        assertFalse(year.isNoDataForPeriodVisible)
        assertTrue(yearBefore.isNoDataForPeriodVisible)
    }

    /** The monthly WEIGHT_KG chart fragment of the category, added to a plain activity. */
    private fun monthlyWeightChart(ageType: AgeType = AgeType.METABOLIC_AGE): MeasurementChartViewBinding {
        // setup() takes the host activity to resumed, so the fragment builds its views as soon as
        // it is added.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MeasurementChartFragment.newInstance(
            MeasurementChartArgs(ageType, isYearly = false, metricTypes = listOf("WEIGHT_KG"))
        )
        // commitNow runs the transaction at once, so the fragment's binding already exists when it
        // is returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.viewMVP.binding
    }

    private fun adapter(ageType: AgeType, isYearly: Boolean): MeasurementChartDataAdapter {
        val metrics = UserProfileMetrics(true)
        // The adapter is built directly, with a fresh MeasurementChartView and an empty metric
        // list, so getViewModel can be checked without any fragment.
        return MeasurementChartDataAdapter(
            MeasurementChartView(), MeasurementChartArgs(ageType, isYearly, emptyList()), context,
            LocalisationUseCase(context), AnalysisMetricValueFormatter(metrics), AnalysisUnitUseCase(context, metrics)
        )
    }

    /** The seeded WEIGHT_KG values of the month as (epoch day, value); the server dates them as its store does. */
    private fun seededWeights(month: LocalDate): Set<Pair<Float, Float>> {
        // Each seeded value is a pair of (days before now, value). Those days are counted back
        // from one minute before now and turned into local dates in the system zone, and only
        // dates inside the month are kept.
        val seed = jacksonObjectMapper().readTree(javaClass.getResourceAsStream("/server-seed.json"))
        val weights = seed["exercisers"]["exerciser-1"]["metrics"]["body"].first { it["type"].asText() == "WEIGHT_KG" }
        val base = Instant.now().minusSeconds(60)
        return weights["values"]
            .map { base.minus(it[0].asLong(), ChronoUnit.DAYS).atZone(ZoneId.systemDefault()).toLocalDate() to it[1].asDouble() }
            .filter { (date, _) -> date.withDayOfMonth(1) == month }
            .map { (date, value) -> date.toEpochDay().toFloat() to value.toFloat() }
            .toSet()
    }

    /** The points of the metric lines (after the invisible first line) within the month. */
    private fun drawnPoints(chart: LineChart, month: LocalDate): Set<Pair<Float, Float>> {
        // days spans the month's first to last epoch day inclusive. x is truncated with toLong
        // before the range check, which matches because points sit on whole epoch days.
        val days = month.toEpochDay()..month.plusMonths(1).minusDays(1).toEpochDay()
        return chart.data.dataSets.drop(1).flatMap { it.entries }
            .filter { it.x.toLong() in days }
            .map { it.x to it.y }
            .toSet()
    }

    private fun monthLabel(month: LocalDate) =
        "${month.month.getDisplayName(TextStyle.SHORT, Locale.US)} 1\u2009–\u2009${month.lengthOfMonth()}, ${month.year}"

    /** Drags the chart's content to the right by almost its width, towards earlier days. */
    private fun drag(chart: LineChart) {
        val content = chart.contentRect
        // Starting one pixel inside the left edge and ending one inside the right keeps every
        // event within the content rect. The middle MOVE splits the drag into two steps.
        touch(chart, MotionEvent.ACTION_DOWN, content.left + 1, content.centerY())
        touch(chart, MotionEvent.ACTION_MOVE, content.centerX(), content.centerY())
        touch(chart, MotionEvent.ACTION_MOVE, content.right - 1, content.centerY())
        touch(chart, MotionEvent.ACTION_UP, content.right - 1, content.centerY())
    }

    private fun tap(chart: LineChart, x: Float, y: Float) {
        touch(chart, MotionEvent.ACTION_DOWN, x, y)
        touch(chart, MotionEvent.ACTION_UP, x, y)
    }

    private fun touch(chart: LineChart, action: Int, x: Float, y: Float) {
        // Down time and event time are the same instant, and the meta state is 0. The event is
        // dispatched synchronously and then recycled into the pool, since nothing keeps it.
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        chart.dispatchTouchEvent(event)
        event.recycle()
    }

    companion object {
        /**
         * One whole 30-day month, shared by the adapter tests, which therefore don't depend on
         * today's date.
         */
        private val NOV_1 = LocalDate.of(2026, 11, 1)
        private val NOV_30 = LocalDate.of(2026, 11, 30)
    }
}
