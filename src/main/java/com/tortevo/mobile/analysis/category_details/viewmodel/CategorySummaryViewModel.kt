/*
 * Plain holder of a category's display texts and its optional person drawable.
 */
package com.tortevo.mobile.analysis.category_details.viewmodel

import android.graphics.drawable.Drawable

class CategorySummaryViewModel(
    val categoryName: String,
    val categoryAgeText: String,
    val personDrawable: Drawable?,
    val lastUpdateText: String
)
