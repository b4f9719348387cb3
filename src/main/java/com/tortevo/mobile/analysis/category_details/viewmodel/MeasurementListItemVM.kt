/*
 * Describes one measurement row as a value type; pairedVM and singleVM both default to null, and
 * nothing here requires exactly one of them to be set.
 */
package com.tortevo.mobile.analysis.category_details.viewmodel

import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedSummaryVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM

data class MeasurementListItemVM(val label: String, val date: String,
                                 val shouldShowValues: Boolean,
                                 val pairedVM: PairedSummaryVM? = null,
                                 val singleVM: SingleSummaryVM? = null,
)
