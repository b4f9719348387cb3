/*
 * Drives AnalysisHistoricalTabFragment in a bare AppCompatActivity against the AppServer rule
 * loaded with a historical-tab seed. It checks the date range label, the next arrow and the bio
 * age row of each layer. One test stores a cardio last-update time first, to see that row hide its
 * value. Another builds the convert adapter by hand, with fixed layers and empty preferences, to
 * check which rows it makes and which count as registered. Dates are computed in the Berlin zone
 * and formatted in US English.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.analysis.client.dto.CurrentAttributeSet
import com.tortevo.mobile.analysis.client.dto.ProgressValue
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalTabAdapterArguments
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalTabConvertAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.AnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.AnalysisHistoricalTabView
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.testing.idleUntil
import com.tortevo.mobile.testing.AppServer
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalysisHistoricalTabFragmentTest {

    @get:Rule
    val server = AppServer("/historical-tab-seed.json")
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every expected date uses this zone, so "today" and the current month agree with the screen.
     */
    private val berlin = ZoneId.of("Europe/Berlin")

    @Test
    fun monthlyTabShowsItsMonthAndTheBioAgeOfEachLayerButFlexibility() {
        val tab = start(isMonthly = true, shift = 0)

        val month = LocalDate.now(berlin)
        val monthName = month.month.getDisplayName(TextStyle.SHORT, Locale.US)
        // A thin space on each side of the en dash; the range runs from the 1st to the current
        // month's full length.
        assertEquals("$monthName 1\u2009–\u2009${month.lengthOfMonth()}, ${month.year}", tab.text(R.id.date_range))
        // Shift 0 is the current period, which has no later one, so the arrow is gone.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.next_arrow).visibility)
        // Today's date in US medium format, with the zone set so the day matches Berlin rather
        // than the JVM default.
        val today = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US)
            .apply { timeZone = TimeZone.getTimeZone(berlin) }.format(Date())
        // Flexibility has no row. The order is strength, cardio, metabolism.
        assertEquals(
            listOf("Strength 31 years $today", "Cardio 36 years $today", "Metabolism 35 years $today"),
            tab.rows()
        )
    }

    @Test
    fun ageOlderThanItsLayersLastUpdateShowsDotsInsteadOfItsValue() {
        // commit writes synchronously, so the time is stored before the fragment starts and reads
        // it.
        context.getSharedPreferences(AppSettings.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putLong(AnalysisHistoricalTabModule.KEY_CARDIO_AGE_LAST_UPDATE_TIME, System.currentTimeMillis())
            .commit()

        val tab = start(isMonthly = true, shift = 0)

        // Storing the current time makes the cardio age older than its layer's last update, so the
        // row's visible texts reduce to the title and dots.
        assertEquals("Cardio ...", tab.rows()[1])
    }

    @Test
    fun earlierPeriodShowsTheNextArrow() {
        // The yearly tab shifted one period back is the previous calendar year; a later period
        // exists, so the arrow shows.
        val tab = start(isMonthly = false, shift = -1)

        assertEquals("Jan\u2009–\u2009Dec ${LocalDate.now(berlin).year - 1}", tab.text(R.id.date_range))
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.next_arrow).visibility)
    }

    @Test
    fun rowsFollowTheLayersWithoutFlexibilityAndAMissingAgeIsNotRegistered() {
        val layers = object : ILayersUseCase {
            // This order differs from the expected rows, to show that rows follow the layers.
            override val layerCategories = listOf("flexibility", "metabolic", "cardio", "muscle")
        }
        // Returns null for every last-update time. The same object is passed for all three
        // preferences.
        val neverUpdated = object : IPreference<Long> {
            override fun get(): Long? = null
            override fun set(value: Long?) = Unit
        }
        val localisation = LocalisationUseCase(context)
        // Real collaborators are built on the application context; only the layers and preferences
        // are fixed.
        val adapter = AnalysisHistoricalTabConvertAdapter(
            AnalysisHistoricalTabView(DateTimeUseCase(localisation)),
            AnalysisHistoricalTabUseCase(
                context, MainScope(), AnalysisClient(AppSettings(context)), NetworkInfoUseCase(context), localisation
            ),
            context, layers, neverUpdated, neverUpdated, neverUpdated
        )
        val age = ProgressValue(40.0, "2026-11-30T10:15:00Z", "Europe/Berlin")
        // Cardio is left out, so its row has no value.
        val attributes = CurrentAttributeSet(
            muscleBioAgeCurrent = age, metabolicBioAgeCurrent = age, flexibilityBioAgeCurrent = age
        )

        val items = adapter.getViewModel(
            AnalysisHistoricalTabAdapterArguments(true, LocalDate.of(2026, 11, 1), false, true, attributes)
        ).detailsItems!!

        // Rows follow the layer order, with flexibility dropped.
        assertEquals(listOf(AgeType.METABOLIC_AGE, AgeType.CARDIO_AGE, AgeType.MUSCLE_AGE), items.map { it.ageType })
        assertEquals(listOf(true, false, true), items.map { it.isValueHasBeenRegistered })
        // 40.0 shows as "40"; the missing cardio age gives null and is not registered.
        assertEquals(listOf("40", null, "40"), items.map { it.value })
    }

    private fun start(isMonthly: Boolean, shift: Int): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AnalysisHistoricalTabFragment.newInstance(isMonthly, shift)
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        // The date range is non-empty only once the tab has bound its data, so it serves as the
        // sign the tab is ready.
        idleUntil { root.text(R.id.date_range).isNotEmpty() }
        return root
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Each row's visible texts, separated by spaces. */
    private fun View.rows(): List<String> {
        val list = findViewById<ViewGroup>(R.id.details_list)
        return (0 until list.childCount).map { index ->
            val row = list.getChildAt(index)
            // Hidden views are filtered out, so each string holds only the texts a user would see.
            listOf(R.id.layer_title, R.id.bio_age_value, R.id.bio_age_unit, R.id.bio_age_date)
                .map { row.findViewById<TextView>(it) }
                .filter { it.visibility == View.VISIBLE }
                .joinToString(" ") { it.text }
        }
    }
}
