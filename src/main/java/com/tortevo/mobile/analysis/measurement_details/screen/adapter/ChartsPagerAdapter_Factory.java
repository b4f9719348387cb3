/*
 * Supplies ChartsPagerAdapter instances to Dagger by resolving a FragmentActivity provider and a
 * ChartsPagerAdapterArgs provider and passing both to the adapter constructor. create wraps the
 * two providers, and newInstance builds an adapter directly from plain values.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsPagerAdapter_Factory implements Factory<ChartsPagerAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ChartsPagerAdapterArgs> adapterArgsProvider;

  public ChartsPagerAdapter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ChartsPagerAdapterArgs> adapterArgsProvider) {
    this.activityProvider = activityProvider;
    this.adapterArgsProvider = adapterArgsProvider;
  }

  @Override
  public ChartsPagerAdapter get() {
    // Both providers are read on every get call, the activity first, so each adapter is tied to
    // the activity the provider yields at that time.
    return newInstance(activityProvider.get(), adapterArgsProvider.get());
  }

  public static ChartsPagerAdapter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<ChartsPagerAdapterArgs> adapterArgsProvider) {
    return new ChartsPagerAdapter_Factory(activityProvider, adapterArgsProvider);
  }

  public static ChartsPagerAdapter newInstance(FragmentActivity activity,
      ChartsPagerAdapterArgs adapterArgs) {
    return new ChartsPagerAdapter(activity, adapterArgs);
  }
}
