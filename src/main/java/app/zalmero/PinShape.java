/*
 * Supplies a pin-shaped Compose outline: a closed path of four curved segments, with both x and y
 * scaled by the single value Size.i(size).
 */
package app.zalmero;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class PinShape implements Shape {
    /**
     * The path starts at the right shoulder point given to j. The last pair of each k call is, in
     * turn, the bottom centre (centerX, s), the left shoulder, the top centre, and the right
     * shoulder again. Example with s = 90: (81.9, 36), then (45, 90), (10, 36), (45, 0), and back
     * to (81.9, 36).
     */
    private final Path createPinPath(long size) {
        Path path = AndroidPath_androidKt.Path();
        path.a();
        float right = Size.i(size) * 0.91f;
        float shoulderY = Size.i(size) * 0.4f;
        float lowerY = Size.i(size) * 0.62f;
        float lowerRightX = (Size.i(size) / 3.0f) * 2.0f;
        float centerX = Size.i(size) / 2.0f;
        float lowerLeftX = Size.i(size) * 0.36f;
        float left = Size.i(size) / 9.0f;
        float upperRightX = Size.i(size) * 0.73f;
        float upperY = Size.i(size) * 0.18f;
        float upperLeftX = Size.i(size) * 0.29f;
        path.j(right, shoulderY);
        path.k(right, lowerY, lowerRightX, Size.i(size), centerX, Size.i(size));
        path.k(lowerLeftX, Size.i(size), left, lowerY, left, shoulderY);
        path.k(left, upperY, upperLeftX, 0.0f, centerX, 0.0f);
        path.k(upperRightX, 0.0f, right, upperY, right, shoulderY);
        path.close();
        return path;
    }

    @Override
    public Outline a(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // layoutDirection and density only go through the null checks; the outline depends on size
        // alone.
        return new Outline.Generic(createPinPath(size));
    }
}
