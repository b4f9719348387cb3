package com.tortevo.mobile.analysis.measurement_details.screen.usecase

import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IMeasurementDetailsUseCase {

    /**
     * The latest value of each of the screen's metrics, read anew from the server.
     */
    fun getLatestValues(observer: UseCaseObserver<List<MetricValue>>): Subscription
}
