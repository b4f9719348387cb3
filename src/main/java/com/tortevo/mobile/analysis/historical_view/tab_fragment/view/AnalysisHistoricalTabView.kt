/*
 * Draws a historical tab from its view model. It sets the range text and the next arrow, then
 * rebuilds the details list with one inflated row per item. A row's date line picks, in this
 * order, the outdated placeholder, the formatted date of the value, or the no-values text.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalDetailsItem
import com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel
import com.tortevo.mobile.core.extensions.visibleWhen
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * The period's date range, the next arrow and a row per layer: its icon, title, bio age and the
 * date of the age, "..." for an outdated age, "No values yet" for a missing one.
 */
@ScreenScope
class AnalysisHistoricalTabView @Inject constructor(
    private val dateTimeUseCase: IDateTimeUseCase
) : BaseDataView2<AnalysisHistoricalTabViewModel, Any>() {

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(R.layout.analysis_historical_tab_fragment, parent, false)

    override fun displayData(data: AnalysisHistoricalTabViewModel) {
        rootView.findViewById<TextView>(R.id.date_range).text = data.dateText
        rootView.findViewById<View>(R.id.next_arrow).visibleWhen(data.isShowNextArrow)
        val list = rootView.findViewById<LinearLayout>(R.id.details_list)
        list.visibleWhen(data.isShowDetailsList)
        // Old rows are removed first, so repeated displayData calls do not stack rows; a null item
        // list leaves the list empty.
        list.removeAllViews()
        data.detailsItems.orEmpty().forEach { list.addView(createRow(list, it)) }
    }

    private fun createRow(list: ViewGroup, item: AnalysisHistoricalDetailsItem): View =
        LayoutInflater.from(list.context).inflate(R.layout.analysis_historical_details_item, list, false).apply {
            findViewById<ImageView>(R.id.layer_icon).setImageResource(item.iconRes)
            findViewById<TextView>(R.id.layer_title).text = item.bioAgeTitleText
            findViewById<TextView>(R.id.bio_age_value).apply {
                text = item.value
                // Value and unit hide together when nothing has been registered.
                visibleWhen(item.isValueHasBeenRegistered)
            }
            findViewById<TextView>(R.id.bio_age_unit).apply {
                text = item.valueUnitText
                visibleWhen(item.isValueHasBeenRegistered)
            }
            // The outdated case comes first: its valueDateTime is the placeholder, shown as is,
            // because Instant.parse in formatDate would throw on it.
            findViewById<TextView>(R.id.bio_age_date).text = when {
                item.isValueOutdated -> item.valueDateTime
                item.isValueHasBeenRegistered -> formatDate(item)
                else -> context.getString(R.string.no_values)
            }
        }

    /**
     * valueDateTime must be a non-null ISO-8601 instant or parsing throws. A null time zone falls
     * back to the device default, and an unknown zone id gives GMT.
     */
    private fun formatDate(item: AnalysisHistoricalDetailsItem) = dateTimeUseCase.formatDate(
        Date.from(Instant.parse(item.valueDateTime)),
        item.valueTimeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault(),
        DateTimeUseCase.FormattingType.DATE_MEDIUM
    )
}
