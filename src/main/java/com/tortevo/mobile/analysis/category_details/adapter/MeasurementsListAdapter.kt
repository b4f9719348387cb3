/*
 * Turns a list of MetricValue results into list rows: a header string followed by paired and
 * single measurement entries, with the set of rows chosen by the injected AgeType. transformData
 * builds the rows, and subadapters maps each row class to a view and a view model, so each row
 * class produced by transformData needs a matching subadapter. Dates are resolved in the home club
 * zone, which also decides what counts as today. Clicks are forwarded to the action listener
 * fetched from its provider when the click happens.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener
import com.tortevo.mobile.analysis.category_details.view.MeasurementListItemView
import com.tortevo.mobile.analysis.category_details.view.MeasurementsHeaderView
import com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.getLocalDate
import com.tortevo.mobile.analysis.client.dto.getNearestValue
import com.tortevo.mobile.analysis.formatter.AnalysisMetricValueFormatter
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedSummaryVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexTypePair
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.analysis.model.MetabolicType2Pair
import com.tortevo.mobile.analysis.model.getLabel
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class MeasurementsListAdapter @Inject constructor(
    private val context: Context,
    internal val actionsListenerProvider: Provider<CategoryDetailsActionListener>,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val systemUtils: ISystemUtils,
    private val ageType: AgeType,
    private val formatter: AnalysisMetricValueFormatter,
    private val unitsUseCase: IAnalysisUnitUseCase,
) : MVPTransformAdapter(), IMeasurementsListAdapter {

    /**
     * These values are resolved on first use and then cached for the adapter's lifetime.
     */
    private val darkGreyColor by lazy { ContextCompat.getColor(context, R.color.dark_gray) }
    private val utcTz by lazy { TimeZone.getTimeZone("UTC") }
    private val leftLabel by lazy { context.getString(R.string.left_side) }
    private val rightLabel by lazy { context.getString(R.string.right) }
    /**
     * Uses the credentials' time zone when it is set, otherwise the system default; ZoneId.of
     * throws for an id it cannot parse, and because the value is lazy, a credentials change after
     * first use is not picked up.
     */
    private val homeClubZoneId by lazy {
        val timezoneId = userCredentialsProvider.get().timeZone ?: systemUtils.defaultTimezone().id
        ZoneId.of(timezoneId)
    }

    /**
     * The cast is unchecked, so element types are not verified here; null data or a non-list
     * throws at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun transformData(data: Any?): List<*> {
        return transformData(data as List<MetricValue>)
    }

    /**
     * Any other age type yields an empty list, so not even the header row appears.
     */
    protected fun transformData(items: List<MetricValue>): List<Any> = when (ageType) {
        AgeType.FLEX_AGE -> transformFlexData(items)
        AgeType.METABOLIC_AGE -> transformMetabolicData(items)
        else -> emptyList<Measurement>()
    }

    /**
     * Rows keep FlexTypePair declaration order and are not sorted, unlike the metabolic list.
     */
    private fun transformFlexData(data: List<MetricValue>): List<Any> {
        val result = arrayListOf<Any>(context.getString(R.string.measurements))
        val pairMeasurements =
            FlexTypePair.values().map { pair ->
                val rightValue = data.firstOrNull { it.type == pair.right.name }
                // If the data holds several values of one type, only the first is used.
                val leftValue = data.firstOrNull { it.type == pair.left.name }
                // The row date comes from whichever side getNearestValue returns; it is null when
                // both sides are missing.
                Measurement.Pair(pair.name,
                    leftValue,
                    rightValue,
                    getNearestValue(leftValue, rightValue, homeClubZoneId)?.getLocalDate(homeClubZoneId),
                    pair.getLabel(context))
            }
        result.addAll(pairMeasurements)
        return result
    }

    private fun transformMetabolicData(data: List<MetricValue>): List<Any> {
        val result = arrayListOf<Any>(context.getString(R.string.measurements))

        // Types that are not part of any pair are shown as single measurements
        val restMetricItems = MetabolicType2.values().toMutableList()

        val pairMeasurements =
            MetabolicType2Pair.values().map { pair ->
                restMetricItems.removeAll(listOf(pair.right, pair.left))

                val rightValue = data.firstOrNull { it.type == pair.right.name }
                val leftValue = data.firstOrNull { it.type == pair.left.name }
                Measurement.Pair(pair.name,
                    leftValue,
                    rightValue,
                    getNearestValue(leftValue, rightValue, homeClubZoneId)?.getLocalDate(homeClubZoneId),
                    pair.getLabel(context))
            }

        val singleMeasurements =
            restMetricItems.map { singleType ->
                val value = data.firstOrNull { it.type == singleType.name }
                // A type with no data still produces a row, with a null value and a null date.
                Measurement.Single(singleType.name,
                    value,
                    value?.getLocalDate(homeClubZoneId),
                    singleType.getLabel(context))
            }

        val unsorted = pairMeasurements + singleMeasurements
        // Newest date first: compareValues ranks null below any date, so descending order puts
        // undated rows last, and equal dates are ordered by label ascending.
        val sorted = unsorted.sortedWith(compareByDescending<Measurement> { it.date }.thenBy { it.label })
        result.addAll(sorted)
        return result
    }

    override fun subadapters(): List<Subadapter<*, *, out BaseDataView2<*, *>, *>> {
        val list = mutableListOf<Subadapter<*, *, out BaseDataView2<*, *>, *>>()

        // The header row is the plain String placed first by transformData.
        list.add(Subadapter.create(String::class.java,
            Transformator.FunctionalTrivial<String>({ MeasurementsHeaderView() }))
        )

        list.add(Subadapter.create(Measurement.Pair::class.java,
            Transformator.Functional(
                { MeasurementListItemView() },
                { item: Measurement.Pair, position: Int ->
                    val withResult = item.firstValue != null || item.secondValue != null
                    MeasurementListItemVM(item.label,
                        getLastUpdatedText(item.date),
                        withResult,
                        PairedSummaryVM(SingleSummaryVM(leftLabel,
                            darkGreyColor,
                            getFormattedValue(item.firstValue),
                            getUnit(item.firstValue)),
                            SingleSummaryVM(rightLabel,
                                darkGreyColor,
                                getFormattedValue(item.secondValue),
                                getUnit(item.secondValue))))
                },
                { item: Measurement.Pair -> OnSelectedListener { actionsListenerProvider.get().onPairedMeasurementClick(item.pairId, item.firstValue, item.secondValue) } })))

        list.add(Subadapter.create(Measurement.Single::class.java,
            Transformator.Functional(
                { MeasurementListItemView() },
                { item: Measurement.Single, position: Int ->
                    MeasurementListItemVM(item.label,
                        getLastUpdatedText(item.date),
                        item.metricValue != null,
                        null,
                        SingleSummaryVM(null, 0, getFormattedValue(item.metricValue), getUnit(item.metricValue)))
                },
                { item: Measurement.Single -> OnSelectedListener { actionsListenerProvider.get().onSingleMeasurementClick(item.metricId, item.metricValue) } })))

        return list
    }

    /**
     * Returns an empty string for a missing date, so the row shows no update text.
     */
    private fun getLastUpdatedText(date: LocalDate?) =
        when {
            date == null -> ""
            // Item dates are derived in homeClubZoneId, so today is taken there too.
            LocalDate.now(homeClubZoneId).isEqual(date) -> context.getString(R.string.updated_today)
            else ->
                dateTimeUseCase.formatDate(Date.from(date.atStartOfDay(ZoneId.of("UTC")).toInstant()),
                    utcTz,
                    DateTimeUseCase.FormattingType.DATE_MEDIUM)
        }

    /**
     * A dash stands in for a missing value.
     */
    private fun getFormattedValue(metricValue: MetricValue?) =
        if (metricValue == null) "-"
        else formatter.formatMetricValue(ageType, metricValue.type, metricValue.getValueAsDouble())

    /**
     * A missing value gets no unit, which matches the dash from getFormattedValue.
     */
    private fun getUnit(metricValue: MetricValue?) =
        if (metricValue == null) "" else unitsUseCase.getUnitFor(ageType, metricValue.type)
}
