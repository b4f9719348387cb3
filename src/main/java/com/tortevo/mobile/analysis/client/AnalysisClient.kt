/*
 * Implements AnalysisApi by turning each call into one GET or POST on the shared ServerConnection.
 * path() fills each path template, always putting the exerciser id from settings in the first slot
 * and any caller argument after it. Reads go through the reified get helper, whose type parameter
 * is the method's return type; writes go through post, which hands back the response string. The
 * only extra logic is the language code added to exercise lookups and the JSON parse of the
 * strength calculation.
 */
package com.tortevo.mobile.analysis.client

import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestResultsDTO
import com.tortevo.mobile.analysis.muscle_imbalance.model.AnalysisMuscleImbalance
import com.tortevo.mobile.core.network.ServerConnection
import com.tortevo.mobile.core.settings.AppSettings
import java.util.Locale

/**
 * Parameter names sent alongside requests; each read pairs one of these names with its value.
 */
private const val PARAM_START_DATE = "startDate"
private const val PARAM_END_DATE = "endDate"
private const val PARAM_TYPES = "types"
private const val PARAM_LANG_CODE = "languageCode"
private const val PARAM_GRANULARITY = "granularity"
private const val PARAM_TIMEZONE = "timezone"
private const val PARAM_SHIFT = "shift"
private const val PARAM_EXERCISE_CODE = "exerciseCode"
private const val PARAM_EXERCISE_ID = "exerciseId"
private const val PARAM_MUSCLE_GROUP = "muscleGroup"
private const val PARAM_BODY_REGION = "bodyRegion"
private const val PARAM_IS_PUBLIC = "isPublic"
/**
 * Shared version segment; it is inlined into every path template below at compile time, so
 * changing it moves every endpoint at once.
 */
private const val apiVersion_1_0 = "v1.0"
/**
 * Templates with two %s slots, the exerciser id and then the category URL part; for example,
 * category cardio gives /measurements/api/v1.0/exercisers/<id>/cardio/history.
 */
private const val PATH_CATEGORY_METRIC_HISTORY = "/measurements/api/${apiVersion_1_0}/exercisers/%s/%s/history"
private const val PATH_CATEGORY_LATEST_METRIC_VALUES = "/measurements/api/${apiVersion_1_0}/exercisers/%s/%s/latest"
private const val PATH_CALCULATE_TEST_RESULTS = "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/calculate"
private const val PATH_SUBMIT_TEST_RESULTS = "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength"
/**
 * Same string as PATH_SUBMIT_TEST_RESULTS; only whether it is sent through get or post tells
 * reading the log from submitting results apart.
 */
private const val PATH_STRENGTH_LOG = "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength"
private const val PATH_CARDIO_LOG = "/measurements/api/${apiVersion_1_0}/exercisers/%s/cardio"
private const val PATH_METABOLIC_LOG = "/measurements/api/${apiVersion_1_0}/exercisers/%s/body-measurements"
private const val PATH_METABOLIC_SUMMARY_YEARLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/body/summary/yearly"
private const val PATH_METABOLIC_SUMMARY_MONTHLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/body/summary/monthly"
private const val PATH_CARDIO_SUMMARY_YEARLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/cardio/summary/yearly"
private const val PATH_CARDIO_SUMMARY_MONTHLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/cardio/summary/monthly"
private const val PATH_STRENGTH_SUMMARY_MONTHLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/summary/monthly"
private const val PATH_STRENGTH_SUMMARY_YEARLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/summary/yearly"
private const val PATH_STRENGTH_TEST_LIST =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/latest"
private const val PATH_MUSCLE_IMBALANCE  =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/muscleimbalances"
private const val PATH_EXERCISES_LIST =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/exercises"
private const val PATH_BIO_AGE_SUMMARY =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/bioage"
private const val PATH_BIO_AGE_SUMMARY_MONTHLY =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/bioage/summary/monthly"
private const val PATH_BIO_AGE_SUMMARY_YEARLY =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/bioage/summary/yearly"
private const val PATH_EXERCISE_BY_CODE =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/exercises/%s"
/**
 * The second slot takes the caller's urlSuffix as is, so a suffix containing slashes adds path
 * segments.
 */
