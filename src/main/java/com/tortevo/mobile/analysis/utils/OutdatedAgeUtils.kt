package com.tortevo.mobile.analysis.utils

import java.time.Instant

object OutdatedAgeUtils {

    /**
     * True when the age, created at createdAtTime (an ISO-8601 instant), is older than its
     * layer's lastUpdateTime (epoch milliseconds): the new age is still being worked out.
     */
    fun isDataOutdated(createdAtTime: String, lastUpdateTime: Long): Boolean =
        Instant.parse(createdAtTime).toEpochMilli() < lastUpdateTime
}
