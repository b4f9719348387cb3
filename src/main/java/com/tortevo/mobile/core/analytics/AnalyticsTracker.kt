package com.tortevo.mobile.core.analytics

/**
 * Stand-in for the analytics service: tracking is not part of this app, so nothing is tracked.
 */
class AnalyticsTracker {

    fun trackScreen(screenName: String) {
    }
}
