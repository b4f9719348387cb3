/*
 * Dagger module of app-wide objects, most of them derived from one AppSettings built on App.
 * Credentials, profile, metrics, membership and flow config are unscoped, so each injection reads
 * the settings as they are at that moment. Settings, the analysis API, the coroutine scope,
 * analytics and the controllers manager are singletons that every consumer shares. Both named
 * activity controllers resolve to the same object, which does nothing.
 */
package com.tortevo.mobile.inject

import com.tortevo.mobile.App
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.core.util.MeasurementsUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.core.util.TortevoIntentsFactory
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * App-wide bindings.
 */
@Module
class AppModule {

    /**
     * Singleton, so every provider below that takes AppSettings reads the same instance.
     */
    @Provides
    @Singleton
    fun provideSettings(app: App) = AppSettings(app)

    /**
     * Unscoped: each injection copies the current exerciser id and time zone, so a later change to
     * the settings shows only in later injections.
     */
    @Provides
    fun provideUserCredentials(settings: AppSettings) = UserCredentials(settings.exerciserId, settings.timeZone)

    @Provides
    fun provideUserProfile(settings: AppSettings) =
        UserProfile(settings.firstName, settings.lastName, settings.email, settings.gender)

    @Provides
    fun provideUserProfileMetrics(settings: AppSettings) = UserProfileMetrics(settings.isMetricSystem)

    /**
     * The Provider is called on every getUserProfile, so each call rebuilds the profile from the
     * settings rather than keeping the first one.
     */
    @Provides
    fun provideUserProfileRepository(userProfile: javax.inject.Provider<UserProfile>): IUserProfileModularizedRepository =
        object : IUserProfileModularizedRepository {
            override fun getUserProfile() = userProfile.get()
        }

    /**
     * get builds a new Membership from the current membership type on each call. set always
     * throws, so callers may only read this preference.
     */
    @Provides
    fun provideMembershipPreference(settings: AppSettings): IPreference<Membership> = object : IPreference<Membership> {
        override fun get() = Membership(settings.membershipType)
        override fun set(value: Membership?) = throw UnsupportedOperationException("The membership is set by the club")
    }

    @Provides
    fun provideIntentsFactory(): ITortevoIntentsFactory = TortevoIntentsFactory()

    /**
     * The support email is read from resources once per injection, when the object is created.
     */
    @Provides
    fun provideStandardizedFlowConfig(app: App): IStandardizedFlowConfig = object : IStandardizedFlowConfig {
        override val supportEmail: String = app.getString(com.tortevo.mobile.R.string.support_email)
    }

    /**
     * Binds the interface to MeasurementsUseCase, which Dagger has to construct by itself because
     * no provider here builds it.
     */
    @Provides
    fun provideMeasurementsUseCase(useCase: MeasurementsUseCase): IMeasurementsUseCase = useCase

    /**
     * One client for the whole app, built on the shared settings.
     */
    @Provides
    @Singleton
    fun provideAnalysisApi(settings: AppSettings): AnalysisApi = AnalysisClient(settings)

    /**
     * MainScope runs on the main dispatcher with a supervisor job. Being a singleton, one scope
     * serves every injection.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = MainScope()

    @Provides
    fun provideNetworkInfoUseCase(app: App): INetworkInfoUseCase = NetworkInfoUseCase(app)

    @Provides
    fun provideSystemUtils(): ISystemUtils = SystemUtils()

    @Provides
    fun provideLocalisationUseCase(app: App): ILocalisationUseCase = LocalisationUseCase(app)

    /**
     * Dates follow the locale of the LocalisationUseCase above, which is the first locale in the
     * device configuration.
     */
    @Provides
    fun provideDateTimeUseCase(localisationUseCase: ILocalisationUseCase): IDateTimeUseCase = DateTimeUseCase(localisationUseCase)

    @Provides
    @Singleton
    fun provideAnalytics() = AnalyticsTracker()

    @Provides
    @Singleton
    fun provideControllersManager() = ControllersManager()

    /**
     * Both this name and UNAUTHORIZED_CONTROLLER resolve to IdleController.
     */
    @Provides
    @Named(ActivityBase2.FORCE_UPDATE_CONTROLLER)
    fun provideForceUpdateController(): IController = IdleController

    @Provides
    @Named(ActivityBase2.UNAUTHORIZED_CONTROLLER)
    fun provideUnAuthorizedController(): IController = IdleController

    /**
     * Forcing an update and a new sign-in belong to parts of the app that are not here.
     */
    private object IdleController : IController {
        /**
         * No-op on start and stop.
         */
        override fun onStart(activity: android.app.Activity) = Unit
        override fun onStop(activity: android.app.Activity) = Unit
    }
}
