/*
 * Contract for loading the verification TAN: the result goes to the observer, and the call returns
 * a Subscription.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.usecase

import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ICheckinAccessCardUseCase {

    fun getVerificationTan(observer: UseCaseObserver<VerificationTan>): Subscription
}
