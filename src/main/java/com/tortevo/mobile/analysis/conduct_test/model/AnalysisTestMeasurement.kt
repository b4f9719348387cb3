/*
 * One test measurement: its name, its value as text and its type.
 */
package com.tortevo.mobile.analysis.conduct_test.model

data class AnalysisTestMeasurement(val measurement: String, val value: String, val type: String)
