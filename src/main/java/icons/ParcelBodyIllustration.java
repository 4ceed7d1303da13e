/*
 * Builds twelve closed outlines for a parcel picture and passes each, paired with one color from
 * IconColors, to DrawScope.X0 in a fixed sequence. Points come from three anchor systems: raw
 * offsets from the frame's edges for the first five outlines, a fixed-size box near the
 * bottom-right corner (rect) for the next four, and a second fixed-size box (rect2) for the last
 * three. Those boxes are computed once, just before the first outline that uses them. isSupported
 * only checks that dimensions exist, and drawIcon reads nothing from a parcel, so the drawn shapes
 * depend on the frame alone. Nothing is kept between calls.
 */
package icons;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Intrinsics;
import app.theme.IconColors;

import android.graphics.RectF;

/** Draws the parcel illustration into the given frame as a set of filled paths. */
public final class ParcelBodyIllustration {
    /**
     * The class has no instance fields, and drawIcon keeps every Path and RectF local. Callers can
     * therefore share this one object, and calls do not pass mutable data to each other through
     * it.
     */
    public static final ParcelBodyIllustration INSTANCE = new ParcelBodyIllustration();

    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private ParcelBodyIllustration() {
    }

    /** The illustration is drawn from the parcel's measured sides, so only a parcel with dimensions has one. */
    public final boolean isSupported(no.brarafen.sporing.controller.model.parcel.Parcel parcel) {
        // Gives true exactly when getDimensions() is non-null. drawIcon takes no parcel, so this
        // flag only lets a caller decide whether to draw; it does not feed any coordinate. Passing
        // a null parcel fails on this dereference rather than returning false.
        return parcel.getDimensions() != null;
    }

