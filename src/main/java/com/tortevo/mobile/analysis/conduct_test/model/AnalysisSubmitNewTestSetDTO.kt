/*
 * One set of a submitted test, made of its measurements.
 */
package com.tortevo.mobile.analysis.conduct_test.model

data class AnalysisSubmitNewTestSetDTO(val measurements: List<AnalysisTestMeasurement>)
