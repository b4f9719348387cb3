/*
 * Holds a bio-age icon drawable, possibly null, and whether it shows.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel

import android.graphics.drawable.Drawable

data class HistoricalIconViewModel(
    val bioAgeIcon: Drawable?,
    val isIconVisible: Boolean,
)
