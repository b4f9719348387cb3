/*
 * Fetches the signed-in exerciser's verification TAN from the server and reports it to the
 * caller's observer. getVerificationTan launches the work in the injected scope through
 * runWithCoroutine. The blocking request runs through runAsyncAwait with a forced CacheStrategy
 * under CACHE_KEY_VERIFICATION_TAN, and the result goes to observer.onData. The launched job is
 * wrapped in a CoroutineSubscription and returned to the caller.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.usecase

import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.core.network.ServerConnection
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server for a new verification TAN of the signed-in exerciser each time; a status outside
 * 2xx is an IOException.
 */
class CheckinAccessCardUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val settings: AppSettings,
    private val networkInfoUseCase: INetworkInfoUseCase
) : ICheckinAccessCardUseCase {

    companion object {
        const val CACHE_KEY_VERIFICATION_TAN = "checkin_verification_tan"
        /**
         * %s is replaced by settings.exerciserId, and ServerConnection appends the resulting path
         * to the API base URL.
         */
        private const val PATH_VERIFICATION_TAN = "/checkin/api/v1.0/exercisers/%s/verification-tan"
    }

    private val connection = ServerConnection(settings)

    override fun getVerificationTan(observer: UseCaseObserver<VerificationTan>): Subscription {
        val job = runWithCoroutine(coroutineScope, observer) {
            val strategy = CacheStrategy(key = CACHE_KEY_VERIFICATION_TAN, isForced = true)
            val tan = runAsyncAwait(networkInfoUseCase, strategy) { requestTan() }
            observer.onData(tan)
        }
        return CoroutineSubscription(job)
    }

    /**
     * ServerConnection.get's reified type parameter makes Jackson map the JSON response body
     * straight into a VerificationTan.
     */
    private fun requestTan(): VerificationTan =
        connection.get(String.format(PATH_VERIFICATION_TAN, settings.exerciserId))
}
