/*
 * Turns the category details Args into the screen's view model. The summary card gets a category
 * title, the current age as plural text, a person drawable and a last-updated line, all chosen
 * from the injected ageType and the current progress value. The metric list is passed through
 * unchanged, and two flags decide between showing the list and a spinner.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import android.content.Context
import android.graphics.drawable.Drawable

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.view.CategoryDetailsView
import com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel
import com.tortevo.mobile.analysis.category_details.viewmodel.CategorySummaryViewModel
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.layers.view_module.getLayerLastUpdatedText
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.AgeType.FLEX_AGE
import com.tortevo.mobile.analysis.model.AgeType.METABOLIC_AGE
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class CategoryDetailsDataAdapter @Inject constructor(view: CategoryDetailsView,
                                                     private val context: Context,
                                                     private val userProfileRepo: IUserProfileModularizedRepository,
                                                     private val dateTimeUseCase: IDateTimeUseCase,
                                                     private val ageType: AgeType)
    : Adapter<ICategoryDetailsDataAdapter.Args, CategoryDetailsViewModel>(view), ICategoryDetailsDataAdapter {

    /**
     * isMetricsVisible and isMetricsProgressVisible are always opposites. Empty list while loading gives a spinner
     * only; empty list after loading gives empty content; any loaded metrics give content even
     * while a reload is still running.
     */
    override fun getViewModel(data: ICategoryDetailsDataAdapter.Args): CategoryDetailsViewModel {
        return CategoryDetailsViewModel(
                summaryViewModel = getSummaryViewModel(data.currentAgeValue),
                listAdapterArgs = data.metricValues,
                isMetricsVisible = data.metricValues.isNotEmpty() || !data.isMetricsLoading,
                isMetricsProgressVisible = data.metricValues.isEmpty() && data.isMetricsLoading
        )
    }

    /**
     * Types other than flexibility and metabolic get an empty title but still get age and
     * last-updated text.
     */
    private fun getSummaryViewModel(progressValue: IProgressValue?): CategorySummaryViewModel {
        val title = when (ageType) {
            FLEX_AGE -> context.getString(R.string.flexibility_age)
            METABOLIC_AGE -> context.getString(R.string.metabolic_age)
            else -> ""
        }
        // A null progress value or null string falls back to "- years"; otherwise the string must
        // parse as an integer, or toInt throws. For "42" the D_years plural form for 42 is picked
        // and formatted with 42.
        val ageValue = progressValue?.valueAsString?.toInt()
                ?.let { age ->
                    context.resources.getQuantityString(R.plurals.D_years, age, age) ?: "- years"
                } ?: "- years"
        val person = getPersonDrawable()
        // isInvertColors is false for this card; the text is derived from progressValue, which may
        // be null.
        val ageText = getLayerLastUpdatedText(context, dateTimeUseCase, isInvertColors = false, progressValue)

        return CategorySummaryViewModel(title, ageValue, person, ageText)
    }

    /**
     * Maps the category to a drawable base name that getMaleOrFemaleDrawable resolves together
     * with the user profile repository; any other type returns null without a lookup.
     */
    private fun getPersonDrawable(): Drawable? {
        val propertyName = when (ageType) {
            FLEX_AGE -> "person_flex"
            METABOLIC_AGE -> "person_metabolic"
            else -> return null
        }

        return getMaleOrFemaleDrawable(context, userProfileRepo, propertyName)
    }
}
