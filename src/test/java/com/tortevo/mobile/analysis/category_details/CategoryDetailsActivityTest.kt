/*
 * Drives CategoryDetailsActivity under Robolectric against the AppServer rule. It checks the
 * flexibility screen's title, age, pair rows and the details screen a tapped pair opens. It also
 * checks how metabolism rows are ordered by update date and value, and which dialog the info menu
 * shows. start builds the activity from its intent and waits until rows beyond the header are
 * bound; the row helpers read each row's label text.
 */
package com.tortevo.mobile.analysis.category_details

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsActivity
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexTypePair
import com.tortevo.mobile.testing.idleUntil
import com.tortevo.mobile.testing.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class CategoryDetailsActivityTest {

    @get:Rule
    val server = AppServer()

    @Test
    fun flexibilityShowsItsFivePairsAndOpensTheTappedOne() {
        val activity = start(AgeType.FLEX_AGE)

        assertEquals("Flexibility", activity.supportActionBar!!.title)
        assertTrue(activity.text(R.id.age_value).matches(Regex("\\d+ years")))
        // Row 0 is the "measurements" header. Lowercasing both sides compares pair names
        // regardless of how they are capitalised on screen.
        assertEquals(listOf("measurements") + FlexTypePair.values().map { it.name.lowercase().replace('_', ' ') },
            activity.rowTexts().map { it.lowercase() })

        // Child 4 is the fourth pair after the header, which the assertions below expect to be
        // HIP_EXTENSION.
        activity.rows().getChildAt(4).performClick()

        // Robolectric records the started intent instead of launching the activity, so its extras
        // can be read here.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MeasurementDetailsActivity::class.java.name, opened.component!!.className)
        val args = opened.getParcelableExtra<MeasurementDetailsArgs.Paired>(MeasurementDetailsActivity.EXTRA_ARGS)!!
        assertEquals(FlexTypePair.HIP_EXTENSION.name, args.pairId)
        assertEquals(FlexTypePair.HIP_EXTENSION.left.name, args.firstValue!!.type)
        assertEquals(FlexTypePair.HIP_EXTENSION.right.name, args.secondValue!!.type)
    }

    @Test
    fun metabolismShowsNewestMeasurementsFirstAndValuelessOnesLastByLabel() {
        val activity = start(AgeType.METABOLIC_AGE)

        val rows = activity.rows()
        // Counting from 1 skips the header row, which has no update time.
        val dates = (1 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.update_time).text.toString() }
        // indexOfFirst gives -1 when every row has a date, and drop(-1) then throws, so the seed
        // needs at least one row without a value.
        val firstWithoutValue = dates.indexOfFirst { it.isEmpty() }
        assertEquals("Updated today", dates.first())
        assertTrue(dates.drop(firstWithoutValue).all { it.isEmpty() })
        // The extra 1 skips the header, which the date list left out.
        val labelsWithoutValue = activity.rowTexts().drop(1 + firstWithoutValue)
        assertEquals(labelsWithoutValue.sorted(), labelsWithoutValue)
    }

    @Test
    fun infoOpensTheGenericInfoScreenOfTheCategory() {
        val activity = start(AgeType.METABOLIC_AGE)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_info))
        // Runs the menu's fragment transaction now, so findFragmentByTag can see the dialog.
        activity.supportFragmentManager.executePendingTransactions()

        val info = activity.supportFragmentManager.findFragmentByTag("GenericInfoScreenFragment") as DialogFragment
        assertEquals(3, info.requireArguments().getInt("screen_id"))
    }

    private fun start(ageType: AgeType): CategoryDetailsActivity {
        val intent = CategoryDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), ageType)
        val activity = Robolectric.buildActivity(CategoryDetailsActivity::class.java, intent).setup().get()
        // More than one child means data rows are bound beside the header; setup can return before
        // the data loads.
        idleUntil { activity.rows().childCount > 1 }
        return activity
    }

    private fun CategoryDetailsActivity.rows() = findViewById<RecyclerView>(R.id.measurements_list)

    private fun CategoryDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The header row is a plain TextView without R.id.label, hence the fallback; any other row
     * shape fails the cast.
     */
    private fun CategoryDetailsActivity.rowTexts() = (0 until rows().childCount).map {
        val row = rows().getChildAt(it)
        (row.findViewById<TextView>(R.id.label) ?: row as TextView).text.toString()
    }
}
