/*
 * Shows the details screen for one age category, flexibility or metabolic, picked by an injected
 * AgeType. The activity sets the action bar, system bar colours and title from that type. It sends
 * the info menu tap to the presenter and implements the navigation calls that open the generic
 * info dialog or the measurement details screen. Both measurement details routes pass the injected
 * ageType rather than a caller value, so details always open in this screen's category;
 * createIntent builds the launch intent.
 */
package com.tortevo.mobile.analysis.category_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsPresenter
import com.tortevo.mobile.analysis.category_details.view.CategoryDetailsView
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsActivity
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.AgeType.FLEX_AGE
import com.tortevo.mobile.analysis.model.AgeType.METABOLIC_AGE
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.AndroidInjection

import javax.inject.Inject

class CategoryDetailsActivity : MVPActivityBase2<CategoryDetailsView, CategoryDetailsPresenter>(), CategoryDetailsNavigation {

    @Inject
    lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    @Inject
    lateinit var ageType: AgeType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tints the system bars with the branding action bar colour so they match the bar drawn
        // over them.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), 0, true)
        applyTopWindowInsetToRootContentContainer()

        supportActionBar?.title = getScreenTitle(ageType)
    }

    /**
     * Any age type other than flexibility or metabolic gets an empty title, not an error.
     */
    private fun getScreenTitle(ageType: AgeType): String {
        return when (ageType) {
            FLEX_AGE -> getString(R.string.flexibility)
            METABOLIC_AGE -> getString(R.string.metabolism)
            else -> ""
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.analysis_info_menu, menu)
        // The shared menu resource also has a share item; it is hidden here so the share action is
        // not offered on this screen.
        menu.findItem(R.id.menu_share).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_info -> {
                // The tap goes through the presenter rather than straight to goToInfoScreen;
                // returning true marks the item as handled.
                presenter.onInfoClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * For any type besides flexibility and metabolic the else branch returns early, so no dialog
     * is shown and nothing else happens.
     */
    override fun goToInfoScreen(ageType: AgeType) {
        // Generic info screen id for each age category
        val screenId = when (ageType) {
            FLEX_AGE -> 8
            METABOLIC_AGE -> 3
            else -> return
        }
        // The tag names the dialog fragment in the fragment manager, so it can be found again
        // there.
        tortevoIntentFactory.genericInfoScreen(screenId).show(supportFragmentManager, "GenericInfoScreenFragment")
    }

    override fun goToPairedMeasurementDetails(pairId: String, leftValue: MetricValue?, rightValue: MetricValue?) {
        // Uses the activity's ageType rather than a parameter, so the details screen opens in the
        // same category as this one.
        startActivity(MeasurementDetailsActivity.createIntent(this, MeasurementDetailsArgs.Paired(ageType, pairId, leftValue, rightValue)))
    }

    override fun goToSingleMeasurementDetails(metricId: String, value: MetricValue?) {
        startActivity(MeasurementDetailsActivity.createIntent(this, MeasurementDetailsArgs.Single(ageType, metricId, value)))
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        const val EXTRA_AGE_TYPE = "age_type"

        /**
         * Stores ageType under EXTRA_AGE_TYPE; launching through this method keeps the key
         * consistent with what the screen expects.
         */
        fun createIntent(context: Context, ageType: AgeType): Intent {
            return Intent(context, CategoryDetailsActivity::class.java)
                    .putExtra(EXTRA_AGE_TYPE, ageType)
        }
    }
}
