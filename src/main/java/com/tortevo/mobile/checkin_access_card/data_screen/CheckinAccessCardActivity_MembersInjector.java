/*
 * Fills the dependency fields of an already created CheckinAccessCardActivity through Dagger's
 * MembersInjector contract. Seven providers are captured once, through the constructor or create.
 * Each injectMembers call then pulls one value from every provider and hands it to a setter.
 * Fields declared by the base activity classes are set through those classes' own injector
 * helpers. Only the intents factory is written here, by injectIntentsFactory.
 */
package com.tortevo.mobile.checkin_access_card.data_screen;

import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardPresenter;
import com.tortevo.mobile.checkin_access_card.data_screen.view.CheckinAccessCardView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.core.util.ITortevoIntentsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckinAccessCardActivity_MembersInjector implements MembersInjector<CheckinAccessCardActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  /**
   * This provider and the next have the same type, IController, so only their argument position
   * tells the force-update and unauthorized roles apart. Swapping the two in a constructor or
   * create call still compiles and silently swaps the controllers.
   */
  private final Provider<IController> forceUpdateControllerProvider;

  private final Provider<IController> unAuthorizedControllerProvider;

  private final Provider<CheckinAccessCardView> viewMVPProvider;

  private final Provider<CheckinAccessCardPresenter> presenterProvider;

  private final Provider<ITortevoIntentsFactory> intentsFactoryProvider;

  public CheckinAccessCardActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<CheckinAccessCardView> viewMVPProvider,
      Provider<CheckinAccessCardPresenter> presenterProvider,
      Provider<ITortevoIntentsFactory> intentsFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
    this.intentsFactoryProvider = intentsFactoryProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, so callers can hold the result
   * as the MembersInjector interface.
   */
  public static MembersInjector<CheckinAccessCardActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<IController> forceUpdateControllerProvider,
      Provider<IController> unAuthorizedControllerProvider,
      Provider<CheckinAccessCardView> viewMVPProvider,
      Provider<CheckinAccessCardPresenter> presenterProvider,
      Provider<ITortevoIntentsFactory> intentsFactoryProvider) {
    return new CheckinAccessCardActivity_MembersInjector(
        analyticsProvider,
        controllersManagerProvider,
        forceUpdateControllerProvider,
        unAuthorizedControllerProvider,
        viewMVPProvider,
        presenterProvider,
        intentsFactoryProvider);
  }

  /**
   * Each call invokes get on every provider once. Whether repeated calls hand out the same objects
   * depends on how those providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(CheckinAccessCardActivity instance) {
    // Fields from the base class ActivityBase2 are filled first, then the MVPActivityBase2 view
    // and presenter, then the activity's own field.
    ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase2_MembersInjector.injectControllersManager(
        instance, controllersManagerProvider.get());
    ActivityBase2_MembersInjector.injectForceUpdateController(
        instance, forceUpdateControllerProvider.get());
    ActivityBase2_MembersInjector.injectUnAuthorizedController(
        instance, unAuthorizedControllerProvider.get());
    MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectIntentsFactory(instance, intentsFactoryProvider.get());
  }

  public static void injectIntentsFactory(
      CheckinAccessCardActivity instance, ITortevoIntentsFactory intentsFactory) {
    // Assigns the field directly rather than through a setter. This compiles only because the
    // field is not private and this class shares the activity's package.
    instance.intentsFactory = intentsFactory;
  }
}
