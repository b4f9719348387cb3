package com.tortevo.mobile.analysis.measurement_details.chart.usecase

import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.time.LocalDate

interface IMeasurementChartUseCase {

    fun getMeasurementHistory(
        startDate: LocalDate,
        endDate: LocalDate,
        observer: UseCaseObserver<List<MetricHistory>>,
        isForced: Boolean = false
    ): Subscription
}
