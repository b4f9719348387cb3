/*
 * A model class with no members or behaviour.
 */
package com.tortevo.mobile.analysis.muscle_imbalance.model

class AnalysisMuscleImbalance
