/*
 * Static view helpers for visibility, window insets and image tinting; @JvmStatic exposes each one
 * as a real static method to Java callers.
 */
package com.tortevo.mobile.core.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat

/**
 * The app's own binding adapters, called by the generated bindings.
 */
object CustomBindingsAdapter {

    @JvmStatic
    fun visible(view: View, isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the view from taking the window insets itself, so its children can.
     */
    @JvmStatic
    fun setEmptySystemWindowInsetHandler(view: View, isEnabled: Boolean) {
        if (isEnabled) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> insets }
        }
    }

    /**
     * Pads the view by the system bars at its top and/or bottom.
     */
    @JvmStatic
    fun applySystemWindowsInsets(view: View, applyTop: Boolean, applyBottom: Boolean) {
        // The padding at install time is captured once, so each insets pass adds the bar sizes to
        // the original values instead of stacking. E.g. 16px of top padding plus a 24px bar gives
        // 40px on every pass.
        val top = view.paddingTop
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, top + if (applyTop) bars.top else 0, v.paddingRight, bottom + if (applyBottom) bars.bottom else 0)
            insets
        }
    }

    @JvmStatic
    fun displayIconDrawableAndTint(view: ImageView, drawable: Drawable?, @ColorInt color: Int) {
        // mutate() keeps the tint from spreading to other drawables sharing the same state; a null
        // drawable clears the image.
        view.setImageDrawable(drawable?.mutate()?.let { DrawableCompat.wrap(it) }?.also { DrawableCompat.setTint(it, color) })
    }

    @JvmStatic
    fun tintColor(view: ImageView, @ColorInt color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }
}
