package com.tortevo.mobile.analysis.measurement_details.screen;

import com.tortevo.mobile.analysis.measurement_details.screen.view.IToolbarViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the IToolbarViewContainer by passing the activity to the module. The module is called
 * again on each get(), so any reuse of the container depends on the module.
 */
public final class MeasurementDetailsModule_ProvideToolbarViewContainerFactory implements Factory<IToolbarViewContainer> {
  private final MeasurementDetailsModule module;

  private final Provider<MeasurementDetailsActivity> activityProvider;

  public MeasurementDetailsModule_ProvideToolbarViewContainerFactory(
      MeasurementDetailsModule module, Provider<MeasurementDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IToolbarViewContainer get() {
    return provideToolbarViewContainer(module, activityProvider.get());
  }

  public static MeasurementDetailsModule_ProvideToolbarViewContainerFactory create(
      MeasurementDetailsModule module,
      Provider<MeasurementDetailsActivity> activityProvider) {
    return new MeasurementDetailsModule_ProvideToolbarViewContainerFactory(module, activityProvider);
  }

  public static IToolbarViewContainer provideToolbarViewContainer(MeasurementDetailsModule instance,
      MeasurementDetailsActivity activity) {
    // A null from the module fails at once with NullPointerException and this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideToolbarViewContainer(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
