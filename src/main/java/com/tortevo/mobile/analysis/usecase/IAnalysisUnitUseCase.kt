package com.tortevo.mobile.analysis.usecase

import com.tortevo.mobile.analysis.model.AgeType

interface IAnalysisUnitUseCase {

    /**
     * The unit shown after a value of metricType, in the user's unit system; empty for values
     * without a unit.
     */
    fun getUnitFor(ageType: AgeType, metricType: String): String
}
