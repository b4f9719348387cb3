package com.tortevo.mobile.checkin_access_card.data_screen;

import com.tortevo.mobile.checkin_access_card.data_screen.adapter.CheckinAccessCardDataAdapter;
import com.tortevo.mobile.checkin_access_card.data_screen.adapter.ICheckinAccessCardDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the concrete CheckinAccessCardDataAdapter as ICheckinAccessCardDataAdapter through the
 * module's provideDataAdapter.
 */
public final class CheckinAccessCardDataModule_ProvideDataAdapterFactory implements Factory<ICheckinAccessCardDataAdapter> {
  private final CheckinAccessCardDataModule module;

  private final Provider<CheckinAccessCardDataAdapter> adapterProvider;

  public CheckinAccessCardDataModule_ProvideDataAdapterFactory(
      CheckinAccessCardDataModule module, Provider<CheckinAccessCardDataAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Nothing is cached here. Whether callers share one adapter depends only on what adapterProvider
   * returns.
   */
  @Override
  public ICheckinAccessCardDataAdapter get() {
    return provideDataAdapter(module, adapterProvider.get());
  }

  public static CheckinAccessCardDataModule_ProvideDataAdapterFactory create(
      CheckinAccessCardDataModule module, Provider<CheckinAccessCardDataAdapter> adapterProvider) {
    return new CheckinAccessCardDataModule_ProvideDataAdapterFactory(module, adapterProvider);
  }

  /**
   * Static form of get(). If the module returns null, a NullPointerException is thrown and the
   * null never reaches a caller.
   */
  public static ICheckinAccessCardDataAdapter provideDataAdapter(
      CheckinAccessCardDataModule instance,
      CheckinAccessCardDataAdapter adapter) {
    ICheckinAccessCardDataAdapter dataAdapter = instance.provideDataAdapter(adapter);
    Preconditions.checkNotNull(dataAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return dataAdapter;
  }
}
