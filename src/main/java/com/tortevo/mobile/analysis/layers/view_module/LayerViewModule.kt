package com.tortevo.mobile.analysis.layers.view_module

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import java.time.Instant
import java.time.LocalDate
import java.util.Date
import java.util.TimeZone

/**
 * When a layer's value was measured: "Updated today" or "Updated on <date>", in the value's time
 * zone; empty without a value. The text carries no colours, so isInvertColors changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun getLayerLastUpdatedText(
    context: Context,
    dateTimeUseCase: IDateTimeUseCase,
    isInvertColors: Boolean,
    progressValue: IProgressValue?
): String {
    val createdAt = progressValue?.createdAtTime?.let { Instant.parse(it) } ?: return ""
    val timeZone = progressValue.timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    return if (LocalDate.now(timeZone.toZoneId()) == createdAt.atZone(timeZone.toZoneId()).toLocalDate()) {
        context.getString(R.string.updated_today)
    } else {
        val date = dateTimeUseCase.formatDate(Date.from(createdAt), timeZone, DateTimeUseCase.FormattingType.DATE_MEDIUM)
        context.getString(R.string.updated_on_S, date)
    }
}

/**
 * The drawable named "male_<name>" or "female_<name>" by the user's gender; null when there is none.
 */
fun getMaleOrFemaleDrawable(
    context: Context,
    userProfileRepo: IUserProfileModularizedRepository,
    name: String
): Drawable? {
    val prefix = if (userProfileRepo.getUserProfile().isMale) "male_" else "female_"
    val id = context.resources.getIdentifier(prefix + name, "drawable", context.packageName)
    return if (id == 0) null else ContextCompat.getDrawable(context, id)
}
