/*
 * Wires one historical tab's screen graph. The fragment's arguments Bundle becomes the presenter's
 * args. Each interface is bound to its single concrete class. The three layer update times become
 * Long preferences, kept apart by qualifiers. Each of those preferences is a LongSetting on its
 * own key in the app's shared settings file, so every instance bound to the same key reads and
 * writes the same stored value.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment

import android.content.Context
import com.tortevo.mobile.analysis.di.CardioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MetabolicAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesAgeLastUpdateTime
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalTabConvertAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.IAnalysisHistoricalTabConvertAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.AnalysisHistoricalTabPresenterArgs
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.AnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.IAnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.analysis.usecase.LayersUseCase
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

@Module
class AnalysisHistoricalTabModule : BaseFragmentFeatureModule<AnalysisHistoricalTabFragment>() {

    @Provides
    fun providePresenterArgs(fragment: AnalysisHistoricalTabFragment) = fragment.requireArguments().let {
        AnalysisHistoricalTabPresenterArgs(
            isMonthly = it.getBoolean(AnalysisHistoricalTabFragment.EXTRA_IS_MONTHLY),
            shift = it.getInt(AnalysisHistoricalTabFragment.EXTRA_SHIFT)
        )
    }

    @Provides
    fun provideAdapter(adapter: AnalysisHistoricalTabConvertAdapter): IAnalysisHistoricalTabConvertAdapter {
        return adapter
    }

    @Provides
    fun provideUseCase(useCase: AnalysisHistoricalTabUseCase): IAnalysisHistoricalTabUseCase {
        return useCase
    }

    @Provides
    fun provideLayersUseCase(useCase: LayersUseCase): ILayersUseCase {
        return useCase
    }

    /**
     * The qualifiers tell apart three bindings of the same IPreference<Long> type; without them
     * Dagger would report duplicate bindings.
     */
    @Provides
    @MusclesAgeLastUpdateTime
    fun provideMusclesAgeLastUpdateTime(context: Context): IPreference<Long> =
        LongSetting(context, KEY_MUSCLES_AGE_LAST_UPDATE_TIME)

    @Provides
    @CardioAgeLastUpdateTime
    fun provideCardioAgeLastUpdateTime(context: Context): IPreference<Long> =
        LongSetting(context, KEY_CARDIO_AGE_LAST_UPDATE_TIME)

    @Provides
    @MetabolicAgeLastUpdateTime
    fun provideMetabolicAgeLastUpdateTime(context: Context): IPreference<Long> =
        LongSetting(context, KEY_METABOLIC_AGE_LAST_UPDATE_TIME)

    /**
     * A time in epoch milliseconds kept in the app's settings; null when it was never set.
     */
    private class LongSetting(context: Context, private val key: String) : IPreference<Long> {

        // The preferences are looked up by the shared settings name, so every LongSetting reads
        // the same file, and only its key tells them apart.
        private val prefs = context.getSharedPreferences(AppSettings.PREFERENCES_NAME, Context.MODE_PRIVATE)

        // contains is checked first because getLong alone cannot tell a stored 0 from a missing
        // key: a missing key gives null, while a stored 0 gives 0.
        override fun get() = if (prefs.contains(key)) prefs.getLong(key, 0) else null

        override fun set(value: Long?) {
            // A null removes the key, so a later get returns null again. apply writes to disk in
            // the background, while the in-memory value is updated at once.
            prefs.edit().apply { if (value == null) remove(key) else putLong(key, value) }.apply()
        }
    }

    companion object {
        /**
         * When each layer was last updated: a bio age of the layer created before it is still
         * being worked out.
         */
        const val KEY_MUSCLES_AGE_LAST_UPDATE_TIME = "muscles_age_last_update_time"
        const val KEY_CARDIO_AGE_LAST_UPDATE_TIME = "cardio_age_last_update_time"
        const val KEY_METABOLIC_AGE_LAST_UPDATE_TIME = "metabolic_age_last_update_time"
    }
}
