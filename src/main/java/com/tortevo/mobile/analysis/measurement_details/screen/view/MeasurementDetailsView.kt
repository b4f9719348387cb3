/*
 * Connects the tab buttons to the two chart pages and keeps both in step. Whenever the presenter
 * sends data, the title and the manual entry action are passed on to the toolbar.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.MeasurementDetailsActivityBinding
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The measurement's summary with the monthly and yearly chart pages, switched by the tabs.
 */
@ScreenScope
class MeasurementDetailsView @Inject internal constructor(
    private val chartsPagerAdapter: ChartsPagerAdapter,
    private val toolbarViewContainer: IToolbarViewContainer
) : DataBindingView<MeasurementDetailsActivityBinding, MeasurementDetailsViewModel, MeasurementDetailsActionListener>(
    R.layout.measurement_details_activity
) {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding) {
            chartsPager.adapter = chartsPagerAdapter
            // Swiping is off, so pages change only through the tabs or through code.
            chartsPager.isUserInputEnabled = false
            // Starts on the monthly tab, which matches page 0 of the pager.
            chartTabsContainer.check(R.id.monthly_tab)
            // The listener also fires when a button is unchecked, so only a checked button moves
            // the pager. The yearly tab gives page 1, and any other id gives page 0.
            chartTabsContainer.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    chartsPager.currentItem = if (checkedId == R.id.yearly_tab) 1 else 0
                }
            }
            // Mirrors pages that are changed in code back onto the tabs: page 1 checks the yearly
            // tab, and any other page checks the monthly tab.
            chartsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    chartTabsContainer.check(if (position == 1) R.id.yearly_tab else R.id.monthly_tab)
                }
            })
        }
    }

    override fun displayData(data: MeasurementDetailsViewModel) {
        super.displayData(data)
        toolbarViewContainer.setTitle(data.title)
        // The action is only ever shown here, never hidden, so once it is visible it stays visible
        // through later updates.
        if (data.isManualEntryVisible) {
            toolbarViewContainer.setManualEntryVisible()
        }
    }
}
