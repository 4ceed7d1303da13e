/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a chart renderer not served here: keeps what is set, draws nothing. */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
