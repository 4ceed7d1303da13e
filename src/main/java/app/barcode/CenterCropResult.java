/*
 * Immutable value holding a bitmap, a size in pixels kept as a long, and a centre point; the class
 * only stores them and returns them.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.PointF;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CenterCropResult {
    private final Bitmap bitmap;
    private final long sizePx;
    private final PointF centerLocation;

    private CenterCropResult(Bitmap bitmap, long sizePx, PointF centerLocation) {
        super();
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(centerLocation, "centerLocation");
        this.bitmap = bitmap;
        this.sizePx = sizePx;
        this.centerLocation = centerLocation;
    }

    /**
     * Public constructor that ignores its trailing marker argument and delegates to the private
     * one, so outside code can only build instances through this signature, passing null for the
     * marker.
     */
    public CenterCropResult(Bitmap bitmap, long sizePx, PointF centerLocation, DefaultConstructorMarker $constructor_marker) {
        this(bitmap, sizePx, centerLocation);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final PointF getCenterLocation() {
        return this.centerLocation;
    }

    public final long getSizePx() {
        return this.sizePx;
    }
}
