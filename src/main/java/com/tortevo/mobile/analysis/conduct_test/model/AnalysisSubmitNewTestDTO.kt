/*
 * A new-test submission type that declares no members.
 */
package com.tortevo.mobile.analysis.conduct_test.model

class AnalysisSubmitNewTestDTO
