/*
 * Chooses the unit string shown after an analysis value. The category is checked first; metabolic
 * metric names are then looked up as MetabolicType2 constants and sorted into unit groups. Length,
 * mass, area and volume groups follow the user's unit system, while the other groups always give
 * the same string.
 */
package com.tortevo.mobile.analysis.usecase

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.model.UserProfileMetrics
import javax.inject.Inject

/**
 * The units of the values that AnalysisMetricValueFormatter formats, grouped as it groups them.
 */
class AnalysisUnitUseCase @Inject constructor(
    private val context: Context,
    private val userProfileMetrics: UserProfileMetrics
) : IAnalysisUnitUseCase {

    /**
     * Only flexibility and metabolic values have units; every other category gives "". metricType
     * must be a MetabolicType2 name for metabolic values, because valueOf throws
     * IllegalArgumentException otherwise.
     */
    override fun getUnitFor(ageType: AgeType, metricType: String): String = when (ageType) {
        AgeType.FLEX_AGE -> context.getString(R.string.unit_degree)
        AgeType.METABOLIC_AGE -> getMetabolicUnit(MetabolicType2.valueOf(metricType))
        else -> ""
    }

    /**
     * The when has no else, so Kotlin requires every MetabolicType2 constant to appear in it; a
     * new constant has to be placed in one of these groups.
     */
    private fun getMetabolicUnit(type: MetabolicType2): String = when (type) {
        // The mass values, including every segmental side and trunk value, use kilograms or
        // pounds.
        MetabolicType2.WEIGHT_KG,
        MetabolicType2.BODY_FAT_MASS_KG,
        MetabolicType2.SKELETAL_MUSCLE_MASS_KG,
        MetabolicType2.FAT_FREE_MASS_KG,
        MetabolicType2.VISCERAL_ADIPOSE_TISSUE_KG,
        MetabolicType2.BODY_PROTEIN_KG,
        MetabolicType2.BODY_MINERALS_KG,
        MetabolicType2.SOFT_LEAN_MASS_KG,
        MetabolicType2.SEGMENTAL_LEAN_LEFT_ARM_KG,
        MetabolicType2.SEGMENTAL_LEAN_RIGHT_ARM_KG,
        MetabolicType2.SEGMENTAL_LEAN_LEFT_LEG_KG,
        MetabolicType2.SEGMENTAL_LEAN_RIGHT_LEG_KG,
        MetabolicType2.SEGMENTAL_LEAN_TRUNK_KG,
        MetabolicType2.SEGMENTAL_MUSCLE_LEFT_ARM_KG,
        MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_ARM_KG,
        MetabolicType2.SEGMENTAL_MUSCLE_LEFT_LEG_KG,
        MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_LEG_KG,
        MetabolicType2.SEGMENTAL_MUSCLE_TRUNK_KG -> byUnitSystem(R.string.unit_kg, R.string.unit_lbs)
        // Waist and hip use centimetres or inches. For example, WAIST_CM for an imperial user
        // gives the unit_inch string.
        MetabolicType2.WAIST_CM,
        MetabolicType2.HIP_CM -> byUnitSystem(R.string.unit_cm, R.string.unit_inch)
        MetabolicType2.VISCERAL_FAT_AREA_CM2 -> byUnitSystem(R.string.unit_square_cm, R.string.unit_square_inch)
        // The water volumes use litres or fluid ounces.
        MetabolicType2.BODY_WATER_LITER,
        MetabolicType2.EXTRA_CELLULAR_WATER_LITER,
        MetabolicType2.INTRA_CELLULAR_WATER_LITER -> byUnitSystem(R.string.unit_liter, R.string.unit_fluid_ounce)
        // Percent values keep the same unit in both systems.
        MetabolicType2.BODY_FAT_PERCENTS,
        MetabolicType2.BODY_MUSCLE_PERCENTS,
        MetabolicType2.SKELETAL_MUSCLE_MASS_PERCENTS,
        MetabolicType2.FAT_FREE_MASS_PERCENTS,
        MetabolicType2.BODY_WATER_PERCENTS,
        MetabolicType2.ECW_TBW_PERCENT -> context.getString(R.string.unit_percent)
        MetabolicType2.TOTAL_ENERGY_EXPENDITURE,
        MetabolicType2.RESTING_ENERGY_EXPENDITURE -> context.getString(R.string.unit_kcal)
        MetabolicType2.BODY_PHASE_ANGLE -> context.getString(R.string.unit_degree)
        // The index and ratio values have no unit and give "".
        MetabolicType2.BMI,
        MetabolicType2.FAT_MASS_INDEX,
        MetabolicType2.FAT_FREE_MASS_INDEX,
        MetabolicType2.WAIST_TO_HIP_RATIO -> ""
    }

    /**
     * Reads the unit system on every call, so a change in the user's setting shows on the next
     * lookup.
     */
    private fun byUnitSystem(metricUnit: Int, imperialUnit: Int): String =
        context.getString(if (userProfileMetrics.isMetricSystem()) metricUnit else imperialUnit)
}
