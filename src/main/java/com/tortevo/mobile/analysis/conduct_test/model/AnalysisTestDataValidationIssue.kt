/*
 * Check outcome for one value; only OK counts as valid.
 */
package com.tortevo.mobile.analysis.conduct_test.model

enum class AnalysisTestDataValidationIssue { OK, EMPTY, INVALID, OUT_OF_RANGE }
