/*
 * Dagger bindings for the chart fragment. The screen args are read back from the fragment's
 * arguments and reduced to the presenter's yearly flag. Concrete adapter and use case classes are
 * bound to their interfaces.
 */
package com.tortevo.mobile.analysis.measurement_details.chart

import com.tortevo.mobile.analysis.measurement_details.chart.adapter.IMeasurementChartDataAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.MeasurementChartDataAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.presenter.MeasurementChartPresenterArgs
import com.tortevo.mobile.analysis.measurement_details.chart.usecase.IMeasurementChartUseCase
import com.tortevo.mobile.analysis.measurement_details.chart.usecase.MeasurementChartUseCase
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

@Module
class MeasurementChartModule : BaseFragmentFeatureModule<MeasurementChartFragment>() {

    @Provides
    fun provideArgs(fragment: MeasurementChartFragment): MeasurementChartArgs {
        // requireArguments throws when the fragment has no arguments, and the non-null assertion
        // throws when EXTRA_ARGS is absent, so the fragment has to be created through newInstance.
        return fragment.requireArguments().getParcelable<MeasurementChartArgs>(MeasurementChartFragment.EXTRA_ARGS)!!
    }

    /**
     * Only isYearly reaches the presenter args; ageType and metricTypes stay available through the
     * MeasurementChartArgs binding.
     */
    @Provides
    fun providePresenterArgs(screenArgs: MeasurementChartArgs) = MeasurementChartPresenterArgs(
        isYearly = screenArgs.isYearly
    )

    /**
     * Each of these three providers returns its injected concrete class unchanged, typed as its
     * interface.
     */
    @Provides
    fun provideDataAdapter(adapter: MeasurementChartDataAdapter): IMeasurementChartDataAdapter {
        return adapter
    }

    @Provides
    fun provideUnitUseCase(useCase: AnalysisUnitUseCase): IAnalysisUnitUseCase {
        return useCase
    }

    @Provides
    fun provideUseCase(useCase: MeasurementChartUseCase): IMeasurementChartUseCase {
        return useCase
    }
}
