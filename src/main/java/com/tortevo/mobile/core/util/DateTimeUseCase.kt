/*
 * Formats a date as text in the locale from the localisation use case, in a time zone the caller
 * passes and in one of three DateFormat styles.
 */
package com.tortevo.mobile.core.util

import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

class DateTimeUseCase(private val localisationUseCase: ILocalisationUseCase) : IDateTimeUseCase {

    /**
     * Each entry carries the java.text.DateFormat style constant handed to getDateInstance.
     */
    enum class FormattingType(val dateStyle: Int) {
        DATE_SHORT(DateFormat.SHORT),
        DATE_MEDIUM(DateFormat.MEDIUM),
        DATE_LONG(DateFormat.LONG),
    }

    /**
     * A new formatter is made per call, so the time zone set on it affects only this call.
     */
    override fun formatDate(date: Date, timeZone: TimeZone, formattingType: FormattingType): String =
        DateFormat.getDateInstance(formattingType.dateStyle, localisationUseCase.getLocale())
            .apply { this.timeZone = timeZone }
            .format(date)
}
