/*
 * Checks how AnalysisMetricValueFormatter turns a category, metric type name and value into
 * display text for metric and imperial users. Flex and other non-metabolic categories round to
 * whole numbers. Metabolic types either keep one decimal or round. Imperial users see weight in
 * lbs, length in inches, area in square inches and volume in fluid ounces.
 */
package com.tortevo.mobile.analysis.formatter

import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.AgeType.FLEX_AGE
import com.tortevo.mobile.analysis.model.AgeType.METABOLIC_AGE
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.model.UserProfileMetrics
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalysisMetricValueFormatterTest {

    private val metric = AnalysisMetricValueFormatter(UserProfileMetrics(true))
    private val imperial = AnalysisMetricValueFormatter(UserProfileMetrics(false))

    /**
     * Fixes the category to metabolic, so tests pass only the type and value.
     */
    private fun AnalysisMetricValueFormatter.format(type: MetabolicType2, value: Double) =
        formatMetricValue(METABOLIC_AGE, type.name, value)

    @Test
    fun `flex and other categories are rounded to whole numbers`() {
        assertEquals("43", metric.formatMetricValue(FLEX_AGE, "HIP_EXTENSION_LEFT_DEGREE", 42.6))
        assertEquals("43", imperial.formatMetricValue(FLEX_AGE, "HIP_EXTENSION_LEFT_DEGREE", 42.6))
        assertEquals("1234", metric.formatMetricValue(AgeType.CARDIO_AGE, "VO2MAX", 1234.4))
    }

    @Test
    fun `ratios, indices and some percentages keep one decimal in both systems`() {
        assertEquals("22.5", metric.format(MetabolicType2.BMI, 22.46))
        // A whole value shows without a trailing ".0".
        assertEquals("22", metric.format(MetabolicType2.BMI, 22.0))
        assertEquals("0.9", imperial.format(MetabolicType2.WAIST_TO_HIP_RATIO, 0.87))
    }

    @Test
    fun `other percentages and energy are rounded in both systems`() {
        assertEquals("56", metric.format(MetabolicType2.BODY_WATER_PERCENTS, 55.6))
        assertEquals("2345", imperial.format(MetabolicType2.TOTAL_ENERGY_EXPENDITURE, 2345.4))
    }

    @Test
    fun `weight keeps one decimal in kg and is rounded in lbs`() {
        assertEquals("72.5", metric.format(MetabolicType2.WEIGHT_KG, 72.46))
        // 72.46 kg × 2.20462 ≈ 159.7 lbs, which rounds to 160.
        assertEquals("160", imperial.format(MetabolicType2.WEIGHT_KG, 72.46))
    }

    @Test
    fun `length and area are rounded in metric and imperial units`() {
        assertEquals("80", metric.format(MetabolicType2.WAIST_CM, 80.4))
        // 80 cm ÷ 2.54 ≈ 31.5 in shows as 31. 120 cm² ÷ 6.4516 ≈ 18.6 in² shows as 19.
        assertEquals("31", imperial.format(MetabolicType2.WAIST_CM, 80.0))
        assertEquals("120", metric.format(MetabolicType2.VISCERAL_FAT_AREA_CM2, 120.2))
        assertEquals("19", imperial.format(MetabolicType2.VISCERAL_FAT_AREA_CM2, 120.0))
    }

    @Test
    fun `volume keeps one decimal in litres and fluid ounces`() {
        assertEquals("40.3", metric.format(MetabolicType2.BODY_WATER_LITER, 40.26))
        // 40 L × 33.814 ≈ 1352.56 fl oz, kept to one decimal.
        assertEquals("1352.6", imperial.format(MetabolicType2.BODY_WATER_LITER, 40.0))
    }
}
