package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment

/**
 * Makes the screens of other parts of the app that the features open.
 */
interface ITortevoIntentsFactory {

    fun genericInfoScreen(screenId: Int): DialogFragment

    fun qrCodeScreen(context: Context): Intent
}
