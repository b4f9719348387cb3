/*
 * Hosts the measurement chart screen. newInstance packs MeasurementChartArgs into the fragment's
 * arguments, and injectMVPComponents passes the fragment to Android support injection.
 */
package com.tortevo.mobile.analysis.measurement_details.chart

import android.os.Bundle
import com.tortevo.mobile.analysis.measurement_details.chart.presenter.MeasurementChartPresenter
import com.tortevo.mobile.analysis.measurement_details.chart.view.MeasurementChartView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

class MeasurementChartFragment : BaseFragment2<MeasurementChartView, MeasurementChartPresenter>() {

    /**
     * Does nothing while the presenter is null.
     */
    fun refreshData() {
        presenter?.onRefreshData()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        const val EXTRA_ARGS = "args"

        /**
         * Args are stored under EXTRA_ARGS, the key MeasurementChartModule reads them back from.
         */
        fun newInstance(args: MeasurementChartArgs) = MeasurementChartFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_ARGS, args)
            }
        }
    }
}
