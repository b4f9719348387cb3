package com.tortevo.mobile.core.usecases

import kotlinx.coroutines.Job

/**
 * A running use case, which its caller may cancel.
 */
interface Subscription {

    fun unsubscribe()
}

class CoroutineSubscription(private val job: Job) : Subscription {

    override fun unsubscribe() {
        job.cancel()
    }
}
