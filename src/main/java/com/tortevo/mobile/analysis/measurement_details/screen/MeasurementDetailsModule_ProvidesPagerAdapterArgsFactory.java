package com.tortevo.mobile.analysis.measurement_details.screen;

import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapterArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives ChartsPagerAdapterArgs from MeasurementDetailsArgs through the module, so the pager args
 * follow whatever screen args the provider returns at each get().
 */
public final class MeasurementDetailsModule_ProvidesPagerAdapterArgsFactory implements Factory<ChartsPagerAdapterArgs> {
  private final MeasurementDetailsModule module;

  private final Provider<MeasurementDetailsArgs> screenArgsProvider;

  public MeasurementDetailsModule_ProvidesPagerAdapterArgsFactory(
      MeasurementDetailsModule module, Provider<MeasurementDetailsArgs> screenArgsProvider) {
    this.module = module;
    this.screenArgsProvider = screenArgsProvider;
  }

  @Override
  public ChartsPagerAdapterArgs get() {
    return providesPagerAdapterArgs(module, screenArgsProvider.get());
  }

  public static MeasurementDetailsModule_ProvidesPagerAdapterArgsFactory create(
      MeasurementDetailsModule module, Provider<MeasurementDetailsArgs> screenArgsProvider) {
    return new MeasurementDetailsModule_ProvidesPagerAdapterArgsFactory(module, screenArgsProvider);
  }

  public static ChartsPagerAdapterArgs providesPagerAdapterArgs(MeasurementDetailsModule instance,
      MeasurementDetailsArgs screenArgs) {
    // Throws NullPointerException with this message when the module returns null, so dependents
    // never receive null pager args.
    return Preconditions.checkNotNull(instance.providesPagerAdapterArgs(screenArgs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
