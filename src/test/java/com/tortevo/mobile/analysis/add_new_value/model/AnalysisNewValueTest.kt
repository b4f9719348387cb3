/*
 * Checks how each AnalysisNewValue validates the strings a user entered and converts them for
 * submission, in metric and imperial units. Validation yields one status per field, carrying its
 * issue and allowed range. Weight and length ranges are converted to the user's units, while
 * percentages are not. Submission converts imperial entries back to kg and cm, rounds waist and
 * hip to whole numbers typed integer, and sends the other values as numeric.
 */
package com.tortevo.mobile.analysis.add_new_value.model

import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue.BodyFat
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue.BodyMassIndex
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue.WaistHipRatio
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue.Weight
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue.EMPTY
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue.INVALID
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue.OK
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue.OUT_OF_RANGE
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestMeasurement
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.MeasurementsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalysisNewValueTest {

    private val metric = MeasurementsUseCase(UserProfileMetrics(true))
    private val imperial = MeasurementsUseCase(UserProfileMetrics(false))

    /**
     * Defaults to metric and keeps only each field's issue, in field order.
     */
    private fun issues(newValue: AnalysisNewValue, values: Map<String, String>, useCase: MeasurementsUseCase = metric) =
        newValue.validateWithValues(values, useCase).statuses.map { it.issue }

    @Test
    fun `validation marks empty, invalid and out of range values`() {
        // A field missing from the map counts as empty, so the absent hip gives the second EMPTY.
        assertEquals(listOf(EMPTY, EMPTY), issues(WaistHipRatio, mapOf("waist" to "")))
        // A trailing point makes the value INVALID. Plain "0" parses but falls below the 4..70
        // body fat range, so it is OUT_OF_RANGE.
        assertEquals(listOf(INVALID), issues(BodyFat, mapOf("bodyFat" to "0.")))
        assertEquals(listOf(OUT_OF_RANGE), issues(BodyFat, mapOf("bodyFat" to "0")))
        // A decimal comma is not accepted as a number.
        assertEquals(listOf(INVALID), issues(BodyFat, mapOf("bodyFat" to "12,5")))
        // Waist 39 is below the 40 cm lower bound. Hip 150 equals the upper bound, so the range is
        // inclusive.
        assertEquals(listOf(OUT_OF_RANGE, OK), issues(WaistHipRatio, mapOf("waist" to "39", "hip" to "150")))
        assertEquals(listOf(OK, OK), issues(BodyMassIndex, mapOf("weight" to "80.5", "height" to "180")))
    }

    @Test
    fun `weight and length ranges are converted to imperial units`() {
        // 30 kg is about 66.14 lbs, rounded up to 67, so 66 lbs is out of range.
        val weight = Weight.validateWithValues(mapOf("weight" to "66"), imperial).statuses.single()
        assertEquals(OUT_OF_RANGE, weight.issue)
        // 30..300 kg is 66.1..661.4 lbs; the lower bound is rounded up
        assertEquals(67f, weight.allowedRange.start)
        assertEquals(661.39f, weight.allowedRange.endInclusive, 0.01f)
        assertEquals(listOf(OK), issues(Weight, mapOf("weight" to "67"), imperial))
        assertEquals(listOf(OUT_OF_RANGE), issues(Weight, mapOf("weight" to "662"), imperial))
        // 40..150 cm is 15.7..59.1 in
        assertEquals(listOf(OK, OUT_OF_RANGE), issues(WaistHipRatio, mapOf("waist" to "16", "hip" to "60"), imperial))
        // a percentage is not converted
        assertEquals(4f..70f, BodyFat.validateWithValues(mapOf("bodyFat" to "20"), imperial).statuses.single().allowedRange)
    }

    @Test
    fun `submission converts back to metric and rounds hip and waist`() {
        // Waist 30 in × 2.54 = 76.2 rounds to 76, and hip 40 in × 2.54 = 101.6 rounds to 102.
        assertEquals(
            listOf(AnalysisTestMeasurement("waist", "76", "integer"), AnalysisTestMeasurement("hip", "102", "integer")),
            WaistHipRatio.toSubmitWithValues(mapOf("waist" to "30", "hip" to "40"), imperial).measurements
        )
        // 150 lbs ÷ 2.20462 ≈ 68.04 kg, so weight is compared with a tolerance. Height 70 in ×
        // 2.54 = 177.8 cm.
        val (weight, height) = BodyMassIndex.toSubmitWithValues(mapOf("weight" to "150", "height" to "70"), imperial).measurements
        assertEquals(68.04f, weight.value.toFloat(), 0.01f)
        assertEquals(AnalysisTestMeasurement("height", "177.8", "numeric"), height)
        assertEquals(
            listOf(AnalysisTestMeasurement("bodyFat", "21.5", "numeric")),
            BodyFat.toSubmitWithValues(mapOf("bodyFat" to "21.5"), imperial).measurements
        )
    }

    @Test
    fun `metric values are submitted unchanged except for the rounding of hip and waist`() {
        // Metric waist 80.6 rounds to 81.
        assertEquals(
            listOf(AnalysisTestMeasurement("waist", "81", "integer"), AnalysisTestMeasurement("hip", "100", "integer")),
            WaistHipRatio.toSubmitWithValues(mapOf("waist" to "80.6", "hip" to "100"), metric).measurements
        )
        // Height "180" comes back as "180.0", so numeric values are reformatted rather than passed
        // on exactly as typed.
        assertEquals(
            listOf(AnalysisTestMeasurement("weight", "80.5", "numeric"), AnalysisTestMeasurement("height", "180.0", "numeric")),
            BodyMassIndex.toSubmitWithValues(mapOf("weight" to "80.5", "height" to "180"), metric).measurements
        )
    }
}