private const val PATH_ADD_NEW_VALUE =  "/measurements/api/${apiVersion_1_0}/exercisers/%s/%s"
private const val PATH_RANKING_PRIVACY = "/analysis/api/${apiVersion_1_0}/exercisers/%s/ranking/privacy"

/**
 * Talks to the measurements and analysis server through the app's server connection, for the
 * signed-in exerciser. Every call blocks; a status outside 2xx throws an IOException.
 */
class AnalysisClient(private val settings: AppSettings) : AnalysisApi {

    /**
     * One connection built from the same settings used for the exerciser id; every request in this
     * class goes through it.
     */
    private val connection = ServerConnection(settings)

    override fun getMetabolicSummaryYearly(shift: Int): AnalysisSummaryDetails =
        get(path(PATH_METABOLIC_SUMMARY_YEARLY), PARAM_SHIFT to shift)

    override fun getMetabolicSummaryMonthly(shift: Int): AnalysisSummaryDetails =
        get(path(PATH_METABOLIC_SUMMARY_MONTHLY), PARAM_SHIFT to shift)

    override fun getCardioSummaryYearly(shift: Int): AnalysisSummaryDetails =
        get(path(PATH_CARDIO_SUMMARY_YEARLY), PARAM_SHIFT to shift)

    override fun getCardioSummaryMonthly(shift: Int): AnalysisSummaryDetails =
        get(path(PATH_CARDIO_SUMMARY_MONTHLY), PARAM_SHIFT to shift)

    override fun getBioAgeSummaryMonthly(shift: Int): AnalysisSummaryDetails =
        get(path(PATH_BIO_AGE_SUMMARY_MONTHLY), PARAM_SHIFT to shift)

    override fun getBioAgeSummaryYearly(shift: Int): AnalysisSummaryDetails =
        get(path(PATH_BIO_AGE_SUMMARY_YEARLY), PARAM_SHIFT to shift)

    override fun getMusclesSummaryMonthly(shift: Int, exerciseCode: String): AnalysisSummaryDetails =
        get(path(PATH_STRENGTH_SUMMARY_MONTHLY), PARAM_SHIFT to shift, PARAM_EXERCISE_CODE to exerciseCode)

    override fun getMusclesSummaryYearly(shift: Int, exerciseCode: String): AnalysisSummaryDetails =
        get(path(PATH_STRENGTH_SUMMARY_YEARLY), PARAM_SHIFT to shift, PARAM_EXERCISE_CODE to exerciseCode)

    /**
     * No parameters; T is inferred as AnalysisBioAgeSummary from the declared return type.
     */
    override fun getBioAgeSummary(): AnalysisBioAgeSummary = get(path(PATH_BIO_AGE_SUMMARY))

    override fun getMusclesHistoryLog(startDate: String, endDate: String, exerciseId: String): List<StrengthMeasurements> =
        get(path(PATH_STRENGTH_LOG), PARAM_START_DATE to startDate, PARAM_END_DATE to endDate, PARAM_EXERCISE_ID to exerciseId)

    override fun getCardioHistoryLog(startDate: String, endDate: String, cardioType: String): List<AnalysisLogMeasurement> =
        get(path(PATH_CARDIO_LOG), PARAM_START_DATE to startDate, PARAM_END_DATE to endDate, PARAM_TYPES to cardioType)

    override fun getMetabolicHistoryLog(startDate: String, endDate: String, metabolicType: String): List<AnalysisLogMeasurement> =
        get(path(PATH_METABOLIC_LOG), PARAM_START_DATE to startDate, PARAM_END_DATE to endDate, PARAM_TYPES to metabolicType)

