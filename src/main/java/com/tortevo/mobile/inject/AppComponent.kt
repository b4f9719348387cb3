/*
 * Root Dagger component of App. In singleton scope it joins support injection, AppModule and the
 * analysis and check-in access card binding modules, then injects App through AndroidInjector.
 */
package com.tortevo.mobile.inject

import com.tortevo.mobile.App
import com.tortevo.mobile.analysis.di.AnalysisBindingModule
import com.tortevo.mobile.checkin_access_card.di.CheckinAccessCardBindingModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        AnalysisBindingModule::class,
        CheckinAccessCardBindingModule::class,
    ]
)
interface AppComponent : AndroidInjector<App> {

    /**
     * The factory's create takes the App instance and binds it, which is how App becomes available
     * to AppModule.
     */
    @Component.Factory
    interface Factory : AndroidInjector.Factory<App>
}
