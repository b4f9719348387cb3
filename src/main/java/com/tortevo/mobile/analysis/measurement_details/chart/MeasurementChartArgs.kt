/*
 * Carries the chart screen's age type, yearly flag and metric type names through a Parcel, written
 * and read in one fixed order.
 */
package com.tortevo.mobile.analysis.measurement_details.chart

import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.analysis.model.AgeType

data class MeasurementChartArgs(
    val ageType: AgeType,
    val isYearly: Boolean,
    val metricTypes: List<String>
) : Parcelable {

    /**
     * Reads in write order: the enum by name, the flag as a nonzero int, then the string list. An
     * unknown name makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        AgeType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageType.name)
        parcel.writeInt(if (isYearly) 1 else 0)
        parcel.writeStringList(metricTypes)
    }

    override fun describeContents() = 0

    /**
     * Android finds the creator through the static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<MeasurementChartArgs> {
        override fun createFromParcel(parcel: Parcel): MeasurementChartArgs {
            return MeasurementChartArgs(parcel)
        }

        override fun newArray(size: Int): Array<MeasurementChartArgs?> {
            return arrayOfNulls(size)
        }
    }
}
