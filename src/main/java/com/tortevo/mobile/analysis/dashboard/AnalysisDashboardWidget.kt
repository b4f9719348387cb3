package com.tortevo.mobile.analysis.dashboard

import android.appwidget.AppWidgetProvider

/**
 * The analysis widget of the home screen, which lies outside this part of the app.
 */
class AnalysisDashboardWidget : AppWidgetProvider()
