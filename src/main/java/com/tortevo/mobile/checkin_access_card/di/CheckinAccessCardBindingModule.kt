/*
 * Dagger-Android module that generates a ScreenScope subcomponent injecting
 * CheckinAccessCardActivity with CheckinAccessCardDataModule's bindings. ScreenScope types such as
 * CheckinAccessCardView are shared within that subcomponent.
 */
package com.tortevo.mobile.checkin_access_card.di

import com.tortevo.mobile.checkin_access_card.data_screen.CheckinAccessCardActivity
import com.tortevo.mobile.checkin_access_card.data_screen.CheckinAccessCardDataModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CheckinAccessCardBindingModule {

    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckinAccessCardDataModule::class])
    fun bindCheckinAccessCardActivity(): CheckinAccessCardActivity
}
