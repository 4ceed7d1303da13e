/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a chart renderer not served here: keeps what is set, draws nothing. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return position; }

    public void setPosition(XAxisPosition pos) { this.position = pos; }
}
