/*
 * Builds ten Compose Path objects from fixed offsets against the edges of the RectF the caller
 * passes in, and hands each one, with one of four IconColors colors, to DrawScope.X0 in a fixed
 * order. The first six paths take every coordinate straight from bigPackageFrame's left, top,
 * right and bottom. Points tied to the same edges keep their spacing when the frame is resized,
 * while points tied to opposite edges move apart or together. The last four paths sit inside a
 * second RectF with a constant 128.25 by 89.4 size, anchored to the frame's right and bottom
 * edges, and give each point as a fraction of that rectangle's width and height. Nothing is kept
 * between calls, and each call allocates its own Path and RectF objects.
 */
package app.icons;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.theme.IconColors;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the package illustration inside {@code bigPackageFrame}.
 */
public final class PackageIconDrawer {
    /**
     * The class has no other fields and only a private constructor, so callers reach the drawing
     * method through this one instance; there is no per-call state on it for calls to share.
     */
    public static final PackageIconDrawer INSTANCE = new PackageIconDrawer();

    /**
     * Private, so INSTANCE is the only instance code outside this class can use.
     */
    private PackageIconDrawer() {
    }

    /**
     * Reads bigPackageFrame and colors and writes only new local objects, so neither argument is
     * changed by this code, and the method returns nothing. Most offsets are added to left and top
     * or subtracted from right and bottom, which puts the points between the edges once the frame
     * is large enough; a few land just outside, such as left-0.18 or right+0.01. No size check is
     * made on the frame, so the offsets are applied to whatever edges it has, including frames
     * narrower than the larger offsets.
     */
    public final void drawPackageIcon(DrawScope scope, RectF bigPackageFrame, IconColors colors) {
        // Each of the three checks throws before any Path is built if its argument is null, so a
        // null never reaches the coordinate arithmetic or the scope and no partial set of shapes
        // is handed over.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(bigPackageFrame, "bigPackageFrame");
        // colors is only read at the X0 calls further down, but checking it here, before any path
        // is built, still means a null palette stops the method before the first submission rather
        // than part way through.
        Intrinsics.checkNotNullParameter(colors, "colors");
        // Body-colored outline with three runs of points, each starting at a j call. Every Path in
        // this method is created through AndroidPath_androidKt.Path() and has a() called on it
        // before any coordinates are given.
        Path path = AndroidPath_androidKt.Path();
        path.a();
        // First point, tied to the left and bottom edges. For a frame with left 0 and bottom 200
        // it is (83.15, 188.36). The last k call of this run ends on exactly this pair, so the run
        // finishes where it started.
        path.j(bigPackageFrame.left + 83.15f, bigPackageFrame.bottom - 11.64f);
        // Every k call in this method receives three x,y pairs. All six values here are tied to
        // left and bottom, so this piece keeps its shape and moves with that corner of the frame.
        // The shade path later passes the same three pairs in reverse order, from left+76.39,
        // bottom-11.98 back to left+83.15, bottom-11.64, so the two shapes share this edge
        // exactly.
        path.k(bigPackageFrame.left + 80.9f, bigPackageFrame.bottom - 11.79f, bigPackageFrame.left + 78.64f, bigPackageFrame.bottom - 11.91f, bigPackageFrame.left + 76.39f, bigPackageFrame.bottom - 11.98f);
        // The last pair is left+73.48, bottom-0.2, just 0.2 above the frame's bottom edge. The
        // accent strip built later repeats this call with identical pairs, so that strip and the
        // body meet along the same curve.
        path.k(bigPackageFrame.left + 76.11f, bigPackageFrame.bottom - 5.93f, bigPackageFrame.left + 75.32f, bigPackageFrame.bottom - 0.21f, bigPackageFrame.left + 73.48f, bigPackageFrame.bottom - 0.2f);
        path.k(bigPackageFrame.left + 76.16f, bigPackageFrame.bottom - 0.2f, bigPackageFrame.left + 79.41f, bigPackageFrame.bottom - 0.2f, bigPackageFrame.left + 83.15f, bigPackageFrame.bottom - 0.2f);
        // Gets the same pair the previous k call ended on, left+83.15, bottom-0.2, so the next
        // call continues from that point.
        path.j(bigPackageFrame.left + 83.15f, bigPackageFrame.bottom - 0.2f);
        // First call that mixes edges: the first x follows left, while the second and last x
        // follow right. With left 0 and right 400 the three x values are 126.74, 197.39 and
        // 224.48. With right 300 they become 126.74, 97.39 and 124.48, so on narrower frames the
        // right-tied points fall to the left of the left-tied one.
        path.k(bigPackageFrame.left + 126.74f, bigPackageFrame.bottom - 0.18f, bigPackageFrame.right - 202.61f, bigPackageFrame.bottom - 0.14f, bigPackageFrame.right - 175.52f, bigPackageFrame.bottom - 0.14f);
        // Four r calls in a row keep y at bottom-0.14 while x steps through right-168.48,
        // right-123.72, right-82.49 and right-61.6. The value right-82.49 comes back in both the
        // shade path and the partial shade path, which keeps those pieces lined up with this
        // bottom edge.
        path.r(bigPackageFrame.right - 168.48f, bigPackageFrame.bottom - 0.14f);
        path.r(bigPackageFrame.right - 123.72f, bigPackageFrame.bottom - 0.14f);
        path.r(bigPackageFrame.right - 82.49f, bigPackageFrame.bottom - 0.14f);
        path.r(bigPackageFrame.right - 61.6f, bigPackageFrame.bottom - 0.14f);
        // The middle pair's y is bottom+0.37, below the frame's bottom edge, while the first and
        // last pairs stay above it at bottom-0.14 and bottom-0.12.
        path.k(bigPackageFrame.right - 51.5f, bigPackageFrame.bottom - 0.14f, bigPackageFrame.right - 41.38f, bigPackageFrame.bottom + 0.37f, bigPackageFrame.right - 31.28f, bigPackageFrame.bottom - 0.12f);
        // Ends at right-19.1, bottom-0.71. The x offset right-19.1 recurs across the body, shade
        // and accent paths as the shared boundary between the front area and the right strip.
        path.k(bigPackageFrame.right - 29.11f, bigPackageFrame.bottom - 0.23f, bigPackageFrame.right - 24.12f, bigPackageFrame.bottom - 0.52f, bigPackageFrame.right - 19.1f, bigPackageFrame.bottom - 0.71f);
        // Same x as the pair just reached; only y changes, from bottom-0.71 to bottom-16.43, a
        // difference of 15.72 that holds for any frame height because both values are tied to
        // bottom.
        path.r(bigPackageFrame.right - 19.1f, bigPackageFrame.bottom - 16.43f);
        // From here the run heads back left toward its first point. Its pairs are the shade path's
        // pairs around right-19.1, bottom-16.43 taken in reverse order, matching to within 0.01
        // (right-24.73 and right-29.37 here against right-24.74 and right-29.38 there).
        path.k(bigPackageFrame.right - 21.42f, bigPackageFrame.bottom - 14.44f, bigPackageFrame.right - 24.73f, bigPackageFrame.bottom - 14.48f, bigPackageFrame.right - 29.37f, bigPackageFrame.bottom - 14.29f);
        // Mixes a right-tied first pair (right-47.13) with left-tied later pairs, and ends exactly
        // on the run's first point, left+83.15, bottom-11.64.
        path.k(bigPackageFrame.right - 47.13f, bigPackageFrame.bottom - 13.6f, bigPackageFrame.left + 89.72f, bigPackageFrame.bottom - 11.22f, bigPackageFrame.left + 83.15f, bigPackageFrame.bottom - 11.64f);
        // Second run, tied to the right edge, with y taken from top at both ends and from bottom
        // in between. Its x values stay between right-19.1 and right+0.01, the narrow strip along
        // the frame's right side.
        path.j(bigPackageFrame.right - 11.53f, bigPackageFrame.top + 46.4f);
        // Mixes top- and bottom-tied y. With top 0 and bottom 250, top+46.4 is 46.4 and
        // bottom-168.37 is 81.63; each extra unit of frame height widens that gap by one, so this
        // piece is the part of the strip that stretches.
        path.k(bigPackageFrame.right - 11.53f, bigPackageFrame.top + 46.4f, bigPackageFrame.right - 17.81f, bigPackageFrame.bottom - 168.37f, bigPackageFrame.right - 19.0f, bigPackageFrame.bottom - 157.0f);
        // All six values here are tied to right and bottom, so unlike the previous call this piece
        // keeps its size when the frame grows taller, reaching from bottom-156.32 down to
        // bottom-29.86.
        path.k(bigPackageFrame.right - 19.07f, bigPackageFrame.bottom - 156.32f, bigPackageFrame.right - 14.51f, bigPackageFrame.bottom - 30.54f, bigPackageFrame.right - 14.6f, bigPackageFrame.bottom - 29.86f);
        path.k(bigPackageFrame.right - 14.92f, bigPackageFrame.bottom - 27.49f, bigPackageFrame.right - 15.33f, bigPackageFrame.bottom - 25.11f, bigPackageFrame.right - 15.91f, bigPackageFrame.bottom - 22.7f);
        // Ends on right-19.1, bottom-16.43, the same pair the first run reached by its r call, so
        // the two runs touch at this point.
        path.k(bigPackageFrame.right - 16.66f, bigPackageFrame.bottom - 19.55f, bigPackageFrame.right - 17.7f, bigPackageFrame.bottom - 17.62f, bigPackageFrame.right - 19.1f, bigPackageFrame.bottom - 16.43f);
        // Repeats, in the opposite direction, the first run's step between bottom-16.43 and
        // bottom-0.71 at x right-19.1.
        path.r(bigPackageFrame.right - 19.1f, bigPackageFrame.bottom - 0.71f);
        path.k(bigPackageFrame.right - 17.66f, bigPackageFrame.bottom - 0.77f, bigPackageFrame.right - 16.21f, bigPackageFrame.bottom - 0.82f, bigPackageFrame.right - 14.83f, bigPackageFrame.bottom - 0.85f);
        // From here the run climbs the outer side: over several k calls y rises from bottom-0.85
        // to bottom-56.85 while x closes in on the right edge, reaching right-0.29 by the end of
        // the climb.
        path.k(bigPackageFrame.right - 3.42f, bigPackageFrame.bottom - 1.14f, bigPackageFrame.right - 2.19f, bigPackageFrame.bottom - 13.2f, bigPackageFrame.right - 1.84f, bigPackageFrame.bottom - 18.54f);
        path.k(bigPackageFrame.right - 1.59f, bigPackageFrame.bottom - 22.33f, bigPackageFrame.right - 1.37f, bigPackageFrame.bottom - 26.1f, bigPackageFrame.right - 1.17f, bigPackageFrame.bottom - 29.86f);
        path.k(bigPackageFrame.right - 1.13f, bigPackageFrame.bottom - 30.54f, bigPackageFrame.right - 1.1f, bigPackageFrame.bottom - 31.22f, bigPackageFrame.right - 1.07f, bigPackageFrame.bottom - 31.9f);
        path.k(bigPackageFrame.right - 0.65f, bigPackageFrame.bottom - 40.2f, bigPackageFrame.right - 0.35f, bigPackageFrame.bottom - 48.49f, bigPackageFrame.right - 0.29f, bigPackageFrame.bottom - 56.85f);
        // Its first pair's x is right+0.01, just outside the frame. The last pair, (right,
        // top+46.0), lies exactly on the right edge and is the point the third run starts from
        // after close().
        path.k(bigPackageFrame.right + 0.01f, bigPackageFrame.bottom - 97.56f, bigPackageFrame.right, bigPackageFrame.top + 46.0f, bigPackageFrame.right, bigPackageFrame.top + 46.0f);
        // Ends on the second run's first pair, right-11.53, top+46.4, just before close().
        path.r(bigPackageFrame.right - 11.53f, bigPackageFrame.top + 46.4f);
        path.close();
        // Third run, starting on the second run's outermost pair (right, top+46.0). Every value in
        // it is tied to right and top, with y from top-0.08 to top+46.4, so this cap keeps a fixed
        // size in the frame's top-right corner whatever the frame's height.
        path.j(bigPackageFrame.right, bigPackageFrame.top + 46.0f);
        path.k(bigPackageFrame.right - 0.64f, bigPackageFrame.top + 40.08f, bigPackageFrame.right - 1.58f, bigPackageFrame.top + 35.37f, bigPackageFrame.right - 3.07f, bigPackageFrame.top + 32.72f);
        path.k(bigPackageFrame.right - 3.54f, bigPackageFrame.top + 31.9f, bigPackageFrame.right - 19.1f, bigPackageFrame.top + 23.07f, bigPackageFrame.right - 19.1f, bigPackageFrame.top + 23.07f);
        path.k(bigPackageFrame.right - 29.11f, bigPackageFrame.top + 18.18f, bigPackageFrame.right - 41.65f, bigPackageFrame.top + 12.41f, bigPackageFrame.right - 48.37f, bigPackageFrame.top + 8.96f);
        path.k(bigPackageFrame.right - 52.19f, bigPackageFrame.top + 7.0f, bigPackageFrame.right - 61.11f, bigPackageFrame.top + 2.6f, bigPackageFrame.right - 64.04f, bigPackageFrame.top + 1.71f);
        // The first pair's y, top-0.08, lies just above the frame. The last pair, right-81.62,
        // top+0.33, is the leftmost point of this run.
        path.k(bigPackageFrame.right - 68.37f, bigPackageFrame.top + 0.39f, bigPackageFrame.right - 73.4f, bigPackageFrame.top - 0.08f, bigPackageFrame.right - 81.62f, bigPackageFrame.top + 0.33f);
        // Heads back right from the run's leftmost pair to right-19.1, top+29.62, near the
        // right-19.1 boundary used by the lower runs.
        path.k(bigPackageFrame.right - 79.91f, bigPackageFrame.top + 1.36f, bigPackageFrame.right - 36.34f, bigPackageFrame.top + 21.2f, bigPackageFrame.right - 19.1f, bigPackageFrame.top + 29.62f);
        path.k(bigPackageFrame.right - 16.62f, bigPackageFrame.top + 30.83f, bigPackageFrame.right - 14.68f, bigPackageFrame.top + 31.81f, bigPackageFrame.right - 13.5f, bigPackageFrame.top + 32.46f);
        // These two r calls get the same pair the previous k call ended on, right-13.5, top+32.46.
        // The shade path also passes through this exact pair, which is where the two outlines
        // meet.
        path.r(bigPackageFrame.right - 13.5f, bigPackageFrame.top + 32.46f);
        path.r(bigPackageFrame.right - 13.5f, bigPackageFrame.top + 32.46f);
        path.k(bigPackageFrame.right - 13.41f, bigPackageFrame.top + 32.52f, bigPackageFrame.right - 13.32f, bigPackageFrame.top + 32.61f, bigPackageFrame.right - 13.24f, bigPackageFrame.top + 32.72f);
        path.k(bigPackageFrame.right - 12.88f, bigPackageFrame.top + 33.2f, bigPackageFrame.right - 12.6f, bigPackageFrame.top + 34.17f, bigPackageFrame.right - 12.37f, bigPackageFrame.top + 35.48f);
        // Ends at right-11.53, top+46.4, the second run's first pair, so the cap and the strip
        // join at that point.
        path.k(bigPackageFrame.right - 12.26f, bigPackageFrame.top + 36.08f, bigPackageFrame.right - 11.53f, bigPackageFrame.top + 46.29f, bigPackageFrame.right - 11.53f, bigPackageFrame.top + 46.4f);
        // Passes the body outline with colors.getBodyColor(). Every X0 call in this method uses
        // the same trailing constants (0.0f, null, null, 0, 60, null), so only the path and the
        // color change from call to call. The ten calls happen in source order on the same scope,
        // and reordering them changes the order in which the scope receives the shapes.
        DrawScope.X0(scope, path, colors.getBodyColor(), 0.0f, null, null, 0, 60, null);
        // Shade path: one run that starts at right-11.48, top+48.39, follows points near the
        // body's right strip, crosses to x values near left+83, runs down past the body's
        // bottom-left pairs and comes back.
        Path path2 = AndroidPath_androidKt.Path();
        path2.a();
        path2.j(bigPackageFrame.right - 11.48f, bigPackageFrame.top + 48.39f);
        // Starts 1.99 below the body strip's first pair (top+48.39 against top+46.4), with x 0.05
        // further right, so it sits just inside that strip.
        path2.k(bigPackageFrame.right - 11.48f, bigPackageFrame.top + 48.07f, bigPackageFrame.right - 11.97f, bigPackageFrame.top + 38.53f, bigPackageFrame.right - 11.97f, bigPackageFrame.top + 38.48f);
        path2.k(bigPackageFrame.right - 12.0f, bigPackageFrame.top + 38.16f, bigPackageFrame.right - 12.65f, bigPackageFrame.top + 33.48f, bigPackageFrame.right - 13.0f, bigPackageFrame.top + 33.0f);
        path2.k(bigPackageFrame.right - 13.08f, bigPackageFrame.top + 32.89f, bigPackageFrame.right - 13.41f, bigPackageFrame.top + 32.52f, bigPackageFrame.right - 13.5f, bigPackageFrame.top + 32.46f);
        // All three pairs are right-13.5, top+32.46, the pair the previous call ended on and the
        // meeting point with the body's top-right cap.
        path2.k(bigPackageFrame.right - 13.5f, bigPackageFrame.top + 32.46f, bigPackageFrame.right - 13.5f, bigPackageFrame.top + 32.46f, bigPackageFrame.right - 13.5f, bigPackageFrame.top + 32.46f);
        path2.k(bigPackageFrame.right - 15.33f, bigPackageFrame.top + 32.46f, bigPackageFrame.right - 17.2f, bigPackageFrame.top + 32.47f, bigPackageFrame.right - 19.1f, bigPackageFrame.top + 32.48f);
        // Reaches right-82.49, top+33.08. The accent path passes the same y values later with
        // every x shifted 2 to the right (right-80.49, right-180.0, left+128.42, left+97.06),
        // keeping a constant 2-unit offset between the two edges.
        path2.k(bigPackageFrame.right - 37.38f, bigPackageFrame.top + 32.56f, bigPackageFrame.right - 59.07f, bigPackageFrame.top + 32.78f, bigPackageFrame.right - 82.49f, bigPackageFrame.top + 33.08f);
        // Mixes right-tied and left-tied x. With left 0 and right 300, right-182.0 is 118 and
        // left+126.42 stays 126.42; the last pair, left+95.06, top+38.26, is tied to the left edge
        // only.
        path2.k(bigPackageFrame.right - 182.0f, bigPackageFrame.top + 34.38f, bigPackageFrame.left + 126.42f, bigPackageFrame.top + 37.3f, bigPackageFrame.left + 95.06f, bigPackageFrame.top + 38.26f);
        path2.k(bigPackageFrame.left + 91.22f, bigPackageFrame.top + 38.38f, bigPackageFrame.left + 88.62f, bigPackageFrame.top + 37.95f, bigPackageFrame.left + 88.0f, bigPackageFrame.top + 38.0f);
        path2.k(bigPackageFrame.left + 87.4f, bigPackageFrame.top + 38.05f, bigPackageFrame.left + 84.2f, bigPackageFrame.top + 36.87f, bigPackageFrame.left + 82.0f, bigPackageFrame.top + 37.0f);
        // Keeps x near left+82 while y goes from top+37.0 to top+42.0, the left-tied column that
        // the partial shade path also follows at x left+83.15.
        path2.k(bigPackageFrame.left + 81.99f, bigPackageFrame.top + 38.19f, bigPackageFrame.left + 82.1f, bigPackageFrame.top + 40.8f, bigPackageFrame.left + 82.0f, bigPackageFrame.top + 42.0f);
        path2.k(bigPackageFrame.left + 81.93f, bigPackageFrame.top + 42.82f, bigPackageFrame.left + 83.22f, bigPackageFrame.top + 44.07f, bigPackageFrame.left + 83.15f, bigPackageFrame.top + 44.87f);
        // Three r calls: down to top+45.8, then to top+46.4, then 0.11 left to left+83.04 at the
        // same height.
        path2.r(bigPackageFrame.left + 83.15f, bigPackageFrame.top + 45.8f);
        path2.r(bigPackageFrame.left + 83.15f, bigPackageFrame.top + 46.4f);
        path2.r(bigPackageFrame.left + 83.04f, bigPackageFrame.top + 46.4f);
        path2.k(bigPackageFrame.left + 83.01f, bigPackageFrame.top + 46.82f, bigPackageFrame.left + 82.99f, bigPackageFrame.top + 47.24f, bigPackageFrame.left + 82.98f, bigPackageFrame.top + 47.65f);
        // Mixes top- and bottom-tied y: pairs at top+61.44 and bottom-68.5, ending at bottom-31.9.
        // With top 0 and bottom 250 these are 61.44, 181.5 and 218.1. With a frame 120 tall,
        // bottom-68.5 becomes 51.5 and lies above the top+61.44 pair.
        path2.k(bigPackageFrame.left + 82.64f, bigPackageFrame.top + 61.44f, bigPackageFrame.left + 73.29f, bigPackageFrame.bottom - 68.5f, bigPackageFrame.left + 75.77f, bigPackageFrame.bottom - 31.9f);
        path2.k(bigPackageFrame.left + 75.93f, bigPackageFrame.bottom - 29.51f, bigPackageFrame.left + 76.11f, bigPackageFrame.bottom - 27.13f, bigPackageFrame.left + 76.3f, bigPackageFrame.bottom - 24.75f);
        // Reaches left+76.39, bottom-11.98, a pair on the body outline. The next call retraces the
        // body's call from there to left+83.15, bottom-11.64, so the two outlines share that edge.
        path2.k(bigPackageFrame.left + 76.49f, bigPackageFrame.bottom - 22.38f, bigPackageFrame.left + 76.62f, bigPackageFrame.bottom - 17.06f, bigPackageFrame.left + 76.39f, bigPackageFrame.bottom - 11.98f);
        path2.k(bigPackageFrame.left + 78.64f, bigPackageFrame.bottom - 11.91f, bigPackageFrame.left + 80.9f, bigPackageFrame.bottom - 11.79f, bigPackageFrame.left + 83.15f, bigPackageFrame.bottom - 11.64f);
        path2.k(bigPackageFrame.left + 89.72f, bigPackageFrame.bottom - 11.22f, bigPackageFrame.left + 96.3f, bigPackageFrame.bottom - 10.63f, bigPackageFrame.left + 102.85f, bigPackageFrame.bottom - 10.8f);
        // Crosses from left-tied x (left+117.11) to right-tied x (right-89.46, right-82.49) while
        // y stays between bottom-10.8 and bottom-13.26.
        path2.k(bigPackageFrame.left + 117.11f, bigPackageFrame.bottom - 11.16f, bigPackageFrame.right - 89.46f, bigPackageFrame.bottom - 13.2f, bigPackageFrame.right - 82.49f, bigPackageFrame.bottom - 13.26f);
        path2.k(bigPackageFrame.right - 64.79f, bigPackageFrame.bottom - 13.41f, bigPackageFrame.right - 47.13f, bigPackageFrame.bottom - 13.6f, bigPackageFrame.right - 29.38f, bigPackageFrame.bottom - 14.29f);
        path2.k(bigPackageFrame.right - 24.74f, bigPackageFrame.bottom - 14.48f, bigPackageFrame.right - 21.42f, bigPackageFrame.bottom - 14.44f, bigPackageFrame.right - 19.1f, bigPackageFrame.bottom - 16.43f);
        path2.k(bigPackageFrame.right - 17.7f, bigPackageFrame.bottom - 17.62f, bigPackageFrame.right - 16.66f, bigPackageFrame.bottom - 19.55f, bigPackageFrame.right - 15.91f, bigPackageFrame.bottom - 22.7f);
        path2.k(bigPackageFrame.right - 15.33f, bigPackageFrame.bottom - 25.11f, bigPackageFrame.right - 14.92f, bigPackageFrame.bottom - 27.49f, bigPackageFrame.right - 14.6f, bigPackageFrame.bottom - 29.86f);
        path2.k(bigPackageFrame.right - 14.52f, bigPackageFrame.bottom - 30.54f, bigPackageFrame.right - 14.44f, bigPackageFrame.bottom - 31.22f, bigPackageFrame.right - 14.37f, bigPackageFrame.bottom - 31.9f);
        path2.k(bigPackageFrame.right - 13.17f, bigPackageFrame.bottom - 43.27f, bigPackageFrame.right - 14.45f, bigPackageFrame.bottom - 54.36f, bigPackageFrame.right - 14.78f, bigPackageFrame.bottom - 66.04f);
        // Its pairs at top+48.52 and top+48.39 bring the run back onto its first pair,
        // right-11.48, top+48.39, before close().
        path2.k(bigPackageFrame.right - 15.26f, bigPackageFrame.bottom - 83.36f, bigPackageFrame.right - 11.48f, bigPackageFrame.top + 48.52f, bigPackageFrame.right - 11.48f, bigPackageFrame.top + 48.39f);
        path2.close();
        // Shade color. The shade path is passed after the body outline, and its pairs overlap the
        // body's along the shared edges traced above.
        DrawScope.X0(scope, path2, colors.getShadeColor(), 0.0f, null, null, 0, 60, null);
        // Accent path along the top band. The first stretch is tied to left and top and runs from
        // left+85.15 out to left+5.28 near the frame's left side. The path then comes back right
        // through left-tied and right-tied pairs and reaches up near the top edge.
        Path path3 = AndroidPath_androidKt.Path();
        path3.a();
        path3.j(bigPackageFrame.left + 85.15f, bigPackageFrame.top + 5.51f);
        // Three calls in a row keep y between top+5.51 and top+8.09 while x falls from left+85.15
        // to left+16.19, a band about 2.6 deep.
        path3.k(bigPackageFrame.left + 68.55f, bigPackageFrame.top + 6.12f, bigPackageFrame.left + 51.94f, bigPackageFrame.top + 6.78f, bigPackageFrame.left + 35.34f, bigPackageFrame.top + 7.48f);
        path3.k(bigPackageFrame.left + 31.51f, bigPackageFrame.top + 7.64f, bigPackageFrame.left + 27.68f, bigPackageFrame.top + 7.76f, bigPackageFrame.left + 23.85f, bigPackageFrame.top + 7.87f);
        path3.k(bigPackageFrame.left + 20.58f, bigPackageFrame.top + 7.96f, bigPackageFrame.left + 19.46f, bigPackageFrame.top + 8.02f, bigPackageFrame.left + 16.19f, bigPackageFrame.top + 8.09f);
        path3.k(bigPackageFrame.left + 14.1f, bigPackageFrame.top + 8.14f, bigPackageFrame.left + 7.06f, bigPackageFrame.top + 9.18f, bigPackageFrame.left + 5.28f, bigPackageFrame.top + 10.33f);
        // The first pair, left+5.33, top+10.3, is only 0.05 from the pair just reached, left+5.28,
        // top+10.33. The partial shade path repeats this call exactly, so the two shapes meet
        // along this piece.
        path3.k(bigPackageFrame.left + 5.33f, bigPackageFrame.top + 10.3f, bigPackageFrame.left + 9.04f, bigPackageFrame.top + 11.71f, bigPackageFrame.left + 9.27f, bigPackageFrame.top + 11.8f);
        path3.k(bigPackageFrame.left + 9.84f, bigPackageFrame.top + 12.01f, bigPackageFrame.left + 22.31f, bigPackageFrame.top + 16.81f, bigPackageFrame.left + 24.0f, bigPackageFrame.top + 17.0f);
        path3.k(bigPackageFrame.left + 31.35f, bigPackageFrame.top + 17.82f, bigPackageFrame.left + 40.95f, bigPackageFrame.top + 16.82f, bigPackageFrame.left + 47.26f, bigPackageFrame.top + 16.72f);
        path3.k(bigPackageFrame.left + 49.4f, bigPackageFrame.top + 16.68f, bigPackageFrame.left + 63.81f, bigPackageFrame.top + 16.51f, bigPackageFrame.left + 85.15f, bigPackageFrame.top + 16.23f);
        // Mixes left-tied and right-tied x. With left 0 and right 400, left+152.58 is 152.58 and
        // right-149.74 is 250.26. The partial shade path later uses the same pattern with every x
        // 2 smaller and the right-tied y 1 smaller.
        path3.k(bigPackageFrame.left + 152.58f, bigPackageFrame.top + 15.36f, bigPackageFrame.right - 149.74f, bigPackageFrame.top + 14.5f, bigPackageFrame.right - 111.49f, bigPackageFrame.top + 12.95f);
        path3.k(bigPackageFrame.right - 100.7f, bigPackageFrame.top + 12.51f, bigPackageFrame.right - 88.74f, bigPackageFrame.top + 11.5f, bigPackageFrame.right - 80.49f, bigPackageFrame.top + 18.29f);
        // The first pair's x is right-80.2 and the second pair's x is left+155.49; the last pair
        // comes back to left+85.15, top+25.14, the x this path started at.
        path3.k(bigPackageFrame.right - 80.2f, bigPackageFrame.top + 18.53f, bigPackageFrame.left + 155.49f, bigPackageFrame.top + 23.41f, bigPackageFrame.left + 85.15f, bigPackageFrame.top + 25.14f);
        path3.k(bigPackageFrame.left + 64.3f, bigPackageFrame.top + 25.65f, bigPackageFrame.left + 49.53f, bigPackageFrame.top + 26.1f, bigPackageFrame.left + 50.39f, bigPackageFrame.top + 26.47f);
        path3.k(bigPackageFrame.left + 52.82f, bigPackageFrame.top + 27.5f, bigPackageFrame.left + 61.62f, bigPackageFrame.top + 31.25f, bigPackageFrame.left + 68.38f, bigPackageFrame.top + 33.79f);
        path3.k(bigPackageFrame.left + 71.72f, bigPackageFrame.top + 35.04f, bigPackageFrame.left + 75.33f, bigPackageFrame.top + 36.01f, bigPackageFrame.left + 75.94f, bigPackageFrame.top + 36.2f);
        path3.k(bigPackageFrame.left + 78.04f, bigPackageFrame.top + 36.88f, bigPackageFrame.left + 82.53f, bigPackageFrame.top + 37.75f, bigPackageFrame.left + 82.53f, bigPackageFrame.top + 37.75f);
        path3.k(bigPackageFrame.left + 86.46f, bigPackageFrame.top + 38.22f, bigPackageFrame.left + 93.02f, bigPackageFrame.top + 38.3f, bigPackageFrame.left + 97.06f, bigPackageFrame.top + 38.26f);
        // An r call to the exact pair the previous k call ended on, left+97.06, top+38.26.
        path3.r(bigPackageFrame.left + 97.06f, bigPackageFrame.top + 38.26f);
        // Uses the shade path's y values in reverse order with every x 2 larger, which keeps the
        // 2-unit offset along the front face's upper edge.
        path3.k(bigPackageFrame.left + 128.42f, bigPackageFrame.top + 37.3f, bigPackageFrame.right - 180.0f, bigPackageFrame.top + 34.38f, bigPackageFrame.right - 80.49f, bigPackageFrame.top + 33.08f);
        // Ends at right-11.5, top+32.46, 2 to the right of the right-13.5 pair that the body and
        // shade paths share, the same 2-unit shift as the call before.
        path3.k(bigPackageFrame.right - 57.07f, bigPackageFrame.top + 32.78f, bigPackageFrame.right - 13.33f, bigPackageFrame.top + 32.46f, bigPackageFrame.right - 11.5f, bigPackageFrame.top + 32.46f);
        path3.k(bigPackageFrame.right - 12.68f, bigPackageFrame.top + 31.81f, bigPackageFrame.right - 80.12f, bigPackageFrame.top + 0.34f, bigPackageFrame.right - 80.49f, bigPackageFrame.top + 0.34f);
        // The path's last pair is right-144.47, top+0.83, just below the frame's top edge.
        path3.k(bigPackageFrame.right - 88.19f, bigPackageFrame.top + 0.44f, bigPackageFrame.right - 128.65f, bigPackageFrame.top + 0.56f, bigPackageFrame.right - 144.47f, bigPackageFrame.top + 0.83f);
        // Accent color, first of four X0 calls that use it.
        DrawScope.X0(scope, path3, colors.getAccentColor(), 0.0f, null, null, 0, 60, null);
        // Body-colored left panel, built in two runs. Every value is tied to left, with x between
        // left-0.18 and left+68.96, so the panel keeps its width whatever the frame's width.
        Path path4 = AndroidPath_androidKt.Path();
        path4.a();
        // The first run goes from left+68.88, top+46.4 up and left to the frame's left side,
        // ending at left+0.81, top+46.4, the same height it started at.
        path4.j(bigPackageFrame.left + 68.88f, bigPackageFrame.top + 46.4f);
        path4.k(bigPackageFrame.left + 68.9f, bigPackageFrame.top + 45.59f, bigPackageFrame.left + 68.93f, bigPackageFrame.top + 44.82f, bigPackageFrame.left + 68.96f, bigPackageFrame.top + 44.07f);
        path4.k(bigPackageFrame.left + 64.94f, bigPackageFrame.top + 42.58f, bigPackageFrame.left + 60.98f, bigPackageFrame.top + 40.53f, bigPackageFrame.left + 57.2f, bigPackageFrame.top + 39.25f);
        path4.k(bigPackageFrame.left + 39.39f, bigPackageFrame.top + 33.19f, bigPackageFrame.left + 21.58f, bigPackageFrame.top + 27.13f, bigPackageFrame.left + 3.76f, bigPackageFrame.top + 21.07f);
        path4.k(bigPackageFrame.left + 3.3f, bigPackageFrame.top + 20.91f, bigPackageFrame.left + 2.83f, bigPackageFrame.top + 20.78f, bigPackageFrame.left + 2.37f, bigPackageFrame.top + 20.6f);
        path4.k(bigPackageFrame.left + 2.06f, bigPackageFrame.top + 20.48f, bigPackageFrame.left + 1.08f, bigPackageFrame.top + 19.95f, bigPackageFrame.left + 0.9f, bigPackageFrame.top + 19.65f);
        // All three pairs sit between left+0.81 and left+0.89, so this call keeps to the frame's
        // left edge while y goes from top+21.38 to top+46.4.
        path4.k(bigPackageFrame.left + 0.89f, bigPackageFrame.top + 21.38f, bigPackageFrame.left + 0.86f, bigPackageFrame.top + 31.02f, bigPackageFrame.left + 0.81f, bigPackageFrame.top + 46.4f);
        // Gets the first run's starting pair again, with no close() between the runs, so the
        // second run starts from the same point as the first.
        path4.j(bigPackageFrame.left + 68.88f, bigPackageFrame.top + 46.4f);
        // The first pair's y is top+110.82, while the second and last are bottom-18.66 and
        // bottom-12.67. With top 0 and bottom 200 these are 110.82, 181.34 and 187.33, so the
        // first pair follows the top edge while the others follow the bottom.
        path4.k(bigPackageFrame.left + 66.72f, bigPackageFrame.top + 110.82f, bigPackageFrame.left + 64.69f, bigPackageFrame.bottom - 18.66f, bigPackageFrame.left + 64.82f, bigPackageFrame.bottom - 12.67f);
        path4.k(bigPackageFrame.left + 55.3f, bigPackageFrame.bottom - 13.74f, bigPackageFrame.left + 40.12f, bigPackageFrame.bottom - 16.18f, bigPackageFrame.left + 24.76f, bigPackageFrame.bottom - 20.13f);
        // The second and last pairs are both left+0.63, bottom-28.83. The accent strip passes
        // through this pair and reverses this call and the one before it, so the strip and the
        // panel share that lower edge.
        path4.k(bigPackageFrame.left + 15.95f, bigPackageFrame.bottom - 22.4f, bigPackageFrame.left + 0.63f, bigPackageFrame.bottom - 28.83f, bigPackageFrame.left + 0.63f, bigPackageFrame.bottom - 28.83f);
        path4.k(bigPackageFrame.left + 0.6f, bigPackageFrame.bottom - 29.52f, bigPackageFrame.left + 0.57f, bigPackageFrame.bottom - 30.56f, bigPackageFrame.left + 0.55f, bigPackageFrame.bottom - 31.9f);
        // The first pair's x, left-0.18, is just outside the left edge. The second pair's y is
        // top+138.07, while the first's is bottom-70.35. The call ends at left+0.81, top+46.4, the
        // first run's end.
        path4.k(bigPackageFrame.left - 0.18f, bigPackageFrame.bottom - 70.35f, bigPackageFrame.left + 0.54f, bigPackageFrame.top + 138.07f, bigPackageFrame.left + 0.81f, bigPackageFrame.top + 46.4f);
        // Body color, for the left panel; it is passed after the accent top band.
        DrawScope.X0(scope, path4, colors.getBodyColor(), 0.0f, null, null, 0, 60, null);
        // Accent strip between the left panel and the body. Its first run follows the body's pairs
        // near left+76 down to the bottom, then the left panel's lower edge back up. A second
        // small closed run marks a sliver near left+71 to left+73.5 at about bottom-12.
        Path path5 = AndroidPath_androidKt.Path();
        path5.a();
        path5.j(bigPackageFrame.left + 82.98f, bigPackageFrame.top + 47.65f);
        path5.k(bigPackageFrame.left + 82.64f, bigPackageFrame.top + 61.44f, bigPackageFrame.left + 76.11f, bigPackageFrame.bottom - 27.13f, bigPackageFrame.left + 76.3f, bigPackageFrame.bottom - 24.75f);
        path5.k(bigPackageFrame.left + 76.49f, bigPackageFrame.bottom - 22.38f, bigPackageFrame.left + 76.62f, bigPackageFrame.bottom - 17.06f, bigPackageFrame.left + 76.39f, bigPackageFrame.bottom - 11.98f);
        // Same pairs as the body outline's call ending at left+73.48, bottom-0.2, so the strip and
        // the body share that curve.
        path5.k(bigPackageFrame.left + 76.11f, bigPackageFrame.bottom - 5.93f, bigPackageFrame.left + 75.32f, bigPackageFrame.bottom - 0.21f, bigPackageFrame.left + 73.48f, bigPackageFrame.bottom - 0.2f);
        path5.k(bigPackageFrame.left + 72.93f, bigPackageFrame.bottom - 0.2f, bigPackageFrame.left + 72.34f, bigPackageFrame.bottom - 0.24f, bigPackageFrame.left + 71.74f, bigPackageFrame.bottom - 0.29f);
        path5.k(bigPackageFrame.left + 71.4f, bigPackageFrame.bottom - 0.31f, bigPackageFrame.left + 71.05f, bigPackageFrame.bottom - 0.32f, bigPackageFrame.left + 70.71f, bigPackageFrame.bottom - 0.34f);
        path5.k(bigPackageFrame.left + 52.23f, bigPackageFrame.bottom - 1.31f, bigPackageFrame.left + 37.96f, bigPackageFrame.bottom - 5.38f, bigPackageFrame.left + 17.39f, bigPackageFrame.bottom - 10.77f);
        path5.k(bigPackageFrame.left + 14.35f, bigPackageFrame.bottom - 11.57f, bigPackageFrame.left + 5.12f, bigPackageFrame.bottom - 14.91f, bigPackageFrame.left + 3.73f, bigPackageFrame.bottom - 15.97f);
        // Ends at left+0.63, bottom-28.83, the left panel's lower-left pair. The next two calls
        // take the panel's pairs from there to left+64.82, bottom-12.67 in reverse order, so the
        // strip lies along the panel's lower edge.
        path5.k(bigPackageFrame.left + 0.06f, bigPackageFrame.bottom - 18.78f, bigPackageFrame.left + 0.63f, bigPackageFrame.bottom - 28.83f, bigPackageFrame.left + 0.63f, bigPackageFrame.bottom - 28.83f);
        path5.k(bigPackageFrame.left + 0.63f, bigPackageFrame.bottom - 28.83f, bigPackageFrame.left + 15.95f, bigPackageFrame.bottom - 22.4f, bigPackageFrame.left + 24.76f, bigPackageFrame.bottom - 20.13f);
        path5.k(bigPackageFrame.left + 40.12f, bigPackageFrame.bottom - 16.18f, bigPackageFrame.left + 55.3f, bigPackageFrame.bottom - 13.74f, bigPackageFrame.left + 64.82f, bigPackageFrame.bottom - 12.67f);
        path5.k(bigPackageFrame.left + 64.69f, bigPackageFrame.bottom - 18.66f, bigPackageFrame.left + 64.58f, bigPackageFrame.bottom - 25.09f, bigPackageFrame.left + 64.48f, bigPackageFrame.bottom - 31.9f);
        // Mixes a bottom-tied pair (bottom-139.06) and a top-tied pair (top+50.15), ending at
        // left+68.0, top+43.0. With top 0 and bottom 200 the first pair is at 60.94, above the
        // second at 50.15 only when the frame is shorter.
        path5.k(bigPackageFrame.left + 62.96f, bigPackageFrame.bottom - 139.06f, bigPackageFrame.left + 67.76f, bigPackageFrame.top + 50.15f, bigPackageFrame.left + 68.0f, bigPackageFrame.top + 43.0f);
        // One r call takes the pair 15 to the right and 2 lower, to left+83.0, top+45.0. The next
        // call ends on this run's first pair, left+82.98, top+47.65.
        path5.r(bigPackageFrame.left + 83.0f, bigPackageFrame.top + 45.0f);
        path5.k(bigPackageFrame.left + 82.97f, bigPackageFrame.top + 45.43f, bigPackageFrame.left + 82.99f, bigPackageFrame.top + 47.24f, bigPackageFrame.left + 82.98f, bigPackageFrame.top + 47.65f);
        path5.close();
        // Second run: a thin sliver from left+70.97 to left+73.48, 2.51 across, with y between
        // bottom-12.12 and bottom-12.01, only 0.11 high.
        path5.j(bigPackageFrame.left + 70.97f, bigPackageFrame.bottom - 12.12f);
        path5.k(bigPackageFrame.left + 70.97f, bigPackageFrame.bottom - 12.08f, bigPackageFrame.left + 70.97f, bigPackageFrame.bottom - 12.05f, bigPackageFrame.left + 70.97f, bigPackageFrame.bottom - 12.01f);
        path5.k(bigPackageFrame.left + 71.39f, bigPackageFrame.bottom - 12.02f, bigPackageFrame.left + 71.81f, bigPackageFrame.bottom - 12.03f, bigPackageFrame.left + 72.22f, bigPackageFrame.bottom - 12.03f);
        path5.k(bigPackageFrame.left + 72.64f, bigPackageFrame.bottom - 12.04f, bigPackageFrame.left + 73.06f, bigPackageFrame.bottom - 12.04f, bigPackageFrame.left + 73.48f, bigPackageFrame.bottom - 12.04f);
        path5.k(bigPackageFrame.left + 73.13f, bigPackageFrame.bottom - 12.04f, bigPackageFrame.left + 72.71f, bigPackageFrame.bottom - 12.04f, bigPackageFrame.left + 72.22f, bigPackageFrame.bottom - 12.06f);
        path5.k(bigPackageFrame.left + 71.84f, bigPackageFrame.bottom - 12.07f, bigPackageFrame.left + 71.42f, bigPackageFrame.bottom - 12.09f, bigPackageFrame.left + 70.97f, bigPackageFrame.bottom - 12.12f);
        path5.close();
        // Accent color again; the strip is passed after the left panel, whose lower edge it
        // follows.
        DrawScope.X0(scope, path5, colors.getAccentColor(), 0.0f, null, null, 0, 60, null);
        // Partial shade path in four runs; the second and fourth follow the accent top band with x
        // shifted, and the fourth also follows the left panel's upper edge.
        Path path6 = AndroidPath_androidKt.Path();
        path6.a();
        path6.j(bigPackageFrame.left + 4.83f, bigPackageFrame.top + 10.99f);
        path6.k(bigPackageFrame.left + 4.8f, bigPackageFrame.top + 11.04f, bigPackageFrame.left + 4.75f, bigPackageFrame.top + 11.09f, bigPackageFrame.left + 4.68f, bigPackageFrame.top + 11.15f);
        path6.k(bigPackageFrame.left + 4.75f, bigPackageFrame.top + 11.09f, bigPackageFrame.left + 4.8f, bigPackageFrame.top + 11.04f, bigPackageFrame.left + 4.83f, bigPackageFrame.top + 10.99f);
        path6.close();
        // The second run follows the accent band's top edge with every x 2 smaller. Its right-tied
        // y values are 1 smaller (top+13.5 and top+11.95 instead of top+14.5 and top+12.95), which
        // puts it 1 higher in the frame.
        path6.j(bigPackageFrame.left + 83.15f, bigPackageFrame.top + 16.23f);
        path6.k(bigPackageFrame.left + 150.58f, bigPackageFrame.top + 15.36f, bigPackageFrame.right - 151.74f, bigPackageFrame.top + 13.5f, bigPackageFrame.right - 113.49f, bigPackageFrame.top + 11.95f);
        path6.k(bigPackageFrame.right - 96.0f, bigPackageFrame.top + 12.0f, bigPackageFrame.right - 85.24f, bigPackageFrame.top + 12.21f, bigPackageFrame.right - 77.0f, bigPackageFrame.top + 19.0f);
        path6.r(bigPackageFrame.right - 82.49f, bigPackageFrame.top + 19.06f);
        // The second and last pairs are both left+83.15, top+25.14, and the fourth run later
        // starts from this same point.
        path6.k(bigPackageFrame.right - 123.27f, bigPackageFrame.top + 21.01f, bigPackageFrame.left + 83.15f, bigPackageFrame.top + 25.14f, bigPackageFrame.left + 83.15f, bigPackageFrame.top + 25.14f);
        path6.j(bigPackageFrame.left + 68.49f, bigPackageFrame.top + 33.85f);
        path6.k(bigPackageFrame.left + 68.78f, bigPackageFrame.top + 33.98f, bigPackageFrame.left + 69.08f, bigPackageFrame.top + 34.11f, bigPackageFrame.left + 69.36f, bigPackageFrame.top + 34.24f);
        path6.k(bigPackageFrame.left + 69.08f, bigPackageFrame.top + 34.11f, bigPackageFrame.left + 68.78f, bigPackageFrame.top + 33.98f, bigPackageFrame.left + 68.48f, bigPackageFrame.top + 33.85f);
        path6.r(bigPackageFrame.left + 68.49f, bigPackageFrame.top + 33.85f);
        path6.close();
        // The fourth run starts where the second ended. It follows the accent band's diagonal
        // toward left+75.94, top+36.2 with x values within 1 of the band's own, then runs down x =
        // left+83.15 and heads left along the panel's upper edge.
        path6.j(bigPackageFrame.left + 83.15f, bigPackageFrame.top + 25.14f);
        path6.k(bigPackageFrame.left + 62.3f, bigPackageFrame.top + 25.65f, bigPackageFrame.left + 49.53f, bigPackageFrame.top + 26.1f, bigPackageFrame.left + 50.39f, bigPackageFrame.top + 26.47f);
        path6.k(bigPackageFrame.left + 52.82f, bigPackageFrame.top + 27.5f, bigPackageFrame.left + 62.62f, bigPackageFrame.top + 31.25f, bigPackageFrame.left + 69.38f, bigPackageFrame.top + 33.79f);
        path6.k(bigPackageFrame.left + 72.72f, bigPackageFrame.top + 35.04f, bigPackageFrame.left + 75.33f, bigPackageFrame.top + 36.01f, bigPackageFrame.left + 75.94f, bigPackageFrame.top + 36.2f);
        path6.k(bigPackageFrame.left + 78.04f, bigPackageFrame.top + 36.88f, bigPackageFrame.left + 80.2f, bigPackageFrame.top + 37.33f, bigPackageFrame.left + 82.39f, bigPackageFrame.top + 37.63f);
        path6.k(bigPackageFrame.left + 82.65f, bigPackageFrame.top + 37.66f, bigPackageFrame.left + 82.89f, bigPackageFrame.top + 37.68f, bigPackageFrame.left + 83.15f, bigPackageFrame.top + 37.71f);
        // Three r calls go down x = left+83.15 through top+38.87 and top+42.38 to top+44.87, the
        // same x and final y the shade path reached in its column near left+83.
        path6.r(bigPackageFrame.left + 83.15f, bigPackageFrame.top + 38.87f);
        path6.r(bigPackageFrame.left + 83.15f, bigPackageFrame.top + 42.38f);
        path6.r(bigPackageFrame.left + 83.15f, bigPackageFrame.top + 44.87f);
        path6.k(bigPackageFrame.left + 83.13f, bigPackageFrame.top + 45.18f, bigPackageFrame.left + 83.1f, bigPackageFrame.top + 45.49f, bigPackageFrame.left + 83.08f, bigPackageFrame.top + 45.8f);
        // Heads left with y near top+45.9, from left+83.08 to left+73.78, just above the panel's
        // top at top+46.4.
        path6.k(bigPackageFrame.left + 81.06f, bigPackageFrame.top + 45.92f, bigPackageFrame.left + 79.11f, bigPackageFrame.top + 45.94f, bigPackageFrame.left + 77.72f, bigPackageFrame.top + 45.92f);
        path6.k(bigPackageFrame.left + 77.61f, bigPackageFrame.top + 45.92f, bigPackageFrame.left + 77.49f, bigPackageFrame.top + 45.92f, bigPackageFrame.left + 77.39f, bigPackageFrame.top + 45.92f);
        path6.k(bigPackageFrame.left + 76.19f, bigPackageFrame.top + 45.9f, bigPackageFrame.left + 74.98f, bigPackageFrame.top + 45.75f, bigPackageFrame.left + 73.78f, bigPackageFrame.top + 45.5f);
        path6.k(bigPackageFrame.left + 72.17f, bigPackageFrame.top + 45.17f, bigPackageFrame.left + 70.56f, bigPackageFrame.top + 44.66f, bigPackageFrame.left + 68.95f, bigPackageFrame.top + 44.07f);
        // This call and the three after it repeat the left panel's first-run pairs from left+68.95
        // to left+0.9, matching to within 0.01, so the shade sits exactly on the panel's upper
        // edge.
        path6.k(bigPackageFrame.left + 64.94f, bigPackageFrame.top + 42.58f, bigPackageFrame.left + 60.98f, bigPackageFrame.top + 40.53f, bigPackageFrame.left + 57.2f, bigPackageFrame.top + 39.25f);
        path6.k(bigPackageFrame.left + 39.39f, bigPackageFrame.top + 33.19f, bigPackageFrame.left + 21.58f, bigPackageFrame.top + 27.13f, bigPackageFrame.left + 3.76f, bigPackageFrame.top + 21.07f);
        path6.k(bigPackageFrame.left + 3.3f, bigPackageFrame.top + 20.91f, bigPackageFrame.left + 2.82f, bigPackageFrame.top + 20.78f, bigPackageFrame.left + 2.37f, bigPackageFrame.top + 20.6f);
        path6.k(bigPackageFrame.left + 2.06f, bigPackageFrame.top + 20.48f, bigPackageFrame.left + 1.08f, bigPackageFrame.top + 19.95f, bigPackageFrame.left + 0.9f, bigPackageFrame.top + 19.65f);
        // Turns up the frame's left edge from top+19.65 to top+10.38, with x between left+0.85 and
        // left+5.15.
        path6.k(bigPackageFrame.left + 0.85f, bigPackageFrame.top + 18.6f, bigPackageFrame.left + 0.97f, bigPackageFrame.top + 16.95f, bigPackageFrame.left + 1.06f, bigPackageFrame.top + 16.34f);
        path6.k(bigPackageFrame.left + 1.15f, bigPackageFrame.top + 15.73f, bigPackageFrame.left + 1.4f, bigPackageFrame.top + 14.0f, bigPackageFrame.left + 2.23f, bigPackageFrame.top + 12.79f);
        path6.k(bigPackageFrame.left + 3.02f, bigPackageFrame.top + 11.62f, bigPackageFrame.left + 3.86f, bigPackageFrame.top + 10.95f, bigPackageFrame.left + 5.15f, bigPackageFrame.top + 10.38f);
        // Steps around left+5.2, top+10.35 end on left+5.28, top+10.33, the pair where the accent
        // band turned back. From there the run repeats that band's next call exactly and then
        // follows its lower edge back toward the right.
        path6.r(bigPackageFrame.left + 5.28f, bigPackageFrame.top + 10.33f);
        path6.r(bigPackageFrame.left + 5.24f, bigPackageFrame.top + 10.35f);
        path6.k(bigPackageFrame.left + 5.23f, bigPackageFrame.top + 10.35f, bigPackageFrame.left + 5.19f, bigPackageFrame.top + 10.38f, bigPackageFrame.left + 5.16f, bigPackageFrame.top + 10.41f);
        path6.k(bigPackageFrame.left + 5.19f, bigPackageFrame.top + 10.38f, bigPackageFrame.left + 5.23f, bigPackageFrame.top + 10.36f, bigPackageFrame.left + 5.28f, bigPackageFrame.top + 10.33f);
        path6.k(bigPackageFrame.left + 5.33f, bigPackageFrame.top + 10.3f, bigPackageFrame.left + 9.04f, bigPackageFrame.top + 11.71f, bigPackageFrame.left + 9.27f, bigPackageFrame.top + 11.8f);
        path6.k(bigPackageFrame.left + 9.84f, bigPackageFrame.top + 12.01f, bigPackageFrame.left + 10.42f, bigPackageFrame.top + 12.22f, bigPackageFrame.left + 10.99f, bigPackageFrame.top + 12.44f);
        path6.k(bigPackageFrame.left + 12.38f, bigPackageFrame.top + 12.97f, bigPackageFrame.left + 13.76f, bigPackageFrame.top + 13.51f, bigPackageFrame.left + 15.14f, bigPackageFrame.top + 14.05f);
        path6.k(bigPackageFrame.left + 19.23f, bigPackageFrame.top + 15.65f, bigPackageFrame.left + 21.86f, bigPackageFrame.top + 16.07f, bigPackageFrame.left + 23.55f, bigPackageFrame.top + 16.26f);
        // The band's pairs with every x 2 smaller, for example left+45.26 here against left+47.26
        // in the accent path.
        path6.k(bigPackageFrame.left + 30.9f, bigPackageFrame.top + 17.08f, bigPackageFrame.left + 38.95f, bigPackageFrame.top + 16.82f, bigPackageFrame.left + 45.26f, bigPackageFrame.top + 16.72f);
        // Ends at left+83.15, top+16.23, the pair this path's second run started from and 2 to the
        // left of the accent band's left+85.15.
        path6.k(bigPackageFrame.left + 47.4f, bigPackageFrame.top + 16.68f, bigPackageFrame.left + 61.81f, bigPackageFrame.top + 16.51f, bigPackageFrame.left + 83.15f, bigPackageFrame.top + 16.23f);
        // Shade color; this is the last shape placed directly from the frame's edges, and the rest
        // use iconRect.
        DrawScope.X0(scope, path6, colors.getShadeColor(), 0.0f, null, null, 0, 60, null);
        // Label area on the front face; the remaining shapes are placed relative to it.
        RectF iconRect = new RectF();
        // The left offset right-162.65 and right offset right-34.4 give a width of 128.25; the top
        // offset bottom-121.9 and bottom offset bottom-32.5 give a height of 89.4. These sizes do
        // not depend on the frame's size, so every fraction below maps to a fixed offset from the
        // frame's right and bottom edges.
        iconRect.set(bigPackageFrame.right - 162.65f, bigPackageFrame.bottom - 121.9f, bigPackageFrame.right - 34.4f, bigPackageFrame.bottom - 32.5f);
        // Label panel outline. Each x is iconRect.left plus a fraction of width(), and each y is
        // iconRect.top plus a fraction of height(), so the whole shape moves with the frame's
        // bottom-right corner.
        Path path7 = AndroidPath_androidKt.Path();
        path7.a();
        // With width 128.25 and height 89.4, 0.08205 of the width is about 10.52 and 0.06205 of
        // the height is about 5.55, so the first point lies at right-152.13, bottom-116.35 in
        // frame terms.
        path7.j(iconRect.left + (iconRect.width() * 0.08205f), iconRect.top + (iconRect.height() * 0.06205f));
        path7.k(iconRect.left + (iconRect.width() * 0.07656f), iconRect.top + (iconRect.height() * 0.0623f), iconRect.left + (iconRect.width() * 0.07035f), iconRect.top + (iconRect.height() * 0.06305f), iconRect.left + (iconRect.width() * 0.06688f), iconRect.top + (iconRect.height() * 0.06915f));
        path7.k(iconRect.left + (iconRect.width() * 0.06468f), iconRect.top + (iconRect.height() * 0.073f), iconRect.left + (iconRect.width() * 0.0641f), iconRect.top + (iconRect.height() * 0.07817f), iconRect.left + (iconRect.width() * 0.0636f), iconRect.top + (iconRect.height() * 0.08309f));
        path7.k(iconRect.left + (iconRect.width() * 0.03285f), iconRect.top + (iconRect.height() * 0.38404f), iconRect.left + (iconRect.width() * 0.01955f), iconRect.top + (iconRect.height() * 0.69418f), iconRect.left + (iconRect.width() * 0.03003f), iconRect.top + (iconRect.height() * 0.99799f));
        // The height fraction 1.00731 is above 1, which puts this pair about 0.65 below iconRect's
        // bottom (89.4 × 0.00731 ≈ 0.65).
        path7.k(iconRect.left + (iconRect.width() * 0.29379f), iconRect.top + (iconRect.height() * 1.00731f), iconRect.left + (iconRect.width() * 0.86407f), iconRect.top + (iconRect.height() * 0.98158f), iconRect.left + (iconRect.width() * 0.89289f), iconRect.top + (iconRect.height() * 0.97506f));
        path7.k(iconRect.left + (iconRect.width() * 0.93747f), iconRect.top + (iconRect.height() * 0.96498f), iconRect.left + (iconRect.width() * 0.9812f), iconRect.top + (iconRect.height() * 0.96926f), iconRect.left + (iconRect.width() * 0.98249f), iconRect.top + (iconRect.height() * 0.88914f));
        // Reaches the width fraction 1.0, iconRect's right edge at right-34.4, at height fraction
        // 0.05836. The body rim below starts its return from this same pair.
        path7.k(iconRect.left + (iconRect.width() * 0.987f), iconRect.top + (iconRect.height() * 0.61106f), iconRect.left + (iconRect.width() * 1.0f), iconRect.top + (iconRect.height() * 0.08137f), iconRect.left + (iconRect.width() * 1.0f), iconRect.top + (iconRect.height() * 0.05836f));
        path7.k(iconRect.left + (iconRect.width() * 1.0f), iconRect.top + (iconRect.height() * 0.03236f), iconRect.left + (iconRect.width() * 0.9739f), iconRect.top + (iconRect.height() * 0.03532f), iconRect.left + (iconRect.width() * 0.95581f), iconRect.top + (iconRect.height() * 0.03382f));
        path7.k(iconRect.left + (iconRect.width() * 0.76074f), iconRect.top + (iconRect.height() * 0.01755f), iconRect.left + (iconRect.width() * 0.56305f), iconRect.top + (iconRect.height() * 0.03943f), iconRect.left + (iconRect.width() * 0.36763f), iconRect.top + (iconRect.height() * 0.04862f));
        // An r call back to the first pair's fractions, 0.08205 and 0.06205, before close().
        path7.r(iconRect.left + (iconRect.width() * 0.08205f), iconRect.top + (iconRect.height() * 0.06205f));
        path7.close();
        // The label color, used by this call only.
        DrawScope.X0(scope, path7, colors.getLabelColor(), 0.0f, null, null, 0, 60, null);
        // Body-colored rim along the label's top and left sides. It shares the label's pair at
        // width 1.0, height 0.05836, and some of its pairs fall outside iconRect through fractions
        // below 0.
        Path path8 = AndroidPath_androidKt.Path();
        path8.a();
        path8.j(iconRect.left + (iconRect.width() * 0.53625f), iconRect.top + (iconRect.height() * 0.10495f));
        path8.k(iconRect.left + (iconRect.width() * 0.69303f), iconRect.top + (iconRect.height() * 0.10441f), iconRect.left + (iconRect.width() * 1.0f), iconRect.top + (iconRect.height() * 0.12817f), iconRect.left + (iconRect.width() * 1.0f), iconRect.top + (iconRect.height() * 0.05836f));
        // The height fraction -0.01144 puts this pair about 1.02 above iconRect's top (89.4 ×
        // 0.01144 ≈ 1.02).
        path8.k(iconRect.left + (iconRect.width() * 1.0f), iconRect.top + (iconRect.height() * -0.01144f), iconRect.left + (iconRect.width() * 0.82866f), iconRect.top + (iconRect.height() * 0.00311f), iconRect.left + (iconRect.width() * 0.7409f), iconRect.top + (iconRect.height() * 0.00126f));
        path8.k(iconRect.left + (iconRect.width() * 0.50786f), iconRect.top + (iconRect.height() * -0.0037f), iconRect.left + (iconRect.width() * 0.27468f), iconRect.top + (iconRect.height() * 0.00601f), iconRect.left + (iconRect.width() * 0.04224f), iconRect.top + (iconRect.height() * 0.03035f));
        path8.k(iconRect.left + (iconRect.width() * 0.03489f), iconRect.top + (iconRect.height() * 0.03111f), iconRect.left + (iconRect.width() * 0.02681f), iconRect.top + (iconRect.height() * 0.03237f), iconRect.left + (iconRect.width() * 0.02177f), iconRect.top + (iconRect.height() * 0.04008f));
        path8.k(iconRect.left + (iconRect.width() * 0.01723f), iconRect.top + (iconRect.height() * 0.04701f), iconRect.left + (iconRect.width() * 0.01644f), iconRect.top + (iconRect.height() * 0.05725f), iconRect.left + (iconRect.width() * 0.01588f), iconRect.top + (iconRect.height() * 0.06674f));
        // The width fractions -0.00167 and -0.00401 put these pairs about 0.21 and 0.51 to the
        // left of iconRect, while the last pair at 0.00559 is back inside.
        path8.k(iconRect.left + (iconRect.width() * -0.00167f), iconRect.top + (iconRect.height() * 0.36761f), iconRect.left + (iconRect.width() * -0.00401f), iconRect.top + (iconRect.height() * 0.64092f), iconRect.left + (iconRect.width() * 0.00559f), iconRect.top + (iconRect.height() * 0.94254f));
        path8.k(iconRect.left + (iconRect.width() * 0.00619f), iconRect.top + (iconRect.height() * 0.96162f), iconRect.left + (iconRect.width() * 0.00806f), iconRect.top + (iconRect.height() * 0.98377f), iconRect.left + (iconRect.width() * 0.01941f), iconRect.top + (iconRect.height() * 0.99376f));
        // The height fraction 1.00484 places this pair about 0.43 below iconRect's bottom.
        path8.k(iconRect.left + (iconRect.width() * 0.032f), iconRect.top + (iconRect.height() * 1.00484f), iconRect.left + (iconRect.width() * 0.04946f), iconRect.top + (iconRect.height() * 0.99274f), iconRect.left + (iconRect.width() * 0.05664f), iconRect.top + (iconRect.height() * 0.97422f));
        path8.k(iconRect.left + (iconRect.width() * 0.06382f), iconRect.top + (iconRect.height() * 0.95568f), iconRect.left + (iconRect.width() * 0.0636f), iconRect.top + (iconRect.height() * 0.93332f), iconRect.left + (iconRect.width() * 0.06325f), iconRect.top + (iconRect.height() * 0.91212f));
        path8.k(iconRect.left + (iconRect.width() * 0.05912f), iconRect.top + (iconRect.height() * 0.66104f), iconRect.left + (iconRect.width() * 0.06393f), iconRect.top + (iconRect.height() * 0.43889f), iconRect.left + (iconRect.width() * 0.08067f), iconRect.top + (iconRect.height() * 0.18892f));
        // The run then goes back right near height fraction 0.106, from x fraction 0.14391 to the
        // first pair at 0.53625. Across these calls y varies by under 0.0014 of the height, about
        // 0.12 units.
        path8.k(iconRect.left + (iconRect.width() * 0.08619f), iconRect.top + (iconRect.height() * 0.10634f), iconRect.left + (iconRect.width() * 0.08611f), iconRect.top + (iconRect.height() * 0.1064f), iconRect.left + (iconRect.width() * 0.14391f), iconRect.top + (iconRect.height() * 0.10627f));
        path8.k(iconRect.left + (iconRect.width() * 0.18799f), iconRect.top + (iconRect.height() * 0.10617f), iconRect.left + (iconRect.width() * 0.23208f), iconRect.top + (iconRect.height() * 0.10598f), iconRect.left + (iconRect.width() * 0.27616f), iconRect.top + (iconRect.height() * 0.10582f));
        path8.k(iconRect.left + (iconRect.width() * 0.36285f), iconRect.top + (iconRect.height() * 0.10553f), iconRect.left + (iconRect.width() * 0.44955f), iconRect.top + (iconRect.height() * 0.10522f), iconRect.left + (iconRect.width() * 0.53625f), iconRect.top + (iconRect.height() * 0.10495f));
        path8.close();
        // Body color for the rim; it is passed after the label panel it borders.
        DrawScope.X0(scope, path8, colors.getBodyColor(), 0.0f, null, null, 0, 60, null);
        // Accent mark on the label: one closed run with x fractions between 0.15956 and 0.90614
        // and y fractions between 0.25548 and 0.52408, so every point lies inside iconRect.
        Path path9 = AndroidPath_androidKt.Path();
        path9.a();
        // The first and last pairs are both (0.32812, 0.25577). 0.32812 × 128.25 ≈ 42.08 and
        // 0.25577 × 89.4 ≈ 22.87, which gives right-120.57, bottom-99.03 in frame terms.
        path9.j(iconRect.left + (iconRect.width() * 0.32812f), iconRect.top + (iconRect.height() * 0.25577f));
        path9.k(iconRect.left + (iconRect.width() * 0.34479f), iconRect.top + (iconRect.height() * 0.25758f), iconRect.left + (iconRect.width() * 0.35651f), iconRect.top + (iconRect.height() * 0.27027f), iconRect.left + (iconRect.width() * 0.36019f), iconRect.top + (iconRect.height() * 0.29626f));
        path9.k(iconRect.left + (iconRect.width() * 0.36323f), iconRect.top + (iconRect.height() * 0.31765f), iconRect.left + (iconRect.width() * 0.36625f), iconRect.top + (iconRect.height() * 0.33903f), iconRect.left + (iconRect.width() * 0.36928f), iconRect.top + (iconRect.height() * 0.36042f));
        path9.k(iconRect.left + (iconRect.width() * 0.37174f), iconRect.top + (iconRect.height() * 0.37774f), iconRect.left + (iconRect.width() * 0.37539f), iconRect.top + (iconRect.height() * 0.39739f), iconRect.left + (iconRect.width() * 0.38644f), iconRect.top + (iconRect.height() * 0.40518f));
        path9.k(iconRect.left + (iconRect.width() * 0.40345f), iconRect.top + (iconRect.height() * 0.4172f), iconRect.left + (iconRect.width() * 0.41553f), iconRect.top + (iconRect.height() * 0.39883f), iconRect.left + (iconRect.width() * 0.42646f), iconRect.top + (iconRect.height() * 0.38312f));
        path9.k(iconRect.left + (iconRect.width() * 0.44983f), iconRect.top + (iconRect.height() * 0.34951f), iconRect.left + (iconRect.width() * 0.47195f), iconRect.top + (iconRect.height() * 0.31124f), iconRect.left + (iconRect.width() * 0.49963f), iconRect.top + (iconRect.height() * 0.28469f));
        path9.k(iconRect.left + (iconRect.width() * 0.5055f), iconRect.top + (iconRect.height() * 0.27908f), iconRect.left + (iconRect.width() * 0.51168f), iconRect.top + (iconRect.height() * 0.274f), iconRect.left + (iconRect.width() * 0.51836f), iconRect.top + (iconRect.height() * 0.27079f));
        path9.k(iconRect.left + (iconRect.width() * 0.52537f), iconRect.top + (iconRect.height() * 0.26742f), iconRect.left + (iconRect.width() * 0.5328f), iconRect.top + (iconRect.height() * 0.26618f), iconRect.left + (iconRect.width() * 0.54019f), iconRect.top + (iconRect.height() * 0.26608f));
        path9.k(iconRect.left + (iconRect.width() * 0.56052f), iconRect.top + (iconRect.height() * 0.26581f), iconRect.left + (iconRect.width() * 0.58028f), iconRect.top + (iconRect.height() * 0.27412f), iconRect.left + (iconRect.width() * 0.59363f), iconRect.top + (iconRect.height() * 0.29675f));
        path9.k(iconRect.left + (iconRect.width() * 0.59955f), iconRect.top + (iconRect.height() * 0.3068f), iconRect.left + (iconRect.width() * 0.60446f), iconRect.top + (iconRect.height() * 0.31804f), iconRect.left + (iconRect.width() * 0.61083f), iconRect.top + (iconRect.height() * 0.32752f));
        path9.k(iconRect.left + (iconRect.width() * 0.6172f), iconRect.top + (iconRect.height() * 0.337f), iconRect.left + (iconRect.width() * 0.62547f), iconRect.top + (iconRect.height() * 0.3448f), iconRect.left + (iconRect.width() * 0.63463f), iconRect.top + (iconRect.height() * 0.34533f));
        path9.k(iconRect.left + (iconRect.width() * 0.64575f), iconRect.top + (iconRect.height() * 0.34596f), iconRect.left + (iconRect.width() * 0.65583f), iconRect.top + (iconRect.height() * 0.33587f), iconRect.left + (iconRect.width() * 0.66344f), iconRect.top + (iconRect.height() * 0.32421f));
        path9.k(iconRect.left + (iconRect.width() * 0.67104f), iconRect.top + (iconRect.height() * 0.31256f), iconRect.left + (iconRect.width() * 0.67719f), iconRect.top + (iconRect.height() * 0.29888f), iconRect.left + (iconRect.width() * 0.68576f), iconRect.top + (iconRect.height() * 0.28869f));
        path9.k(iconRect.left + (iconRect.width() * 0.6968f), iconRect.top + (iconRect.height() * 0.27558f), iconRect.left + (iconRect.width() * 0.71195f), iconRect.top + (iconRect.height() * 0.2692f), iconRect.left + (iconRect.width() * 0.72595f), iconRect.top + (iconRect.height() * 0.27365f));
        path9.k(iconRect.left + (iconRect.width() * 0.73728f), iconRect.top + (iconRect.height() * 0.27725f), iconRect.left + (iconRect.width() * 0.747f), iconRect.top + (iconRect.height() * 0.2881f), iconRect.left + (iconRect.width() * 0.75245f), iconRect.top + (iconRect.height() * 0.30272f));
        path9.k(iconRect.left + (iconRect.width() * 0.75805f), iconRect.top + (iconRect.height() * 0.31775f), iconRect.left + (iconRect.width() * 0.76246f), iconRect.top + (iconRect.height() * 0.33541f), iconRect.left + (iconRect.width() * 0.77004f), iconRect.top + (iconRect.height() * 0.34863f));
        path9.k(iconRect.left + (iconRect.width() * 0.77914f), iconRect.top + (iconRect.height() * 0.3645f), iconRect.left + (iconRect.width() * 0.79341f), iconRect.top + (iconRect.height() * 0.374f), iconRect.left + (iconRect.width() * 0.80774f), iconRect.top + (iconRect.height() * 0.37374f));
        path9.k(iconRect.left + (iconRect.width() * 0.83045f), iconRect.top + (iconRect.height() * 0.37332f), iconRect.left + (iconRect.width() * 0.85001f), iconRect.top + (iconRect.height() * 0.35034f), iconRect.left + (iconRect.width() * 0.87234f), iconRect.top + (iconRect.height() * 0.34437f));
        path9.k(iconRect.left + (iconRect.width() * 0.8783f), iconRect.top + (iconRect.height() * 0.34277f), iconRect.left + (iconRect.width() * 0.88468f), iconRect.top + (iconRect.height() * 0.34248f), iconRect.left + (iconRect.width() * 0.89021f), iconRect.top + (iconRect.height() * 0.34605f));
        path9.k(iconRect.left + (iconRect.width() * 0.90614f), iconRect.top + (iconRect.height() * 0.35634f), iconRect.left + (iconRect.width() * 0.89812f), iconRect.top + (iconRect.height() * 0.3822f), iconRect.left + (iconRect.width() * 0.89093f), iconRect.top + (iconRect.height() * 0.39722f));
        path9.k(iconRect.left + (iconRect.width() * 0.88413f), iconRect.top + (iconRect.height() * 0.41143f), iconRect.left + (iconRect.width() * 0.87604f), iconRect.top + (iconRect.height() * 0.42511f), iconRect.left + (iconRect.width() * 0.86463f), iconRect.top + (iconRect.height() * 0.43097f));
        path9.k(iconRect.left + (iconRect.width() * 0.85372f), iconRect.top + (iconRect.height() * 0.43656f), iconRect.left + (iconRect.width() * 0.84217f), iconRect.top + (iconRect.height() * 0.4393f), iconRect.left + (iconRect.width() * 0.83061f), iconRect.top + (iconRect.height() * 0.43949f));
        path9.k(iconRect.left + (iconRect.width() * 0.8075f), iconRect.top + (iconRect.height() * 0.43988f), iconRect.left + (iconRect.width() * 0.78437f), iconRect.top + (iconRect.height() * 0.43031f), iconRect.left + (iconRect.width() * 0.76467f), iconRect.top + (iconRect.height() * 0.41307f));
        path9.k(iconRect.left + (iconRect.width() * 0.75297f), iconRect.top + (iconRect.height() * 0.40284f), iconRect.left + (iconRect.width() * 0.74195f), iconRect.top + (iconRect.height() * 0.38987f), iconRect.left + (iconRect.width() * 0.72859f), iconRect.top + (iconRect.height() * 0.38543f));
        path9.k(iconRect.left + (iconRect.width() * 0.70854f), iconRect.top + (iconRect.height() * 0.37875f), iconRect.left + (iconRect.width() * 0.68821f), iconRect.top + (iconRect.height() * 0.39269f), iconRect.left + (iconRect.width() * 0.67015f), iconRect.top + (iconRect.height() * 0.4069f));
        path9.k(iconRect.left + (iconRect.width() * 0.65394f), iconRect.top + (iconRect.height() * 0.41965f), iconRect.left + (iconRect.width() * 0.63139f), iconRect.top + (iconRect.height() * 0.4399f), iconRect.left + (iconRect.width() * 0.61211f), iconRect.top + (iconRect.height() * 0.43199f));
        path9.k(iconRect.left + (iconRect.width() * 0.59444f), iconRect.top + (iconRect.height() * 0.42473f), iconRect.left + (iconRect.width() * 0.57884f), iconRect.top + (iconRect.height() * 0.41355f), iconRect.left + (iconRect.width() * 0.56871f), iconRect.top + (iconRect.height() * 0.39043f));
        path9.k(iconRect.left + (iconRect.width() * 0.56527f), iconRect.top + (iconRect.height() * 0.38259f), iconRect.left + (iconRect.width() * 0.56243f), iconRect.top + (iconRect.height() * 0.37356f), iconRect.left + (iconRect.width() * 0.5569f), iconRect.top + (iconRect.height() * 0.36878f));
        path9.k(iconRect.left + (iconRect.width() * 0.55139f), iconRect.top + (iconRect.height() * 0.36402f), iconRect.left + (iconRect.width() * 0.54428f), iconRect.top + (iconRect.height() * 0.36461f), iconRect.left + (iconRect.width() * 0.53832f), iconRect.top + (iconRect.height() * 0.3681f));
        path9.k(iconRect.left + (iconRect.width() * 0.53237f), iconRect.top + (iconRect.height() * 0.37158f), iconRect.left + (iconRect.width() * 0.52735f), iconRect.top + (iconRect.height() * 0.37759f), iconRect.left + (iconRect.width() * 0.52242f), iconRect.top + (iconRect.height() * 0.38351f));
        path9.k(iconRect.left + (iconRect.width() * 0.49571f), iconRect.top + (iconRect.height() * 0.41559f), iconRect.left + (iconRect.width() * 0.47288f), iconRect.top + (iconRect.height() * 0.45583f), iconRect.left + (iconRect.width() * 0.44426f), iconRect.top + (iconRect.height() * 0.48445f));
        path9.k(iconRect.left + (iconRect.width() * 0.41109f), iconRect.top + (iconRect.height() * 0.51761f), iconRect.left + (iconRect.width() * 0.35741f), iconRect.top + (iconRect.height() * 0.52408f), iconRect.left + (iconRect.width() * 0.3364f), iconRect.top + (iconRect.height() * 0.47452f));
        path9.k(iconRect.left + (iconRect.width() * 0.32921f), iconRect.top + (iconRect.height() * 0.45757f), iconRect.left + (iconRect.width() * 0.32828f), iconRect.top + (iconRect.height() * 0.43894f), iconRect.left + (iconRect.width() * 0.32712f), iconRect.top + (iconRect.height() * 0.41973f));
        path9.k(iconRect.left + (iconRect.width() * 0.3262f), iconRect.top + (iconRect.height() * 0.40463f), iconRect.left + (iconRect.width() * 0.32405f), iconRect.top + (iconRect.height() * 0.38649f), iconRect.left + (iconRect.width() * 0.31232f), iconRect.top + (iconRect.height() * 0.38121f));
        path9.k(iconRect.left + (iconRect.width() * 0.30421f), iconRect.top + (iconRect.height() * 0.37757f), iconRect.left + (iconRect.width() * 0.29538f), iconRect.top + (iconRect.height() * 0.38097f), iconRect.left + (iconRect.width() * 0.28759f), iconRect.top + (iconRect.height() * 0.38582f));
        path9.k(iconRect.left + (iconRect.width() * 0.2594f), iconRect.top + (iconRect.height() * 0.40336f), iconRect.left + (iconRect.width() * 0.2382f), iconRect.top + (iconRect.height() * 0.43884f), iconRect.left + (iconRect.width() * 0.21035f), iconRect.top + (iconRect.height() * 0.45749f));
        path9.k(iconRect.left + (iconRect.width() * 0.20292f), iconRect.top + (iconRect.height() * 0.46247f), iconRect.left + (iconRect.width() * 0.19487f), iconRect.top + (iconRect.height() * 0.46622f), iconRect.left + (iconRect.width() * 0.18668f), iconRect.top + (iconRect.height() * 0.46577f));
        path9.k(iconRect.left + (iconRect.width() * 0.17848f), iconRect.top + (iconRect.height() * 0.46532f), iconRect.left + (iconRect.width() * 0.1701f), iconRect.top + (iconRect.height() * 0.46009f), iconRect.left + (iconRect.width() * 0.16562f), iconRect.top + (iconRect.height() * 0.45023f));
        path9.k(iconRect.left + (iconRect.width() * 0.15956f), iconRect.top + (iconRect.height() * 0.43685f), iconRect.left + (iconRect.width() * 0.16208f), iconRect.top + (iconRect.height() * 0.41844f), iconRect.left + (iconRect.width() * 0.16836f), iconRect.top + (iconRect.height() * 0.40525f));
        path9.k(iconRect.left + (iconRect.width() * 0.17746f), iconRect.top + (iconRect.height() * 0.38612f), iconRect.left + (iconRect.width() * 0.19266f), iconRect.top + (iconRect.height() * 0.37099f), iconRect.left + (iconRect.width() * 0.20546f), iconRect.top + (iconRect.height() * 0.35743f));
        path9.k(iconRect.left + (iconRect.width() * 0.22166f), iconRect.top + (iconRect.height() * 0.34026f), iconRect.left + (iconRect.width() * 0.236f), iconRect.top + (iconRect.height() * 0.31982f), iconRect.left + (iconRect.width() * 0.25156f), iconRect.top + (iconRect.height() * 0.30154f));
        path9.k(iconRect.left + (iconRect.width() * 0.27126f), iconRect.top + (iconRect.height() * 0.27842f), iconRect.left + (iconRect.width() * 0.29414f), iconRect.top + (iconRect.height() * 0.25812f), iconRect.left + (iconRect.width() * 0.31952f), iconRect.top + (iconRect.height() * 0.25574f));
        // Its last pair equals the run's first pair, so the mark ends where it began before
        // close().
        path9.k(iconRect.left + (iconRect.width() * 0.32252f), iconRect.top + (iconRect.height() * 0.25548f), iconRect.left + (iconRect.width() * 0.32539f), iconRect.top + (iconRect.height() * 0.25548f), iconRect.left + (iconRect.width() * 0.32812f), iconRect.top + (iconRect.height() * 0.25577f));
        path9.close();
        // Accent color for the upper mark on the label.
        DrawScope.X0(scope, path9, colors.getAccentColor(), 0.0f, null, null, 0, 60, null);
        // Second accent mark, lower on the label: x fractions between 0.16284 and 0.86462 and y
        // fractions between 0.58518 and 0.75091, below the first mark's lowest point at 0.52408.
        Path path10 = AndroidPath_androidKt.Path();
        path10.a();
        // 0.25935 × 128.25 ≈ 33.26 and 0.74579 × 89.4 ≈ 66.67, so the first pair lies at
        // right-129.39, bottom-55.23 in frame terms; the last call ends on this same pair.
        path10.j(iconRect.left + (iconRect.width() * 0.25935f), iconRect.top + (iconRect.height() * 0.74579f));
        path10.k(iconRect.left + (iconRect.width() * 0.26107f), iconRect.top + (iconRect.height() * 0.74554f), iconRect.left + (iconRect.width() * 0.26277f), iconRect.top + (iconRect.height() * 0.74511f), iconRect.left + (iconRect.width() * 0.26445f), iconRect.top + (iconRect.height() * 0.74457f));
        path10.k(iconRect.left + (iconRect.width() * 0.29256f), iconRect.top + (iconRect.height() * 0.73528f), iconRect.left + (iconRect.width() * 0.31415f), iconRect.top + (iconRect.height() * 0.70001f), iconRect.left + (iconRect.width() * 0.34318f), iconRect.top + (iconRect.height() * 0.69614f));
        path10.k(iconRect.left + (iconRect.width() * 0.38147f), iconRect.top + (iconRect.height() * 0.69103f), iconRect.left + (iconRect.width() * 0.4134f), iconRect.top + (iconRect.height() * 0.74832f), iconRect.left + (iconRect.width() * 0.45176f), iconRect.top + (iconRect.height() * 0.74447f));
        path10.k(iconRect.left + (iconRect.width() * 0.49563f), iconRect.top + (iconRect.height() * 0.74007f), iconRect.left + (iconRect.width() * 0.52605f), iconRect.top + (iconRect.height() * 0.65791f), iconRect.left + (iconRect.width() * 0.56928f), iconRect.top + (iconRect.height() * 0.66944f));
        path10.k(iconRect.left + (iconRect.width() * 0.60162f), iconRect.top + (iconRect.height() * 0.67808f), iconRect.left + (iconRect.width() * 0.61917f), iconRect.top + (iconRect.height() * 0.73643f), iconRect.left + (iconRect.width() * 0.65174f), iconRect.top + (iconRect.height() * 0.74314f));
        path10.k(iconRect.left + (iconRect.width() * 0.6894f), iconRect.top + (iconRect.height() * 0.75091f), iconRect.left + (iconRect.width() * 0.71613f), iconRect.top + (iconRect.height() * 0.68611f), iconRect.left + (iconRect.width() * 0.75367f), iconRect.top + (iconRect.height() * 0.67734f));
        path10.k(iconRect.left + (iconRect.width() * 0.77886f), iconRect.top + (iconRect.height() * 0.67145f), iconRect.left + (iconRect.width() * 0.80341f), iconRect.top + (iconRect.height() * 0.68881f), iconRect.left + (iconRect.width() * 0.8273f), iconRect.top + (iconRect.height() * 0.69724f));
        path10.k(iconRect.left + (iconRect.width() * 0.83618f), iconRect.top + (iconRect.height() * 0.70036f), iconRect.left + (iconRect.width() * 0.8506f), iconRect.top + (iconRect.height() * 0.70296f), iconRect.left + (iconRect.width() * 0.85808f), iconRect.top + (iconRect.height() * 0.6937f));
        path10.k(iconRect.left + (iconRect.width() * 0.86416f), iconRect.top + (iconRect.height() * 0.68617f), iconRect.left + (iconRect.width() * 0.86462f), iconRect.top + (iconRect.height() * 0.67225f), iconRect.left + (iconRect.width() * 0.86115f), iconRect.top + (iconRect.height() * 0.66186f));
        path10.k(iconRect.left + (iconRect.width() * 0.85767f), iconRect.top + (iconRect.height() * 0.65148f), iconRect.left + (iconRect.width() * 0.85114f), iconRect.top + (iconRect.height() * 0.64395f), iconRect.left + (iconRect.width() * 0.84458f), iconRect.top + (iconRect.height() * 0.63732f));
        path10.k(iconRect.left + (iconRect.width() * 0.82745f), iconRect.top + (iconRect.height() * 0.62001f), iconRect.left + (iconRect.width() * 0.80798f), iconRect.top + (iconRect.height() * 0.60606f), iconRect.left + (iconRect.width() * 0.78711f), iconRect.top + (iconRect.height() * 0.60364f));
        path10.k(iconRect.left + (iconRect.width() * 0.76011f), iconRect.top + (iconRect.height() * 0.6005f), iconRect.left + (iconRect.width() * 0.73428f), iconRect.top + (iconRect.height() * 0.61686f), iconRect.left + (iconRect.width() * 0.7118f), iconRect.top + (iconRect.height() * 0.63676f));
        path10.k(iconRect.left + (iconRect.width() * 0.69119f), iconRect.top + (iconRect.height() * 0.65502f), iconRect.left + (iconRect.width() * 0.66593f), iconRect.top + (iconRect.height() * 0.67062f), iconRect.left + (iconRect.width() * 0.64358f), iconRect.top + (iconRect.height() * 0.64804f));
        path10.k(iconRect.left + (iconRect.width() * 0.62657f), iconRect.top + (iconRect.height() * 0.63086f), iconRect.left + (iconRect.width() * 0.61105f), iconRect.top + (iconRect.height() * 0.60977f), iconRect.left + (iconRect.width() * 0.59171f), iconRect.top + (iconRect.height() * 0.59877f));
        path10.k(iconRect.left + (iconRect.width() * 0.56779f), iconRect.top + (iconRect.height() * 0.58518f), iconRect.left + (iconRect.width() * 0.54044f), iconRect.top + (iconRect.height() * 0.58881f), iconRect.left + (iconRect.width() * 0.51618f), iconRect.top + (iconRect.height() * 0.60113f));
        path10.k(iconRect.left + (iconRect.width() * 0.4882f), iconRect.top + (iconRect.height() * 0.61534f), iconRect.left + (iconRect.width() * 0.46499f), iconRect.top + (iconRect.height() * 0.65174f), iconRect.left + (iconRect.width() * 0.43428f), iconRect.top + (iconRect.height() * 0.6545f));
        path10.k(iconRect.left + (iconRect.width() * 0.40066f), iconRect.top + (iconRect.height() * 0.65749f), iconRect.left + (iconRect.width() * 0.37927f), iconRect.top + (iconRect.height() * 0.60897f), iconRect.left + (iconRect.width() * 0.34386f), iconRect.top + (iconRect.height() * 0.61694f));
        path10.k(iconRect.left + (iconRect.width() * 0.32634f), iconRect.top + (iconRect.height() * 0.62088f), iconRect.left + (iconRect.width() * 0.31026f), iconRect.top + (iconRect.height() * 0.63272f), iconRect.left + (iconRect.width() * 0.29392f), iconRect.top + (iconRect.height() * 0.64262f));
        path10.k(iconRect.left + (iconRect.width() * 0.27758f), iconRect.top + (iconRect.height() * 0.65252f), iconRect.left + (iconRect.width() * 0.25987f), iconRect.top + (iconRect.height() * 0.66073f), iconRect.left + (iconRect.width() * 0.24234f), iconRect.top + (iconRect.height() * 0.65685f));
        path10.k(iconRect.left + (iconRect.width() * 0.22784f), iconRect.top + (iconRect.height() * 0.65364f), iconRect.left + (iconRect.width() * 0.21484f), iconRect.top + (iconRect.height() * 0.64244f), iconRect.left + (iconRect.width() * 0.20073f), iconRect.top + (iconRect.height() * 0.63661f));
        path10.k(iconRect.left + (iconRect.width() * 0.18913f), iconRect.top + (iconRect.height() * 0.63183f), iconRect.left + (iconRect.width() * 0.17389f), iconRect.top + (iconRect.height() * 0.63293f), iconRect.left + (iconRect.width() * 0.16844f), iconRect.top + (iconRect.height() * 0.64838f));
        path10.k(iconRect.left + (iconRect.width() * 0.16284f), iconRect.top + (iconRect.height() * 0.66422f), iconRect.left + (iconRect.width() * 0.17168f), iconRect.top + (iconRect.height() * 0.68257f), iconRect.left + (iconRect.width() * 0.18088f), iconRect.top + (iconRect.height() * 0.69442f));
        path10.k(iconRect.left + (iconRect.width() * 0.20002f), iconRect.top + (iconRect.height() * 0.71903f), iconRect.left + (iconRect.width() * 0.23198f), iconRect.top + (iconRect.height() * 0.75002f), iconRect.left + (iconRect.width() * 0.25935f), iconRect.top + (iconRect.height() * 0.74579f));
        path10.close();
        // Last X0 call. The method then returns, and the ten Path objects and iconRect it
        // allocated are not kept anywhere by this code.
        DrawScope.X0(scope, path10, colors.getAccentColor(), 0.0f, null, null, 0, 60, null);
    }
}
