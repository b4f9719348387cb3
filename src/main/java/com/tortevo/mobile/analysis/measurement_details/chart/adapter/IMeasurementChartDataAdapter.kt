/*
 * Defines the two kinds of input the measurement chart adapter turns into view models: a bare date
 * period with history, or chart data for a date range.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.adapter

import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import java.time.LocalDate

interface IMeasurementChartDataAdapter : IDataAdapter<IMeasurementChartDataAdapter.Args> {

    sealed class Args {
        class PeriodData(
            val startDate: LocalDate,
            val endDate: LocalDate,
            val history: List<MetricHistory>
        ) : Args()

        /**
         * When isFirstLoad is true the adapter builds a full initial chart state; otherwise it
         * rebuilds only the line data and y bounds.
         */
        class ChartData(
            val history: List<MetricHistory>,
            val rangeStartDate: LocalDate,
            val rangeEndDate: LocalDate,
            val isFirstLoad: Boolean,
            val visibleRangeDays: Long
        ) : Args()
    }
}
