package com.tortevo.mobile.core.model

/**
 * The user's unit system.
 */
class UserProfileMetrics(private val metricSystem: Boolean) {

    fun isMetricSystem() = metricSystem
}
