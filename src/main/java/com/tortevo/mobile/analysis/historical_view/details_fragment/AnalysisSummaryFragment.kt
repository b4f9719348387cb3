package com.tortevo.mobile.analysis.historical_view.details_fragment

import androidx.fragment.app.Fragment

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisSummaryFragment : Fragment()
