package com.tortevo.mobile.analysis.measurement_details.chart.viewmodel

import com.github.mikephil.charting.data.LineData

/**
 * What the chart view shows. X values are epoch days.
 */
sealed class MeasurementChartVM {

    /**
     * The first data of the chart: maxXRange is the visible width in days, lastXValue the x the
     * view moves to.
     */
    class Init(
        val lineData: LineData,
        val isYearly: Boolean,
        val maxXRange: Float,
        val lastXValue: Float,
        val minYValue: Float,
        val maxYValue: Float,
        val periodVM: UpdatePeriodData
    ) : MeasurementChartVM()

    /**
     * New lines for the chart, which keeps its visible position.
     */
    class UpdateData(
        val lineData: LineData,
        val minYValue: Float,
        val maxYValue: Float
    ) : MeasurementChartVM()

    /**
     * The label of the visible period and whether it has no data.
     */
    class UpdatePeriodData(
        val label: String,
        val isNoDataForPeriodVisible: Boolean
    ) : MeasurementChartVM()
}
