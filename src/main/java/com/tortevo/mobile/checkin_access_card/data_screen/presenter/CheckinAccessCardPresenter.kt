/*
 * Drives the access card screen by loading a verification TAN and turning each stage of that load
 * into adapter state. The load starts when a view is set and again on retry, and both use the same
 * observer. Its start, data and error callbacks each push one complete state snapshot to the data
 * adapter. Click handlers only forward to navigation.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.presenter

import com.tortevo.mobile.checkin_access_card.data_screen.adapter.ICheckinAccessCardDataAdapter
import com.tortevo.mobile.checkin_access_card.data_screen.navigation.CheckinAccessCardNavigation
import com.tortevo.mobile.checkin_access_card.data_screen.usecase.ICheckinAccessCardUseCase
import com.tortevo.mobile.checkin_access_card.data_screen.view.ICheckinAccessCardView
import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckinAccessCardPresenter @Inject constructor(
    private val navigation: CheckinAccessCardNavigation,
    private val useCase: ICheckinAccessCardUseCase,
    private val progressView: Progressing,
    private val dataAdapter: ICheckinAccessCardDataAdapter,
) : BasePresenter<ICheckinAccessCardView>(), CheckinAccessCardActionsListener {

    /**
     * Every callback runs the base progress handling first, so progress shown on progressView
     * stays in step with the adapter state built afterwards.
     */
    private val tanObserver = object : BaseProgressObserver2<VerificationTan>(progressView, null, null) {
        override fun onStarted() {
            super.onStarted()
            updateDataAdapter(isDataLoading = true)
        }

        override fun onData(data: VerificationTan?) {
            super.onData(data)
            updateDataAdapter(tan = data)
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // A missing connection also shows a no-internet prompt on the view, which is skipped
            // while no view is attached. Other errors only mark the load as failed.
            if (error is NoInternetException) {
                view?.showNoInternet()
                updateDataAdapter(isLoadFailed = true, isNoInternetConnection = true)
            } else {
                updateDataAdapter(isLoadFailed = true)
            }
        }
    }

    override fun setView(view: ICheckinAccessCardView?) {
        super.setView(view)
        // This runs on every setView call, even when the view passed in is null.
        useCase.getVerificationTan(tanObserver)
    }

    override fun onShowQrCodeClicked() {
        navigation.goToQrCode()
    }

    override fun onPrivacyPolicyClicked() {
        navigation.goToPrivacyPolicy()
    }

    override fun onRetryClicked() {
        useCase.getVerificationTan(tanObserver)
    }

    override fun onSupportEmailClicked(email: String) {
        navigation.openEmailClient(email)
    }

    /**
     * Each call replaces the whole state, and unset arguments fall back to false or null. So
     * onStarted clears any earlier TAN, and onData clears the loading flag.
     */
    private fun updateDataAdapter(
        isDataLoading: Boolean = false,
        isLoadFailed: Boolean = false,
        isNoInternetConnection: Boolean = false,
        tan: VerificationTan? = null
    ) {
        dataAdapter.setData(
            ICheckinAccessCardDataAdapter.Args(
                isDataLoading = isDataLoading,
                isLoadFailed = isLoadFailed,
                isNoInternetConnection = isNoInternetConnection,
                tan = tan,
            )
        )
    }
}
