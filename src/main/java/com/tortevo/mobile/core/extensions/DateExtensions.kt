package com.tortevo.mobile.core.extensions

import java.time.LocalDate
import java.time.ZoneId

/**
 * The start of this day in the given zone, in epoch milliseconds.
 */
fun LocalDate.toMillis(zoneId: ZoneId): Long = atStartOfDay(zoneId).toInstant().toEpochMilli()
