/*
 * Turns a measurement's screen arguments (a Paired left/right pair or a Single metric) and a
 * loading flag into a MeasurementDetailsViewModel for the details view. getViewModel gathers each
 * field from a private helper, and most helpers branch on whether the args are Paired or Single
 * and on the age type. Labels, descriptions and the manual-entry flag come from enum constants
 * looked up by the pairId or metricId strings. Numbers go through the formatter and the unit use
 * case. Dates are read in the home club zone, which is resolved lazily once and shared by the date
 * helpers.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.getNearestValue
import com.tortevo.mobile.analysis.client.dto.getLocalDate
import com.tortevo.mobile.analysis.formatter.AnalysisMetricValueFormatter
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs.Paired
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs.Single
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter.Args
import com.tortevo.mobile.analysis.measurement_details.screen.view.MeasurementDetailsView
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedSummaryVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexTypePair
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.analysis.model.MetabolicType2Pair
import com.tortevo.mobile.analysis.model.getDescription
import com.tortevo.mobile.analysis.model.getImageNameWoGenderPrefix
import com.tortevo.mobile.analysis.model.getLabel
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.core.extensions.capitalizeEachWord
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
internal class MeasurementDetailsDataAdapter @Inject constructor(
    view: MeasurementDetailsView,
    private val context: Context,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val systemUtils: ISystemUtils,
    private val formatter: AnalysisMetricValueFormatter,
    private val unitsUseCase: IAnalysisUnitUseCase
) : Adapter<Args, MeasurementDetailsViewModel>(view), IMeasurementDetailsDataAdapter
{
    // Resolved on first use. Both sides of the paired summary use this colour.
    private val darkGreyColor by lazy { ContextCompat.getColor(context, R.color.dark_gray) }
    // Uses the time zone from the user credentials when it is non-null, else the system default's
    // id. ZoneId.of throws DateTimeException if the stored string is not a valid zone id. The zone
    // is computed once and reused for every later call.
    private val homeClubZoneId by lazy {
        val zoneIdStr = userCredentialsProvider.get().timeZone ?: systemUtils.defaultTimezone().id
        ZoneId.of(zoneIdStr)
    }

    // Label, description, image, update text and manual-entry flag are built even while loading.
    // The paired and single summaries stay null until loading ends, and then only the one matching
    // the args' subtype is set.
    override fun getViewModel(data: Args): MeasurementDetailsViewModel =
        with(data.screenArgs) {
            val label = getLabel(this)
            val description = getDescription(this)
            val image = getImage(this)
            val updateInfo = getLastUpdateInfo(this)
            val isManualEntryVisible = isManualEntryVisible(this)
            // If the age type has no label here, the label is empty and is passed into the string
            // as it is.
            val about = context.getString(R.string.about_S, label)
            val paired = if (!data.isDataLoading && this is Paired) getPairedVM(this) else null
            val single = if (!data.isDataLoading && this is Single) getSingleVM(this) else null
            MeasurementDetailsViewModel(
                label,
                description,
                image,
                updateInfo,
                isManualEntryVisible,
                about,
                paired,
                single,
                data.isDataLoading
            )
        }

    // Paired args have labels for FLEX_AGE and METABOLIC_AGE, and Single args only for
    // METABOLIC_AGE. Every other combination gives an empty string. valueOf throws
    // IllegalArgumentException when the id is not a constant name of the chosen enum.
    private fun getLabel(screenArgs: MeasurementDetailsArgs): String =
        when (screenArgs) {
            is Paired -> when (screenArgs.ageType) {
                AgeType.FLEX_AGE -> getLabel(FlexTypePair.valueOf(screenArgs.pairId), context)
                AgeType.METABOLIC_AGE -> getLabel(MetabolicType2Pair.valueOf(screenArgs.pairId), context)
                else -> ""
            }
            is Single -> when (screenArgs.ageType) {
                AgeType.METABOLIC_AGE -> getLabel(MetabolicType2.valueOf(screenArgs.metricId), context)
                else -> ""
            }
        }

    // Uses the same case split and enum lookups as getLabel, so the same ids that yield a label
    // yield a description.
    private fun getDescription(screenArgs: MeasurementDetailsArgs): String =
        when (screenArgs) {
            is Paired -> when (screenArgs.ageType) {
                AgeType.FLEX_AGE -> getDescription(FlexTypePair.valueOf(screenArgs.pairId), context)
                AgeType.METABOLIC_AGE -> getDescription(MetabolicType2Pair.valueOf(screenArgs.pairId), context)
                else -> ""
            }
            is Single -> when (screenArgs.ageType) {
                AgeType.METABOLIC_AGE -> getDescription(MetabolicType2.valueOf(screenArgs.metricId), context)
                else -> ""
            }
        }

    // Only a Paired FLEX_AGE measurement gets a drawable, picked by getMaleOrFemaleDrawable from
    // the user profile repository and getImageNameWoGenderPrefix for the pair. Single args get
    // null for every age type.
    private fun getImage(screenArgs: MeasurementDetailsArgs): Drawable? =
        when (screenArgs) {
            is Paired -> when (screenArgs.ageType) {
                AgeType.FLEX_AGE -> getMaleOrFemaleDrawable(
                    context,
                    userProfileRepo,
                    getImageNameWoGenderPrefix(FlexTypePair.valueOf(screenArgs.pairId))
                )
                else -> null
            }
            is Single -> when (screenArgs.ageType) {
                else -> null
            }
        }

    // For Paired args, getNearestValue chooses between the two sides in the home zone, and the
    // result may be null. The chosen value's date, also read in the home zone, decides between the
    // "today" text, the dated text and an empty string.
    private fun getLastUpdateInfo(screenArgs: MeasurementDetailsArgs): String {
        val nearestValue: MetricValue? =
            when (screenArgs) {
                is Paired -> getNearestValue(
                    screenArgs.firstValue,
                    screenArgs.secondValue,
                    homeClubZoneId
                )
                is Single -> screenArgs.metricValue
            }
        val localDate = nearestValue?.let { value -> getLocalDate(value, homeClubZoneId) }

        return when {
            // This covers both a missing metric value and a value that yields no date.
            localDate == null -> ""
            // "Today" is taken in homeClubZoneId too.
            LocalDate.now(homeClubZoneId).isEqual(localDate) -> {
                // The `!!` holds because localDate is only non-null when nearestValue was
                // non-null.
                val source = nearestValue!!.sourceLabel.capitalizeEachWord()
                context.getString(R.string.updated_today_with_S, source)
            }
            else -> {
                // The calendar day is pinned to UTC midnight and then formatted in UTC too, so the
                // printed day is localDate itself. Formatting that instant in a zone at UTC-5
                // would show 19:00 on the previous day instead.
                val date = localDate
                    .atStartOfDay(ZoneId.of("UTC"))
                    .toInstant()
                    .let { Date.from(it) }
                val timeZone = TimeZone.getTimeZone("UTC")
                val dateStr = dateTimeUseCase.formatDate(
                    date,
                    timeZone,
                    DateTimeUseCase.FormattingType.DATE_MEDIUM
                )
                val source = nearestValue!!.sourceLabel.capitalizeEachWord()

                context.getString(R.string.updated_on_S_with_S, dateStr, source)
            }
        }
    }

    // Left and right are formatted separately, so a missing side shows "-" with an empty unit
    // while the other side still shows its value.
    private fun getPairedVM(screenArgs: Paired) =
        PairedSummaryVM(
            SingleSummaryVM(
                context.getString(R.string.left_side) + " —",
                darkGreyColor,
                getFormattedValue(screenArgs.ageType, screenArgs.firstValue),
                getUnit(screenArgs.ageType, screenArgs.firstValue)
            ),
            SingleSummaryVM(
                context.getString(R.string.right) + " —",
                darkGreyColor,
                getFormattedValue(screenArgs.ageType, screenArgs.secondValue),
                getUnit(screenArgs.ageType, screenArgs.secondValue)
            )
        )

    // Passes only the value and unit by name, so the label and colour come from SingleSummaryVM's
    // own parameters.
    private fun getSingleVM(screenArgs: Single) =
        SingleSummaryVM(
            value = getFormattedValue(screenArgs.ageType, screenArgs.metricValue),
            unit = getUnit(screenArgs.ageType, screenArgs.metricValue)
        )

    // A null value shows as "-". Otherwise the value is read as a double and formatted for its age
    // type and metric type.
    private fun getFormattedValue(ageType: AgeType, metricValue: MetricValue?): String =
        when {
            metricValue == null -> "-"
            else -> formatter.formatMetricValue(ageType, metricValue.type, metricValue.getValueAsDouble())
        }

    // The unit is empty when the value is null, so the "-" placeholder stands alone.
    private fun getUnit(ageType: AgeType, metricValue: MetricValue?): String = when {
        metricValue == null -> ""
        else -> unitsUseCase.getUnitFor(ageType, metricValue.type)
    }

    // Only Single METABOLIC_AGE metrics whose MetabolicType2 constant has isManualEntryAllowed set
    // show manual entry. Paired args and every other age type get false. An unknown metricId makes
    // valueOf throw.
    private fun isManualEntryVisible(screenArgs: MeasurementDetailsArgs): Boolean =
        when(screenArgs.ageType) {
            AgeType.METABOLIC_AGE -> {
                screenArgs is Single && MetabolicType2.valueOf(screenArgs.metricId).isManualEntryAllowed
            }
            else -> false
        }
}
