package com.tortevo.mobile.core.presentation.adapter.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins in dp around the rows of a vertical list: above the first row, between rows, and on the
 * left and right.
 */
class VerticalListMarginItemDecoration(
    context: Context,
    topMarginDp: Int,
    betweenMarginDp: Int,
    leftMarginDp: Int,
    rightMarginDp: Int
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val top = (topMarginDp * density).toInt()
    private val between = (betweenMarginDp * density).toInt()
    private val left = (leftMarginDp * density).toInt()
    private val right = (rightMarginDp * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(left, if (position == 0) top else between, right, 0)
    }
}
