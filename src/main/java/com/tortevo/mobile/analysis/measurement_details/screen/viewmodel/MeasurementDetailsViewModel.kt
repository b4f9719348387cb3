/*
 * Holds the display state for one measurement details screen: its texts, an optional image,
 * visibility flags, and a nullable paired summary and a nullable single summary.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel

import android.graphics.drawable.Drawable

data class MeasurementDetailsViewModel(
    val title: String,
    val description: String,
    val image: Drawable?,
    val lastUpdateInfo: String,
    val isManualEntryVisible: Boolean,
    val descriptionLabel: String,
    val pairedVM: PairedSummaryVM?,
    val singleVM: SingleSummaryVM?,
    val isMeasurementProgressVisible: Boolean,
)
