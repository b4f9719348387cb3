/*
 * Builds the screens that features open: a generic info dialog fragment for a screen id, and an
 * intent for the QR code activity.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.checkin_access_card.qr_code.QrCodeActivity
import com.tortevo.mobile.core.info.GenericInfoScreenFragment

class TortevoIntentsFactory : ITortevoIntentsFactory {

    override fun genericInfoScreen(screenId: Int) = GenericInfoScreenFragment.newInstance(screenId)

    /**
     * An explicit intent naming the QR code activity; the caller starts it.
     */
    override fun qrCodeScreen(context: Context) = Intent(context, QrCodeActivity::class.java)
}
