/*
 * Groups two single-value summaries so they can be shown as one pair.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel

data class PairedSummaryVM(
    val first: SingleSummaryVM,
    val second: SingleSummaryVM,
)
