/*
 * Wires the category details screen. The view owns the measurements list: at set-up it attaches
 * the injected adapter, a vertical linear layout and a margin decoration once. On each displayData
 * call it passes the view model's metric values to that same adapter, and the base class handles
 * the rest of the binding.
 */
package com.tortevo.mobile.analysis.category_details.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.adapter.MeasurementsListAdapter
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener
import com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel
import com.tortevo.mobile.analysis.databinding.CategoryDetailsActivityBinding
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CategoryDetailsView @Inject constructor(private val measurementsAdapter: MeasurementsListAdapter) :
    DataBindingView<CategoryDetailsActivityBinding, CategoryDetailsViewModel, CategoryDetailsActionListener>(
        R.layout.category_details_activity
    ), ICategoryDetailsView {
    /**
     * The base set-up runs first, before binding.measurementsList is touched.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.measurementsList.run {
            adapter = measurementsAdapter
            layoutManager = LinearLayoutManager(viewContext)
            addItemDecoration(
                VerticalListMarginItemDecoration(
                    viewContext,
                    24,
                    12,
                    16,
                    16
                )
            )
        }
    }

    override fun displayData(data: CategoryDetailsViewModel) {
        super.displayData(data)
        // Each call replaces the adapter's data with listAdapterArgs; because this adapter
        // instance is the one attached at set-up, the visible list follows each update.
        measurementsAdapter.setDataToDisplay(data.listAdapterArgs)
    }
}
