/*
 * Drives the measurement details screen. Every state goes through showData, which hands the
 * adapter the same screenArgs object together with a loading flag. A manual entry opens the
 * add-value screen, then tells the chart pages that data was added and reloads the latest values.
 * The reload writes the new value straight into screenArgs.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.presenter

import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.IMeasurementDetailsUseCase
import com.tortevo.mobile.analysis.measurement_details.screen.view.MeasurementDetailsView
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Shows the measurement the screen was opened with; after a manual entry it reloads both chart
 * pages and the latest values.
 */
@ScreenScope
class MeasurementDetailsPresenter @Inject internal constructor(
    private val screenArgs: MeasurementDetailsArgs,
    private val dataAdapter: IMeasurementDetailsDataAdapter,
    private val useCase: IMeasurementDetailsUseCase,
    private val addNewValueUseCase: ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>,
    private val chartsPagerAdapter: IChartsPagerAdapter
) : BasePresenter<MeasurementDetailsView>(), MeasurementDetailsActionListener {

    /**
     * Shared by every reload. Each callback ends in showData, so the adapter gets loading true
     * when a request starts and false on data or error.
     */
    private val latestValuesObserver = object : UseCaseObserver<List<MetricValue>> {
        override fun onStarted() = showData(isLoading = true)

        // Only Single arguments are updated. Their metricValue becomes the entry whose type equals
        // metricId, or null if the list is null or has no match.
        override fun onData(data: List<MetricValue>?) {
            (screenArgs as? MeasurementDetailsArgs.Single)?.let { args ->
                args.metricValue = data?.firstOrNull { it.type == args.metricId }
            }
            showData(isLoading = false)
        }

        // On an error the previous metricValue stays, and only the loading state is cleared.
        override fun onError(error: Throwable?) = showData(isLoading = false)
    }

    /**
     * Shows the data the screen was opened with as soon as a view is attached, without waiting for
     * a request.
     */
    override fun setView(view: MeasurementDetailsView?) {
        super.setView(view)
        showData(isLoading = false)
    }

    /**
     * Does nothing unless the screen shows a single metric of one of three types. metricId must be
     * a MetabolicType2 constant name, because valueOf throws IllegalArgumentException for any
     * other string.
     */
    override fun onManualEntryClicked() {
        val args = screenArgs as? MeasurementDetailsArgs.Single ?: return
        val newValue = when (MetabolicType2.valueOf(args.metricId)) {
            MetabolicType2.BMI -> AnalysisNewValue.BodyMassIndex
            MetabolicType2.BODY_FAT_PERCENTS -> AnalysisNewValue.BodyFat
            MetabolicType2.WAIST_TO_HIP_RATIO -> AnalysisNewValue.WaistHipRatio
            else -> return
        }
        // The block first tells the chart pages that data was added, then requests the latest
        // values through the shared observer.
        addNewValueUseCase.start(AnalysisAddNewValueArgs(newValue)) {
            chartsPagerAdapter.notifyDataAdded()
            useCase.getLatestValues(latestValuesObserver)
        }
    }

    /**
     * Wraps the same screenArgs object each time, so the change made in onData shows up in the
     * next call.
     */
    private fun showData(isLoading: Boolean) {
        dataAdapter.setData(IMeasurementDetailsDataAdapter.Args(screenArgs, isLoading))
    }
}
