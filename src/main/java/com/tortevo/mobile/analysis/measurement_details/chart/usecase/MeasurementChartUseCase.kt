package com.tortevo.mobile.analysis.measurement_details.chart.usecase

import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartArgs
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MeasurementChartUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val api: AnalysisApi,
    private val args: MeasurementChartArgs,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val systemUtils: ISystemUtils,
    private val userCredentialsProvider: Provider<UserCredentials>
) : IMeasurementChartUseCase {

    companion object {
        const val CACHE_KEY_PART_MEASUREMENT_CHART_HISTORY = "measurement_chart_history"
    }

    override fun getMeasurementHistory(
        startDate: LocalDate,
        endDate: LocalDate,
        observer: UseCaseObserver<List<MetricHistory>>,
        isForced: Boolean
    ): Subscription {
        val job = runWithCoroutine(coroutineScope, observer) {
            val startDateString = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            val endDateString = endDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            val cacheKey = "${args.ageType.urlPart}_${args.metricTypes.joinToString(separator = "_")}" +
                    "_$CACHE_KEY_PART_MEASUREMENT_CHART_HISTORY" +
                    "_${if (args.isYearly) "yearly" else "monthly"}" +
                    "_${startDateString}_$endDateString"
            val strategy = CacheStrategy(key = cacheKey, isForced = isForced)
            val data = runAsyncAwait(networkInfoUseCase, strategy) {
                val granularity = if (args.isYearly) "ONE_ITEM_PER_MONTH" else "ONE_ITEM_PER_DAY"
                val timeZone = userCredentialsProvider.get().timeZone ?: systemUtils.defaultTimezone().id
                val categoryMetricHistories = api.getCategoryMetricHistory(
                    categoryUrlPart = args.ageType.urlPart,
                    metricTypes = args.metricTypes,
                    startDate = startDateString,
                    endDate = endDateString,
                    granularity = granularity,
                    timezone = timeZone
                )
                // Keep the order of the requested metric types
                args.metricTypes.map { metricType ->
                    categoryMetricHistories.firstOrNull { it.type == metricType }!!
                }
            }
            observer.onData(data)
        }
        return CoroutineSubscription(job)
    }
}
