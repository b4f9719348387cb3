/*
 * MaterialButton whose text colour is set to the branding main colour in init, after the
 * superclass has applied layout attributes, so it overrides any textColor given there.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/**
 * A text button in the branding's main colour.
 */
class TortevoLinkButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

    init {
        setTextColor(BrandingColorFactory.getMainDynamicColor(context))
    }
}
