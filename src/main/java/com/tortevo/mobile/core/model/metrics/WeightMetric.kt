/*
 * Converts through kilograms: 10 LBS to KG gives 4.5359237.
 */
package com.tortevo.mobile.core.model.metrics

enum class WeightMetric(private val kilograms: Double) {
    KG(1.0),
    LBS(0.45359237);

    fun convert(value: Double, to: WeightMetric): Double = value * kilograms / to.kilograms
}
