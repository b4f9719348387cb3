package com.tortevo.mobile.core.util

import java.util.Date
import java.util.TimeZone

/**
 * Formats dates for display in the user's language.
 */
interface IDateTimeUseCase {

    fun formatDate(date: Date, timeZone: TimeZone, formattingType: DateTimeUseCase.FormattingType): String
}
