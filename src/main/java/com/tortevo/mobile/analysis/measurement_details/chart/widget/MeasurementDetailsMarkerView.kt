/*
 * Fills the popup that the chart shows over a selected point. The chart passes the point's entry
 * to refreshContent, which writes the formatted value and unit to one text view and the date to
 * the other, and then lets the base class lay out the marker.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.tortevo.mobile.analysis.R
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Shows the value of a selected chart point with its unit and date, taken from the point's
 * MeasurementDetailsMarkerVM.
 */
class MeasurementDetailsMarkerView(context: Context) :
    MarkerView(context, R.layout.measurement_details_marker_view) {

    private val valueView: TextView = findViewById(R.id.marker_value)
    private val dateView: TextView = findViewById(R.id.marker_date)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // Entries whose data is not a MeasurementDetailsMarkerVM still show their number, but with
        // no unit, no date and the text colour of the previous point.
        val markerVM = e.data as? MeasurementDetailsMarkerVM
        // The number uses the default locale, and an empty unit is dropped. For example, y 72.5
        // with unit "kg" gives "72.5 kg", and with unit "" gives "72.5".
        valueView.text = listOfNotNull(NumberFormat.getInstance().format(e.y), markerVM?.unit)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
        markerVM?.let { valueView.setTextColor(it.color) }
        dateView.text = markerVM?.date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)).orEmpty()
        // Runs last so that the base class measures and lays out the marker with the new texts.
        super.refreshContent(e, highlight)
    }
}
