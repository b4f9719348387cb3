/*
 * Starts loading whenever a view is attached and turns clicks into navigation calls. loadData
 * picks the metric type names for the age type, fetches the bio-age summary and the latest metric
 * values inside one runAsyncAwait block, and hands the pair to observer. The observer stores both
 * parts in currentAgeValue and metricValues. Every callback passes them, with a loading flag, to
 * the data adapter through showData.
 */
package com.tortevo.mobile.analysis.category_details.presenter

import com.tortevo.mobile.analysis.category_details.adapter.ICategoryDetailsDataAdapter
import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation
import com.tortevo.mobile.analysis.category_details.view.ICategoryDetailsView
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexType
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the category's current age and the latest value of each of its metrics.
 */
@ScreenScope
class CategoryDetailsPresenter @Inject constructor(
    private val navigation: CategoryDetailsNavigation,
    private val ageType: AgeType,
    private val dataAdapter: ICategoryDetailsDataAdapter,
    private val api: AnalysisApi,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) : BasePresenter<ICategoryDetailsView>(), CategoryDetailsActionListener {

    /**
     * Kept across loads: onStarted and onError show whatever the previous successful load stored,
     * or null and an empty list before the first one.
     */
    private var currentAgeValue: IProgressValue? = null
    private var metricValues = emptyList<MetricValue>()

    private val observer = object : UseCaseObserver<Pair<IProgressValue?, List<MetricValue>>> {
        override fun onStarted() = showData(isLoading = true)

        override fun onData(data: Pair<IProgressValue?, List<MetricValue>>?) {
            currentAgeValue = data?.first
            // Null data gives a null age and an empty list.
            metricValues = data?.second.orEmpty()
            showData(isLoading = false)
        }

        override fun onError(error: Throwable?) = showData(isLoading = false)
    }

    /**
     * Each non-null view starts a new load; setting null only detaches.
     */
    override fun setView(view: ICategoryDetailsView?) {
        super.setView(view)
        if (view != null) {
            loadData()
        }
    }

    private fun loadData() {
        runWithCoroutine(coroutineScope, observer) {
            // FLEX_AGE asks for every FlexType name and METABOLIC_AGE for every MetabolicType2
            // name; any other age type sends an empty list.
            val types = when (ageType) {
                AgeType.FLEX_AGE -> FlexType.values().map { it.name }
                AgeType.METABOLIC_AGE -> MetabolicType2.values().map { it.name }
                else -> emptyList()
            }
            // The cache key is "category_details_" followed by the age type's urlPart; both
            // requests run in this one block.
            val data = runAsyncAwait(networkInfoUseCase, CacheStrategy("category_details_${ageType.urlPart}", isForced = true)) {
                val current = api.getBioAgeSummary().currentAttribute
                // Other age types get no current age, even though the summary is still fetched.
                val currentAge: IProgressValue? = when (ageType) {
                    AgeType.FLEX_AGE -> current?.flexibilityBioAgeCurrent
                    AgeType.METABOLIC_AGE -> current?.metabolicBioAgeCurrent
                    else -> null
                }
                currentAge to api.getCategoryLatestMetricValues(ageType.urlPart, types)
            }
            observer.onData(data)
        }
    }

    private fun showData(isLoading: Boolean) {
        // Args bundles the stored values with isLoading, so the adapter can show old values while
        // they are marked as loading.
        dataAdapter.setData(ICategoryDetailsDataAdapter.Args(currentAgeValue, metricValues, isLoading))
    }

    override fun onInfoClick() {
        navigation.goToInfoScreen(ageType)
    }

    override fun onPairedMeasurementClick(pairId: String, firstValue: MetricValue?, secondValue: MetricValue?) {
        navigation.goToPairedMeasurementDetails(pairId, firstValue, secondValue)
    }

    override fun onSingleMeasurementClick(metricId: String, value: MetricValue?) {
        navigation.goToSingleMeasurementDetails(metricId, value)
    }
}
