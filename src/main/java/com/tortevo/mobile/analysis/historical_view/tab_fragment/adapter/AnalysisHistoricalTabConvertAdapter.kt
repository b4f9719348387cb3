/*
 * Builds the view model for one tab of the historical analysis screen: date text comes from the
 * use case and, when the details list is shown, one details item per layer category. Each category
 * string maps to a current bio-age value and an AgeType. The age type then picks the last-update
 * preference, icon and title. A value counts as registered only when present and not judged
 * outdated against that stored time.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.CurrentAttributeSet
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.di.CardioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MetabolicAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesAgeLastUpdateTime
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.IAnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.AnalysisHistoricalTabView
import com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.AgeType.CARDIO_AGE
import com.tortevo.mobile.analysis.model.AgeType.FLEX_AGE
import com.tortevo.mobile.analysis.model.AgeType.METABOLIC_AGE
import com.tortevo.mobile.analysis.model.AgeType.MUSCLE_AGE
import com.tortevo.mobile.analysis.model.AgeType.TOTAL_BIO_AGE
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.analysis.utils.OutdatedAgeUtils
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The three Long preferences hold last-update times per age type and are read again each time
 * getLastAddedTime runs.
 */
@ScreenScope
class AnalysisHistoricalTabConvertAdapter @Inject constructor(
    view: AnalysisHistoricalTabView,
    private val useCase: IAnalysisHistoricalTabUseCase,
    private val context: Context,
    private val layersUseCase: ILayersUseCase,
    @MusclesAgeLastUpdateTime private val musclesAgeLastUpdateTime: IPreference<Long>,
    @CardioAgeLastUpdateTime private val cardioAgeLastUpdateTime: IPreference<Long>,
    @MetabolicAgeLastUpdateTime private val metabolicAgeLastUpdateTime: IPreference<Long>
) : Adapter<AnalysisHistoricalTabAdapterArguments, AnalysisHistoricalTabViewModel>(view),
    IAnalysisHistoricalTabConvertAdapter {

    /**
     * detailsItems is null whenever shouldShowDetailsList is false.
     */
    override fun getViewModel(data: AnalysisHistoricalTabAdapterArguments) =
        AnalysisHistoricalTabViewModel(
            isShowNextArrow = data.shouldShowNextArrow,
            dateText = useCase.getDateRangeText(
                rangeStart = data.rangeStart,
                isMonthly = data.isMonthly
            ),
            isShowDetailsList = data.shouldShowDetailsList,
            detailsItems = getDetailsAdapterData(data)
        )

    private fun getDetailsAdapterData(data: AnalysisHistoricalTabAdapterArguments) =
        if (data.shouldShowDetailsList)
            /**
             * Works on a copy, so removing flexibility leaves layersUseCase's list unchanged;
             * remove drops only the first matching entry.
             */
            layersUseCase.layerCategories.toMutableList().let { patterns ->
                patterns.remove("flexibility")
                // Items keep category order. Example: categories [muscle, flexibility, cardio]
                // yield two items, MUSCLE_AGE then CARDIO_AGE.
                patterns.map { pattern ->
                    getDetailsItem(
                        bioAge = getCurrentAttribute(pattern, data.currentAttribute),
                        ageType = getAgeType(pattern)
                    )
                }
            }
        else null

    /**
     * Null when the attribute set is null or the pattern is unknown; metabolic and metabolic_v2
     * share one value.
     */
    private fun getCurrentAttribute(pattern: String, currentAttributeSet: CurrentAttributeSet?) =
        currentAttributeSet?.run {
            when (pattern) {
                "muscle" -> muscleBioAgeCurrent
                "cardio" -> cardioBioAgeCurrent
                "metabolic", "metabolic_v2" -> metabolicBioAgeCurrent
                else -> null
            }
        }

    /**
     * Unlisted patterns fall back to FLEX_AGE, and getCurrentAttribute gives them no value, so
     * such an item has the flexibility title and no value.
     */
    private fun getAgeType(pattern: String) = when (pattern) {
        "muscle" -> AgeType.MUSCLE_AGE
        "cardio" -> AgeType.CARDIO_AGE
        "metabolic", "metabolic_v2" -> AgeType.METABOLIC_AGE
        else -> AgeType.FLEX_AGE
    }

    /**
     * When outdated, the date becomes an ellipsis while value and time zone are still passed. The
     * unit text is the plural for the value as an integer, or for 0 when absent. Example: a null
     * bioAge gives registered false, outdated false and a null date.
     */
    private fun getDetailsItem(bioAge: IProgressValue?, ageType: AgeType) =
        AnalysisHistoricalDetailsItem(
            ageType = ageType,
            isValueHasBeenRegistered = bioAge != null && !isValueOutdated(
                bioAge,
                getLastAddedTime(ageType)
            ),
            iconRes = getIconRes(ageType),
            bioAgeTitleText = getBioAgeTitleText(ageType),
            isValueOutdated = isValueOutdated(bioAge, getLastAddedTime(ageType)),
            valueDateTime = if (isValueOutdated(bioAge, getLastAddedTime(ageType)))
                "..."
            else
                bioAge?.createdAtTime,
            valueTimeZone = bioAge?.timeZone,
            value = bioAge?.valueAsString,
            valueUnitText = context.resources.getQuantityString(
                R.plurals.D_years_without_substitution,
                bioAge?.valueAsString?.toInt().orZero()
            )
        )

    /**
     * A missing value or creation time counts as not outdated; otherwise OutdatedAgeUtils decides
     * using the stored time.
     */
    private fun isValueOutdated(value: IProgressValue?, lastUpdatedTime: Long): Boolean {
        return value?.createdAtTime?.run {
            OutdatedAgeUtils.isDataOutdated(
                this,
                lastUpdatedTime
            )
        } ?: false
    }

    /**
     * Missing preference values become zero, as do types without their own preference, such as
     * TOTAL_BIO_AGE and FLEX_AGE.
     */
    private fun getLastAddedTime(ageType: AgeType): Long = when (ageType) {
        MUSCLE_AGE -> musclesAgeLastUpdateTime.get().orZero()
        CARDIO_AGE -> cardioAgeLastUpdateTime.get().orZero()
        METABOLIC_AGE -> metabolicAgeLastUpdateTime.get().orZero()
        else -> 0
    }

    @Suppress("CyclomaticComplexMethod")
    private fun getIconRes(ageType: AgeType) = when (ageType) {
        MUSCLE_AGE -> R.drawable.ic_egym_muscles
        METABOLIC_AGE -> R.drawable.ic_egym_metabolic_age
        CARDIO_AGE -> R.drawable.ic_egym_cardio
        else -> R.drawable.bg_transparent
    }

    @Suppress("CyclomaticComplexMethod")
    private fun getBioAgeTitleText(ageType: AgeType) = when (ageType) {
        TOTAL_BIO_AGE -> context.getString(R.string.bio_age)
        MUSCLE_AGE -> context.getString(R.string.strength)
        CARDIO_AGE -> context.getString(R.string.cardio)
        METABOLIC_AGE -> context.getString(R.string.metabolism)
        FLEX_AGE -> context.getString(R.string.flexibility)
    }
}
