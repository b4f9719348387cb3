package com.tortevo.mobile.checkin_access_card.data_screen;

import com.tortevo.mobile.checkin_access_card.data_screen.navigation.CheckinAccessCardNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CheckinAccessCardNavigation from the activity through the module's provideNavigation.
 */
public final class CheckinAccessCardDataModule_ProvideNavigationFactory implements Factory<CheckinAccessCardNavigation> {
  private final CheckinAccessCardDataModule module;

  private final Provider<CheckinAccessCardActivity> activityProvider;

  public CheckinAccessCardDataModule_ProvideNavigationFactory(
      CheckinAccessCardDataModule module, Provider<CheckinAccessCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the activity on each call. Navigation can only be obtained where a
   * CheckinAccessCardActivity binding is available.
   */
  @Override
  public CheckinAccessCardNavigation get() {
    return provideNavigation(module, activityProvider.get());
  }

  public static CheckinAccessCardDataModule_ProvideNavigationFactory create(
      CheckinAccessCardDataModule module, Provider<CheckinAccessCardActivity> activityProvider) {
    return new CheckinAccessCardDataModule_ProvideNavigationFactory(module, activityProvider);
  }

  /**
   * Static form of get(). A null navigation from the module throws NullPointerException with the
   * message below.
   */
  public static CheckinAccessCardNavigation provideNavigation(
      CheckinAccessCardDataModule instance,
      CheckinAccessCardActivity activity) {
    CheckinAccessCardNavigation navigation = instance.provideNavigation(activity);
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}
