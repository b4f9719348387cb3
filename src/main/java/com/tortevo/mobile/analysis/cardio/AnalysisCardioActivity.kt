package com.tortevo.mobile.analysis.cardio

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class AnalysisCardioActivity : AppCompatActivity()
