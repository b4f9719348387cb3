package com.tortevo.mobile.analysis.historical_view.tab_fragment

import android.os.Bundle
import com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.AnalysisHistoricalTabPresenter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.AnalysisHistoricalTabView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/**
 * One period of the bio-age history: a month or a year, shift whole periods from the current one.
 */
class AnalysisHistoricalTabFragment :
    BaseFragment2<AnalysisHistoricalTabView, AnalysisHistoricalTabPresenter>() {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        const val EXTRA_IS_MONTHLY = "is_monthly"
        const val EXTRA_SHIFT = "shift"

        /**
         * The arguments go into the arguments Bundle, where AnalysisHistoricalTabModule reads
         * them back, also after the fragment is recreated. shift is 0 for the current period and
         * negative for earlier ones.
         */
        fun newInstance(isMonthly: Boolean, shift: Int) = AnalysisHistoricalTabFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_IS_MONTHLY, isMonthly)
                putInt(EXTRA_SHIFT, shift)
            }
        }
    }
}
