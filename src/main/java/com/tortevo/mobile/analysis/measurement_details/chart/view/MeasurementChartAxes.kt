package com.tortevo.mobile.analysis.measurement_details.chart.view

import com.github.mikephil.charting.charts.LineChart

/**
 * Fixes both y axes of the chart to minYValue..maxYValue.
 */
fun setYRange(chart: LineChart, minYValue: Float, maxYValue: Float) {
    listOf(chart.axisLeft, chart.axisRight).forEach {
        it.axisMinimum = minYValue
        it.axisMaximum = maxYValue
    }
    chart.invalidate()
}
