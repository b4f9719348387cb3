package com.tortevo.mobile.analysis.historical_view.details_activity

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisDetailsActivity : AppCompatActivity()
