/*
 * Resolves the branding colours from fixed color resources. Each call reads the resource again
 * from the given context, so the result follows that context's configuration.
 */
package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R

/**
 * The colours of the club's branding.
 */
object BrandingColorFactory {

    @JvmStatic
    @ColorInt
    fun getMainDynamicColor(context: Context) = ContextCompat.getColor(context, R.color.branding_main)

    @JvmStatic
    @ColorInt
    fun getActionBarBackgroundDynamicColor(context: Context) = ContextCompat.getColor(context, R.color.branding_action_bar)

    @JvmStatic
    @ColorInt
    fun getActionbarTextDynamicColor(context: Context) = ContextCompat.getColor(context, R.color.branding_action_bar_text)
}
