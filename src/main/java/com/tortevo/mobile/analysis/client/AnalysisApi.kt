/*
 * Declares the read and write operations of the measurements and analysis backend that the
 * analysis feature uses. Every method returns its result directly, with no callback or suspend, so
 * callers wait for it; AnalysisClient is the implementation in this code. Reads cover monthly and
 * yearly summaries, history logs over a date range, latest values and exercise lookups; writes
 * cover test results, new values and ranking privacy.
 */
package com.tortevo.mobile.analysis.client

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

interface AnalysisApi {
    fun getMetabolicSummaryYearly(shift: Int): AnalysisSummaryDetails
    fun getMetabolicSummaryMonthly(shift: Int): AnalysisSummaryDetails
    fun getCardioSummaryYearly(shift: Int): AnalysisSummaryDetails
    fun getCardioSummaryMonthly(shift: Int): AnalysisSummaryDetails
    fun getBioAgeSummaryMonthly(shift: Int): AnalysisSummaryDetails
    fun getBioAgeSummaryYearly(shift: Int): AnalysisSummaryDetails
    /**
     * The strength summaries need an exercise code besides the shift; the other summary reads take
     * only the shift.
     */
    fun getMusclesSummaryMonthly(shift: Int, exerciseCode: String): AnalysisSummaryDetails
    fun getMusclesSummaryYearly(shift: Int, exerciseCode: String): AnalysisSummaryDetails
    fun getBioAgeSummary(): AnalysisBioAgeSummary
    fun getMusclesHistoryLog(startDate: String, endDate: String, exerciseId: String): List<StrengthMeasurements>
    fun getCardioHistoryLog(startDate: String, endDate: String, cardioType: String): List<AnalysisLogMeasurement>
    fun getMetabolicHistoryLog(startDate: String, endDate: String, metabolicType: String): List<AnalysisLogMeasurement>
    fun getMuscleImbalance(muscleGroup: String?): List<AnalysisMuscleImbalance>
    fun getStrengthMeasurementsTestList(): List<StrengthMeasurements>
    fun getExercisesList(bodyRegion: String?): List<AnalysisExercise>
    fun getExerciseByCode(code: String): AnalysisExercise
    /**
     * In AnalysisClient the date, granularity and timezone strings go to the connection unchanged,
     * with no format check.
     */
    fun getCategoryMetricHistory(
        categoryUrlPart: String, metricTypes: List<String>,
        startDate: String, endDate: String,  granularity: String, timezone: String
    ): List<MetricHistory>
    fun getCategoryLatestMetricValues(categoryUrlPart: String, metricTypes: List<String>): List<MetricValue>
    /**
     * This returns a parsed result, while submitTestResults and submitNewValue return the raw
     * response string.
     */
    fun calculateStrengthTestResults(results: AnalysisSubmitNewTestDTO): AnalysisTestResultsDTO
    fun submitTestResults(results: AnalysisSubmitNewTestDTO): String
    fun submitNewValue(urlSuffix: String, data: AnalysisSubmitNewTestSetDTO): String
    fun updateRankigPrivacy(isPublic: Boolean)
}
