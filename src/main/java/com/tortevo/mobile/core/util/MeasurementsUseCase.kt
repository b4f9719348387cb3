/*
 * Converts weights and lengths between the metric values the app works in and the units chosen in
 * the user profile metrics, using the convert methods of WeightMetric and LengthMetric.
 */
package com.tortevo.mobile.core.util

import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.model.metrics.LengthMetric
import com.tortevo.mobile.core.model.metrics.WeightMetric
import javax.inject.Inject

/**
 * Imperial units are lbs and inches.
 */
class MeasurementsUseCase @Inject constructor(
    private val userProfileMetrics: UserProfileMetrics
) : IMeasurementsUseCase {

    /**
     * Re-read on each access, so a change of unit system applies to the next conversion; metric
     * users get KG and CM, which makes the conversions below go from a unit to the same unit.
     */
    private val weightMetric get() = if (userProfileMetrics.isMetricSystem()) WeightMetric.KG else WeightMetric.LBS

    private val lengthMetric get() = if (userProfileMetrics.isMetricSystem()) LengthMetric.CM else LengthMetric.INCHES

    /**
     * From kg to the user's weight unit; the value passes through double for the conversion and
     * back to float.
     */
    override fun getWeightValue(value: Float): Float =
        WeightMetric.KG.convert(value.toDouble(), weightMetric).toFloat()

    override fun getLengthValue(value: Float): Float =
        LengthMetric.CM.convert(value.toDouble(), lengthMetric).toFloat()

    /**
     * The reverse direction: from the user's weight unit back to kg.
     */
    override fun getMetricWeightValue(value: Float): Float =
        weightMetric.convert(value.toDouble(), WeightMetric.KG).toFloat()

    override fun getMetricLengthValue(value: Float): Float =
        lengthMetric.convert(value.toDouble(), LengthMetric.CM).toFloat()
}
