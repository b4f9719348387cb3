/*
 * valueAsString rounds value to the nearest whole number (41.5 gives "42", and null stays null);
 * JsonIgnore keeps Jackson from treating both derived getters as properties.
 */
package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonIgnore
import kotlin.math.roundToLong

data class ProgressValue(
        val value: Double? = null,
        val createdAt: String? = null,
        override val timeZone: String? = null
) : IProgressValue {

    @get:JsonIgnore
    override val valueAsString: String? get() = value?.roundToLong()?.toString()

    @get:JsonIgnore
    override val createdAtTime: String? get() = createdAt
}
