package com.tortevo.mobile.core.usecases.observable

/**
 * Told when a use case starts, and of its data or its error.
 */
interface UseCaseObserver<T> {

    fun onStarted()

    fun onData(data: T?)

    fun onError(error: Throwable?)
}
