package com.tortevo.mobile.inject.modules

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.Module
import dagger.Provides

/**
 * What every screen module of an activity provides: the activity as its context and progress.
 */
@Module
abstract class BaseActivityFeatureModule<T : ActivityBase2> {

    @Provides
    fun provideContext(activity: T): Context = activity

    @Provides
    fun provideFragmentActivity(activity: T): FragmentActivity = activity

    @Provides
    fun provideProgressing(activity: T): Progressing = activity
}
