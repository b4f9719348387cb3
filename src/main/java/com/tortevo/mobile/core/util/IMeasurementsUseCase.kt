package com.tortevo.mobile.core.util

/**
 * Converts weights and lengths between metric units (kg, cm) and the user's unit system.
 */
interface IMeasurementsUseCase {

    /** A weight in kg, in the user's units. */
    fun getWeightValue(value: Float): Float

    /** A length in cm, in the user's units. */
    fun getLengthValue(value: Float): Float

    /** A weight in the user's units, in kg. */
    fun getMetricWeightValue(value: Float): Float

    /** A length in the user's units, in cm. */
    fun getMetricLengthValue(value: Float): Float
}
