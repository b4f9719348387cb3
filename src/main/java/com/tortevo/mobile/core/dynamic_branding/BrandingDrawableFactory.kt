package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.tortevo.mobile.R

/**
 * Drawables in the club's branding.
 */
object BrandingDrawableFactory {

    /** The icon of an empty search result, in the main colour. */
    @JvmStatic
    fun getBrandedEmptyIcon(context: Context): Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_egym_search)?.mutate()?.let { DrawableCompat.wrap(it) }
            ?.also { DrawableCompat.setTint(it, BrandingColorFactory.getMainDynamicColor(context)) }
}
