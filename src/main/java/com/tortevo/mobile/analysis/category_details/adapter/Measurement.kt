/*
 * Models one measurement row as either a single metric or a pair of values, each with an optional
 * date and a label.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.client.dto.MetricValue

import java.time.LocalDate

sealed class Measurement {

    abstract val date: LocalDate?

    abstract val label: String

    class Single(val metricId: String, val metricValue: MetricValue?, override val date: LocalDate?, override val label: String) : Measurement()

    /**
     * Either side of a pair may be null.
     */
    class Pair(val pairId: String, val firstValue: MetricValue?, val secondValue: MetricValue?,
               override val date: LocalDate?, override val label: String) : Measurement()
}
