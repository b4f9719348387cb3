package com.tortevo.mobile.core.presentation.presenter

import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * Shows progress while a use case runs and hands its data or error on to the callbacks.
 */
open class BaseProgressObserver2<T>(
    private val progressView: Progressing?,
    private val dataCallback: ((T?) -> Unit)?,
    private val errorCallback: ((Throwable?) -> Unit)?
) : UseCaseObserver<T> {

    override fun onStarted() {
        progressView?.showProgress()
    }

    override fun onData(data: T?) {
        progressView?.hideProgress()
        dataCallback?.invoke(data)
    }

    override fun onError(error: Throwable?) {
        progressView?.hideProgress()
        errorCallback?.invoke(error)
    }
}
