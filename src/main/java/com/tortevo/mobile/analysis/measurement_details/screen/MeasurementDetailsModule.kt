/*
 * Dagger module that builds the details screen's graph from the launching activity. It reads the
 * intent args and turns them into chart pager args listing metric type names. It binds the use
 * case and adapter implementations to their interfaces, and it exposes the activity itself as the
 * toolbar container.
 */
package com.tortevo.mobile.analysis.measurement_details.screen

import android.content.Context
import android.os.Parcelable

import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapterArgs
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.MeasurementDetailsDataAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.IMeasurementDetailsUseCase
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.MeasurementDetailsUseCase
import com.tortevo.mobile.analysis.measurement_details.screen.view.IToolbarViewContainer
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexTypePair
import com.tortevo.mobile.analysis.model.MetabolicType2Pair
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
class MeasurementDetailsModule : BaseActivityFeatureModule<MeasurementDetailsActivity>() {

    /**
     * Throws if the intent is null, or if the extra is missing or is not a MeasurementDetailsArgs.
     */
    @Provides
    fun provideScreenArgs(activity: MeasurementDetailsActivity) =
            activity.intent!!.getParcelableExtra<Parcelable>(MeasurementDetailsActivity.EXTRA_ARGS) as MeasurementDetailsArgs

    /**
     * Example: Single with metricId "x" gives a one-item list ["x"]. Paired with FLEX_AGE or
     * METABOLIC_AGE looks the pairId up by exact enum constant name, and valueOf throws
     * IllegalArgumentException when no constant matches. Paired with any other age type gives an
     * empty list.
     */
    @Provides
    internal fun providesPagerAdapterArgs(screenArgs: MeasurementDetailsArgs) = ChartsPagerAdapterArgs(
            screenArgs.ageType,
            when (screenArgs) {
                is MeasurementDetailsArgs.Single -> listOf(screenArgs.metricId)
                is MeasurementDetailsArgs.Paired -> when (screenArgs.ageType) {
                    AgeType.FLEX_AGE -> FlexTypePair.valueOf(screenArgs.pairId).typesNames
                    AgeType.METABOLIC_AGE -> MetabolicType2Pair.valueOf(screenArgs.pairId).typesNames
                    else -> listOf()
                }
            }
    )

    /**
     * The same ShadowActivityResult instance fills two constructor positions, next to the fixed
     * string key "addNewValueUseCase".
     */
    @Provides
    fun provideAddNewValueUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue> =
            AddNewValueUseCase(context, shadowActivityResult,"addNewValueUseCase", shadowActivityResult)

    /**
     * These providers only expose injected concrete classes under their interfaces, so consumers
     * depend on the interfaces.
     */
    @Provides
    fun provideUnitUseCase(useCase: AnalysisUnitUseCase): IAnalysisUnitUseCase = useCase

    /**
     * Title and menu calls made through IToolbarViewContainer land directly on this screen's
     * action bar.
     */
    @Provides
    fun provideToolbarViewContainer(activity: MeasurementDetailsActivity): IToolbarViewContainer = activity

    @Provides
    fun provideScreenUseCase(useCase: MeasurementDetailsUseCase): IMeasurementDetailsUseCase = useCase

    @Provides
    internal fun providePagerAdapter(adapter: ChartsPagerAdapter): IChartsPagerAdapter = adapter

    @Provides
    internal fun provideDataAdapter(adapter: MeasurementDetailsDataAdapter): IMeasurementDetailsDataAdapter =
        adapter


}
