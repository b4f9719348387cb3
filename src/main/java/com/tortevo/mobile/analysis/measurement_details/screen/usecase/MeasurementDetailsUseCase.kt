/*
 * Loads the latest value of each of the screen's metric types for one analysis category. The
 * request runs in the screen's coroutine scope, and the results go to the observer passed in. The
 * returned subscription wraps the coroutine's job.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.usecase

import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapterArgs
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MeasurementDetailsUseCase @Inject internal constructor(
    private val coroutineScope: CoroutineScope,
    private val api: AnalysisApi,
    private val args: ChartsPagerAdapterArgs,
    private val networkInfoUseCase: INetworkInfoUseCase
) : IMeasurementDetailsUseCase {

    override fun getLatestValues(observer: UseCaseObserver<List<MetricValue>>): Subscription {
        val job = runWithCoroutine(coroutineScope, observer) {
            // The cache key joins the metric types with "_" and ends in "_latest". For example,
            // [BMI, WAIST_CM] gives "BMI_WAIST_CM_latest".
            val key = "${args.metricTypes.joinToString(separator = "_")}_latest"
            // The strategy is marked forced, which matches the interface's promise of values read
            // anew from the server.
            val data = runAsyncAwait(networkInfoUseCase, CacheStrategy(key = key, isForced = true)) {
                // The category's urlPart picks the server path; for example, METABOLIC_AGE gives
                // "body".
                api.getCategoryLatestMetricValues(args.ageType.urlPart, args.metricTypes)
            }
            observer.onData(data)
        }
        // The presenter ignores this subscription, so its reloads are never cancelled from there.
        return CoroutineSubscription(job)
    }
}
