/*
 * Holds one displayed value with its unit and an optional label; labelColor is a packed color int
 * that defaults to 0.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel

import androidx.annotation.ColorInt

class SingleSummaryVM(
    val label: String? = null,
    @ColorInt
    val labelColor: Int = 0,
    val value: String,
    val unit: String
)
