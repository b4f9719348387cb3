package com.tortevo.mobile.analysis.home

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisHomeActivity : AppCompatActivity()
