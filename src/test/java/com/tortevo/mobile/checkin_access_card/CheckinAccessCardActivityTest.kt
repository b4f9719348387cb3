/*
 * Runs CheckinAccessCardActivity against the AppServer rule. It checks the loaded TAN screen, the
 * error group with its retry and mail link, the offline toast, and the QR code and privacy policy
 * buttons. Each test starts a fresh activity and waits with idleUntil until either the TAN text
 * fills or the error group shows, since loading finishes after setup. Started intents are read
 * from the activity's shadow instead of launching other screens.
 */
package com.tortevo.mobile.checkin_access_card

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.checkin_access_card.data_screen.CheckinAccessCardActivity
import com.tortevo.mobile.checkin_access_card.qr_code.QrCodeActivity
import com.tortevo.mobile.testing.idleUntil
import com.tortevo.mobile.testing.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CheckinAccessCardActivityTest {

    @get:Rule
    val server = AppServer()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheServersTanWithTheMembersData() {
        val activity = start()

        idleUntil { activity.text(R.id.checkin_tan).isNotEmpty() }

        // The TAN must be exactly six digits. The date follows the default locale's medium date
        // format for today, so this check follows the JVM's locale.
        assertTrue(activity.text(R.id.checkin_tan).matches(Regex("\\d{6}")))
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date()), activity.text(R.id.checkin_tan_date))
        assertEquals("Premium", activity.text(R.id.checkin_membership))
        assertEquals("Alex Morgan", activity.text(R.id.checkin_name))
        assertEquals("alex.morgan@example.com", activity.text(R.id.checkin_email))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.checkin_error_group).visibility)
    }

    @Test
    fun serverErrorShowsTheErrorWhoseRetryLoadsTheTanAndWhoseEmailOpensTheMailClient() {
        // Only the next single request fails, with status 500, so the first load errors and later
        // requests go through.
        server.stub.failNextRequests(1, 500)
        val activity = start()

        idleUntil { activity.findViewById<View>(R.id.checkin_error_group).visibility == View.VISIBLE }
        // single() requires exactly one ClickableSpan in the error text. Clicking it is expected
        // to start an ACTION_SENDTO mail intent.
        val error = activity.findViewById<TextView>(R.id.checkin_error_text).text as Spanned
        error.getSpans(0, error.length, ClickableSpan::class.java).single().onClick(activity.findViewById(R.id.checkin_error_text))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.dataString)

        // The retry is a second request, past the one the stub fails, so the TAN loads and the
        // error group returns to GONE.
        activity.findViewById<View>(R.id.checkin_retry).performClick()
        idleUntil { activity.text(R.id.checkin_tan).isNotEmpty() }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.checkin_error_group).visibility)
    }

    @Test
    fun noInternetShowsItsMessage() {
        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = start()

        idleUntil { activity.findViewById<View>(R.id.checkin_error_group).visibility == View.VISIBLE }
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun qrCodeAndPrivacyPolicyOpenTheirScreens() {
        val activity = start()
        idleUntil { activity.text(R.id.checkin_tan).isNotEmpty() }

        activity.findViewById<View>(R.id.checkin_show_qr_code).performClick()
        // The QR button opens QrCodeActivity by component, while the privacy link is a plain
        // ACTION_VIEW on a web page.
        assertEquals(QrCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.checkin_privacy_policy).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.example.com/privacy", page.dataString)
    }

    private fun start() =
        Robolectric.buildActivity(CheckinAccessCardActivity::class.java, Intent(context, CheckinAccessCardActivity::class.java))
            .setup().get()

    private fun CheckinAccessCardActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
}
