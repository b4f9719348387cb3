/*
 * Launch arguments for the details screen, passed as a Parcelable. Single names one metric id with
 * its value, while Paired names a pair id with two values. Both carry the ageType that the module
 * uses to pick chart metrics.
 */
package com.tortevo.mobile.analysis.measurement_details.screen

import android.os.Parcelable

import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.model.AgeType

import kotlinx.android.parcel.Parcelize

sealed class MeasurementDetailsArgs : Parcelable {
    abstract val ageType: AgeType

    @Parcelize
    data class Single(
        override val ageType: AgeType,
        val metricId: String,
        var metricValue: MetricValue?
    ) : MeasurementDetailsArgs()

    @Parcelize
    data class Paired(
        override val ageType: AgeType,
        val pairId: String,
        val firstValue: MetricValue?,
        val secondValue: MetricValue?
    ) : MeasurementDetailsArgs()

}
