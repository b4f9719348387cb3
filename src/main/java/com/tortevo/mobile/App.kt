/*
 * Application class that builds the Dagger graph and clears UseCaseCache each time the process
 * starts.
 */
package com.tortevo.mobile

import com.tortevo.mobile.inject.DaggerAppComponent
import com.tortevo.mobile.core.usecases.UseCaseCache
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

/**
 * The application: creates the Dagger graph that injects every screen.
 */
class App : DaggerApplication() {

    override fun onCreate() {
        // Runs before super.onCreate(), where DaggerApplication injects this application.
        UseCaseCache.clear()
        super.onCreate()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)
}
