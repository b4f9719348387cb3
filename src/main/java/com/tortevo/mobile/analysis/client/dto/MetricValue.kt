/*
 * Holds one metric reading as five strings that Jackson binds to JSON keys, and carries it between
 * Android components as a Parcelable; the number itself stays as text until it is read as a
 * Double.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class MetricValue(
        @JsonProperty("type") val type: String,
        @JsonProperty("value") val value: String,
        @JsonProperty("createdAt") val createdAt: String,
        @JsonProperty("source") val source: String,
        @JsonProperty("sourceLabel") val sourceLabel: String
) : Parcelable {

    /**
     * Parses the stored text on each call, so a value that is not a valid number throws
     * NumberFormatException.
     */
    fun getValueAsDouble(): Double {
        return value.toDouble()
    }

    /**
     * The write order must match the read order in createFromParcel, because a Parcel stores no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(value)
            writeString(createdAt)
            writeString(source)
            writeString(sourceLabel)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MetricValue> {

        override fun createFromParcel(parcel: Parcel): MetricValue {
            return with(parcel) {
                // Every property is non-null, so a parcel written by writeToParcel never makes
                // these !! calls fail.
                MetricValue(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MetricValue?> {
            return arrayOfNulls(size)
        }
    }
}
