package com.tortevo.mobile.core

import android.app.Activity

/**
 * Starts and stops the controllers of the shown screen. The force-update and sign-in controllers
 * belong to parts of the app that are not here, so the app's controllers do nothing.
 */
class ControllersManager {

    fun onStart(activity: Activity, vararg controllers: IController) {
        controllers.forEach { it.onStart(activity) }
    }

    fun onStop(activity: Activity, vararg controllers: IController) {
        controllers.forEach { it.onStop(activity) }
    }
}
