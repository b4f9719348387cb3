/*
 * Valid only when every status is OK; an empty list counts as valid.
 */
package com.tortevo.mobile.analysis.conduct_test.model

data class AnalysisTestDataValidationResult(val statuses: List<AnalysisTestDataValidationStatus>) {
    val isValid get() = statuses.all { it.issue == AnalysisTestDataValidationIssue.OK }
}
