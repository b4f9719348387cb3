package com.tortevo.mobile.analysis.client.dto

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The calendar day of the value's createdAt instant in the given zone. */
fun MetricValue.getLocalDate(zoneId: ZoneId): LocalDate =
        Instant.parse(createdAt).atZone(zoneId).toLocalDate()

@JvmName("getLocalDateOf")
fun getLocalDate(value: MetricValue, zoneId: ZoneId): LocalDate = value.getLocalDate(zoneId)

/** The newer of the two values by createdAt; when only one is given, that one. */
@Suppress("UNUSED_PARAMETER")
fun getNearestValue(first: MetricValue?, second: MetricValue?, zoneId: ZoneId): MetricValue? = when {
    first == null -> second
    second == null -> first
    Instant.parse(second.createdAt).isAfter(Instant.parse(first.createdAt)) -> second
    else -> first
}
