/*
 * Clicks of the category details screen; CategoryDetailsPresenter forwards each one to the
 * matching CategoryDetailsNavigation call.
 */
package com.tortevo.mobile.analysis.category_details.presenter

import com.tortevo.mobile.analysis.client.dto.MetricValue

interface CategoryDetailsActionListener {

    fun onInfoClick()

    fun onPairedMeasurementClick(pairId: String, firstValue: MetricValue?, secondValue: MetricValue?)

    fun onSingleMeasurementClick(metricId: String, value: MetricValue?)
}
