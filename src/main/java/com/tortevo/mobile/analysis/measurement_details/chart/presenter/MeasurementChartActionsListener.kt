package com.tortevo.mobile.analysis.measurement_details.chart.presenter

/**
 * What the chart view reports. X values are epoch days.
 */
interface MeasurementChartActionsListener {

    fun onDragEnded(lowestVisibleX: Long)

    fun onVisibleRangeChanged(lowest: Long, highest: Long)

    fun onRefreshData()
}
