package com.tortevo.mobile.analysis.measurement_details.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MeasurementDetailsArgs by passing the activity from its provider to the module. The
 * module method runs again on every get().
 */
public final class MeasurementDetailsModule_ProvideScreenArgsFactory implements Factory<MeasurementDetailsArgs> {
  private final MeasurementDetailsModule module;

  private final Provider<MeasurementDetailsActivity> activityProvider;

  public MeasurementDetailsModule_ProvideScreenArgsFactory(MeasurementDetailsModule module,
      Provider<MeasurementDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MeasurementDetailsArgs get() {
    return provideScreenArgs(module, activityProvider.get());
  }

  public static MeasurementDetailsModule_ProvideScreenArgsFactory create(
      MeasurementDetailsModule module,
      Provider<MeasurementDetailsActivity> activityProvider) {
    return new MeasurementDetailsModule_ProvideScreenArgsFactory(module, activityProvider);
  }

  public static MeasurementDetailsArgs provideScreenArgs(MeasurementDetailsModule instance,
      MeasurementDetailsActivity activity) {
    // A null from the module throws NullPointerException here with this message, so a null never
    // reaches dependents.
    return Preconditions.checkNotNull(instance.provideScreenArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
