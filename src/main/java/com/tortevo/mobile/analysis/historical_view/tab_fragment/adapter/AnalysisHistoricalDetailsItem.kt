package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import androidx.annotation.DrawableRes
import com.tortevo.mobile.analysis.model.AgeType

/**
 * One layer's row. valueDateTime is the value's ISO-8601 instant, or "..." while an outdated value
 * is being worked out anew.
 */
data class AnalysisHistoricalDetailsItem(
    val ageType: AgeType,
    val isValueHasBeenRegistered: Boolean,
    @DrawableRes val iconRes: Int,
    val bioAgeTitleText: String,
    val isValueOutdated: Boolean,
    val valueDateTime: String?,
    val valueTimeZone: String?,
    val value: String?,
    val valueUnitText: String
)
