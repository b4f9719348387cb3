/*
 * One measurement's check outcome and the range it was checked against.
 */
package com.tortevo.mobile.analysis.conduct_test.model

data class AnalysisTestDataValidationStatus(
        val measurement: String,
        val issue: AnalysisTestDataValidationIssue,
        val allowedRange: ClosedRange<Float>
)
