package com.tortevo.mobile.core.extensions

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * Visible when the condition holds, gone otherwise.
 */
fun View.visibleWhen(condition: Boolean) {
    if (condition) setVisible() else setGone()
}

/**
 * Fades the view in.
 */
fun View.animatedShow() {
    animate().cancel()
    alpha = 0f
    setVisible()
    animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
}

/**
 * Fades the view out, then makes it gone.
 */
fun View.animatedHide() {
    animate().cancel()
    animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction { setGone() }.start()
}

private const val ANIMATION_DURATION_MS = 200L
