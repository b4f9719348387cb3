/*
 * MaterialButton that tints its background with the branding main colour once, at construction.
 * @JvmOverloads provides the (Context, AttributeSet) constructor that XML inflation calls.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/**
 * A button filled with the branding's main colour.
 */
class TortevoButton2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

    init {
        backgroundTintList = ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(context))
    }
}
