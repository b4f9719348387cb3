package com.tortevo.mobile.analysis.intro_screen

import androidx.fragment.app.Fragment

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisIntroScreenFragment : Fragment()
