package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartArgs
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartFragment
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
internal class ChartsPagerAdapter @Inject constructor(
    private val activity: FragmentActivity,
    private val adapterArgs: ChartsPagerAdapterArgs
) : FragmentStateAdapter(activity), IChartsPagerAdapter
{
    // Holds the latest fragment created for each page, so notifyDataAdded can reach it. A
    // recreated page overwrites its entry; a page restored with the activity's state is found by
    // the tag that FragmentStateAdapter gives it.
    private val fragmentsMap = mutableMapOf<Int, Fragment>()

    override fun getItemCount() = 2
    override fun createFragment(position: Int): Fragment
    {
        // Page 0 passes false and page 1 passes true as the second chart argument. getItemCount
        // must stay 2 to match.
        val args = MeasurementChartArgs(adapterArgs.ageType, position == 1, adapterArgs.metricTypes)
        return MeasurementChartFragment.newInstance(args).also { fragmentsMap[position] = it }
    }

    override fun notifyDataAdded()
    {
        // The cast holds because createFragment makes only MeasurementChartFragment instances.
        (0 until itemCount).mapNotNull { fragmentsMap[it] ?: activity.supportFragmentManager.findFragmentByTag("f${getItemId(it)}") }
            .forEach { (it as MeasurementChartFragment).refreshData() }
    }
}
