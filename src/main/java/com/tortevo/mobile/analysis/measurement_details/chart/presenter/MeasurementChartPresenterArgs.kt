package com.tortevo.mobile.analysis.measurement_details.chart.presenter

/**
 * A yearly chart pages by year, a monthly one by month.
 */
class MeasurementChartPresenterArgs(val isYearly: Boolean)
