package com.tortevo.mobile.analysis.measurement_details.chart.adapter

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * Splits entries sorted by x (days) into runs: a run ends where the next entry is more than
 * minDaysGap days after it, so no line is drawn across such a gap.
 */
fun List<Entry>.chunkedByDays(minDaysGap: Long): List<List<Entry>> =
    fold(mutableListOf<MutableList<Entry>>()) { chunks, entry ->
        val last = chunks.lastOrNull()
        if (last != null && entry.x - last.last().x <= minDaysGap) {
            last += entry
        } else {
            chunks += mutableListOf(entry)
        }
        chunks
    }

/**
 * One line per run, in the given colour; dashed when isDashed (the second metric of a pair).
 */
fun List<List<Entry>>.toLineDataSets(color: Int, isDashed: Boolean): List<LineDataSet> = map { entries ->
    LineDataSet(entries, "").apply {
        setColor(color)
        setCircleColor(color)
        lineWidth = 2f
        setDrawValues(false)
        setDrawHighlightIndicators(false)
        if (isDashed) {
            enableDashedLine(8f, 4f, 0f)
        }
    }
}

/**
 * An invisible line that only makes the x axis span its entries.
 */
fun List<Entry>.toFakeLineDataSet(): LineDataSet = LineDataSet(this, "").apply {
    setColor(Color.TRANSPARENT)
    setDrawCircles(false)
    setDrawValues(false)
    isHighlightEnabled = false
}