    /**
     * A null muscleGroup is still passed as a pair with a null value; no filtering happens here.
     */
    override fun getMuscleImbalance(muscleGroup: String?): List<AnalysisMuscleImbalance> =
        get(path(PATH_MUSCLE_IMBALANCE), PARAM_MUSCLE_GROUP to muscleGroup)

    override fun getStrengthMeasurementsTestList(): List<StrengthMeasurements> = get(path(PATH_STRENGTH_TEST_LIST))

    /**
     * The language code is read from the device default locale at call time, so a locale change
     * affects the next request without rebuilding the client.
     */
    override fun getExercisesList(bodyRegion: String?): List<AnalysisExercise> =
        get(path(PATH_EXERCISES_LIST), PARAM_BODY_REGION to bodyRegion, PARAM_LANG_CODE to languageCode())

    override fun getExerciseByCode(code: String): AnalysisExercise =
        get(path(PATH_EXERCISE_BY_CODE, code), PARAM_LANG_CODE to languageCode())

    /**
     * metricTypes is passed as the whole list under the single types key, not expanded into
     * separate pairs here.
     */
    override fun getCategoryMetricHistory(
        categoryUrlPart: String, metricTypes: List<String>,
        startDate: String, endDate: String, granularity: String, timezone: String
    ): List<MetricHistory> = get(
        path(PATH_CATEGORY_METRIC_HISTORY, categoryUrlPart),
        PARAM_TYPES to metricTypes, PARAM_START_DATE to startDate, PARAM_END_DATE to endDate,
        PARAM_GRANULARITY to granularity, PARAM_TIMEZONE to timezone
    )

    override fun getCategoryLatestMetricValues(categoryUrlPart: String, metricTypes: List<String>): List<MetricValue> =
        get(path(PATH_CATEGORY_LATEST_METRIC_VALUES, categoryUrlPart), PARAM_TYPES to metricTypes)

    /**
     * post returns the body as a string, which the connection's Jackson mapper then parses into
     * AnalysisTestResultsDTO; readValue takes the target type from the declared return type.
     */
    override fun calculateStrengthTestResults(results: AnalysisSubmitNewTestDTO): AnalysisTestResultsDTO =
        connection.mapper.readValue(post(path(PATH_CALCULATE_TEST_RESULTS), results))

    override fun submitTestResults(results: AnalysisSubmitNewTestDTO): String =
        post(path(PATH_SUBMIT_TEST_RESULTS), results)

    override fun submitNewValue(urlSuffix: String, data: AnalysisSubmitNewTestSetDTO): String =
        post(path(PATH_ADD_NEW_VALUE, urlSuffix), data)

    /**
     * The body is a one-entry map from isPublic to the flag, and the response string is dropped.
     */
    override fun updateRankigPrivacy(isPublic: Boolean) {
        post(path(PATH_RANKING_PRIVACY), mapOf(PARAM_IS_PUBLIC to isPublic))
    }

    /**
     * String.format fills the first %s with settings.exerciserId and any later ones from args in
     * order, using the default locale. A template with more slots than supplied values throws
     * MissingFormatArgumentException, while surplus args are ignored. For example,
     * PATH_EXERCISE_BY_CODE with code squat yields
     * /measurements/api/v1.0/exercisers/<id>/exercises/squat.
     */
    private fun path(format: String, vararg args: String) = String.format(format, settings.exerciserId, *args)

    /**
     * Locale.language gives only the lowercase ISO 639 code, without the country part; for
     * example, an English (US) default locale gives en.
     */
    private fun languageCode() = Locale.getDefault().language

    /**
     * inline with reified T lets each override name its result type once, in its signature, and
     * have it reach connection.get; params are passed through as given.
     */
    private inline fun <reified T> get(path: String, vararg params: Pair<String, Any?>): T = connection.get(path, *params)

    /**
     * The return type is inferred from connection.post, and the callers above use it as a String.
     */
    private fun post(path: String, body: Any) = connection.post(path, body)
}
