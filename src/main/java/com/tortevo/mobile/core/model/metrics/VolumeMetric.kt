package com.tortevo.mobile.core.model.metrics

/**
 * FLUID_OUNCE is the US fluid ounce.
 */
enum class VolumeMetric(private val liters: Double) {
    LITER(1.0),
    FLUID_OUNCE(0.0295735295625);

    fun convert(value: Double, to: VolumeMetric): Double = value * liters / to.liters
}
