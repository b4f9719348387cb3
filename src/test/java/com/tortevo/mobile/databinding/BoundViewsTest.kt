/*
 * Inflates data-bound layouts outside any activity, sets a view model and a listener, and checks
 * the resulting texts and visibilities. Each test flushes the bindings with executePendingBindings
 * after setting variables. It then clicks views and compares the recorded names in calls, in
 * order, against the expected sequence. The locations test also swaps in a second view model to
 * show the bindings follow the new values.
 */
package com.tortevo.mobile.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.analysis.databinding.AnalysisSummaryFragmentBinding
import com.tortevo.mobile.analysis.databinding.ViewProfileUpdateRequestBinding
import com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.CurrentViewModel
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.HistoricalIconViewModel
import com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener
import com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel
import com.tortevo.mobile.locations.listener.ILocationsActionsListener
import com.tortevo.mobile.locations.viewmodel.LocationsViewModel
import com.tortevo.mobile.login.link_email.listeners.ILinkEmailActionListener
import com.tortevo.mobile.login.link_email.viewmodel.LinkEmailViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoundViewsTest {

    /**
     * Every listener stub appends here. JUnit makes a new test instance per test method, so the
     * list starts empty each time.
     */
    private val calls = mutableListOf<String>()

    private fun <T : ViewDataBinding> inflate(layoutId: Int): T {
        // Wrapping the application context in AppTheme lets the layouts' theme attributes resolve
        // without an activity. The view is inflated with no parent and not attached.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    }

    private fun assertVisible(expected: Boolean, vararg views: View) =
        views.forEach { assertEquals(if (expected) View.VISIBLE else View.GONE, it.visibility) }

    @Test
    fun `analysis summary shows its current value and hands both clicks to the listener`() {
        val binding: AnalysisSummaryFragmentBinding = inflate(R.layout.analysis_summary_fragment)
        // Existing value plus visible unit show the value, unit and date. shouldShowDetailsText
        // false hides details and the dot, and isIconVisible false hides both icon views. Line
        // data shows the line chart and no candle data hides the candle chart. isChartEmpty false
        // hides the empty text even though it still carries its string.
        binding.viewModel = AnalysisSummaryViewModel(
            currentViewModel = CurrentViewModel("Bio age", "42", "years", "12 May 2024", isCurrentValueExists = true,
                isUnitVisible = true, shouldShowDetailsText = false),
            iconViewModel = HistoricalIconViewModel(null, isIconVisible = false),
            isButtonVisible = true, isLineChartDataExists = true, isCandleChartDataExists = false,
            isChartEmpty = false, emptyChartText = "No data")
        binding.listener = object : IAnalysisSummaryActionsListener {
            override fun onConductNewTestClicked() { calls += "new test" }
            override fun onHistoryLogClicked() { calls += "history" }
        }
        // Without this, the bindings apply only on a later frame, and the views would still hold
        // their layout defaults.
        binding.executePendingBindings()

        assertEquals(listOf("Bio age", "42", "years", "12 May 2024", "No data"),
            listOf(binding.currentLabel, binding.currentValue, binding.currentUnit, binding.dateTime, binding.tvEmptyState)
                .map { it.text.toString() })
        assertVisible(true, binding.currentValue, binding.currentUnit, binding.dateTime, binding.icPlus, binding.lineChart)
        assertVisible(false, binding.details, binding.dot, binding.exerciseOrAgeIcon, binding.exerciseOrAgeIconBackground,
            binding.candleChart, binding.tvEmptyState)

        binding.icPlus.performClick()
        // performClick reaches the listener even though details is GONE.
        binding.details.performClick()
        assertEquals(listOf("new test", "history"), calls)
    }

    @Test
    fun `profile update request starts at the given date and hands gender, date and next to the listener`() {
        val binding: ViewProfileUpdateRequestBinding = inflate(R.layout.view_profile_update_request)
        // The month is passed to the DatePicker as is, so it is zero-based like the picker's own
        // month field.
        binding.viewModel = UserDataRequestViewModel(1990, 4, 17)
        binding.listener = object : ProfileUpdateRequestActionsListener {
            override fun onGenderChanged(isMale: Boolean) { calls += "male $isMale" }
            override fun onDateChanged(year: Int, month: Int, dayOfMonth: Int) { calls += "date $year-$month-$dayOfMonth" }
            override fun onNextClicked() { calls += "next" }
        }
        binding.executePendingBindings()

        assertEquals(listOf(1990, 4, 17), binding.datePicker.run { listOf(year, month, dayOfMonth) })

        // Clicking female then male records false then true. The month given to updateDate reaches
        // onDateChanged unchanged.
        binding.femaleBtn.performClick()
        binding.maleBtn.performClick()
        binding.datePicker.updateDate(1985, 0, 2)
        binding.nextButton.performClick()
        assertEquals(listOf("male false", "male true", "date 1985-0-2", "next"), calls)
    }

    @Test
    fun `link email fills its three included fields and hands continue to the listener`() {
        val binding: ViewLinkEmailBinding = inflate(R.layout.view_link_email)
        // Each InputFieldViewModel feeds one included field: its first argument shows as the hint,
        // and its second, when not null, as the input text.
        binding.viewModel = LinkEmailViewModel(InputFieldViewModel("E-mail", "ann@example.com"),
            InputFieldViewModel("Password", null), InputFieldViewModel("Confirm password", null))
        binding.listener = object : ILinkEmailActionListener {
            override fun onContinueClicked() { calls += "continue" }
        }
        binding.executePendingBindings()

        assertEquals(listOf("E-mail", "Password", "Confirm password"),
            listOf(binding.email.inputLayout, binding.password.inputLayout, binding.confirmPassword.inputLayout)
                .map { it.hint.toString() })
        assertEquals("ann@example.com", binding.email.input.text.toString())

        binding.continueButton.performClick()
        assertEquals(listOf("continue"), calls)
    }

    @Test
    fun `locations list shows title or search and hands every click and query to the listener`() {
        val binding: ViewLocationsListBinding = inflate(R.layout.view_locations_list)
        binding.viewModel = LocationsViewModel("Locations", isLocationSearchVisible = false,
            isShowLocationsButtonVisible = true, showLocationButtonLabel = "Show 3 locations")
        binding.listener = object : ILocationsActionsListener {
            override fun onBackPressed() { calls += "back" }
            override fun onSearchClicked() { calls += "search" }
            override fun onClearQuery() { calls += "clear" }
            override fun onQueryTextChanged(query: String) { calls += "query $query" }
            override fun onTryAgainClicked() { calls += "try again" }
            override fun onShowLocationsClicked() { calls += "show" }
        }
        binding.executePendingBindings()

        // The show-locations button is the container's first child. It is captured now because it
        // is clicked later, after its container has gone GONE.
        val showButton = binding.showLocationsButtonContainer.getChildAt(0) as TextView
        assertEquals("Locations", binding.title.text.toString())
        assertEquals("Show 3 locations", showButton.text.toString())
        assertVisible(true, binding.title, binding.searchButton, binding.showLocationsButtonContainer)
        assertVisible(false, binding.searchGroup)
        assertNotNull(binding.backButton.drawable)

        // A second view model with search shown flips each of the visibilities checked above.
        binding.viewModel = LocationsViewModel("Locations", isLocationSearchVisible = true,
            isShowLocationsButtonVisible = false, showLocationButtonLabel = null)
        binding.executePendingBindings()
        assertVisible(true, binding.searchGroup)
        assertVisible(false, binding.title, binding.searchButton, binding.showLocationsButtonContainer)

        binding.backButton.performClick()
        binding.searchButton.performClick()
        // Setting the search text is expected to reach onQueryTextChanged as one call with the
        // full text.
        binding.searchView.setText("Ber")
        binding.clearSearchButton.performClick()
        binding.errorTryAgainButton.performClick()
        showButton.performClick()
        // The recorded order matches the click order, so each view is bound to its own listener
        // method.
        assertEquals(listOf("back", "search", "query Ber", "clear", "try again", "show"), calls)
    }
}