    /**
     * Every coordinate is an edge of frame plus or minus a fixed offset, or a fraction of rect or
     * rect2. Outlines therefore shift with the frame but are never scaled by it. Example with
     * frame (left 0, top 0, right 300, bottom 200): the first outline starts at (268.82, 27.53).
     * The same outline in a frame 100 units wider starts 100 units further right, at the same
     * height. The frame's units are used as given, and no density conversion happens here.
     */
    public final void drawIcon(DrawScope scope, RectF frame, IconColors colors) {
        // These Kotlin intrinsic checks throw at once, naming the null parameter, before any Path
        // is built or any frame field is read. A null argument therefore never gets partway
        // through drawing.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(frame, "frame");
        Intrinsics.checkNotNullParameter(colors, "colors");
        // Each outline starts from a fresh Compose Path, so no contour from an earlier shape
        // carries over. This first one hugs the right and bottom edges, mixing right-anchored and
        // left-anchored x values.
        Path path = AndroidPath_androidKt.Path();
        path.a();
        // Start point, 31.18 in from the right and 27.53 down from the top. The chain returns here
        // at its last call.
        path.j(frame.right - 31.18f, frame.top + 27.53f);
        // Each k call takes three x,y pairs, and the final pair is where the outline continues
        // from. Here the right side runs from top+27.53 down to bottom-5.64, so its length follows
        // the frame height. In the 300×200 example it goes from y 27.53 to y 194.36.
        path.k(frame.right - 37.85f, frame.top + 91.21f, frame.right - 25.46f, frame.bottom - 69.38f, frame.right - 31.36f, frame.bottom - 5.64f);
        // Crosses from the right-anchored x (268.64 in the example) to the left-anchored
        // left+31.49. All y values stay within 5.18 to 6.52 of the bottom, so this edge keeps its
        // thickness for any frame.
        path.k(frame.right - 31.39f, frame.bottom - 5.29f, frame.left + 33.5f, frame.bottom - 5.18f, frame.left + 31.49f, frame.bottom - 6.52f);
        // The second pair and the final pair are both (left+33.89, top+21.07). The climb up the
        // left side therefore ends exactly at that corner, whatever the frame height.
        path.k(frame.left + 29.57f, frame.bottom - 55.65f, frame.left + 33.89f, frame.top + 21.07f, frame.left + 33.89f, frame.top + 21.07f);
        // The last pair equals the start point, so the chain meets itself before close() is
        // called.
        path.k(frame.left + 33.96f, frame.top + 20.11f, frame.right - 39.66f, frame.top + 27.3f, frame.right - 31.18f, frame.top + 27.53f);
        // Ends this contour. The next shape uses a separate Path, so this one is not extended
        // further.
        path.close();
        // Every X0 call in this method passes the same trailing 0.0f, null, null, 0, 60, null. The
        // twelve shapes therefore differ only in their Path and color. baseColor is used here and
        // again for the fourth outline.
        DrawScope.X0(scope, path, colors.baseColor(), 0.0f, null, null, 0, 60, null);
        // Second outline: every y lies between top+5.07 and top+36.6, so its height is fixed while
        // its length follows the frame width.
        Path path2 = AndroidPath_androidKt.Path();
        path2.a();
        path2.j(frame.right - 84.93f, frame.top + 5.67f);
        path2.k(frame.right - 75.29f, frame.top + 6.02f, frame.right - 65.5f, frame.top + 6.38f, frame.right - 56.3f, frame.top + 9.21f);
        path2.k(frame.right - 50.72f, frame.top + 10.93f, frame.right - 45.47f, frame.top + 13.51f, frame.right - 40.26f, frame.top + 16.09f);
        path2.k(frame.right - 36.69f, frame.top + 17.85f, frame.right - 34.66f, frame.top + 19.03f, frame.right - 29.39f, frame.top + 22.39f);
        // A long run from right-29.39 to right-130.48 along roughly top+22 to top+25. This keeps
        // the span fixed at about 101 units regardless of frame width.
        path2.k(frame.right - 62.3f, frame.top + 27.13f, frame.right - 97.22f, frame.top + 24.36f, frame.right - 130.48f, frame.top + 25.05f);
        path2.k(frame.right - 131.82f, frame.top + 25.07f, frame.right - 133.2f, frame.top + 25.11f, frame.right - 134.46f, frame.top + 25.58f);
        path2.k(frame.right - 135.93f, frame.top + 26.13f, frame.right - 137.11f, frame.top + 27.22f, frame.right - 138.32f, frame.top + 28.19f);
        path2.k(frame.right - 146.14f, frame.top + 34.44f, frame.right - 157.25f, frame.top + 36.6f, frame.right - 166.95f, frame.top + 33.75f);
        path2.k(frame.right - 169.35f, frame.top + 33.04f, frame.right - 172.03f, frame.top + 31.89f, frame.right - 173.69f, frame.top + 29.99f);
        path2.k(frame.right - 175.2f, frame.top + 28.25f, frame.right - 175.43f, frame.top + 26.19f, frame.right - 177.9f, frame.top + 25.25f);
        path2.k(frame.right - 179.81f, frame.top + 24.52f, frame.right - 181.92f, frame.top + 24.61f, frame.right - 183.96f, frame.top + 24.7f);
        // The x values pass from right-anchored (right-204.94) to left-anchored (left+75.04,
        // left+54.05). They stay in right-to-left order only when the width is at least 279.98,
        // since 204.94+75.04 = 279.98. In the 300-wide example they are 95.06, 75.04 and 54.05.
        path2.k(frame.right - 204.94f, frame.top + 25.64f, frame.left + 75.04f, frame.top + 25.86f, frame.left + 54.05f, frame.top + 25.38f);
        path2.k(frame.left + 45.04f, frame.top + 25.17f, frame.left + 36.4f, frame.top + 24.46f, frame.left + 28.03f, frame.top + 21.04f);
        path2.k(frame.left + 23.93f, frame.top + 19.36f, frame.left + 11.21f, frame.top + 17.08f, frame.left + 12.22f, frame.top + 10.93f);
        // Ends on the start point (right-84.93, top+5.67) before the contour is closed.
        path2.k(frame.left + 13.09f, frame.top + 5.66f, frame.right - 101.79f, frame.top + 5.07f, frame.right - 84.93f, frame.top + 5.67f);
        path2.close();
        // accentColor is shared with the two wavy bands built later on rect.
        DrawScope.X0(scope, path2, colors.accentColor(), 0.0f, null, null, 0, 60, null);
        // Third outline: a strip along the left edge whose x values stay within left+2.2 and
        // left+35.69. Its y values span from the top-anchored region down to the bottom-anchored
        // one.
        Path path3 = AndroidPath_androidKt.Path();
        path3.a();
        // Starts 48.68 above the bottom; in the 300×200 example that is (3.04, 151.32).
        path3.j(frame.left + 3.04f, frame.bottom - 48.68f);
        path3.k(frame.left + 3.1f, frame.bottom - 46.78f, frame.left + 3.17f, frame.bottom - 44.85f, frame.left + 3.66f, frame.bottom - 43.01f);
        path3.k(frame.left + 4.18f, frame.bottom - 41.02f, frame.left + 5.18f, frame.bottom - 39.18f, frame.left + 6.16f, frame.bottom - 37.36f);
        // Reaches the outline's lowest point, bottom-2.55 (y 197.45 in the example). Only 2.55
        // units remain below it inside the frame.
        path3.k(frame.left + 12.77f, frame.bottom - 25.18f, frame.left + 19.47f, frame.bottom - 12.88f, frame.left + 28.84f, frame.bottom - 2.55f);
        path3.k(frame.left + 32.17f, frame.bottom - 8.16f, frame.left + 30.81f, frame.bottom - 15.07f, frame.left + 30.78f, frame.bottom - 21.54f);
        // The y values jump from bottom-77.32 to top+30.27 and top+28.61. These stay
        // top-below-bottom only when the frame is at least 107.59 tall. In the example they are
        // 122.68, 30.27 and 28.61.
        path3.k(frame.left + 30.48f, frame.bottom - 77.32f, frame.left + 35.69f, frame.top + 30.27f, frame.left + 34.28f, frame.top + 28.61f);
        path3.k(frame.left + 33.42f, frame.top + 27.6f, frame.left + 15.42f, frame.top + 16.92f, frame.left + 7.22f, frame.top + 13.79f);
        // Closes back to (left+3.04, bottom-48.68) through a control point at bottom-75.37,
        // mirroring the bottom-anchored start.
        path3.k(frame.left + 4.35f, frame.top + 17.47f, frame.left + 2.2f, frame.bottom - 75.37f, frame.left + 3.04f, frame.bottom - 48.68f);
        path3.close();
        // shadeColor is used for this strip, the fifth outline and the large shape on rect2.
        DrawScope.X0(scope, path3, colors.shadeColor(), 0.0f, null, null, 0, 60, null);
        // Fourth outline: it starts near the top-left corner, runs down the left edge to about
        // bottom-43.7, climbs back, and sweeps right along the top to right-83.26.
        Path path4 = AndroidPath_androidKt.Path();
        path4.a();
        path4.j(frame.left + 31.46f, frame.top + 2.24f);
        // Leaves the start (left+31.46, top+2.24) toward the corner at left+4.41, top+15.03. Here
        // the x values shrink as the path heads left.
        path4.k(frame.left + 25.51f, frame.top + 2.34f, frame.left + 16.37f, frame.top + 2.0f, frame.left + 9.44f, frame.top + 5.17f);
        path4.k(frame.left + 6.18f, frame.top + 6.67f, frame.left + 4.67f, frame.top + 9.51f, frame.left + 4.41f, frame.top + 15.03f);
        // Goes from top+20.54 to bottom-156.52 and bottom-136.91. These keep increasing downward
        // only when the frame is at least 177.06 tall. In the 300×200 example the y values are
        // 20.54, 43.48 and 63.09.
        path4.k(frame.left + 4.15f, frame.top + 20.54f, frame.left + 2.57f, frame.bottom - 156.52f, frame.left + 2.69f, frame.bottom - 136.91f);
        path4.k(frame.left + 2.92f, frame.bottom - 102.27f, frame.left + 1.31f, frame.bottom - 82.57f, frame.left + 2.36f, frame.bottom - 50.85f);
        path4.k(frame.left + 2.42f, frame.bottom - 48.93f, frame.left + 2.78f, frame.bottom - 46.89f, frame.left + 4.1f, frame.bottom - 45.45f);
        // Lowest turn of this outline, at bottom-43.72. It sits just above where the third outline
        // starts (bottom-48.68 at left+3.04).
        path4.k(frame.left + 5.41f, frame.bottom - 44.01f, frame.left + 8.18f, frame.bottom - 43.72f, frame.left + 9.19f, frame.bottom - 45.37f);
        path4.k(frame.left + 9.59f, frame.bottom - 46.03f, frame.left + 9.62f, frame.bottom - 46.84f, frame.left + 9.65f, frame.bottom - 47.6f);
        // Heads back up, moving from bottom-97.57 to top+77.28 and top+27.67. This needs a height
        // of at least 174.85 for the y order to hold (97.57+77.28).
        path4.k(frame.left + 11.34f, frame.bottom - 97.57f, frame.left + 13.02f, frame.top + 77.28f, frame.left + 12.51f, frame.top + 27.67f);
        path4.k(frame.left + 12.5f, frame.top + 26.12f, frame.left + 12.48f, frame.top + 24.57f, frame.left + 12.43f, frame.top + 23.02f);
        // Turns right again at top+23.02 and dips to top+34.03 at the next call. This forms a
        // notch before the outline returns to the top edge.
        path4.k(frame.left + 19.8f, frame.top + 26.95f, frame.left + 27.51f, frame.top + 30.28f, frame.left + 35.48f, frame.top + 32.88f);
        path4.k(frame.left + 37.75f, frame.top + 33.62f, frame.left + 40.83f, frame.top + 34.03f, frame.left + 42.01f, frame.top + 32.01f);
        path4.k(frame.left + 42.95f, frame.top + 30.39f, frame.left + 41.86f, frame.top + 28.35f, frame.left + 40.51f, frame.top + 27.03f);
        path4.k(frame.left + 35.81f, frame.top + 22.42f, frame.left + 28.38f, frame.top + 20.01f, frame.left + 22.94f, frame.top + 16.23f);
        path4.k(frame.left + 21.25f, frame.top + 15.05f, frame.left + 17.0f, frame.top + 12.9f, frame.left + 14.55f, frame.top + 11.24f);
        path4.k(frame.left + 11.54f, frame.top + 9.21f, frame.left + 14.85f, frame.top + 9.02f, frame.left + 15.9f, frame.top + 8.91f);
        // Mixes left+20.0 with right-206.38 and right-170.65. At width 280 these give 20.0, 73.62
        // and 109.35, so the run keeps moving right for any frame at least that wide.
        path4.k(frame.left + 20.0f, frame.top + 8.49f, frame.right - 206.38f, frame.top + 7.02f, frame.right - 170.65f, frame.top + 7.39f);
        path4.k(frame.right - 137.61f, frame.top + 7.73f, frame.right - 116.29f, frame.top + 6.99f, frame.right - 83.26f, frame.top + 5.73f);
        // Returns to the start through right-149.25 and left+97.46. At width 300 those are 150.75
        // and 97.46, still decreasing toward left+31.46.
        path4.k(frame.right - 149.25f, frame.top + 3.73f, frame.left + 97.46f, frame.top + 1.2f, frame.left + 31.46f, frame.top + 2.24f);
        path4.close();
        // baseColor again, matching the first outline.
        DrawScope.X0(scope, path4, colors.baseColor(), 0.0f, null, null, 0, 60, null);
        // Fifth outline: it runs down the right edge, along the bottom to left+35.55, back right
        // along bottom-8.79, then up near the right edge and left along the top to about
        // right-168.35.
        Path path5 = AndroidPath_androidKt.Path();
        path5.a();
        path5.j(frame.right - 30.77f, frame.top + 21.45f);
        path5.k(frame.right - 27.16f, frame.top + 22.68f, frame.right - 26.97f, frame.top + 29.12f, frame.right - 26.7f, frame.top + 31.18f);
        // The right side drops from top+38.95 to bottom-5.94 and bottom-4.08. In the 300×200
        // example that is y 38.95, 194.06 and 195.92.
        path5.k(frame.right - 25.69f, frame.top + 38.95f, frame.right - 26.28f, frame.bottom - 5.94f, frame.right - 26.93f, frame.bottom - 4.08f);
        path5.k(frame.right - 27.41f, frame.bottom - 2.72f, frame.right - 28.74f, frame.bottom - 2.01f, frame.right - 29.56f, frame.bottom - 2.01f);
        // The longest run. In the example its x values are 191.81, 114.18 and 35.55, all moving
        // left along bottom-1.55 to bottom-1.33.
        path5.k(frame.right - 108.19f, frame.bottom - 1.78f, frame.left + 114.18f, frame.bottom - 1.55f, frame.left + 35.55f, frame.bottom - 1.33f);
        path5.k(frame.left + 28.35f, frame.bottom - 1.31f, frame.left + 28.4f, frame.bottom - 8.26f, frame.left + 34.12f, frame.bottom - 10.75f);
        path5.k(frame.left + 40.07f, frame.bottom - 13.33f, frame.left + 50.96f, frame.bottom - 11.07f, frame.left + 57.38f, frame.bottom - 11.0f);
        // The second and final pairs are both (right-39.16, bottom-8.79), so the inner bottom run
        // ends exactly at that point. From left+121.91 it spans 139 units in a 300-wide frame.
        path5.k(frame.left + 121.91f, frame.bottom - 10.3f, frame.right - 39.16f, frame.bottom - 8.79f, frame.right - 39.16f, frame.bottom - 8.79f);
        path5.k(frame.right - 36.56f, frame.bottom - 8.8f, frame.right - 36.6f, frame.bottom - 10.64f, frame.right - 36.61f, frame.bottom - 12.17f);
        // Climbs from bottom-15.89 to top+30.41 and top+27.83 while staying near right-37. This
        // needs a height above 46.3 for the y order to hold.
        path5.k(frame.right - 36.64f, frame.bottom - 15.89f, frame.right - 37.72f, frame.top + 30.41f, frame.right - 37.61f, frame.top + 27.83f);
        path5.k(frame.right - 68.68f, frame.top + 28.21f, frame.right - 132.83f, frame.top + 26.62f, frame.right - 133.72f, frame.top + 27.03f);
        path5.k(frame.right - 134.71f, frame.top + 27.48f, frame.right - 135.38f, frame.top + 28.39f, frame.right - 136.06f, frame.top + 29.22f);
        // Reaches right-168.35, this outline's leftmost point. The next two calls fold back right
        // to right-143.24 and right-140.11.
        path5.k(frame.right - 142.49f, frame.top + 37.06f, frame.right - 154.87f, frame.top + 39.12f, frame.right - 168.35f, frame.top + 33.29f);
        path5.k(frame.right - 161.73f, frame.top + 34.37f, frame.right - 157.51f, frame.top + 33.88f, frame.right - 152.63f, frame.top + 32.2f);
        path5.k(frame.right - 148.6f, frame.top + 30.8f, frame.right - 144.89f, frame.top + 27.93f, frame.right - 143.24f, frame.top + 24.17f);
        path5.k(frame.right - 142.46f, frame.top + 22.38f, frame.right - 141.5f, frame.top + 21.61f, frame.right - 140.11f, frame.top + 21.59f);
        // Ends at right-41.04, top+20.75. The next call repeats that point as its first pair
        // before returning to the start at right-30.77, top+21.45.
        path5.k(frame.right - 107.09f, frame.top + 21.3f, frame.right - 74.06f, frame.top + 21.03f, frame.right - 41.04f, frame.top + 20.75f);
        path5.k(frame.right - 41.04f, frame.top + 20.75f, frame.right - 32.05f, frame.top + 20.88f, frame.right - 30.77f, frame.top + 21.45f);
        path5.close();
        // shadeColor, the same as the third outline.
        DrawScope.X0(scope, path5, colors.shadeColor(), 0.0f, null, null, 0, 60, null);
        // Every later coordinate up to the second box is taken from this rectangle, not from frame
        // directly.
        RectF rect = new RectF();
        // Both corners are offset from the bottom-right corner, so rect is always 79.36 wide
        // (122.23-42.87) and 53.08 tall (94.26-41.18). With frame right 300, bottom 200 it becomes
        // (177.77, 105.74, 257.13, 158.82).
        rect.set(frame.right - 122.23f, frame.bottom - 94.26f, frame.right - 42.87f, frame.bottom - 41.18f);
        Path path6 = AndroidPath_androidKt.Path();
        path6.a();
        // Points here are rect.left plus a fraction of its width, and rect.top plus a fraction of
        // its height. With the example rect, 0.14124×79.36 = 11.21 and 0.06421×53.08 = 3.41,
        // giving (188.98, 109.15). The fractions are fixed and rect's size is fixed, so this
        // outline never changes shape.
        path6.j(rect.left + (rect.width() * 0.14124f), rect.top + (rect.height() * 0.06421f));
        path6.k(rect.left + (rect.width() * 0.10408f), rect.top + (rect.height() * 0.07489f), rect.left + (rect.width() * 0.07275f), rect.top + (rect.height() * 0.09956f), rect.left + (rect.width() * 0.05789f), rect.top + (rect.height() * 0.15114f));
        path6.k(rect.left + (rect.width() * 0.04399f), rect.top + (rect.height() * 0.19927f), rect.left + (rect.width() * 0.04697f), rect.top + (rect.height() * 0.25397f), rect.left + (rect.width() * 0.0494f), rect.top + (rect.height() * 0.30626f));
        path6.k(rect.left + (rect.width() * 0.06001f), rect.top + (rect.height() * 0.53416f), rect.left + (rect.width() * 0.05575f), rect.top + (rect.height() * 0.76359f), rect.left + (rect.width() * 0.0367f), rect.top + (rect.height() * 0.99026f));
        // Runs along the bottom of rect, at 0.99469 to 0.99951 of its height, from 0.0367 to
        // 0.54638 of its width.
        path6.k(rect.left + (rect.width() * 0.0367f), rect.top + (rect.height() * 0.99469f), rect.left + (rect.width() * 0.50297f), rect.top + (rect.height() * 0.99861f), rect.left + (rect.width() * 0.54638f), rect.top + (rect.height() * 0.99951f));
        // A height fraction of 1.00168 places this control point 0.09 below rect.bottom
        // (0.00168×53.08). Fractions are not clamped to 0..1.
        path6.k(rect.left + (rect.width() * 0.6488f), rect.top + (rect.height() * 1.00168f), rect.left + (rect.width() * 0.75126f), rect.top + (rect.height() * 0.99665f), rect.left + (rect.width() * 0.85337f), rect.top + (rect.height() * 0.98446f));
        path6.k(rect.left + (rect.width() * 0.9541f), rect.top + (rect.height() * 0.97244f), rect.left + (rect.width() * 0.9887f), rect.top + (rect.height() * 0.95489f), rect.left + (rect.width() * 0.99142f), rect.top + (rect.height() * 0.7897f));
        path6.k(rect.left + (rect.width() * 0.9949f), rect.top + (rect.height() * 0.57752f), rect.left + (rect.width() * 0.99776f), rect.top + (rect.height() * 0.36532f), rect.left + (rect.width() * 0.99997f), rect.top + (rect.height() * 0.15312f));
        // A width fraction of 1.00021 places a control point 0.02 past rect.right. The end point
        // at 0.98783 is back inside.
        path6.k(rect.left + (rect.width() * 1.00021f), rect.top + (rect.height() * 0.13074f), rect.left + (rect.width() * 0.99946f), rect.top + (rect.height() * 0.10506f), rect.left + (rect.width() * 0.98783f), rect.top + (rect.height() * 0.09097f));
        path6.k(rect.left + (rect.width() * 0.98034f), rect.top + (rect.height() * 0.08187f), rect.left + (rect.width() * 0.97009f), rect.top + (rect.height() * 0.08012f), rect.left + (rect.width() * 0.96048f), rect.top + (rect.height() * 0.07879f));
        path6.k(rect.left + (rect.width() * 0.86659f), rect.top + (rect.height() * 0.06596f), rect.left + (rect.width() * 0.77766f), rect.top + (rect.height() * 0.08265f), rect.left + (rect.width() * 0.68409f), rect.top + (rect.height() * 0.0796f));
        path6.k(rect.left + (rect.width() * 0.56352f), rect.top + (rect.height() * 0.07566f), rect.left + (rect.width() * 0.44294f), rect.top + (rect.height() * 0.07172f), rect.left + (rect.width() * 0.32237f), rect.top + (rect.height() * 0.06778f));
        // Ends on the start fractions (0.14124, 0.06421), matching the first point.
        path6.k(rect.left + (rect.width() * 0.27673f), rect.top + (rect.height() * 0.0663f), rect.left + (rect.width() * 0.20136f), rect.top + (rect.height() * 0.04693f), rect.left + (rect.width() * 0.14124f), rect.top + (rect.height() * 0.06421f));
        path6.close();
        // labelColor is used only for this outline.
        DrawScope.X0(scope, path6, colors.labelColor(), 0.0f, null, null, 0, 60, null);
        // Seventh outline, on the same rect. It runs down the left side, across the top, and back
        // to the start along a line near 0.13 to 0.17 of the height.
        Path path7 = AndroidPath_androidKt.Path();
        path7.a();
        path7.j(rect.left + (rect.width() * 0.11449f), rect.top + (rect.height() * 0.17302f));
        path7.k(rect.left + (rect.width() * 0.10714f), rect.top + (rect.height() * 0.17707f), rect.left + (rect.width() * 0.10055f), rect.top + (rect.height() * 0.183f), rect.left + (rect.width() * 0.09646f), rect.top + (rect.height() * 0.19278f));
        path7.k(rect.left + (rect.width() * 0.09249f), rect.top + (rect.height() * 0.20229f), rect.left + (rect.width() * 0.09166f), rect.top + (rect.height() * 0.21389f), rect.left + (rect.width() * 0.0909f), rect.top + (rect.height() * 0.22504f));
        path7.k(rect.left + (rect.width() * 0.07543f), rect.top + (rect.height() * 0.45729f), rect.left + (rect.width() * 0.08159f), rect.top + (rect.height() * 0.69999f), rect.left + (rect.width() * 0.06611f), rect.top + (rect.height() * 0.93221f));
        path7.k(rect.left + (rect.width() * 0.06508f), rect.top + (rect.height() * 0.94764f), rect.left + (rect.width() * 0.06713f), rect.top + (rect.height() * 0.99063f), rect.left + (rect.width() * 0.05679f), rect.top + (rect.height() * 0.99189f));
        // A width fraction of -0.00942 gives a control point 0.75 left of rect.left
        // (0.00942×79.36). Negative fractions move points outside the box.
        path7.k(rect.left + (rect.width() * -0.00942f), rect.top + (rect.height() * 1.00001f), rect.left + (rect.width() * 0.00042f), rect.top + (rect.height() * 0.93033f), rect.left + (rect.width() * 0.00063f), rect.top + (rect.height() * 0.90946f));
        path7.k(rect.left + (rect.width() * 0.00233f), rect.top + (rect.height() * 0.74599f), rect.left + (rect.width() * 0.00402f), rect.top + (rect.height() * 0.5825f), rect.left + (rect.width() * 0.00572f), rect.top + (rect.height() * 0.41901f));
        // Another negative width fraction, -0.00901, lies 0.72 left of rect.left. The end point
        // returns inside at 0.05161.
        path7.k(rect.left + (rect.width() * 0.00667f), rect.top + (rect.height() * 0.32754f), rect.left + (rect.width() * -0.00901f), rect.top + (rect.height() * 0.11044f), rect.left + (rect.width() * 0.05161f), rect.top + (rect.height() * 0.04961f));
        path7.k(rect.left + (rect.width() * 0.061f), rect.top + (rect.height() * 0.04018f), rect.left + (rect.width() * 0.07283f), rect.top + (rect.height() * 0.03863f), rect.left + (rect.width() * 0.08412f), rect.top + (rect.height() * 0.03735f));
        // A height fraction of -0.0205 places a control point 1.09 above rect.top (0.0205×53.08).
        path7.k(rect.left + (rect.width() * 0.33961f), rect.top + (rect.height() * 0.00855f), rect.left + (rect.width() * 0.59717f), rect.top + (rect.height() * -0.0205f), rect.left + (rect.width() * 0.85287f), rect.top + (rect.height() * 0.01985f));
        path7.k(rect.left + (rect.width() * 0.87367f), rect.top + (rect.height() * 0.02313f), rect.left + (rect.width() * 0.98705f), rect.top + (rect.height() * 0.04468f), rect.left + (rect.width() * 0.98784f), rect.top + (rect.height() * 0.09098f));
        path7.k(rect.left + (rect.width() * 0.9885f), rect.top + (rect.height() * 0.12941f), rect.left + (rect.width() * 0.2568f), rect.top + (rect.height() * 0.12572f), rect.left + (rect.width() * 0.1303f), rect.top + (rect.height() * 0.16657f));
        // Ends on the start fractions (0.11449, 0.17302).
        path7.k(rect.left + (rect.width() * 0.12506f), rect.top + (rect.height() * 0.16827f), rect.left + (rect.width() * 0.11959f), rect.top + (rect.height() * 0.17019f), rect.left + (rect.width() * 0.11449f), rect.top + (rect.height() * 0.17302f));
        path7.close();
        // labelEdgeColor is used only here.
        DrawScope.X0(scope, path7, colors.labelEdgeColor(), 0.0f, null, null, 0, 60, null);
        // Eighth outline: a wavy band across rect whose height fractions stay between 0.31299 and
        // 0.50536. That is about 16.6 to 26.8 units below rect.top for any frame.
        Path path8 = AndroidPath_androidKt.Path();
        path8.a();
        // Starts at width 0.19228, height 0.38857. With the example rect that is (193.03, 126.36).
        path8.j(rect.left + (rect.width() * 0.19228f), rect.top + (rect.height() * 0.38857f));
        path8.k(rect.left + (rect.width() * 0.21654f), rect.top + (rect.height() * 0.36442f), rect.left + (rect.width() * 0.24282f), rect.top + (rect.height() * 0.34016f), rect.left + (rect.width() * 0.27339f), rect.top + (rect.height() * 0.35726f));
        path8.k(rect.left + (rect.width() * 0.28221f), rect.top + (rect.height() * 0.36219f), rect.left + (rect.width() * 0.28981f), rect.top + (rect.height() * 0.3709f), rect.left + (rect.width() * 0.29818f), rect.top + (rect.height() * 0.3773f));
        path8.k(rect.left + (rect.width() * 0.31469f), rect.top + (rect.height() * 0.38992f), rect.left + (rect.width() * 0.3343f), rect.top + (rect.height() * 0.39318f), rect.left + (rect.width() * 0.35226f), rect.top + (rect.height() * 0.38631f));
        path8.k(rect.left + (rect.width() * 0.38405f), rect.top + (rect.height() * 0.37412f), rect.left + (rect.width() * 0.40811f), rect.top + (rect.height() * 0.33285f), rect.left + (rect.width() * 0.43993f), rect.top + (rect.height() * 0.32092f));
        path8.k(rect.left + (rect.width() * 0.4611f), rect.top + (rect.height() * 0.31299f), rect.left + (rect.width() * 0.48447f), rect.top + (rect.height() * 0.31949f), rect.left + (rect.width() * 0.50231f), rect.top + (rect.height() * 0.33825f));
        path8.k(rect.left + (rect.width() * 0.51544f), rect.top + (rect.height() * 0.35204f), rect.left + (rect.width() * 0.52537f), rect.top + (rect.height() * 0.37169f), rect.left + (rect.width() * 0.53817f), rect.top + (rect.height() * 0.38616f));
        path8.k(rect.left + (rect.width() * 0.5663f), rect.top + (rect.height() * 0.41788f), rect.left + (rect.width() * 0.59674f), rect.top + (rect.height() * 0.3949f), rect.left + (rect.width() * 0.62271f), rect.top + (rect.height() * 0.37026f));
        path8.k(rect.left + (rect.width() * 0.63491f), rect.top + (rect.height() * 0.35869f), rect.left + (rect.width() * 0.64491f), rect.top + (rect.height() * 0.34257f), rect.left + (rect.width() * 0.65888f), rect.top + (rect.height() * 0.33637f));
        path8.k(rect.left + (rect.width() * 0.67503f), rect.top + (rect.height() * 0.32919f), rect.left + (rect.width() * 0.69255f), rect.top + (rect.height() * 0.33034f), rect.left + (rect.width() * 0.70878f), rect.top + (rect.height() * 0.3362f));
        path8.k(rect.left + (rect.width() * 0.73136f), rect.top + (rect.height() * 0.34434f), rect.left + (rect.width() * 0.7521f), rect.top + (rect.height() * 0.36097f), rect.left + (rect.width() * 0.77294f), rect.top + (rect.height() * 0.3763f));
        path8.k(rect.left + (rect.width() * 0.78687f), rect.top + (rect.height() * 0.38655f), rect.left + (rect.width() * 0.80225f), rect.top + (rect.height() * 0.39652f), rect.left + (rect.width() * 0.81741f), rect.top + (rect.height() * 0.39156f));
        path8.k(rect.left + (rect.width() * 0.83308f), rect.top + (rect.height() * 0.38642f), rect.left + (rect.width() * 0.84439f), rect.top + (rect.height() * 0.36679f), rect.left + (rect.width() * 0.85686f), rect.top + (rect.height() * 0.3517f));
        path8.k(rect.left + (rect.width() * 0.86325f), rect.top + (rect.height() * 0.344f), rect.left + (rect.width() * 0.8706f), rect.top + (rect.height() * 0.33707f), rect.left + (rect.width() * 0.8788f), rect.top + (rect.height() * 0.33618f));
        // The right end of the band, at about 0.911 of the width, where the outline turns from its
        // upper edge to its lower edge.
        path8.k(rect.left + (rect.width() * 0.89383f), rect.top + (rect.height() * 0.33458f), rect.left + (rect.width() * 0.90706f), rect.top + (rect.height() * 0.35521f), rect.left + (rect.width() * 0.90916f), rect.top + (rect.height() * 0.37753f));
        path8.k(rect.left + (rect.width() * 0.91127f), rect.top + (rect.height() * 0.39983f), rect.left + (rect.width() * 0.9045f), rect.top + (rect.height() * 0.42221f), rect.left + (rect.width() * 0.89505f), rect.top + (rect.height() * 0.43975f));
        path8.k(rect.left + (rect.width() * 0.8792f), rect.top + (rect.height() * 0.46913f), rect.left + (rect.width() * 0.86359f), rect.top + (rect.height() * 0.4862f), rect.left + (rect.width() * 0.83849f), rect.top + (rect.height() * 0.4901f));
        path8.k(rect.left + (rect.width() * 0.81183f), rect.top + (rect.height() * 0.49422f), rect.left + (rect.width() * 0.78529f), rect.top + (rect.height() * 0.47735f), rect.left + (rect.width() * 0.76231f), rect.top + (rect.height() * 0.45894f));
        path8.k(rect.left + (rect.width() * 0.74539f), rect.top + (rect.height() * 0.44538f), rect.left + (rect.width() * 0.72831f), rect.top + (rect.height() * 0.43014f), rect.left + (rect.width() * 0.70922f), rect.top + (rect.height() * 0.42696f));
        path8.k(rect.left + (rect.width() * 0.66401f), rect.top + (rect.height() * 0.41938f), rect.left + (rect.width() * 0.63404f), rect.top + (rect.height() * 0.47671f), rect.left + (rect.width() * 0.59339f), rect.top + (rect.height() * 0.49215f));
        path8.k(rect.left + (rect.width() * 0.5586f), rect.top + (rect.height() * 0.50536f), rect.left + (rect.width() * 0.51961f), rect.top + (rect.height() * 0.49485f), rect.left + (rect.width() * 0.49107f), rect.top + (rect.height() * 0.46182f));
        path8.k(rect.left + (rect.width() * 0.47993f), rect.top + (rect.height() * 0.44894f), rect.left + (rect.width() * 0.47022f), rect.top + (rect.height() * 0.43293f), rect.left + (rect.width() * 0.45767f), rect.top + (rect.height() * 0.42338f));
        path8.k(rect.left + (rect.width() * 0.43572f), rect.top + (rect.height() * 0.40663f), rect.left + (rect.width() * 0.40862f), rect.top + (rect.height() * 0.41272f), rect.left + (rect.width() * 0.38648f), rect.top + (rect.height() * 0.42892f));
        path8.k(rect.left + (rect.width() * 0.36739f), rect.top + (rect.height() * 0.44286f), rect.left + (rect.width() * 0.34977f), rect.top + (rect.height() * 0.4642f), rect.left + (rect.width() * 0.32862f), rect.top + (rect.height() * 0.46714f));
        path8.k(rect.left + (rect.width() * 0.30093f), rect.top + (rect.height() * 0.47102f), rect.left + (rect.width() * 0.27586f), rect.top + (rect.height() * 0.44237f), rect.left + (rect.width() * 0.24825f), rect.top + (rect.height() * 0.4373f));
        path8.k(rect.left + (rect.width() * 0.23366f), rect.top + (rect.height() * 0.43462f), rect.left + (rect.width() * 0.21853f), rect.top + (rect.height() * 0.43882f), rect.left + (rect.width() * 0.20556f), rect.top + (rect.height() * 0.44919f));
        // The left tip of the band, at 0.1419 to 0.1462 of the width, before it climbs back to the
        // start.
        path8.k(rect.left + (rect.width() * 0.19212f), rect.top + (rect.height() * 0.4599f), rect.left + (rect.width() * 0.1619f), rect.top + (rect.height() * 0.50206f), rect.left + (rect.width() * 0.14619f), rect.top + (rect.height() * 0.47716f));
        path8.k(rect.left + (rect.width() * 0.14215f), rect.top + (rect.height() * 0.47073f), rect.left + (rect.width() * 0.14216f), rect.top + (rect.height() * 0.46054f), rect.left + (rect.width() * 0.14407f), rect.top + (rect.height() * 0.45218f));
        path8.k(rect.left + (rect.width() * 0.14851f), rect.top + (rect.height() * 0.43266f), rect.left + (rect.width() * 0.16079f), rect.top + (rect.height() * 0.41995f), rect.left + (rect.width() * 0.17232f), rect.top + (rect.height() * 0.40863f));
        // Ends on the start fractions (0.19228, 0.38857).
        path8.k(rect.left + (rect.width() * 0.17899f), rect.top + (rect.height() * 0.40209f), rect.left + (rect.width() * 0.18562f), rect.top + (rect.height() * 0.3952f), rect.left + (rect.width() * 0.19228f), rect.top + (rect.height() * 0.38857f));
        path8.close();
        // accentColor, the same as the second outline and the band that follows.
        DrawScope.X0(scope, path8, colors.accentColor(), 0.0f, null, null, 0, 60, null);
        // Ninth outline: a second wavy band below the first, with height fractions between 0.5675
        // and 0.7837. It does not overlap the first band's range of 0.31299 to 0.50536.
        Path path9 = AndroidPath_androidKt.Path();
        path9.a();
        // Starts in the middle of the band, at width 0.54457, and runs right first.
        path9.j(rect.left + (rect.width() * 0.54457f), rect.top + (rect.height() * 0.65406f));
        path9.k(rect.left + (rect.width() * 0.55764f), rect.top + (rect.height() * 0.65898f), rect.left + (rect.width() * 0.57068f), rect.top + (rect.height() * 0.66088f), rect.left + (rect.width() * 0.58387f), rect.top + (rect.height() * 0.65578f));
        path9.k(rect.left + (rect.width() * 0.60553f), rect.top + (rect.height() * 0.64738f), rect.left + (rect.width() * 0.62186f), rect.top + (rect.height() * 0.62159f), rect.left + (rect.width() * 0.6404f), rect.top + (rect.height() * 0.60288f));
        path9.k(rect.left + (rect.width() * 0.6628f), rect.top + (rect.height() * 0.5803f), rect.left + (rect.width() * 0.69151f), rect.top + (rect.height() * 0.56755f), rect.left + (rect.width() * 0.71715f), rect.top + (rect.height() * 0.58026f));
        path9.k(rect.left + (rect.width() * 0.74609f), rect.top + (rect.height() * 0.59461f), rect.left + (rect.width() * 0.7649f), rect.top + (rect.height() * 0.63745f), rect.left + (rect.width() * 0.79278f), rect.top + (rect.height() * 0.656f));
        path9.k(rect.left + (rect.width() * 0.80714f), rect.top + (rect.height() * 0.66557f), rect.left + (rect.width() * 0.82355f), rect.top + (rect.height() * 0.66814f), rect.left + (rect.width() * 0.83892f), rect.top + (rect.height() * 0.6632f));
        path9.k(rect.left + (rect.width() * 0.84774f), rect.top + (rect.height() * 0.66037f), rect.left + (rect.width() * 0.85621f), rect.top + (rect.height() * 0.65518f), rect.left + (rect.width() * 0.86518f), rect.top + (rect.height() * 0.65384f));
        path9.k(rect.left + (rect.width() * 0.87415f), rect.top + (rect.height() * 0.6525f), rect.left + (rect.width() * 0.88423f), rect.top + (rect.height() * 0.656f), rect.left + (rect.width() * 0.88939f), rect.top + (rect.height() * 0.66704f));
        // The right end of this band, at about 0.896 of the width, a little short of the first
        // band's 0.911.
        path9.k(rect.left + (rect.width() * 0.89619f), rect.top + (rect.height() * 0.68157f), rect.left + (rect.width() * 0.8916f), rect.top + (rect.height() * 0.70214f), rect.left + (rect.width() * 0.88414f), rect.top + (rect.height() * 0.71591f));
        path9.k(rect.left + (rect.width() * 0.84911f), rect.top + (rect.height() * 0.78067f), rect.left + (rect.width() * 0.78092f), rect.top + (rect.height() * 0.76415f), rect.left + (rect.width() * 0.7394f), rect.top + (rect.height() * 0.72728f));
        path9.k(rect.left + (rect.width() * 0.72061f), rect.top + (rect.height() * 0.71058f), rect.left + (rect.width() * 0.69995f), rect.top + (rect.height() * 0.6933f), rect.left + (rect.width() * 0.67826f), rect.top + (rect.height() * 0.69748f));
        path9.k(rect.left + (rect.width() * 0.64767f), rect.top + (rect.height() * 0.70338f), rect.left + (rect.width() * 0.62701f), rect.top + (rect.height() * 0.74942f), rect.left + (rect.width() * 0.59731f), rect.top + (rect.height() * 0.76191f));
        path9.k(rect.left + (rect.width() * 0.54552f), rect.top + (rect.height() * 0.7837f), rect.left + (rect.width() * 0.49731f), rect.top + (rect.height() * 0.69681f), rect.left + (rect.width() * 0.44376f), rect.top + (rect.height() * 0.70466f));
        path9.k(rect.left + (rect.width() * 0.41829f), rect.top + (rect.height() * 0.70841f), rect.left + (rect.width() * 0.39681f), rect.top + (rect.height() * 0.72806f), rect.left + (rect.width() * 0.37463f), rect.top + (rect.height() * 0.7452f));
        path9.k(rect.left + (rect.width() * 0.3532f), rect.top + (rect.height() * 0.76174f), rect.left + (rect.width() * 0.33376f), rect.top + (rect.height() * 0.76522f), rect.left + (rect.width() * 0.31016f), rect.top + (rect.height() * 0.75518f));
        path9.k(rect.left + (rect.width() * 0.28878f), rect.top + (rect.height() * 0.74607f), rect.left + (rect.width() * 0.26821f), rect.top + (rect.height() * 0.73075f), rect.left + (rect.width() * 0.24602f), rect.top + (rect.height() * 0.72911f));
        path9.k(rect.left + (rect.width() * 0.22968f), rect.top + (rect.height() * 0.72789f), rect.left + (rect.width() * 0.21375f), rect.top + (rect.height() * 0.73431f), rect.left + (rect.width() * 0.19848f), rect.top + (rect.height() * 0.74239f));
        path9.k(rect.left + (rect.width() * 0.18642f), rect.top + (rect.height() * 0.74876f), rect.left + (rect.width() * 0.17352f), rect.top + (rect.height() * 0.76481f), rect.left + (rect.width() * 0.1612f), rect.top + (rect.height() * 0.76746f));
        // Near the left tip, at about 0.142 to 0.149 of the width, matching the first band's left
        // end.
        path9.k(rect.left + (rect.width() * 0.15556f), rect.top + (rect.height() * 0.76865f), rect.left + (rect.width() * 0.14923f), rect.top + (rect.height() * 0.76594f), rect.left + (rect.width() * 0.14609f), rect.top + (rect.height() * 0.75884f));
        path9.k(rect.left + (rect.width() * 0.14203f), rect.top + (rect.height() * 0.74968f), rect.left + (rect.width() * 0.14455f), rect.top + (rect.height() * 0.73732f), rect.left + (rect.width() * 0.1479f), rect.top + (rect.height() * 0.72751f));
        path9.k(rect.left + (rect.width() * 0.15796f), rect.top + (rect.height() * 0.69796f), rect.left + (rect.width() * 0.1746f), rect.top + (rect.height() * 0.6735f), rect.left + (rect.width() * 0.19453f), rect.top + (rect.height() * 0.65892f));
        path9.k(rect.left + (rect.width() * 0.21228f), rect.top + (rect.height() * 0.64595f), rect.left + (rect.width() * 0.23526f), rect.top + (rect.height() * 0.63866f), rect.left + (rect.width() * 0.25492f), rect.top + (rect.height() * 0.64485f));
        path9.k(rect.left + (rect.width() * 0.27383f), rect.top + (rect.height() * 0.65082f), rect.left + (rect.width() * 0.28997f), rect.top + (rect.height() * 0.66977f), rect.left + (rect.width() * 0.30938f), rect.top + (rect.height() * 0.67484f));
        path9.k(rect.left + (rect.width() * 0.33082f), rect.top + (rect.height() * 0.68044f), rect.left + (rect.width() * 0.35279f), rect.top + (rect.height() * 0.67136f), rect.left + (rect.width() * 0.37305f), rect.top + (rect.height() * 0.6594f));
        path9.k(rect.left + (rect.width() * 0.3933f), rect.top + (rect.height() * 0.64741f), rect.left + (rect.width() * 0.41291f), rect.top + (rect.height() * 0.6324f), rect.left + (rect.width() * 0.43416f), rect.top + (rect.height() * 0.62528f));
        path9.k(rect.left + (rect.width() * 0.45371f), rect.top + (rect.height() * 0.61873f), rect.left + (rect.width() * 0.47426f), rect.top + (rect.height() * 0.61925f), rect.left + (rect.width() * 0.49368f), rect.top + (rect.height() * 0.62656f));
        // Ends on the start fractions (0.54457, 0.65406).
        path9.k(rect.left + (rect.width() * 0.51137f), rect.top + (rect.height() * 0.63319f), rect.left + (rect.width() * 0.52672f), rect.top + (rect.height() * 0.64736f), rect.left + (rect.width() * 0.54457f), rect.top + (rect.height() * 0.65406f));
        path9.close();
        // accentColor again, so both bands share one color.
        DrawScope.X0(scope, path9, colors.accentColor(), 0.0f, null, null, 0, 60, null);
        // All remaining outlines are placed relative to this second box.
        RectF rect2 = new RectF();
        // Also anchored to the bottom-right corner, so it is always 62.51 wide (64.63-2.12) and
        // 80.06 tall (152.22-72.16). With frame right 300, bottom 200 it is (235.37, 47.78,
        // 297.88, 127.84). It overlaps rect in a fixed 21.76×22.1 region, from right-64.63 to
        // right-42.87 and from bottom-94.26 to bottom-72.16.
        rect2.set(frame.right - 64.63f, frame.bottom - 152.22f, frame.right - 2.12f, frame.bottom - 72.16f);
        Path path10 = AndroidPath_androidKt.Path();
        path10.a();
        // Uses the same fraction scheme as rect but with rect2's size. 0.85376×62.51 = 53.37 and
        // 0.09094×80.06 = 7.28, giving (288.74, 55.06) in the example.
        path10.j(rect2.left + (rect2.width() * 0.85376f), rect2.top + (rect2.height() * 0.09094f));
        path10.k(rect2.left + (rect2.width() * 0.88599f), rect2.top + (rect2.height() * 0.11538f), rect2.left + (rect2.width() * 0.92647f), rect2.top + (rect2.height() * 0.148f), rect2.left + (rect2.width() * 0.9329f), rect2.top + (rect2.height() * 0.18354f));
        path10.k(rect2.left + (rect2.width() * 0.93963f), rect2.top + (rect2.height() * 0.22076f), rect2.left + (rect2.width() * 0.91666f), rect2.top + (rect2.height() * 0.26063f), rect2.left + (rect2.width() * 0.94117f), rect2.top + (rect2.height() * 0.29592f));
        path10.k(rect2.left + (rect2.width() * 0.95333f), rect2.top + (rect2.height() * 0.31343f), rect2.left + (rect2.width() * 0.9759f), rect2.top + (rect2.height() * 0.32537f), rect2.left + (rect2.width() * 0.98844f), rect2.top + (rect2.height() * 0.3427f));
        // A width fraction of 1.0067 puts a control point 0.42 past rect2.right (0.0067×62.51). It
        // stays inside the frame, since rect2.right is 2.12 in from frame.right.
        path10.k(rect2.left + (rect2.width() * 1.0067f), rect2.top + (rect2.height() * 0.36794f), rect2.left + (rect2.width() * 1.00046f), rect2.top + (rect2.height() * 0.39949f), rect2.left + (rect2.width() * 0.9894f), rect2.top + (rect2.height() * 0.42714f));
        path10.k(rect2.left + (rect2.width() * 0.97832f), rect2.top + (rect2.height() * 0.45478f), rect2.left + (rect2.width() * 0.96275f), rect2.top + (rect2.height() * 0.48226f), rect2.left + (rect2.width() * 0.96381f), rect2.top + (rect2.height() * 0.51121f));
        path10.k(rect2.left + (rect2.width() * 0.96493f), rect2.top + (rect2.height() * 0.54202f), rect2.left + (rect2.width() * 0.98478f), rect2.top + (rect2.height() * 0.57049f), rect2.left + (rect2.width() * 0.99142f), rect2.top + (rect2.height() * 0.60088f));
        path10.k(rect2.left + (rect2.width() * 1.00233f), rect2.top + (rect2.height() * 0.65069f), rect2.left + (rect2.width() * 0.97665f), rect2.top + (rect2.height() * 0.69876f), rect2.left + (rect2.width() * 0.94474f), rect2.top + (rect2.height() * 0.74079f));
        path10.k(rect2.left + (rect2.width() * 0.9166f), rect2.top + (rect2.height() * 0.7779f), rect2.left + (rect2.width() * 0.89783f), rect2.top + (rect2.height() * 0.81872f), rect2.left + (rect2.width() * 0.86448f), rect2.top + (rect2.height() * 0.85299f));
        path10.k(rect2.left + (rect2.width() * 0.79546f), rect2.top + (rect2.height() * 0.9239f), rect2.left + (rect2.width() * 0.69193f), rect2.top + (rect2.height() * 0.98687f), rect2.left + (rect2.width() * 0.57494f), rect2.top + (rect2.height() * 0.99538f));
        // A height fraction of 1.00308 reaches 0.25 below rect2.bottom.
        path10.k(rect2.left + (rect2.width() * 0.46872f), rect2.top + (rect2.height() * 1.00308f), rect2.left + (rect2.width() * 0.36134f), rect2.top + (rect2.height() * 1.00115f), rect2.left + (rect2.width() * 0.25568f), rect2.top + (rect2.height() * 0.98961f));
        path10.k(rect2.left + (rect2.width() * 0.20777f), rect2.top + (rect2.height() * 0.98437f), rect2.left + (rect2.width() * 0.15966f), rect2.top + (rect2.height() * 0.97704f), rect2.left + (rect2.width() * 0.11572f), rect2.top + (rect2.height() * 0.96126f));
        path10.k(rect2.left + (rect2.width() * 0.09022f), rect2.top + (rect2.height() * 0.9521f), rect2.left + (rect2.width() * 0.06555f), rect2.top + (rect2.height() * 0.9395f), rect2.left + (rect2.width() * 0.05098f), rect2.top + (rect2.height() * 0.92077f));
        path10.k(rect2.left + (rect2.width() * 0.0364f), rect2.top + (rect2.height() * 0.90204f), rect2.left + (rect2.width() * 0.03434f), rect2.top + (rect2.height() * 0.87613f), rect2.left + (rect2.width() * 0.05195f), rect2.top + (rect2.height() * 0.85909f));
        // A width fraction of -0.00319 lies 0.2 left of rect2.left. The end point at 0.00047 is
        // just inside.
        path10.k(rect2.left + (rect2.width() * 0.01456f), rect2.top + (rect2.height() * 0.84702f), rect2.left + (rect2.width() * -0.00319f), rect2.top + (rect2.height() * 0.81172f), rect2.left + (rect2.width() * 0.00047f), rect2.top + (rect2.height() * 0.78026f));
        path10.k(rect2.left + (rect2.width() * 0.00517f), rect2.top + (rect2.height() * 0.73995f), rect2.left + (rect2.width() * 0.05904f), rect2.top + (rect2.height() * 0.70247f), rect2.left + (rect2.width() * 0.04934f), rect2.top + (rect2.height() * 0.66491f));
        path10.k(rect2.left + (rect2.width() * 0.0238f), rect2.top + (rect2.height() * 0.56605f), rect2.left + (rect2.width() * 0.08041f), rect2.top + (rect2.height() * 0.49432f), rect2.left + (rect2.width() * 0.16269f), rect2.top + (rect2.height() * 0.42478f));
        path10.k(rect2.left + (rect2.width() * 0.21111f), rect2.top + (rect2.height() * 0.38382f), rect2.left + (rect2.width() * 0.26045f), rect2.top + (rect2.height() * 0.34337f), rect2.left + (rect2.width() * 0.31449f), rect2.top + (rect2.height() * 0.30695f));
        path10.k(rect2.left + (rect2.width() * 0.37137f), rect2.top + (rect2.height() * 0.26863f), rect2.left + (rect2.width() * 0.4545f), rect2.top + (rect2.height() * 0.2359f), rect2.left + (rect2.width() * 0.4954f), rect2.top + (rect2.height() * 0.18702f));
        // The end y is rect2.top itself, fraction zero, making this the outline's highest point.
        path10.k(rect2.left + (rect2.width() * 0.53968f), rect2.top + (rect2.height() * 0.13408f), rect2.left + (rect2.width() * 0.56293f), rect2.top + (rect2.height() * 0.06138f), rect2.left + (rect2.width() * 0.57747f), rect2.top);
        path10.k(rect2.left + (rect2.width() * 0.67804f), rect2.top + (rect2.height() * 0.00432f), rect2.left + (rect2.width() * 0.77769f), rect2.top + (rect2.height() * 0.03455f), rect2.left + (rect2.width() * 0.85075f), rect2.top + (rect2.height() * 0.08868f));
        // The final pair returns to the start fractions (0.85376, 0.09094).
        path10.k(rect2.left + (rect2.width() * 0.85176f), rect2.top + (rect2.height() * 0.08942f), rect2.left + (rect2.width() * 0.85277f), rect2.top + (rect2.height() * 0.09018f), rect2.left + (rect2.width() * 0.85376f), rect2.top + (rect2.height() * 0.09094f));
        path10.close();
        // shadeColor, shared with the third and fifth outlines.
        DrawScope.X0(scope, path10, colors.shadeColor(), 0.0f, null, null, 0, 60, null);
        // Eleventh outline: a narrow diagonal stripe inside rect2 whose height fractions span
        // 0.40851 to 0.70135, about 32.7 to 56.1 below rect2.top.
        Path path11 = AndroidPath_androidKt.Path();
        path11.a();
        path11.j(rect2.left + (rect2.width() * 0.39622f), rect2.top + (rect2.height() * 0.61923f));
        path11.k(rect2.left + (rect2.width() * 0.51358f), rect2.top + (rect2.height() * 0.57564f), rect2.left + (rect2.width() * 0.61928f), rect2.top + (rect2.height() * 0.51526f), rect2.left + (rect2.width() * 0.69408f), rect2.top + (rect2.height() * 0.4307f));
        path11.k(rect2.left + (rect2.width() * 0.69992f), rect2.top + (rect2.height() * 0.42411f), rect2.left + (rect2.width() * 0.70581f), rect2.top + (rect2.height() * 0.41584f), rect2.left + (rect2.width() * 0.70163f), rect2.top + (rect2.height() * 0.40851f));
        path11.k(rect2.left + (rect2.width() * 0.68178f), rect2.top + (rect2.height() * 0.41564f), rect2.left + (rect2.width() * 0.6654f), rect2.top + (rect2.height() * 0.42742f), rect2.left + (rect2.width() * 0.64874f), rect2.top + (rect2.height() * 0.43846f));
        path11.k(rect2.left + (rect2.width() * 0.59299f), rect2.top + (rect2.height() * 0.47547f), rect2.left + (rect2.width() * 0.52932f), rect2.top + (rect2.height() * 0.50653f), rect2.left + (rect2.width() * 0.46698f), rect2.top + (rect2.height() * 0.53653f));
        // The lower-left point of the stripe, at width 0.1588 and height 0.68482. From here the
        // next call returns to the start.
        path11.k(rect2.left + (rect2.width() * 0.36424f), rect2.top + (rect2.height() * 0.58596f), rect2.left + (rect2.width() * 0.15389f), rect2.top + (rect2.height() * 0.66828f), rect2.left + (rect2.width() * 0.1588f), rect2.top + (rect2.height() * 0.68482f));
        // Ends on the start fractions (0.39622, 0.61923).
        path11.k(rect2.left + (rect2.width() * 0.16373f), rect2.top + (rect2.height() * 0.70135f), rect2.left + (rect2.width() * 0.32022f), rect2.top + (rect2.height() * 0.64746f), rect2.left + (rect2.width() * 0.39622f), rect2.top + (rect2.height() * 0.61923f));
        path11.close();
        // stripeColor is used for this stripe and the next one.
        DrawScope.X0(scope, path11, colors.stripeColor(), 0.0f, null, null, 0, 60, null);
        // Twelfth and final outline: a second stripe lower in rect2, with height fractions from
        // 0.61495 to 0.84788.
        Path path12 = AndroidPath_androidKt.Path();
        path12.a();
        path12.j(rect2.left + (rect2.width() * 0.7446f), rect2.top + (rect2.height() * 0.65609f));
        path12.k(rect2.left + (rect2.width() * 0.75547f), rect2.top + (rect2.height() * 0.64368f), rect2.left + (rect2.width() * 0.76276f), rect2.top + (rect2.height() * 0.62984f), rect2.left + (rect2.width() * 0.75679f), rect2.top + (rect2.height() * 0.61616f));
        path12.k(rect2.left + (rect2.width() * 0.73429f), rect2.top + (rect2.height() * 0.61495f), rect2.left + (rect2.width() * 0.71178f), rect2.top + (rect2.height() * 0.63242f), rect2.left + (rect2.width() * 0.69756f), rect2.top + (rect2.height() * 0.64386f));
        path12.k(rect2.left + (rect2.width() * 0.63182f), rect2.top + (rect2.height() * 0.69672f), rect2.left + (rect2.width() * 0.54736f), rect2.top + (rect2.height() * 0.72722f), rect2.left + (rect2.width() * 0.46425f), rect2.top + (rect2.height() * 0.75991f));
        path12.k(rect2.left + (rect2.width() * 0.37465f), rect2.top + (rect2.height() * 0.79514f), rect2.left + (rect2.width() * 0.27329f), rect2.top + (rect2.height() * 0.83027f), rect2.left + (rect2.width() * 0.17295f), rect2.top + (rect2.height() * 0.83987f));
        // The stripe's left tip, at about 0.158 to 0.166 of the width. Here the chain turns back
        // along the lower edge.
        path12.k(rect2.left + (rect2.width() * 0.16649f), rect2.top + (rect2.height() * 0.8405f), rect2.left + (rect2.width() * 0.15803f), rect2.top + (rect2.height() * 0.84284f), rect2.left + (rect2.width() * 0.15886f), rect2.top + (rect2.height() * 0.84788f));
        path12.k(rect2.left + (rect2.width() * 0.25759f), rect2.top + (rect2.height() * 0.84605f), rect2.left + (rect2.width() * 0.35614f), rect2.top + (rect2.height() * 0.8382f), rect2.left + (rect2.width() * 0.45329f), rect2.top + (rect2.height() * 0.82438f));
        path12.k(rect2.left + (rect2.width() * 0.53648f), rect2.top + (rect2.height() * 0.81255f), rect2.left + (rect2.width() * 0.6077f), rect2.top + (rect2.height() * 0.78072f), rect2.left + (rect2.width() * 0.66326f), rect2.top + (rect2.height() * 0.73072f));
        path12.k(rect2.left + (rect2.width() * 0.68532f), rect2.top + (rect2.height() * 0.71086f), rect2.left + (rect2.width() * 0.70739f), rect2.top + (rect2.height() * 0.691f), rect2.left + (rect2.width() * 0.72945f), rect2.top + (rect2.height() * 0.67115f));
        // Ends on the start fractions (0.7446, 0.65609).
        path12.k(rect2.left + (rect2.width() * 0.73464f), rect2.top + (rect2.height() * 0.66647f), rect2.left + (rect2.width() * 0.73995f), rect2.top + (rect2.height() * 0.66141f), rect2.left + (rect2.width() * 0.7446f), rect2.top + (rect2.height() * 0.65609f));
        path12.close();
        // The last X0 call. Nothing else is issued after it, so these two stripes are the final
        // items passed for the whole picture.
        DrawScope.X0(scope, path12, colors.stripeColor(), 0.0f, null, null, 0, 60, null);
    }
}
