package com.tortevo.mobile.core

import android.app.Activity

/**
 * Watches a screen while it is shown (for example to force an update or a new sign-in).
 */
interface IController {

    fun onStart(activity: Activity)

    fun onStop(activity: Activity)
}
