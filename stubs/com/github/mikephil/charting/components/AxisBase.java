/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a chart renderer not served here: keeps what is set, draws nothing. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity;
    private float axisMinimum;
    private float spaceMax;
    private int labelCount;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private ValueFormatter valueFormatter;

    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    public float getSpaceMax() { return spaceMax; }
    public void setSpaceMax(float spaceMax) { this.spaceMax = spaceMax; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { this.labelCount = count; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { this.valueFormatter = f; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public void disableGridDashedLine() { }
}
