package com.tortevo.mobile.inject.modules

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

/**
 * What every screen module of a fragment provides: its context.
 */
@Module
abstract class BaseFragmentFeatureModule<T : Fragment> {

    @Provides
    fun provideContext(fragment: T): Context = fragment.requireContext()
}
