// Stand-in for MPAndroidChart's LineChart: keeps data, axes and a scrollable x viewport,
// reports drags to its gesture listener, draws its data sets as plain lines, and shows its marker
// at the entry that a tap selects.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private IMarker mMarker;
    /** The entry a tap selected, or null. */
    private Highlight mHighlight;
    private OnChartGestureListener mGestureListener;

    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    /** In dp. */
    private float mExtraLeftOffset = 0f;
    /** In dp. */
    private float mExtraRightOffset = 0f;

    /**
     * The viewport: x values from mViewportLeft to mViewportLeft + getVisibleXRange() are shown.
     * It always stays within the x axis range [axisMinimum, axisMaximum].
     */
    private float mViewportLeft = 0f;
    /** The widest x range shown at once; MAX_VALUE shows the whole x axis range. */
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;

    private final int mTouchSlop;
    private float mTouchStartX;
    private float mTouchStartY;
    private float mViewportLeftAtTouchStart;
    private boolean mDragging;
    private boolean mMoved;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mAxisRight.setEnabled(true);
    }

    // ---- data ----

    public LineData getData() {
        return mData;
    }

    /** Sets the data and recomputes the ranges (see notifyDataSetChanged). */
    public void setData(LineData data) {
        mData = data;
        highlightValue(null, null);
        notifyDataSetChanged();
    }

    /** Recomputes the data's x/y ranges, the axes' ranges that were not fixed, and keeps the viewport within them. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.calcMinMax();
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        clampViewport();
        invalidate();
    }

    /** Drops the data; axes and viewport stay as they are. */
    public void clear() {
        mData = null;
        highlightValue(null, null);
        invalidate();
    }

    // ---- components ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    // ---- settings ----

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Kept only; this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    /** Kept only; a drag stops where the finger leaves. */
    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /** In dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    /** Finishes at once: the data is drawn fully on the next frame. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    // ---- viewport ----

    /** Shows at most this many x units at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        clampViewport();
        invalidate();
    }

    /** The width of the viewport in x units: the visible range maximum, at most the x axis range. */
    public float getVisibleXRange() {
        return Math.min(mVisibleXRangeMaximum, mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
    }

    /** Moves the viewport's left edge to x, kept so that the viewport stays within the x axis range. */
    public void moveViewToX(float x) {
        mViewportLeft = x;
        clampViewport();
        invalidate();
    }

    public float getLowestVisibleX() {
        return mViewportLeft;
    }

    public float getHighestVisibleX() {
        return mViewportLeft + getVisibleXRange();
    }

    /** Shows the whole x axis range again: no visible range maximum, viewport at the axis minimum. */
    public void fitScreen() {
        mVisibleXRangeMaximum = Float.MAX_VALUE;
        mViewportLeft = mXAxis.getAxisMinimum();
        invalidate();
    }

    private void clampViewport() {
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum() - getVisibleXRange();
        mViewportLeft = Math.max(min, Math.min(max, mViewportLeft));
    }

    /** The area the lines are drawn in, in pixels: the view less the offsets and axis labels. */
    public RectF getContentRect() {
        float left = dp(mExtraLeftOffset) + yLabelsWidth(mAxisLeft);
        float right = getWidth() - dp(mExtraRightOffset) - yLabelsWidth(mAxisRight);
        float labelHeight = 0f;
        if (mXAxis.isEnabled()) {
            applyText(mXAxis);
            labelHeight = mTextPaint.getFontSpacing() + dp(4f);
        }
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float top = dp(8f) + (labelsOnTop ? labelHeight : 0f);
        float bottom = getHeight() - dp(8f) - (labelsOnTop ? 0f : labelHeight);
        return new RectF(left, top, right, bottom);
    }

    // ---- selection ----

    /** The selected entry's highlight, or null when nothing is selected. */
    public Highlight[] getHighlighted() {
        return mHighlight == null ? null : new Highlight[] {mHighlight};
    }

    /**
     * Selects the visible entry of a highlight-enabled data set nearest to the pixel (px, py), if it lies
     * within 24dp of it, and lets the marker show it; else clears the selection.
     */
    private void selectNearest(float px, float py) {
        Entry nearest = null;
        int nearestSet = -1;
        double nearestDistance = dp(24f);
        if (mData != null) {
            RectF content = getContentRect();
            float lowX = getLowestVisibleX();
            float highX = getHighestVisibleX();
            List<LineDataSet> sets = mData.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                if (!sets.get(i).isHighlightEnabled()) {
                    continue;
                }
                for (Entry e : sets.get(i).getEntries()) {
                    if (e.getX() < lowX || e.getX() > highX) {
                        continue;
                    }
                    double distance = Math.hypot(toPixelX(e.getX(), lowX, highX, content) - px,
                            toPixelY(e.getY(), mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum(), content) - py);
                    if (distance <= nearestDistance) {
                        nearest = e;
                        nearestSet = i;
                        nearestDistance = distance;
                    }
                }
            }
        }
        highlightValue(nearest, nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet));
    }

    private void highlightValue(Entry entry, Highlight highlight) {
        mHighlight = highlight;
        if (entry != null && mMarker != null) {
            mMarker.refreshContent(entry, highlight);
        }
        invalidate();
    }

    // ---- touch ----

    /**
     * Down reports onChartGestureStart(NONE). Once the finger has moved past the touch slop with
     * dragging enabled, each move shifts the viewport by the distance from the touch start (pixels
     * to x units: visible range / content width), kept within the x axis range, and reports
     * onChartTranslate(me, dX, dY) with that distance in pixels; a drag clears the selection. Up reports
     * onChartGestureEnd with DRAG after a drag, SINGLE_TAP (after selecting the nearest entry and
     * onChartSingleTapped) when the finger did not move, else NONE.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        float dX = event.getX() - mTouchStartX;
        float dY = event.getY() - mTouchStartY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mViewportLeftAtTouchStart = mViewportLeft;
                mDragging = false;
                mMoved = false;
                if (mDragEnabled && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(dX, dY) > mTouchSlop) {
                    mMoved = true;
                    mDragging = mDragEnabled && mData != null;
                    if (mDragging) {
                        highlightValue(null, null);
                    }
                }
                if (mDragging) {
                    float contentWidth = getContentRect().width();
                    if (contentWidth > 0f) {
                        mViewportLeft = mViewportLeftAtTouchStart - dX * getVisibleXRange() / contentWidth;
                        clampViewport();
                        invalidate();
                    }
                    if (mGestureListener != null) {
                        mGestureListener.onChartTranslate(event, dX, dY);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ChartGesture gesture = mDragging ? ChartGesture.DRAG : ChartGesture.NONE;
                boolean tapped = !mMoved && event.getActionMasked() == MotionEvent.ACTION_UP;
                if (tapped) {
                    gesture = ChartGesture.SINGLE_TAP;
                    selectNearest(event.getX(), event.getY());
                    if (mGestureListener != null) {
                        mGestureListener.onChartSingleTapped(event);
                    }
                    performClick();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                mDragging = false;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, gesture);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = getContentRect();
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        float lowX = getLowestVisibleX();
        float highX = getHighestVisibleX();
        float lowY = mAxisRight.getAxisMinimum();
        float highY = mAxisRight.getAxisMaximum();

        if (mData != null) {
            if (mXAxis.isEnabled()) {
                applyText(mXAxis);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                boolean onTop = content.top > dp(8f);
                float y = onTop ? content.top - dp(4f) : content.bottom + dp(4f) - mTextPaint.ascent();
                for (float x : labelValues(lowX, highX, mXAxis)) {
                    String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                    float half = mTextPaint.measureText(label) / 2f;
                    float center = Math.max(half, Math.min(getWidth() - half, toPixelX(x, lowX, highX, content)));
                    canvas.drawText(label, center, y, mTextPaint);
                }
            }
            if (mAxisRight.isEnabled()) {
                applyText(mAxisRight);
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                for (float v : labelValues(lowY, highY, mAxisRight)) {
                    String label = mAxisRight.getValueFormatter().getAxisLabel(v, mAxisRight);
                    float y = toPixelY(v, lowY, highY, content) - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
                    canvas.drawText(label, content.right + dp(4f), y, mTextPaint);
                }
            }

            canvas.save();
            canvas.clipRect(content);
            for (LineDataSet set : mData.getDataSets()) {
                mLinePaint.setColor(set.getColor());
                mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
                float[] dash = set.getDashedLine();
                mLinePaint.setPathEffect(dash == null ? null
                        : new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dash[2]));
                List<Entry> entries = set.getEntries();
                for (int i = 1; i < entries.size(); i++) {
                    Entry a = entries.get(i - 1);
                    Entry b = entries.get(i);
                    if (Math.max(a.getX(), b.getX()) < lowX || Math.min(a.getX(), b.getX()) > highX) {
                        continue;
                    }
                    canvas.drawLine(toPixelX(a.getX(), lowX, highX, content), toPixelY(a.getY(), lowY, highY, content),
                            toPixelX(b.getX(), lowX, highX, content), toPixelY(b.getY(), lowY, highY, content),
                            mLinePaint);
                }
                if (set.isDrawCirclesEnabled()) {
                    mCirclePaint.setColor(set.getCircleColor());
                    for (Entry e : entries) {
                        canvas.drawCircle(toPixelX(e.getX(), lowX, highX, content), toPixelY(e.getY(), lowY, highY, content),
                                dp(3f), mCirclePaint);
                    }
                }
            }
            mLinePaint.setPathEffect(null);
            canvas.restore();
        }

        if (mDrawBorders) {
            mLinePaint.setColor(mBorderColor);
            mLinePaint.setStrokeWidth(dp(mBorderWidth));
            canvas.drawRect(content, mLinePaint);
        }

        if (mHighlight != null && mMarker != null) {
            mMarker.draw(canvas, toPixelX(mHighlight.getX(), lowX, highX, content),
                    toPixelY(mHighlight.getY(), lowY, highY, content));
        }
    }

    private static float toPixelX(float x, float low, float high, RectF content) {
        return high > low ? content.left + (x - low) / (high - low) * content.width() : content.left;
    }

    private static float toPixelY(float y, float low, float high, RectF content) {
        return high > low ? content.bottom - (y - low) / (high - low) * content.height() : content.centerY();
    }

    /** Label positions from low to high: at most labelCount, a whole number of granularity steps apart. */
    private static List<Float> labelValues(float low, float high, AxisBase axis) {
        List<Float> values = new ArrayList<>();
        float granularity = axis.getGranularity() > 0f ? axis.getGranularity() : 1f;
        float step = (float) Math.ceil((high - low) / axis.getLabelCount() / granularity) * granularity;
        if (step <= 0f) {
            values.add(low);
            return values;
        }
        for (float v = (float) Math.ceil(low / step) * step; v <= high && values.size() <= axis.getLabelCount(); v += step) {
            values.add(v + 0f); // + 0f turns -0.0 into 0.0
        }
        return values;
    }

    private float yLabelsWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        applyText(axis);
        float widest = Math.max(
                mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(axis.getAxisMinimum(), axis)),
                mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(axis.getAxisMaximum(), axis)));
        return widest + dp(8f);
    }

    private void applyText(AxisBase axis) {
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTypeface(axis.getTypeface());
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
