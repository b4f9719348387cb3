/*
 * Starts MeasurementDetailsActivity under Robolectric with each form of MeasurementDetailsArgs and
 * checks its title, values, unit texts and chart tabs. Manual entry runs end to end: the intent
 * the details screen starts for a result builds a real AnalysisAddNewValueActivity, and its result
 * is fed back to the details activity. The new value is then checked in the text or in the chart.
 * Menu visibility is read by creating and preparing a fresh menu, not from the action bar.
 */
package com.tortevo.mobile.analysis.measurement_details.screen

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartFragment
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.testing.idleUntil
import com.tortevo.mobile.testing.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class MeasurementDetailsActivityTest {

    @get:Rule
    val server = AppServer()

    @Test
    fun pairedFlexibilityShowsBothSidesAndNoManualEntry() {
        // Paired args carry one value per side. The left value, 31.6, is expected rounded to 32
        // while 28 stays 28, each followed by a degree unit.
        val args = MeasurementDetailsArgs.Paired(
            AgeType.FLEX_AGE, "HIP_EXTENSION",
            value("HIP_EXTENSION_LEFT_DEGREE", "31.6", "2025-03-02T10:00:00Z"),
            value("HIP_EXTENSION_RIGHT_DEGREE", "28", "2025-03-04T10:00:00Z")
        )
        val activity = start(args)

        assertEquals("Hip extension", activity.supportActionBar!!.title)
        assertEquals("About Hip extension", activity.text(R.id.desc_label))
        assertEquals(listOf("32", "°", "28", "°"), listOf(R.id.first_value, R.id.first_value_unit, R.id.second_value, R.id.second_value_unit).map { activity.text(it) })
        // The update line is expected to end with the source given in value(), capitalised.
        assertTrue(activity.text(R.id.update_text).endsWith("with Flexibility Station"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.desc_image).visibility)
        assertFalse(activity.isManualEntryVisible())
    }

    @Test
    fun tabsSwitchBetweenTheMonthlyAndYearlyCharts() {
        val activity = start(MeasurementDetailsArgs.Single(AgeType.METABOLIC_AGE, "WEIGHT_KG", null))
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.charts_pager)

        // Clicking the tab buttons moves the ViewPager2: the yearly tab goes to page 1 and the
        // monthly tab back to page 0.
        activity.findViewById<Button>(R.id.yearly_tab).performClick()
        assertEquals(1, pager.currentItem)
        activity.findViewById<Button>(R.id.monthly_tab).performClick()
        assertEquals(0, pager.currentItem)
        // A null current value is expected to show as a dash.
        assertEquals("-", activity.text(R.id.single_value))
        assertFalse(activity.isManualEntryVisible())
    }

    @Test
    fun manualEntryRefusesAnOutOfRangeValueThenStoresAValidOneAndShowsIt() {
        // Unlike the WEIGHT_KG and paired flexibility screens above, BODY_FAT_PERCENTS is expected
        // to offer manual entry.
        val activity = start(MeasurementDetailsArgs.Single(AgeType.METABOLIC_AGE, "BODY_FAT_PERCENTS", value("BODY_FAT_PERCENTS", "24.1", "2025-01-10T08:00:00Z")))
        assertTrue(activity.isManualEntryVisible())
        assertEquals("24.1", activity.text(R.id.single_value))

        // 80 lies above the range 4 to 70, so the entry screen keeps it and shows the range as the
        // field error. 21.5 then saves, and the details screen shows it with today's update text.
        assertEquals("Enter a value from 4 to 70", enterManually(activity, "21.5", invalid = "80"))
        idleUntil { activity.text(R.id.single_value) == "21.5" }
        assertTrue(activity.text(R.id.update_text).startsWith("Updated today"))
    }

    @Test
    fun aValueEnteredAfterTheScreenIsRecreatedShowsInTheRestoredChart() {
        // recreate() destroys and rebuilds the activity, so the chart fragment is looked up again
        // in the new activity's fragment manager.
        val activity = controller(MeasurementDetailsArgs.Single(AgeType.METABOLIC_AGE, "BODY_FAT_PERCENTS", null)).recreate().get()
        val chart = activity.supportFragmentManager.fragments.filterIsInstance<MeasurementChartFragment>().first().viewMVP.binding.lineChart
        idleUntil { chart.data != null }

        enterManually(activity, "21.5")
        // 21.5 is exact in binary, so comparing the float entry with 21.5f can match exactly.
        idleUntil { chart.data?.dataSets.orEmpty().any { set -> set.entries.any { it.y == 21.5f } } }
    }

    private fun start(args: MeasurementDetailsArgs) = controller(args).get()

    private fun controller(args: MeasurementDetailsArgs): ActivityController<MeasurementDetailsActivity> {
        val intent = MeasurementDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), args)
        // setup() brings the activity to resumed, ready for clicks and menu calls.
        return Robolectric.buildActivity(MeasurementDetailsActivity::class.java, intent).setup()
    }

    /** Saves text through the manual entry screen and hands its result back; invalid is tried first, and its field error returned. */
    private fun enterManually(activity: MeasurementDetailsActivity, text: String, invalid: String? = null): CharSequence? {
        // Selecting the menu item directly starts the entry screen, and the shadow hands back the
        // intent it was started for a result with.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_manual_entry))
        val request = shadowOf(activity).nextStartedActivityForResult
        val entry = Robolectric.buildActivity(AnalysisAddNewValueActivity::class.java, request.intent).setup().get()
        // The first field in the container is taken as the value input.
        val field = entry.findViewById<android.view.ViewGroup>(R.id.fields_container).getChildAt(0) as TextInputLayout
        fun save(value: String) {
            field.editText!!.setText(value)
            entry.findViewById<Button>(R.id.save_button).performClick()
        }
        // The invalid text is saved first and its field error is read straight away, before the
        // valid text replaces it.
        val error = invalid?.let { save(it); field.error }
        save(text)
        // Saving finishes the entry activity; its result code and intent are read only once it is
        // finishing.
        idleUntil { entry.isFinishing }
        val result = shadowOf(entry)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // receiveResult pairs the result with the original request intent, so the details activity
        // gets it through its result callback.
        shadowOf(activity).receiveResult(request.intent, result.resultCode, result.resultIntent)
        return error
    }

    private fun value(type: String, value: String, createdAt: String) =
        MetricValue(type, value, createdAt, "flexibility station", "flexibility station")

    private fun MeasurementDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MeasurementDetailsActivity.isManualEntryVisible(): Boolean {
        val menu = RoboMenu(this)
        // Both calls run in the framework's order, so a visibility set in either one is seen.
        onCreateOptionsMenu(menu)
        onPrepareOptionsMenu(menu)
        return menu.findItem(R.id.menu_manual_entry).isVisible
    }
}
