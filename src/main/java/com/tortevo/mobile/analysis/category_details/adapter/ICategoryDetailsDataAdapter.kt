/*
 * Carries the inputs CategoryDetailsDataAdapter turns into the view model: the current age, the
 * metric rows, and whether metrics are still loading.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface ICategoryDetailsDataAdapter: IDataAdapter<ICategoryDetailsDataAdapter.Args> {

    /**
     * A null currentAgeValue shows "- years".
     */
    data class Args(
            val currentAgeValue: IProgressValue?,
            val metricValues: List<MetricValue>,
            val isMetricsLoading: Boolean)
}
