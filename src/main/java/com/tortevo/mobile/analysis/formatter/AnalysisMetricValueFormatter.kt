/*
 * Turns a raw analysis value into display text, choosing precision and unit from the age type, and
 * for metabolic age from the metric's enum name. Metabolic weight, length, area and volume values
 * are sent to private helpers that read the user's unit setting and, when it is not metric,
 * convert before formatting. Three lazily built US-locale formatters are shared by all paths, so
 * output always uses a dot as the decimal mark and has no thousands separators, for example 1250.0
 * prints as "1250", not "1,250".
 */
package com.tortevo.mobile.analysis.formatter

import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.model.metrics.AreaMetric
import com.tortevo.mobile.core.model.metrics.LengthMetric
import com.tortevo.mobile.core.model.metrics.VolumeMetric
import com.tortevo.mobile.core.model.metrics.WeightMetric
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class AnalysisMetricValueFormatter @Inject constructor(private val userProfileMetrics: UserProfileMetrics) {

    /**
     * Prints whole numbers only. The JDK default HALF_EVEN rounding means 2.5 gives "2" while 3.5
     * gives "4".
     */
    private val roundNumberFormatter by lazy {
        NumberFormat.getIntegerInstance(Locale.US).also { it.isGroupingUsed = false }
    }

    /**
     * Keeps at most one fraction digit and drops trailing zeros, so 72.46 prints as "72.5" and
     * 70.0 prints as "70".
     */
    private val shortDecimalFormatter by lazy {
        NumberFormat.getInstance(Locale.US).also { it.isGroupingUsed = false; it.maximumFractionDigits = 1 }
    }

    /**
     * Allows two fraction digits, but no path in this class uses it.
     */
    private val longDecimalFormatter by lazy {
        NumberFormat.getInstance(Locale.US).also { it.isGroupingUsed = false; it.maximumFractionDigits = 2 }
    }

    /**
     * FLEX_AGE and every age type other than METABOLIC_AGE print as rounded integers, whatever
     * metricType holds.
     */
    fun formatMetricValue(ageType: AgeType, metricType: String, value: Double): String {
        return when (ageType) {
            AgeType.FLEX_AGE -> roundNumberFormatter.format(value)
            AgeType.METABOLIC_AGE -> {
                // valueOf throws IllegalArgumentException when metricType is not an exact constant
                // name. Because this when returns a value and has no else branch, adding a
                // MetabolicType2 constant breaks compilation until the constant is placed in a
                // group.
                when (MetabolicType2.valueOf(metricType)) {
                    MetabolicType2.WEIGHT_KG,
                    MetabolicType2.BODY_FAT_MASS_KG,
                    MetabolicType2.SKELETAL_MUSCLE_MASS_KG,
                    MetabolicType2.FAT_FREE_MASS_KG,
                    MetabolicType2.VISCERAL_ADIPOSE_TISSUE_KG,
                    MetabolicType2.BODY_PROTEIN_KG,
                    MetabolicType2.BODY_MINERALS_KG,
                    MetabolicType2.SOFT_LEAN_MASS_KG,
                    MetabolicType2.SEGMENTAL_LEAN_LEFT_ARM_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_LEG_KG,
                    MetabolicType2.SEGMENTAL_LEAN_RIGHT_ARM_KG,
                    MetabolicType2.SEGMENTAL_LEAN_TRUNK_KG,
                    MetabolicType2.SEGMENTAL_LEAN_LEFT_LEG_KG,
                    MetabolicType2.SEGMENTAL_LEAN_RIGHT_LEG_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_LEFT_ARM_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_ARM_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_TRUNK_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_LEFT_LEG_KG -> formatWeight(value)
                    // Ratios, indices, percentages and phase angle keep one decimal and are never
                    // unit-converted.
                    MetabolicType2.BMI,
                    MetabolicType2.BODY_FAT_PERCENTS,
                    MetabolicType2.FAT_MASS_INDEX,
                    MetabolicType2.SKELETAL_MUSCLE_MASS_PERCENTS,
                    MetabolicType2.FAT_FREE_MASS_PERCENTS,
                    MetabolicType2.FAT_FREE_MASS_INDEX,
                    MetabolicType2.WAIST_TO_HIP_RATIO,
                    MetabolicType2.ECW_TBW_PERCENT,
                    MetabolicType2.BODY_PHASE_ANGLE -> shortDecimalFormatter.format(value)
                    // Energy expenditure and these two percentages print as whole numbers.
                    MetabolicType2.BODY_MUSCLE_PERCENTS,
                    MetabolicType2.BODY_WATER_PERCENTS,
                    MetabolicType2.TOTAL_ENERGY_EXPENDITURE,
                    MetabolicType2.RESTING_ENERGY_EXPENDITURE -> roundNumberFormatter.format(value)
                    MetabolicType2.WAIST_CM,
                    MetabolicType2.HIP_CM -> formatLength(value)
                    MetabolicType2.VISCERAL_FAT_AREA_CM2 -> formatArea(value)
                    MetabolicType2.BODY_WATER_LITER,
                    MetabolicType2.EXTRA_CELLULAR_WATER_LITER,
                    MetabolicType2.INTRA_CELLULAR_WATER_LITER -> formatVolume(value)
                }
            }
            else -> roundNumberFormatter.format(value)
        }
    }

    /**
     * Metric weights keep one decimal. Otherwise the value goes through KG.convert with LBS as the
     * target and is rounded to a whole number.
     */
    private fun formatWeight(value: Double): String {
        return if (userProfileMetrics.isMetricSystem()) {
            shortDecimalFormatter.format(value)
        } else {
            roundNumberFormatter.format(WeightMetric.KG.convert(value, WeightMetric.LBS))
        }
    }

    /**
     * Length and area use the same pattern: converted only for non-metric users, then always
     * printed as integers.
     */
    private fun formatLength(value: Double): String {
        val lengthInCurrentUnits = if (userProfileMetrics.isMetricSystem()) {
            value
        } else {
            LengthMetric.CM.convert(value, LengthMetric.INCHES)
        }
        return roundNumberFormatter.format(lengthInCurrentUnits)
    }

    private fun formatArea(value: Double): String {
        val areaInCurrentUnits = if (userProfileMetrics.isMetricSystem()) {
            value
        } else {
            AreaMetric.SQUARE_CM.convert(value, AreaMetric.SQUARE_INCH)
        }
        return roundNumberFormatter.format(areaInCurrentUnits)
    }

    /**
     * Volume is the only converted unit that keeps one decimal in both systems.
     */
    private fun formatVolume(value: Double): String {
        val volumeInCurrentUnits = if (userProfileMetrics.isMetricSystem()) {
            value
        } else {
            VolumeMetric.LITER.convert(value, VolumeMetric.FLUID_OUNCE)
        }
        return shortDecimalFormatter.format(volumeInCurrentUnits)
    }

}
