// Stand-in for MPAndroidChart's IMarker: a view shown for a selected entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    MPPointF getOffset();

    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point (posX, posY), in the chart's pixels. */
    void draw(Canvas canvas, float posX, float posY);
}
