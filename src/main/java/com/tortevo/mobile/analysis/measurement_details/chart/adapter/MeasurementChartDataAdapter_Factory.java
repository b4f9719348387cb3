/*
 * Creates MeasurementChartDataAdapter objects for Dagger from six providers: the chart view, the
 * screen arguments, an Android Context, the localisation use case, the metric value formatter and
 * the unit use case. create stores the providers. get resolves every one of them in that fixed
 * order and hands the results to newInstance, which calls the adapter constructor directly.
 * newInstance also lets callers build an adapter from ready values without any provider.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.adapter;

import android.content.Context;

import com.tortevo.mobile.analysis.formatter.AnalysisMetricValueFormatter;
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartArgs;
import com.tortevo.mobile.analysis.measurement_details.chart.view.MeasurementChartView;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementChartDataAdapter_Factory implements Factory<MeasurementChartDataAdapter> {
  private final Provider<MeasurementChartView> viewProvider;

  private final Provider<MeasurementChartArgs> screenArgsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<AnalysisMetricValueFormatter> formatterProvider;

  private final Provider<IAnalysisUnitUseCase> unitsUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory does not need the
   * view or the Context to exist yet.
   */
  public MeasurementChartDataAdapter_Factory(Provider<MeasurementChartView> viewProvider,
      Provider<MeasurementChartArgs> screenArgsProvider, Provider<Context> contextProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<AnalysisMetricValueFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.screenArgsProvider = screenArgsProvider;
    this.contextProvider = contextProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.formatterProvider = formatterProvider;
    this.unitsUseCaseProvider = unitsUseCaseProvider;
  }

  @Override
  public MeasurementChartDataAdapter get() {
    // Each get call resolves all six providers again, so an adapter built later receives whatever
    // each provider returns at that moment. The argument order must match the
    // MeasurementChartDataAdapter constructor, because every parameter is passed by position.
    return newInstance(viewProvider.get(), screenArgsProvider.get(), contextProvider.get(), localisationUseCaseProvider.get(), formatterProvider.get(), unitsUseCaseProvider.get());
  }

  public static MeasurementChartDataAdapter_Factory create(Provider<MeasurementChartView> viewProvider,
      Provider<MeasurementChartArgs> screenArgsProvider, Provider<Context> contextProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<AnalysisMetricValueFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider) {
    return new MeasurementChartDataAdapter_Factory(viewProvider, screenArgsProvider, contextProvider, localisationUseCaseProvider, formatterProvider, unitsUseCaseProvider);
  }

  public static MeasurementChartDataAdapter newInstance(MeasurementChartView view,
      MeasurementChartArgs screenArgs, Context context, ILocalisationUseCase localisationUseCase,
      AnalysisMetricValueFormatter formatter, IAnalysisUnitUseCase unitsUseCase) {
    return new MeasurementChartDataAdapter(view, screenArgs, context, localisationUseCase, formatter, unitsUseCase);
  }
}
