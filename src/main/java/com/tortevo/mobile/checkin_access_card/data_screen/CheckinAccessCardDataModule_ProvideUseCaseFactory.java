package com.tortevo.mobile.checkin_access_card.data_screen;

import com.tortevo.mobile.checkin_access_card.data_screen.usecase.CheckinAccessCardUseCase;
import com.tortevo.mobile.checkin_access_card.data_screen.usecase.ICheckinAccessCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the concrete CheckinAccessCardUseCase as ICheckinAccessCardUseCase through the module's
 * provideUseCase.
 */
public final class CheckinAccessCardDataModule_ProvideUseCaseFactory implements Factory<ICheckinAccessCardUseCase> {
  private final CheckinAccessCardDataModule module;

  private final Provider<CheckinAccessCardUseCase> useCaseProvider;

  public CheckinAccessCardDataModule_ProvideUseCaseFactory(
      CheckinAccessCardDataModule module, Provider<CheckinAccessCardUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Builds the concrete use case from useCaseProvider on each call and hands it to the module.
   * Nothing is kept between calls.
   */
  @Override
  public ICheckinAccessCardUseCase get() {
    return provideUseCase(module, useCaseProvider.get());
  }

  public static CheckinAccessCardDataModule_ProvideUseCaseFactory create(
      CheckinAccessCardDataModule module, Provider<CheckinAccessCardUseCase> useCaseProvider) {
    return new CheckinAccessCardDataModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Static form of get(). A null result from the module throws NullPointerException and is never
   * returned.
   */
  public static ICheckinAccessCardUseCase provideUseCase(
      CheckinAccessCardDataModule instance,
      CheckinAccessCardUseCase useCase) {
    ICheckinAccessCardUseCase providedUseCase = instance.provideUseCase(useCase);
    Preconditions.checkNotNull(providedUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return providedUseCase;
  }
}
