/*
 * Registers one Dagger subcomponent in ScreenScope for each analysis activity, fragment or widget.
 * Dagger generates a subcomponent from every abstract method and keys it by the method's return
 * type. When an instance of that type asks to be injected, the dispatching injector builds a fresh
 * subcomponent and fills in the instance's fields. Modules listed on a method join only that
 * subcomponent, and all of these subcomponents sit under the component that includes this module.
 */
package com.tortevo.mobile.analysis.di

import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.cardio.AnalysisCardioActivity
import com.tortevo.mobile.analysis.category_details.CategoryDetailsActivity
import com.tortevo.mobile.analysis.category_details.CategoryDetailsModule
import com.tortevo.mobile.analysis.conduct_test.AnalysisConductNewTestActivity
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_fragment.AnalysisSummaryFragment
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabFragment
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabModule
import com.tortevo.mobile.analysis.history_log.AnalysisLogActivity
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenFragment
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartFragment
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartModule
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsActivity
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsModule
import com.tortevo.mobile.analysis.metabolic.AnalysisMetabolicActivity
import com.tortevo.mobile.analysis.muscle_health.AnalysisMuscleHealthActivity
import com.tortevo.mobile.analysis.muscle_imbalance.AnalysisMuscleImbalanceFragment
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesActivity
import com.tortevo.mobile.analysis.overview.AnalysisOverviewFragment
import com.tortevo.mobile.analysis.profile_update_request.ProfileUpdateRequestFragment
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.analysis.test_list.AnalysisTestListFragment
import com.tortevo.mobile.analysis.welcome.WelcomeActivity
import com.tortevo.mobile.inject.scopes.ScreenScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This is an interface because it holds only abstract methods for Dagger to read, and no instance
 * of it is ever created. A return type may appear only once among the injectors the parent graph
 * collects; a second one is a duplicate binding and fails the build.
 */
@Module
interface AnalysisBindingModule {

    /**
     * ScreenScope bindings are created once per injected instance, because each new instance of a
     * screen gets a new subcomponent and new copies.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindWelcomeActivity(): WelcomeActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisIntroScreenFragment(): AnalysisIntroScreenFragment

    @ScreenScope
    @ContributesAndroidInjector(
            modules = [
                AnalysisActivityModule::class,
                AnalysisBillingModule::class
            ]
    )
    /**
     * Only this subcomponent gets AnalysisBillingModule. The fragments bound here are siblings of
     * it, not children, so they cannot see bindings from the modules listed for this activity.
     */
    fun bindAnalysisHomeActivity(): AnalysisHomeActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisOverviewFragment(): AnalysisOverviewFragment

    @ScreenScope
    @ContributesAndroidInjector
    fun bindTestListFragment(): AnalysisTestListFragment

    @ScreenScope
    @ContributesAndroidInjector(
            modules = [
                AnalysisActivityModule::class
            ]
    )
    /**
     * This installs AnalysisActivityModule again, as the home screen does, but the two
     * subcomponents are separate, so scoped objects from that module are not shared between the
     * two screens.
     */
    fun bindAnalysisMusclesActivity(): AnalysisMusclesActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisCardioActivity(): AnalysisCardioActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisConductNewTestActivity(): AnalysisConductNewTestActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisDetailsActivity(): AnalysisDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisMuscleHealthActivity(): AnalysisMuscleHealthActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindSelectExerciseListActivity(): AnalysisSelectExerciseListActivity

    /**
     * A module listed here is installed in this one subcomponent only, so changes to its bindings
     * reach only this screen.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CategoryDetailsModule::class])
    fun bindCategoryDetailsActivity(): CategoryDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisSummaryFragment(): AnalysisSummaryFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisHistoricalTabModule::class])
    fun bindAnalysisHistoricalTabFragment(): AnalysisHistoricalTabFragment

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisMuscleImbalenceFragment(): AnalysisMuscleImbalanceFragment

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisLogActivity(): AnalysisLogActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAddNewValueActivity(): AnalysisAddNewValueActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisMetabolicActivity(): AnalysisMetabolicActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindProfileUpdateRequestFragment(): ProfileUpdateRequestFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [MeasurementDetailsModule::class])
    fun bindMeasurementDetailsActivity(): MeasurementDetailsActivity

    /**
     * The chart fragment gets its own subcomponent, separate from the details activity's, so it
     * receives no MeasurementDetailsModule bindings even when shown inside that activity.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [MeasurementChartModule::class])
    fun bindMeasurementChartFragment(): MeasurementChartFragment

    /**
     * Dagger reads only the return type, so renaming a method changes the generated class name but
     * not which class gets injected.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisDashboardWidget(): AnalysisDashboardWidget
}
