/*
 * Binds the check-in access card screen's interfaces to their classes. The presenter also serves
 * as the actions listener, and the activity serves as its own navigation. The base feature module
 * is typed by the activity.
 */
package com.tortevo.mobile.checkin_access_card.data_screen

import com.tortevo.mobile.checkin_access_card.data_screen.adapter.CheckinAccessCardDataAdapter
import com.tortevo.mobile.checkin_access_card.data_screen.adapter.ICheckinAccessCardDataAdapter
import com.tortevo.mobile.checkin_access_card.data_screen.navigation.CheckinAccessCardNavigation
import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardActionsListener
import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardPresenter
import com.tortevo.mobile.checkin_access_card.data_screen.usecase.CheckinAccessCardUseCase
import com.tortevo.mobile.checkin_access_card.data_screen.usecase.ICheckinAccessCardUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class CheckinAccessCardDataModule : BaseActivityFeatureModule<CheckinAccessCardActivity>() {

    /**
     * Callbacks from the view reach the presenter through this interface.
     */
    @Provides
    fun provideActionsListener(presenter: CheckinAccessCardPresenter): CheckinAccessCardActionsListener = presenter

    @Provides
    fun provideDataAdapter(adapter: CheckinAccessCardDataAdapter): ICheckinAccessCardDataAdapter = adapter

    /**
     * Navigation calls go straight to the activity that hosts the screen.
     */
    @Provides
    fun provideNavigation(activity: CheckinAccessCardActivity): CheckinAccessCardNavigation = activity

    @Provides
    fun provideUseCase(useCase: CheckinAccessCardUseCase): ICheckinAccessCardUseCase = useCase
}
