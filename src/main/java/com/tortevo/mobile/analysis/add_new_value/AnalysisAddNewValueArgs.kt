package com.tortevo.mobile.analysis.add_new_value

import android.os.Parcelable
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import kotlinx.android.parcel.Parcelize

/**
 * The kind of value the manual entry adds.
 */
@Parcelize
data class AnalysisAddNewValueArgs(val newValue: AnalysisNewValue) : Parcelable
