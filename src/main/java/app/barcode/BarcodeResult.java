/*
 * Holds one barcode together with its corner points in screen coordinates and a bitmap. The
 * constructor rejects any corner list whose size is not exactly 4, so getCorners can be indexed 0
 * to 3 without further checks.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BarcodeResult {
    private final Barcode barcode;
    private final List corners;
    private final Bitmap bitmap;

    public BarcodeResult(Barcode barcode, List<? extends PointF> barcodeCornerPointsOnScreen, Bitmap bitmap) {
        super();
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(barcodeCornerPointsOnScreen, "barcodeCornerPointsOnScreen");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.barcode = barcode;
        this.corners = barcodeCornerPointsOnScreen;
        this.bitmap = bitmap;
        // The check runs after the fields are set, but a throw still yields no object; for
        // example, a list of 3 points fails with a message ending in "not 3".
        if (barcodeCornerPointsOnScreen.size() != 4) {
            throw new IllegalArgumentException("Expected number of corners on barcode to be 4, not " + barcodeCornerPointsOnScreen.size());
        }
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Barcode getBarcode() {
        return this.barcode;
    }

    public final List<PointF> getCorners() {
        return this.corners;
    }
}
