/*
 * Header row view that inflates the measurements header layout unattached and sets the given
 * String as its text. The layout's root must be a TextView, or the cast fails.
 */
package com.tortevo.mobile.analysis.category_details.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * The header row above the measurements.
 */
class MeasurementsHeaderView : BaseDataView2<String, Any>() {

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?) =
        inflater.inflate(R.layout.list_view_item_analysis_measurements_header, parent, false)

    override fun displayData(data: String) {
        (rootView as TextView).text = data
    }
}
