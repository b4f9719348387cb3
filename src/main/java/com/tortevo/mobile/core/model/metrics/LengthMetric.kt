/*
 * Converts through centimetres: 10 INCHES to CM gives 25.4.
 */
package com.tortevo.mobile.core.model.metrics

enum class LengthMetric(private val centimeters: Double) {
    CM(1.0),
    INCHES(2.54);

    fun convert(value: Double, to: LengthMetric): Double = value * centimeters / to.centimeters
}
