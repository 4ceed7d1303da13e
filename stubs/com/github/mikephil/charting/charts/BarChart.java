/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a chart renderer not served here: keeps what is set, draws nothing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private BarData data;
    private Highlight highlighted;
    private boolean doubleTapToZoomEnabled = true;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getData() { return data; }
    public void setData(BarData data) { this.data = data; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public void setDescription(Description desc) { this.description = desc; }
    public void highlightValue(Highlight high) { this.highlighted = high; }
    public Highlight getHighlighted() { return highlighted; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public void setVisibleXRangeMinimum(float minXRange) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setDrawValueAboveBar(boolean enabled) { }
    public void setTouchEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void moveViewToX(float xValue) { }
    public void animateY(int durationMillis) { }
}
