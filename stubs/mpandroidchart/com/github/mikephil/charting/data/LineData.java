// Stand-in for MPAndroidChart's LineData: the line data sets of a chart and their joint range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets;

    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public LineData() {
        this(new ArrayList<>());
    }

    public LineData(List<? extends LineDataSet> dataSets) {
        // The given list is copied, so later changes to the caller's list do not reach this data.
        // MPAndroidChart keeps the list it is given.
        mDataSets = new ArrayList<>(dataSets);
        calcMinMax();
    }

    /** Recomputes the x and y ranges over all non-empty sets (all 0 when there are none). */
    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        boolean any = false;
        for (LineDataSet set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            any = true;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
        // MPAndroidChart has no such reset and leaves the ±Float.MAX_VALUE starting values in
        // place.
        if (!any) {
            mXMin = mXMax = mYMin = mYMax = 0f;
        }
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }
}
