package com.tortevo.mobile.analysis.test_list

import androidx.fragment.app.Fragment

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisTestListFragment : Fragment()
