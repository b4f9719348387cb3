package com.tortevo.mobile.core.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Colours the status bar, and the navigation bar unless its colour is 0.
 */
fun Activity.setSystemBarsColors(@ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int, isLightNavigationBar: Boolean) {
    window.statusBarColor = statusBarColor
    if (navigationBarColor != 0) {
        window.navigationBarColor = navigationBarColor
    }
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = isLightNavigationBar
}

/**
 * Pads the content below the status bar when the window draws behind it.
 */
fun Activity.applyTopWindowInsetToRootContentContainer() {
    val content = findViewById<ViewGroup>(android.R.id.content)
    ViewCompat.setOnApplyWindowInsetsListener(content) { view: View, insets: WindowInsetsCompat ->
        view.setPadding(view.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, view.paddingRight, view.paddingBottom)
        insets
    }
}
