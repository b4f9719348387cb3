/*
 * An analysis exercise type that declares no members.
 */
package com.tortevo.mobile.analysis.client.dto

class AnalysisExercise
