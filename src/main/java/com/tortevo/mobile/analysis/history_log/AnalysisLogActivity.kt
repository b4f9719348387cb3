package com.tortevo.mobile.analysis.history_log

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisLogActivity : AppCompatActivity()
