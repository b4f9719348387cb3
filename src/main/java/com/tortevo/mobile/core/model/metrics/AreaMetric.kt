/*
 * Converts through square centimetres: 2 SQUARE_INCH gives 12.9032 SQUARE_CM.
 */
package com.tortevo.mobile.core.model.metrics

enum class AreaMetric(private val squareCentimeters: Double) {
    SQUARE_CM(1.0),
    SQUARE_INCH(6.4516);

    fun convert(value: Double, to: AreaMetric): Double = value * squareCentimeters / to.squareCentimeters
}
