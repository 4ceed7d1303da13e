/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a chart renderer not served here: keeps what is set, draws nothing. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color;
    private int highLightColor;
    private boolean highlightEnabled = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = new ArrayList<>(yVals);
        this.label = label;
    }

    public List<BarEntry> getValues() { return entries; }
    public String getLabel() { return label; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setHighLightColor(int color) { this.highLightColor = color; }
    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
}
