package com.tortevo.mobile.testing

import android.content.Context
import android.os.Looper
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.stubs.server.MeasurementsServerStub
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The server stand-in for one test, with the app's setting pointed at it.
 */
class AppServer(seedResource: String = "/server-seed.json") : ExternalResource() {

    val stub = MeasurementsServerStub(seedResource)

    override fun before() {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences(AppSettings.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(AppSettings.KEY_API_BASE_URL, stub.start())
            .commit()
    }

    override fun after() = stub.stop()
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
