/*
 * Both the activity class and its intent come from the same screen name, so the two `when`-style
 * chains must stay in step. The JUnit rule starts the server stub and writes its URL into the
 * app's preferences before the test body runs. For measurement screens, intent() then fetches the
 * latest values from that stub on the test thread, before the activity exists. After setup the
 * test pumps the main looper for a fixed time, then reads the view tree and draws the decor view.
 */
package com.tortevo.mobile.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.analysis.category_details.CategoryDetailsActivity
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabFragment
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsActivity
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexTypePair
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.analysis.model.MetabolicType2Pair
import com.tortevo.mobile.checkin_access_card.data_screen.CheckinAccessCardActivity
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.testing.AppServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts one screen of the app under Robolectric against the server stand-in, prints the texts it
 * shows and saves a picture of it as target/<screen>.png. The screen is the system property
 * "screen": an AgeType (FLEX_AGE, METABOLIC_AGE) for its category details, a FlexTypePair,
 * MetabolicType2Pair or MetabolicType2 name for that measurement's details, "checkin", or
 * HISTORICAL_MONTHLY or HISTORICAL_YEARLY for the historical tab of the current month or year.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    /**
     * As a rule, AppServer's before() runs ahead of start() and its after() stops the stub once
     * the test ends.
     */
    @get:Rule
    val server = AppServer()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // Without the property, the category details of FLEX_AGE are shown.
        val screen = System.getProperty("screen") ?: "FLEX_AGE"
        // setup() takes the activity through create, start and resume before the looper is pumped.
        val activity = Robolectric.buildActivity(activityClass(screen), intent(screen)).setup().get()
        // About 3 s in total (60 × 50 ms), whatever the screen's state; a screen that loads more
        // slowly is printed and saved unfinished.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Only an AppCompatActivity's action bar title is read; other activities print an empty
        // title.
        println("Screen $screen: ${(activity as? AppCompatActivity)?.supportActionBar?.title ?: ""}")
        printTexts(activity.window.decorView)
        save(activity, File("target/$screen.png"))
    }

    /**
     * The checks run in order, so "checkin" and the HISTORICAL_ prefix win over enum names; every
     * other name falls to measurement details.
     */
    private fun activityClass(screen: String): Class<out Activity> = when {
        screen == "checkin" -> CheckinAccessCardActivity::class.java
        screen.startsWith("HISTORICAL_") -> HistoricalTabHostActivity::class.java
        AgeType.values().any { it.name == screen } -> CategoryDetailsActivity::class.java
        else -> MeasurementDetailsActivity::class.java
    }

    private fun intent(screen: String): Intent {
        if (screen == "checkin") return Intent(app, CheckinAccessCardActivity::class.java)
        if (screen.startsWith("HISTORICAL_")) {
            // Only HISTORICAL_MONTHLY sets true; any other HISTORICAL_ name, such as
            // HISTORICAL_YEARLY, gives the yearly tab.
            return Intent(app, HistoricalTabHostActivity::class.java).putExtra("monthly", screen == "HISTORICAL_MONTHLY")
        }
        AgeType.values().firstOrNull { it.name == screen }?.let { return CategoryDetailsActivity.createIntent(app, it) }
        val flexPair = FlexTypePair.values().firstOrNull { it.name == screen }
        val metabolicPair = MetabolicType2Pair.values().firstOrNull { it.name == screen }
        // A FlexTypePair name gives FLEX_AGE; a MetabolicType2Pair or MetabolicType2 name gives
        // METABOLIC_AGE.
        val ageType = if (flexPair != null) AgeType.FLEX_AGE else AgeType.METABOLIC_AGE
        // A name matching none of the enums makes valueOf throw IllegalArgumentException.
        val types = flexPair?.typesNames ?: metabolicPair?.typesNames ?: listOf(MetabolicType2.valueOf(screen).name)
        val values = AnalysisClient(AppSettings(app)).getCategoryLatestMetricValues(ageType.urlPart, types)
        // Each paired value is matched by type, and a type with no value passes null; Single takes
        // the first value returned, or null.
        val args = if (types.size == 2) {
            MeasurementDetailsArgs.Paired(ageType, screen, values.firstOrNull { it.type == types[0] }, values.firstOrNull { it.type == types[1] })
        } else {
            MeasurementDetailsArgs.Single(ageType, screen, values.firstOrNull())
        }
        return MeasurementDetailsActivity.createIntent(app, args)
    }

    private fun printTexts(view: View) {
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        // Depth first, in child order, so texts print top to bottom as laid out in the tree.
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        // The size comes from the layout done during setup; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, since outputStream does not create it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}

/**
 * The plain host activity of a historical tab: monthly or yearly, the current period.
 */
class HistoricalTabHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow adds the fragment before onCreate returns, so it is in place when setup goes
        // on to start and resume.
        val tab = AnalysisHistoricalTabFragment.newInstance(intent.getBooleanExtra("monthly", true), shift = 0)
        supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    }
}
