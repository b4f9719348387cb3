/*
 * Hosts the measurement details screen, launched through an intent built by createIntent that
 * carries a MeasurementDetailsArgs parcel. MeasurementDetailsModule reads that parcel back, and it
 * supplies this activity as the IToolbarViewContainer. Calls through that interface set the action
 * bar title and reveal the manual entry menu item. The item starts hidden; setManualEntryVisible
 * flips a flag and invalidates the menu so onPrepareOptionsMenu applies it. Taps on the item go to
 * the presenter.
 */
package com.tortevo.mobile.analysis.measurement_details.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsPresenter
import com.tortevo.mobile.analysis.measurement_details.screen.view.IToolbarViewContainer
import com.tortevo.mobile.analysis.measurement_details.screen.view.MeasurementDetailsView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class MeasurementDetailsActivity : MVPActivityBase2<MeasurementDetailsView, MeasurementDetailsPresenter>(), IToolbarViewContainer {

    companion object {
        const val EXTRA_ARGS = "args"

        /**
         * The args go in as a Parcelable under EXTRA_ARGS.
         * MeasurementDetailsModule.provideScreenArgs reads them back with a forced cast, so a
         * launch without this extra fails at injection.
         */
        fun createIntent(context: Context, args: MeasurementDetailsArgs) =
            Intent(context, MeasurementDetailsActivity::class.java).apply {
                putExtra(EXTRA_ARGS, args)
            }
    }

    /**
     * Starts false, so the manual entry item stays hidden until setManualEntryVisible runs;
     * nothing here sets it back to false.
     */
    private var isManualEntryVisible = false

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), 0, true)
        applyTopWindowInsetToRootContentContainer()
    }

    override fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun setManualEntryVisible() {
        isManualEntryVisible = true
        // Forces onPrepareOptionsMenu to run again; without it the new visibility would only show
        // the next time the menu is prepared.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.analysis_manual_entry_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_manual_entry -> {
            // The tap is consumed (returns true) even when presenter is null and nothing is
            // called.
            presenter?.onManualEntryClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Assumes the inflated menu always contains menu_manual_entry; findItem would return null
        // otherwise.
        menu.findItem(R.id.menu_manual_entry).isVisible = isManualEntryVisible
        return super.onPrepareOptionsMenu(menu)
    }
}
