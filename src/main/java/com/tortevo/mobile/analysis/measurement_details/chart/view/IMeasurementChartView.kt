/*
 * Contract the chart presenter uses to reset the chart, show its data, or show progress.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.view

interface IMeasurementChartView {

    fun resetData()

    fun showData()

    fun showProgress()
}
