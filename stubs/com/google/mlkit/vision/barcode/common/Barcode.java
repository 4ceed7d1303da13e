// Stand-in for ML Kit's Barcode (see ../BarcodeScanner.java): one detected code, as the app reads it.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

public class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;

    private final int format;
    private final String displayValue;
    private final byte[] rawBytes;
    private final Point[] cornerPoints;
    private final Rect boundingBox;

    public Barcode(int format, String displayValue, byte[] rawBytes, Point[] cornerPoints, Rect boundingBox) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.boundingBox = boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * Gives the same string as getDisplayValue, while ML Kit keeps the encoded raw value apart
     * from its display form.
     */
    public String getRawValue() {
        return displayValue;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
