/*
 * Describes each kind of manually entered health value as a parcelable singleton holding a server
 * URL suffix and the named measurements it collects, each with an input type and an allowed range.
 * Validation and submission both take the user's raw strings keyed by measurement name and walk
 * the same measurement set, treating a missing key as an empty string. Height, weight, hip and
 * waist go through IMeasurementsUseCase both ways: their ranges are converted before checking, and
 * their entered values are converted with its metric functions before being sent.
 */
package com.tortevo.mobile.analysis.add_new_value.model

import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationResult
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationStatus
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestMeasurement
import com.tortevo.mobile.core.extensions.tryParseFloat
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import kotlinx.android.parcel.Parcelize
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Measurement names should be unique within one value, because input values are looked up in a map
 * keyed by name.
 */
sealed class AnalysisNewValue(val urlSuffix: String, val measurements: Set<AnalysisNewValueMeasurement>) : Parcelable {

    @Parcelize
    object BloodPressure : AnalysisNewValue("bloodpressure", setOf(
            AnalysisNewValueMeasurement("systolic", "integer", 30f..200f),
            AnalysisNewValueMeasurement("diastolic", "integer", 30f..200f)
    ))

    @Parcelize
    object RestingHeartRate : AnalysisNewValue("restingheartrate", setOf(
            AnalysisNewValueMeasurement("bpm", "integer", 30f..230f)
    ))

    @Parcelize
    object Vo2Max : AnalysisNewValue("vo2max", setOf(
            AnalysisNewValueMeasurement("vo2Max", "numeric", 0f..100f)
    ))

    @Parcelize
    object Weight : AnalysisNewValue("weight", setOf(
            AnalysisNewValueMeasurement("weight", "numeric", 30f..300f)
    ))

    @Parcelize
    object BodyFat : AnalysisNewValue("bodyfat", setOf(
            AnalysisNewValueMeasurement("bodyFat", "numeric", 4f..70f)
    ))

    /**
     * Height is declared with type "text" here but is sent as "numeric" by getConvertedInputType.
     */
    @Parcelize
    object BodyMassIndex : AnalysisNewValue("bmi", setOf(
            AnalysisNewValueMeasurement("weight", "numeric", 30f..300f),
            AnalysisNewValueMeasurement("height", "text", 120f..250f)
    ))

    /**
     * This ratio's data is sent under the "circumference" suffix, not a ratio name.
     */
    @Parcelize
    object WaistHipRatio : AnalysisNewValue("circumference", setOf(
            AnalysisNewValueMeasurement("waist", "integer", 40f..150f),
            AnalysisNewValueMeasurement("hip", "integer", 40f..150f)
    ))

    @Parcelize
    object Waist : AnalysisNewValue("waist", setOf(
            AnalysisNewValueMeasurement("waist", "integer", 40f..150f)
    ))

    @Parcelize
    object Hip : AnalysisNewValue("hip", setOf(
            AnalysisNewValueMeasurement("hip", "integer", 40f..150f)
    ))

    /**
     * Builds one status per measurement in the set's order, each with its converted range so
     * callers can show the limits. For example, RestingHeartRate with "250" gives OUT_OF_RANGE
     * against 30..230, and with no "bpm" key gives EMPTY.
     */
    fun validateWithValues(values: Map<String, String>, measurementsUseCase: IMeasurementsUseCase): AnalysisTestDataValidationResult {
        return AnalysisTestDataValidationResult(
                measurements.map { measurement ->
                    val value = values[measurement.measurement] ?: ""
                    val allowedRange = getConvertedAllowedRange(measurement, measurementsUseCase)
                    AnalysisTestDataValidationStatus(
                            measurement.measurement,
                            when {
                                value.isEmpty() -> AnalysisTestDataValidationIssue.EMPTY
                                // "0." is rejected explicitly because it parses as 0.0, so Vo2Max,
                                // whose range starts at 0, would otherwise accept it as OK.
                                value == "0." -> AnalysisTestDataValidationIssue.INVALID
                                value.toFloatOrNull() == null -> AnalysisTestDataValidationIssue.INVALID
                                // Reaching this branch means the string already parsed, so toFloat
                                // cannot throw here.
                                !allowedRange.contains(value.toFloat()) -> AnalysisTestDataValidationIssue.OUT_OF_RANGE
                                else -> AnalysisTestDataValidationIssue.OK
                            },
                            allowedRange
                    )
                }
        )
    }

