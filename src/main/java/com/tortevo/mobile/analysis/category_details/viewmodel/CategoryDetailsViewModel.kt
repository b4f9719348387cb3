/*
 * Holds what the category details screen shows: a summary, the metric values handed to the list
 * adapter, and two visibility flags.
 */
package com.tortevo.mobile.analysis.category_details.viewmodel

import com.tortevo.mobile.analysis.client.dto.MetricValue

class CategoryDetailsViewModel(val summaryViewModel: CategorySummaryViewModel,
                               val listAdapterArgs : List<MetricValue>,
                               val isMetricsVisible: Boolean, val isMetricsProgressVisible: Boolean)
