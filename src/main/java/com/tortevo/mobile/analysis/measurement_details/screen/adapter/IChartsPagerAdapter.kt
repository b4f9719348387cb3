/*
 * Lets callers tell the chart pages that new data arrived.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter

internal interface IChartsPagerAdapter
{
    fun notifyDataAdded()
}
