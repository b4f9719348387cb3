package com.tortevo.mobile.register.usecases

import android.content.Context
import java.util.Locale

/**
 * The language the app shows its texts in.
 */
interface ILocalisationUseCase {

    fun getLocale(): Locale
}

class LocalisationUseCase(private val context: Context) : ILocalisationUseCase {

    override fun getLocale(): Locale = context.resources.configuration.locales[0]
}
