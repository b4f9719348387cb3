package com.tortevo.mobile.analysis.muscle_imbalance

import androidx.fragment.app.Fragment

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisMuscleImbalanceFragment : Fragment()
