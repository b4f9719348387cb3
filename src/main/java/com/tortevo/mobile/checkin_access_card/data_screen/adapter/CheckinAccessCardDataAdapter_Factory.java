/*
 * Builds CheckinAccessCardDataAdapter instances through Dagger's Factory contract. The constructor
 * or create stores nine providers, and every get call produces a fresh adapter. get resolves eight
 * of those providers to concrete values on the spot. It passes the action-listener provider
 * through unresolved, so the adapter receives a Provider rather than a listener and controls when,
 * or whether, the listener is fetched. newInstance builds the same adapter from values the caller
 * has already resolved, which lets it be used without the stored providers.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.adapter;

import android.content.Context;

import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardActionsListener;
import com.tortevo.mobile.checkin_access_card.data_screen.view.CheckinAccessCardView;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinAccessCardDataAdapter_Factory implements Factory<CheckinAccessCardDataAdapter> {
  private final Provider<CheckinAccessCardView> viewProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IPreference<Membership>> membershipPreferenceProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  /**
   * Kept as a Provider all the way into the adapter, unlike the other eight. No listener is
   * requested when the adapter is built.
   */
  private final Provider<CheckinAccessCardActionsListener> actionListenerProvider;

  public CheckinAccessCardDataAdapter_Factory(
      Provider<CheckinAccessCardView> viewProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<CheckinAccessCardActionsListener> actionListenerProvider) {
    this.viewProvider = viewProvider;
    this.userProfileProvider = userProfileProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.membershipPreferenceProvider = membershipPreferenceProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
    this.actionListenerProvider = actionListenerProvider;
  }

  /**
   * Produces a new adapter on every call. The view, profile, utilities, localisation, context,
   * membership preference, date-time use case and flow config are each fetched once per call. For
   * example, two get calls fetch eight values twice and build two separate adapters. The listener
   * provider is still not called at that point.
   */
  @Override
  public CheckinAccessCardDataAdapter get() {
    return newInstance(
        viewProvider.get(),
        userProfileProvider.get(),
        systemUtilsProvider.get(),
        localisationUseCaseProvider.get(),
        contextProvider.get(),
        membershipPreferenceProvider.get(),
        dateTimeUseCaseProvider.get(),
        standardizedFlowConfigProvider.get(),
        actionListenerProvider);
  }

  /**
   * Static counterpart of the constructor. It copies the nine providers in the same order without
   * resolving any of them.
   */
  public static CheckinAccessCardDataAdapter_Factory create(
      Provider<CheckinAccessCardView> viewProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<CheckinAccessCardActionsListener> actionListenerProvider) {
    return new CheckinAccessCardDataAdapter_Factory(
        viewProvider,
        userProfileProvider,
        systemUtilsProvider,
        localisationUseCaseProvider,
        contextProvider,
        membershipPreferenceProvider,
        dateTimeUseCaseProvider,
        standardizedFlowConfigProvider,
        actionListenerProvider);
  }

  /**
   * Takes eight ready values and one still-unresolved Provider, in the adapter constructor's
   * order. Both views are typed CheckinAccessCardView and are checked only by position.
   */
  public static CheckinAccessCardDataAdapter newInstance(
      CheckinAccessCardView view,
      UserProfile userProfile,
      ISystemUtils systemUtils,
      ILocalisationUseCase localisationUseCase,
      Context context,
      IPreference<Membership> membershipPreference,
      IDateTimeUseCase dateTimeUseCase,
      IStandardizedFlowConfig standardizedFlowConfig,
      Provider<CheckinAccessCardActionsListener> actionListenerProvider) {
    // Arguments are forwarded positionally. Changing the parameter order of the adapter
    // constructor requires matching changes here and in get.
    return new CheckinAccessCardDataAdapter(
        view,
        userProfile,
        systemUtils,
        localisationUseCase,
        context,
        membershipPreference,
        dateTimeUseCase,
        standardizedFlowConfig,
        actionListenerProvider);
  }
}
