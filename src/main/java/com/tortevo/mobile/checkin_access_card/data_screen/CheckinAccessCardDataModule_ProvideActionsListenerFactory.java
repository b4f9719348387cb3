package com.tortevo.mobile.checkin_access_card.data_screen;

import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardActionsListener;
import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns the presenter into the CheckinAccessCardActionsListener by calling the module's
 * provideActionsListener.
 */
public final class CheckinAccessCardDataModule_ProvideActionsListenerFactory
    implements Factory<CheckinAccessCardActionsListener> {
  private final CheckinAccessCardDataModule module;

  private final Provider<CheckinAccessCardPresenter> presenterProvider;

  public CheckinAccessCardDataModule_ProvideActionsListenerFactory(
      CheckinAccessCardDataModule module,
      Provider<CheckinAccessCardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Asks presenterProvider for a presenter on every call and does not keep the listener, so each
   * call builds it again.
   */
  @Override
  public CheckinAccessCardActionsListener get() {
    return provideActionsListener(module, presenterProvider.get());
  }

  public static CheckinAccessCardDataModule_ProvideActionsListenerFactory create(
      CheckinAccessCardDataModule module,
      Provider<CheckinAccessCardPresenter> presenterProvider) {
    return new CheckinAccessCardDataModule_ProvideActionsListenerFactory(module, presenterProvider);
  }

  /**
   * Static form for callers that already hold a presenter. A null result from the module throws
   * NullPointerException with the message below instead of being returned.
   */
  public static CheckinAccessCardActionsListener provideActionsListener(
      CheckinAccessCardDataModule instance,
      CheckinAccessCardPresenter presenter) {
    CheckinAccessCardActionsListener listener = instance.provideActionsListener(presenter);
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