    /**
     * The lower bound is rounded up with ceil and the upper bound is left as converted. For
     * example, converted bounds of 66.14 and 661.39 become 67.0..661.39. Measurements other than
     * these four keep their declared range unchanged.
     */
    private fun getConvertedAllowedRange(measurement: AnalysisNewValueMeasurement, measurementsUseCase: IMeasurementsUseCase): ClosedRange<Float> {
        var allowedRange = measurement.allowedRange
        when (measurement.measurement) {
            "height" -> allowedRange = ceil(getConvertedLengthValue(allowedRange.start, measurementsUseCase)).rangeTo(getConvertedLengthValue(allowedRange.endInclusive, measurementsUseCase))
            "weight" -> allowedRange = ceil(getConvertedWeightValue(allowedRange.start, measurementsUseCase)).rangeTo(getConvertedWeightValue(allowedRange.endInclusive, measurementsUseCase))
            "hip" -> allowedRange = ceil(getConvertedLengthValue(allowedRange.start, measurementsUseCase)).rangeTo(getConvertedLengthValue(allowedRange.endInclusive, measurementsUseCase))
            "waist" -> allowedRange = ceil(getConvertedLengthValue(allowedRange.start, measurementsUseCase)).rangeTo(getConvertedLengthValue(allowedRange.endInclusive, measurementsUseCase))
        }
        return allowedRange
    }

    private fun getConvertedWeightValue(weightValue: Float, measurementsUseCase: IMeasurementsUseCase) = measurementsUseCase.getWeightValue(weightValue)

    private fun getConvertedLengthValue(lengthValue: Float, measurementsUseCase: IMeasurementsUseCase) = measurementsUseCase.getLengthValue(lengthValue)

    /**
     * Performs no validation of its own; each value is converted as entered, so callers should
     * check validateWithValues first.
     */
    fun toSubmitWithValues(values: Map<String, String>, measurementsUseCase: IMeasurementsUseCase): AnalysisSubmitNewTestSetDTO {
        return AnalysisSubmitNewTestSetDTO(
                measurements.map { measurement ->
                    AnalysisTestMeasurement(
                            measurement.measurement,
                            getConvertedMeasurementValue(values, measurement, measurementsUseCase),
                            getConvertedInputType(measurement)
                    )
                }
        )
    }

    // Height is always submitted as a numeric value
    private fun getConvertedInputType(measurement: AnalysisNewValueMeasurement) = when (measurement.measurement) {
        "height" -> "numeric"
        else -> measurement.type
    }

    /**
     * Hip and waist are rounded to whole numbers to match their "integer" type, while height and
     * weight keep the float's string form; any other measurement is passed through as the raw
     * entered string.
     */
    private fun getConvertedMeasurementValue(values: Map<String, String>, measurement: AnalysisNewValueMeasurement, measurementsUseCase: IMeasurementsUseCase): String {
        var value = values[measurement.measurement] ?: ""
        when (measurement.measurement) {
            "height" -> value = measurementsUseCase.getMetricLengthValue(value.tryParseFloat()).toString()
            "weight" -> value = measurementsUseCase.getMetricWeightValue(value.tryParseFloat()).toString()
            "hip" -> value = measurementsUseCase.getMetricLengthValue(value.tryParseFloat()).roundToInt().toString()
            "waist" -> value = measurementsUseCase.getMetricLengthValue(value.tryParseFloat()).roundToInt().toString()
        }
        return value
    }

}
