/*
 * Hosts the check-in access card screen and carries out its navigation. Injection fills
 * intentsFactory before the screen is used, and the navigation methods start other screens or apps
 * with plain intents.
 */
package com.tortevo.mobile.checkin_access_card.data_screen

import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.checkin_access_card.data_screen.navigation.CheckinAccessCardNavigation
import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardPresenter
import com.tortevo.mobile.checkin_access_card.data_screen.view.CheckinAccessCardView
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

class CheckinAccessCardActivity :
    MVPActivityBase2<CheckinAccessCardView, CheckinAccessCardPresenter>(), CheckinAccessCardNavigation {

    /**
     * Set by AndroidInjection in injectMVPComponents; goToQrCode needs it to be set first.
     */
    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * Returns no analytics screen name for this screen.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun goToQrCode() {
        startActivity(intentsFactory.qrCodeScreen(this))
    }

    override fun goToPrivacyPolicy() {
        // Reads the privacy policy url from new AppSettings on every call and opens it with any
        // app that handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings(this).privacyPolicyUrl)))
    }

    override fun openEmailClient(email: String) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }
}
