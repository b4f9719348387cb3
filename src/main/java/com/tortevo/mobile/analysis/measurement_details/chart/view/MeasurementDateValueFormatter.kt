package com.tortevo.mobile.analysis.measurement_details.chart.view

import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToLong

/**
 * Labels x values (epoch days) with their month when yearly, else with their day and month.
 */
class MeasurementDateValueFormatter(isYearly: Boolean) : ValueFormatter() {

    private val formatter = DateTimeFormatter.ofPattern(if (isYearly) "MMM" else "d MMM")

    override fun getFormattedValue(value: Float): String =
        LocalDate.ofEpochDay(value.roundToLong()).format(formatter)
}
