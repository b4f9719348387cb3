/*
 * Dagger module for CategoryDetailsActivity. It reads the AgeType from the activity's intent and
 * binds each interface the screen's classes depend on to its implementation, with the activity
 * itself serving as the navigation.
 */
package com.tortevo.mobile.analysis.category_details

import com.tortevo.mobile.analysis.category_details.adapter.CategoryDetailsDataAdapter
import com.tortevo.mobile.analysis.category_details.adapter.ICategoryDetailsDataAdapter
import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsPresenter
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class CategoryDetailsModule : BaseActivityFeatureModule<CategoryDetailsActivity>() {

    /**
     * The cast throws if the intent lacks the age type, so start this screen through createIntent.
     */
    @Provides
    fun provideAgeType(activity: CategoryDetailsActivity) =
        activity.intent.getSerializableExtra(CategoryDetailsActivity.EXTRA_AGE_TYPE) as AgeType

    /**
     * The activity implements CategoryDetailsNavigation, so the presenter's navigation calls land
     * on the activity that owns this graph.
     */
    @Provides
    fun provideNavigation(activity: CategoryDetailsActivity): CategoryDetailsNavigation = activity

    @Provides
    fun provideActionListener(presenter: CategoryDetailsPresenter): CategoryDetailsActionListener = presenter

    @Provides
    fun provideDataAdapter(adapter: CategoryDetailsDataAdapter): ICategoryDetailsDataAdapter = adapter

    @Provides
    fun provideUnitUseCase(useCase: AnalysisUnitUseCase): IAnalysisUnitUseCase = useCase
}
