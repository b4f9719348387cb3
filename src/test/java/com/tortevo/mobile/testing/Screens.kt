package com.tortevo.mobile.testing

import android.content.Context
import android.os.Looper
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.stubs.server.MeasurementsServerStub
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the server stand-in and points the app's setting at it.
 */
fun MeasurementsServerStub.startForApp() {
    RuntimeEnvironment.getApplication()
        .getSharedPreferences(AppSettings.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        .putString(AppSettings.KEY_API_BASE_URL, start())
        .commit()
}

/**
 * Runs the main looper, where loaded data arrives, until the condition holds (at most 5 s).
 */
fun idleUntil(condition: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    fail("the screen did not reach the expected state")
}
