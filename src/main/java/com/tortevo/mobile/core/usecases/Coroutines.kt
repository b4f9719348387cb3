package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a use case's body in the scope: the observer is told it started, and of any error.
 */
fun runWithCoroutine(
    coroutineScope: CoroutineScope,
    observer: UseCaseObserver<*>,
    block: suspend CoroutineScope.() -> Unit
): Job = coroutineScope.launch {
    observer.onStarted()
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        observer.onError(e)
    }
}

/**
 * Returns the cached result unless the strategy forces a new one; otherwise runs the blocking
 * request in the background, which needs the network, and caches what it returns.
 */
suspend fun <T> runAsyncAwait(
    networkInfoUseCase: INetworkInfoUseCase,
    strategy: CacheStrategy,
    request: () -> T
): T {
    if (!strategy.isForced && UseCaseCache.contains(strategy.key)) {
        return UseCaseCache.get(strategy.key)
    }
    if (!networkInfoUseCase.isNetworkAvailable()) {
        throw NoInternetException()
    }
    return withContext(Dispatchers.IO) { request() }.also { UseCaseCache.put(strategy.key, it) }
}
