/*
 * Draws a measurement line chart with MPAndroidChart and reports the user's drags back to the
 * actions listener. The presenter drives it through displayData, which sends Init, UpdateData and
 * UpdatePeriodData models to a first fill, a data refresh or a period-label step, and through the
 * resetData, showProgress and showData visibility calls of the interface. Styling is applied once
 * in initViewComponents. fillDataFirstly stores visibleXRangeMax, which updateData reuses, so an
 * Init must arrive before any UpdateData. shouldShowNoDataForPeriod keeps the no-data flag between
 * calls, so showData can restore that view after showProgress has hidden it.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.view

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.MeasurementChartViewBinding
import com.tortevo.mobile.analysis.measurement_details.chart.presenter.MeasurementChartActionsListener
import com.tortevo.mobile.analysis.measurement_details.chart.viewmodel.MeasurementChartVM
import com.tortevo.mobile.analysis.measurement_details.chart.widget.MeasurementDetailsMarkerView
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setInvisible
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.extensions.visibleWhen
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.widget.chart.OnChartGestureAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class MeasurementChartView @Inject constructor() : DataBindingView<MeasurementChartViewBinding,
        MeasurementChartVM, MeasurementChartActionsListener>(R.layout.measurement_chart_view),
        IMeasurementChartView {

    /**
     * Widest X span the chart may show at once. It stays 0 until an Init sets it, and updateData
     * applies it again after each data swap.
     */
    private var visibleXRangeMax: Float = 0F
    /**
     * Set by updatePeriodData, cleared by resetData and read by showData.
     */
    private var shouldShowNoDataForPeriod: Boolean = false

    private val gestureListener = object : OnChartGestureAdapter() {

        // Edges last reported through onVisibleRangeChanged. They start at 0, so a first translate
        // whose left edge is still 0 is dropped.
        private var lastLowestVisibleX: Float = 0F
        private var lastHighestVisibleX: Float = 0F
        
        // Only the end of a drag is reported, with the left edge truncated to Long (1234.9 becomes
        // 1234). Other gestures are ignored.
        override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            when (lastPerformedGesture) {
                ChartTouchListener.ChartGesture.DRAG -> {
                    // In this place actions listener should be
                    // always non null
                    actionsListener?.onDragEnded(binding.lineChart.lowestVisibleX.toLong())
                }
                else -> {
                }
            }
        }

        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            val lowestVisibleX = binding.lineChart.lowestVisibleX
            val highestVisibleX = binding.lineChart.highestVisibleX

            // We don't want to listen for updates, that update
            // view range on the same way as it is right now
            if (lowestVisibleX == lastLowestVisibleX || highestVisibleX == lastHighestVisibleX) {
                return
            }

            // The edges are stored before notifying, so the next event is compared with what was
            // just sent. Because the check above uses "or", a move that changes only one edge is
            // not forwarded.
            lastLowestVisibleX = lowestVisibleX
            lastHighestVisibleX = highestVisibleX

            actionsListener?.onVisibleRangeChanged(
                    lastLowestVisibleX.toLong(),
                    lastHighestVisibleX.toLong()
            )
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Alpha 128 of 255 makes light gray about half opaque. This color is shared by the border,
        // the X axis line and the right axis line.
        val borderColor = ColorUtils.setAlphaComponent(
                ContextCompat.getColor(viewContext, R.color.light_gray),
                128
        )
        val fontColor = ContextCompat.getColor(viewContext, R.color.dark_gray_2)
        val robotoRegular = Typeface.create(
                viewContext.getString(R.string.font_roboto_regular),
                Typeface.NORMAL
        )

        with (binding.lineChart) {

            description.isEnabled = false

            // Disable the legend
            legend.isEnabled = false

            // Enable touch gestures
            setTouchEnabled(true)
            // Disable scaling, enable dragging
            setScaleEnabled(false)
            isDragEnabled = true
            // Without deceleration the chart stops when the finger lifts, so the edge sent at
            // gesture end is where the drag finished.
            isDragDecelerationEnabled = false
            onChartGestureListener = gestureListener

            // Show border
            setDrawBorders(true)
            setBorderColor(borderColor)
            setBorderWidth(1f)

            // Extra padding, in dp, around the drawing area.
            extraLeftOffset = 8f
            extraRightOffset = 16f

            with (xAxis) {
                // Dashed grid lines: 8 units drawn, 4 skipped, phase 0.
                enableGridDashedLine(8f, 4f, 0f)
                setAxisLineColor(borderColor)
                axisLineWidth = 1f
                textColor = fontColor
                setTypeface(robotoRegular)
                textSize = 12f
                position = XAxis.XAxisPosition.BOTTOM
            }

            // Values are shown only on the right axis.
            with (axisLeft) {
                isEnabled = false
            }

            // Adjust right Y Axis
            with (axisRight) {
                setAxisLineColor(borderColor)
                textColor = fontColor
                setTypeface(robotoRegular)
                textSize = 12f
                // Four labels at most, and granularity 1 keeps label steps at one unit or more.
                setLabelCount(4)
                granularity = 1f
            }
        }
    }

    /**
     * The base class handles the model first, then the model's type selects which chart step runs.
     */
    override fun displayData(data: MeasurementChartVM) {
        super.displayData(data)
        when (data) {
            is MeasurementChartVM.Init -> fillDataFirstly(data)
            is MeasurementChartVM.UpdateData -> updateData(data)
            is MeasurementChartVM.UpdatePeriodData -> updatePeriodData(data)
        }
    }

    private fun fillDataFirstly(data: MeasurementChartVM.Init) {
        visibleXRangeMax = data.maxXRange
        with (binding.lineChart) {
            xAxis.run {
                // A yearly model puts X labels at least 30 units apart with up to 12 labels.
                // Otherwise the step is 1 unit with up to 6 labels.
                granularity = if (data.isYearly) { 30F } else { 1F }
                setLabelCount(
                        if (data.isYearly) { 12 } else { 6 }
                )
                valueFormatter = MeasurementDateValueFormatter(data.isYearly)
            }
            // Allow dragging
            isDragEnabled = true

            // Replace previous marker view with a new one
            marker = MeasurementDetailsMarkerView(viewContext)

            // Let's set the data to our chart
            this.data = data.lineData

            // Recomputing from the new data before setVisibleXRangeMaximum means the range limit
            // is measured against this data set.
            notifyDataSetChanged()

            // Set the maximum visible area
            setVisibleXRangeMaximum(visibleXRangeMax)

            // Let's set a range on Y axis
            setYRange(
                    this,
                    data.minYValue,
                    data.maxYValue
            )
            // Move to the last value and animate
            moveViewToX(data.lastXValue)
            // The Y values grow in over 1500 ms with ease-out-quart.
            animateY(1500, Easing.EaseOutQuart)

            // The period label and no-data flag in the Init model go through the same path as a
            // standalone UpdatePeriodData.
            updatePeriodData(data.periodVM)
        }
    }

    private fun updateData(data: MeasurementChartVM.UpdateData) {
        // The left edge is read before the data is replaced, and moveViewToX below restores it.
        // The user's scroll position therefore survives a refresh.
        val latestVisibleX = binding.lineChart.lowestVisibleX

        with (binding.lineChart) {
            // Let's set the data to our chart
            this.data = data.lineData

            notifyDataSetChanged()

            // Set the maximum visible area
            setVisibleXRangeMaximum(visibleXRangeMax)

            // Let's set a range on Y axis
            setYRange(
                    this,
                    data.minYValue,
                    data.maxYValue
            )

            // Move to the latest visible X
            moveViewToX(latestVisibleX)
        }
    }

    private fun updatePeriodData(viewModel: MeasurementChartVM.UpdatePeriodData) {
        // The flag is stored as well as applied, so showData can apply it again after showProgress
        // or resetData has hidden the view.
        shouldShowNoDataForPeriod = viewModel.isNoDataForPeriodVisible
        with (binding) {
            date.text = viewModel.label
            noDataForPeriodView.visibleWhen(shouldShowNoDataForPeriod)
        }
    }

    /**
     * Dragging is switched off while loading. showData does not switch it back on, so it stays off
     * until the next Init.
     */
    override fun showProgress() {
        with (binding) {
            progressContainer.animatedShow()
            noDataForPeriodView.setGone()
            lineChart.run {
                isDragEnabled = false
            }
        }
    }
    
    override fun showData() {
        with (binding) {
            // The progress container fades out. The chart, the date and the no-data view are made
            // visible again.
            progressContainer.animatedHide()
            with (lineChart) {
                setVisible()
                // Wait until the chart is laid out
                viewTreeObserver.let { observer ->
                    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // The listener removes itself on the first layout pass and then
                        // invalidates, so the chart redraws at its laid-out size. If the captured
                        // observer is no longer alive, it is removed through the view's current
                        // observer instead.
                        override fun onGlobalLayout() {
                            if (observer.isAlive) {
                                observer.removeOnGlobalLayoutListener(this)
                            } else {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                            invalidate()
                        }
                    })
                }
            }
            date.setVisible()
            noDataForPeriodView.visibleWhen(shouldShowNoDataForPeriod)
        }
    }
    
    /**
     * The chart and date become invisible, which keeps their layout space, while the no-data view
     * is gone. Clearing the flag stops a later showData from bringing that view back.
     */
    override fun resetData() {
        shouldShowNoDataForPeriod = false
        with (binding) {
            with (lineChart) {
                setInvisible()
                // Removes the chart's data, and fitScreen resets the viewport so the next fill
                // starts unscrolled.
                clear()
                fitScreen()
            }
            date.setInvisible()
            noDataForPeriodView.setGone()
        }
    }
}
