/*
 * Paints a fixed vector illustration into a Compose DrawScope by building six Path objects one
 * after another and filling each with one of four colors read from the passed IconColors: getBase,
 * getShade, getSecondary and getDark. Every coordinate is a literal plus Offset.o(size) for x or
 * Offset.p(size) for y, so the long argument reaches the drawing only through those two calls. The
 * fills run in painter's order: a later shape covers an earlier one wherever they overlap, so
 * reordering the drawPath calls changes what is visible. Nothing is kept between calls, since each
 * invocation allocates its own paths and calls the color getters again.
 */
package icons;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.theme.IconColors;
import androidx.compose.ui.geometry.Offset;

/**
 * Holds no state beyond the shared INSTANCE, so what drawIcon paints depends only on its three
 * arguments and on what the IconColors getters return during the call.
 */
public final class ManIllustration {

    /**
     * Single shared instance, created when the class initializes; with the constructor private, it
     * is the only way to reach drawIcon, which is an instance method.
     */
    public static final ManIllustration INSTANCE = new ManIllustration();

    /**
     * Private, so no other code can create a second instance.
     */
    private ManIllustration() {
    }

    // Builds and fills each shape of the illustration, shifted by the x/y packed into the given long.
    // Each fill uses the default alpha, style, filter and blend mode (default mask 60).
    public final void drawIcon(DrawScope scope, IconColors colors, long size) {
        // Every x below adds Offset.o(size) and every y adds Offset.p(size), and
        // nothing is multiplied. The long therefore only moves the drawing, and the shapes keep
        // their design-space extent of roughly x 275 to 435 and y 108 to 330. For example, with
        // getX = 10 and getY = 20 the first point lands at (315.55, 235.08).
        Path p = AndroidPath_androidKt.Path();
        // First shape, filled with the base color: one contour of 35 cubic segments whose
        // endpoints stay within x 303.13 to 424.04 and y 152.93 to 307.55. Every later fill is
        // painted on top of it.
        p.reset();
        // Start point; the last cubic ends on exactly these numbers, so the outline returns to
        // where it began before close() is called.
        p.moveTo(Offset.o(size) + 305.55f, Offset.p(size) + 215.08f);
        p.cubicTo(Offset.o(size) + 304.64f, Offset.p(size) + 210.86f, Offset.o(size) + 303.47f, Offset.p(size) + 206.62f, Offset.o(size) + 303.59f, Offset.p(size) + 202.29f);
        p.cubicTo(Offset.o(size) + 303.75f, Offset.p(size) + 196.44f, Offset.o(size) + 306.11f, Offset.p(size) + 192.66f, Offset.o(size) + 311.27f, Offset.p(size) + 190.59f);
        p.cubicTo(Offset.o(size) + 316.06f, Offset.p(size) + 188.67f, Offset.o(size) + 321.14f, Offset.p(size) + 186.41f, Offset.o(size) + 325.51f, Offset.p(size) + 183.66f);
        p.cubicTo(Offset.o(size) + 330.69f, Offset.p(size) + 180.4f, Offset.o(size) + 329.45f, Offset.p(size) + 180.55f, Offset.o(size) + 330.71f, Offset.p(size) + 174.82f);
        p.cubicTo(Offset.o(size) + 332.42f, Offset.p(size) + 167.05f, Offset.o(size) + 338.34f, Offset.p(size) + 160.54f, Offset.o(size) + 345.37f, Offset.p(size) + 157.08f);
        p.cubicTo(Offset.o(size) + 354.52f, Offset.p(size) + 152.57f, Offset.o(size) + 365.15f, Offset.p(size) + 152.33f, Offset.o(size) + 375.33f, Offset.p(size) + 152.93f);
        p.cubicTo(Offset.o(size) + 386.02f, Offset.p(size) + 153.55f, Offset.o(size) + 396.67f, Offset.p(size) + 154.99f, Offset.o(size) + 407.14f, Offset.p(size) + 157.23f);
        p.cubicTo(Offset.o(size) + 410.92f, Offset.p(size) + 158.04f, Offset.o(size) + 414.79f, Offset.p(size) + 159.0f, Offset.o(size) + 418.1f, Offset.p(size) + 161.07f);
        p.cubicTo(Offset.o(size) + 419.11f, Offset.p(size) + 161.69f, Offset.o(size) + 420.69f, Offset.p(size) + 162.47f, Offset.o(size) + 421.38f, Offset.p(size) + 163.48f);
        p.cubicTo(Offset.o(size) + 422.34f, Offset.p(size) + 164.86f, Offset.o(size) + 422.08f, Offset.p(size) + 167.21f, Offset.o(size) + 422.13f, Offset.p(size) + 168.8f);
        // Near-vertical right edge: x moves only from 422.13 to 421.64 while y goes from 168.8 to
        // 196.26, with control x values between 420.81 and 422.4. The side stays within about 1.6
        // units of width over 27.5 units of height.
        p.cubicTo(Offset.o(size) + 422.4f, Offset.p(size) + 177.96f, Offset.o(size) + 420.81f, Offset.p(size) + 187.1f, Offset.o(size) + 421.64f, Offset.p(size) + 196.26f);
        p.cubicTo(Offset.o(size) + 421.79f, Offset.p(size) + 197.99f, Offset.o(size) + 422.07f, Offset.p(size) + 199.8f, Offset.o(size) + 423.11f, Offset.p(size) + 201.2f);
        p.cubicTo(Offset.o(size) + 424.39f, Offset.p(size) + 202.93f, Offset.o(size) + 423.93f, Offset.p(size) + 205.67f, Offset.o(size) + 424.04f, Offset.p(size) + 207.77f);
        p.cubicTo(Offset.o(size) + 424.14f, Offset.p(size) + 209.58f, Offset.o(size) + 424.23f, Offset.p(size) + 211.41f, Offset.o(size) + 423.91f, Offset.p(size) + 213.19f);
        p.cubicTo(Offset.o(size) + 423.46f, Offset.p(size) + 215.7f, Offset.o(size) + 422.2f, Offset.p(size) + 217.98f, Offset.o(size) + 421.04f, Offset.p(size) + 220.26f);
        p.cubicTo(Offset.o(size) + 417.75f, Offset.p(size) + 226.67f, Offset.o(size) + 415.09f, Offset.p(size) + 233.41f, Offset.o(size) + 413.09f, Offset.p(size) + 240.33f);
        p.cubicTo(Offset.o(size) + 411.24f, Offset.p(size) + 246.73f, Offset.o(size) + 409.93f, Offset.p(size) + 253.38f, Offset.o(size) + 406.76f, Offset.p(size) + 259.24f);
        p.cubicTo(Offset.o(size) + 403.58f, Offset.p(size) + 265.09f, Offset.o(size) + 398.04f, Offset.p(size) + 270.19f, Offset.o(size) + 391.39f, Offset.p(size) + 270.67f);
        p.cubicTo(Offset.o(size) + 390.49f, Offset.p(size) + 270.74f, Offset.o(size) + 389.5f, Offset.p(size) + 270.75f, Offset.o(size) + 388.82f, Offset.p(size) + 271.34f);
        p.cubicTo(Offset.o(size) + 388.11f, Offset.p(size) + 271.96f, Offset.o(size) + 387.98f, Offset.p(size) + 273.0f, Offset.o(size) + 387.9f, Offset.p(size) + 273.94f);
        // Another near-vertical run, from (387.9, 273.94) to (387.04, 292.44): x shifts by 0.86
        // while y grows by 18.5.
        p.cubicTo(Offset.o(size) + 387.62f, Offset.p(size) + 277.16f, Offset.o(size) + 387.8f, Offset.p(size) + 289.67f, Offset.o(size) + 387.04f, Offset.p(size) + 292.44f);
        p.cubicTo(Offset.o(size) + 386.31f, Offset.p(size) + 295.09f, Offset.o(size) + 385.83f, Offset.p(size) + 297.35f, Offset.o(size) + 385.61f, Offset.p(size) + 300.18f);
        // The first control point (385.57, 300.67) lies just below the current point (385.61,
        // 300.18), so the curve leaves heading almost straight down. It then bends left toward
        // (378.69, 303.03) and ends 7.69 units further left at (377.92, 303.33).
        p.cubicTo(Offset.o(size) + 385.57f, Offset.p(size) + 300.67f, Offset.o(size) + 378.69f, Offset.p(size) + 303.03f, Offset.o(size) + 377.92f, Offset.p(size) + 303.33f);
        p.cubicTo(Offset.o(size) + 374.55f, Offset.p(size) + 304.63f, Offset.o(size) + 371.08f, Offset.p(size) + 305.66f, Offset.o(size) + 367.55f, Offset.p(size) + 306.41f);
        // Bottom of the outline: (346.01, 307.55) is its largest-y endpoint. The controls at y
        // 307.92 and 308.32 can pull the curve slightly past it, but a cubic stays inside the hull
        // of its points, so never beyond 308.32.
        p.cubicTo(Offset.o(size) + 360.49f, Offset.p(size) + 307.92f, Offset.o(size) + 353.19f, Offset.p(size) + 308.32f, Offset.o(size) + 346.01f, Offset.p(size) + 307.55f);
        p.cubicTo(Offset.o(size) + 338.28f, Offset.p(size) + 306.72f, Offset.o(size) + 330.7f, Offset.p(size) + 304.53f, Offset.o(size) + 323.69f, Offset.p(size) + 301.16f);
        p.cubicTo(Offset.o(size) + 320.02f, Offset.p(size) + 299.39f, Offset.o(size) + 316.58f, Offset.p(size) + 297.27f, Offset.o(size) + 313.25f, Offset.p(size) + 294.93f);
        p.cubicTo(Offset.o(size) + 311.56f, Offset.p(size) + 293.74f, Offset.o(size) + 309.62f, Offset.p(size) + 293.0f, Offset.o(size) + 307.67f, Offset.p(size) + 292.34f);
        p.cubicTo(Offset.o(size) + 306.68f, Offset.p(size) + 292.01f, Offset.o(size) + 303.8f, Offset.p(size) + 291.64f, Offset.o(size) + 303.13f, Offset.p(size) + 290.74f);
        p.cubicTo(Offset.o(size) + 302.29f, Offset.p(size) + 289.6f, Offset.o(size) + 303.58f, Offset.p(size) + 285.73f, Offset.o(size) + 303.82f, Offset.p(size) + 284.22f);
        p.cubicTo(Offset.o(size) + 304.14f, Offset.p(size) + 282.09f, Offset.o(size) + 304.45f, Offset.p(size) + 279.97f, Offset.o(size) + 304.73f, Offset.p(size) + 277.84f);
        // Ends at (307.35, 269.77); the fifth, dark-filled shape reaches the very same
        // coordinates, so the two outlines touch at that vertex.
        p.cubicTo(Offset.o(size) + 305.08f, Offset.p(size) + 275.25f, Offset.o(size) + 307.06f, Offset.p(size) + 272.37f, Offset.o(size) + 307.35f, Offset.p(size) + 269.77f);
        p.cubicTo(Offset.o(size) + 307.42f, Offset.p(size) + 269.06f, Offset.o(size) + 305.83f, Offset.p(size) + 268.63f, Offset.o(size) + 305.9f, Offset.p(size) + 267.92f);
        p.cubicTo(Offset.o(size) + 306.45f, Offset.p(size) + 262.51f, Offset.o(size) + 306.87f, Offset.p(size) + 257.1f, Offset.o(size) + 307.16f, Offset.p(size) + 251.67f);
        // Ends on the start point (305.55, 215.08); if either copy of those literals is edited
        // alone, close() adds a straight joining edge between them.
        p.cubicTo(Offset.o(size) + 307.8f, Offset.p(size) + 239.39f, Offset.o(size) + 308.15f, Offset.p(size) + 227.19f, Offset.o(size) + 305.55f, Offset.p(size) + 215.08f);
        // The current point already equals the start, so close() adds a zero-length edge; for a
        // fill the contour is treated as closed in any case.
        p.close();
        // Fills with the base color; it comes first so the five later fills draw over it where
        // they overlap.
        DrawScope.drawPath(scope, p, colors.getBase(), 0.0f, null, null, 0, 60, null);
        // Second shape, shade-colored: its enclosing contour has endpoints from x 364.89 to 428.64
        // and y 200.93 to 280.68. It lies mostly over the lower right of the base outline but
        // bulges past that outline's right edge, near x 424, out to 428.64 at y 210.5.
        Path p2 = AndroidPath_androidKt.Path();
        p2.reset();
        p2.moveTo(Offset.o(size) + 422.62f, Offset.p(size) + 209.02f);
        p2.lineTo(Offset.o(size) + 422.62f, Offset.p(size) + 209.02f);
        p2.lineTo(Offset.o(size) + 422.62f, Offset.p(size) + 209.02f);
        p2.close();
        // Contour that encloses the shaded area; it begins at (380.32, 280.68), and the final
        // cubic returns to this point.
        p2.moveTo(Offset.o(size) + 380.32f, Offset.p(size) + 280.68f);
        p2.cubicTo(Offset.o(size) + 374.88f, Offset.p(size) + 280.68f, Offset.o(size) + 369.53f, Offset.p(size) + 278.04f, Offset.o(size) + 364.89f, Offset.p(size) + 275.38f);
        // Tight turn at the left end: the controls (364.29, 275.03) and (363.06, 273.9) carry the
        // curve just left of x 364.89 and back. By the hull rule, x never drops below 363.06 here.
        p2.cubicTo(Offset.o(size) + 364.29f, Offset.p(size) + 275.03f, Offset.o(size) + 363.06f, Offset.p(size) + 273.9f, Offset.o(size) + 364.89f, Offset.p(size) + 273.57f);
        p2.cubicTo(Offset.o(size) + 373.96f, Offset.p(size) + 271.96f, Offset.o(size) + 383.08f, Offset.p(size) + 273.99f, Offset.o(size) + 391.35f, Offset.p(size) + 268.8f);
        p2.cubicTo(Offset.o(size) + 397.71f, Offset.p(size) + 264.8f, Offset.o(size) + 402.81f, Offset.p(size) + 259.23f, Offset.o(size) + 405.61f, Offset.p(size) + 252.21f);
        p2.cubicTo(Offset.o(size) + 407.18f, Offset.p(size) + 248.26f, Offset.o(size) + 408.16f, Offset.p(size) + 244.12f, Offset.o(size) + 409.7f, Offset.p(size) + 240.14f);
        p2.cubicTo(Offset.o(size) + 411.39f, Offset.p(size) + 235.77f, Offset.o(size) + 413.2f, Offset.p(size) + 231.45f, Offset.o(size) + 414.82f, Offset.p(size) + 227.06f);
        p2.cubicTo(Offset.o(size) + 415.91f, Offset.p(size) + 224.14f, Offset.o(size) + 421.9f, Offset.p(size) + 213.43f, Offset.o(size) + 422.05f, Offset.p(size) + 210.57f);
        p2.cubicTo(Offset.o(size) + 422.09f, Offset.p(size) + 209.89f, Offset.o(size) + 422.2f, Offset.p(size) + 209.59f, Offset.o(size) + 422.14f, Offset.p(size) + 207.78f);
        // Ends at (418.62, 202.12), the same point the third shape's outline passes through, so
        // the shade area and the secondary-colored area share that vertex exactly.
        p2.cubicTo(Offset.o(size) + 422.07f, Offset.p(size) + 205.96f, Offset.o(size) + 420.41f, Offset.p(size) + 201.89f, Offset.o(size) + 418.62f, Offset.p(size) + 202.12f);
        // Ends at (423.85, 200.93), 0.01 units off the third shape's vertex (423.85, 200.94), so
        // the two outlines nearly meet here as well.
        p2.cubicTo(Offset.o(size) + 419.58f, Offset.p(size) + 200.08f, Offset.o(size) + 421.8f, Offset.p(size) + 199.97f, Offset.o(size) + 423.85f, Offset.p(size) + 200.93f);
        p2.cubicTo(Offset.o(size) + 428.13f, Offset.p(size) + 202.95f, Offset.o(size) + 428.75f, Offset.p(size) + 209.29f, Offset.o(size) + 428.64f, Offset.p(size) + 210.5f);
        p2.cubicTo(Offset.o(size) + 428.01f, Offset.p(size) + 217.17f, Offset.o(size) + 423.09f, Offset.p(size) + 222.66f, Offset.o(size) + 419.66f, Offset.p(size) + 232.43f);
        p2.cubicTo(Offset.o(size) + 418.14f, Offset.p(size) + 236.76f, Offset.o(size) + 416.83f, Offset.p(size) + 241.2f, Offset.o(size) + 415.83f, Offset.p(size) + 246.05f);
        // The only straight edge in this contour, from (415.83, 246.05) to (415.6, 247.17): 0.23
        // across and 1.12 down, about 1.14 units long.
        p2.lineTo(Offset.o(size) + 415.6f, Offset.p(size) + 247.17f);
        p2.cubicTo(Offset.o(size) + 413.03f, Offset.p(size) + 259.58f, Offset.o(size) + 406.51f, Offset.p(size) + 268.92f, Offset.o(size) + 395.7f, Offset.p(size) + 275.72f);
        // Final cubic lands on the contour's start (380.32, 280.68), which close() then seals with
        // a zero-length edge.
        p2.cubicTo(Offset.o(size) + 390.47f, Offset.p(size) + 279.01f, Offset.o(size) + 385.25f, Offset.p(size) + 280.68f, Offset.o(size) + 380.32f, Offset.p(size) + 280.68f);
        p2.close();
        // Shade fill, painted after the base fill so it covers it where the two overlap.
        DrawScope.drawPath(scope, p2, colors.getShade(), 0.0f, null, null, 0, 60, null);
        // Third shape, secondary color, the largest outline: endpoints reach from x 284.65 to
        // 433.75 and y 110.89 to 259.68. Its lower edge runs near y 166 to 184 between x 350 and
        // 415, below the base outline's highest endpoint at y 152.93. Because this fill comes
        // later, it hides the top of the base shape there.
        Path p3 = AndroidPath_androidKt.Path();
        p3.reset();
        p3.moveTo(Offset.o(size) + 426.57f, Offset.p(size) + 169.49f);
        p3.cubicTo(Offset.o(size) + 426.06f, Offset.p(size) + 170.02f, Offset.o(size) + 425.55f, Offset.p(size) + 170.53f, Offset.o(size) + 425.02f, Offset.p(size) + 171.03f);
        p3.cubicTo(Offset.o(size) + 424.69f, Offset.p(size) + 171.35f, Offset.o(size) + 424.34f, Offset.p(size) + 171.68f, Offset.o(size) + 424.18f, Offset.p(size) + 172.1f);
        p3.cubicTo(Offset.o(size) + 424.04f, Offset.p(size) + 172.46f, Offset.o(size) + 424.04f, Offset.p(size) + 172.85f, Offset.o(size) + 424.04f, Offset.p(size) + 173.23f);
        p3.cubicTo(Offset.o(size) + 424.07f, Offset.p(size) + 179.95f, Offset.o(size) + 424.41f, Offset.p(size) + 186.62f, Offset.o(size) + 424.15f, Offset.p(size) + 193.38f);
        p3.cubicTo(Offset.o(size) + 424.08f, Offset.p(size) + 195.13f, Offset.o(size) + 423.92f, Offset.p(size) + 199.01f, Offset.o(size) + 423.85f, Offset.p(size) + 200.94f);
        // Ends at (418.62, 202.12), the vertex shared with the shade shape. Its first control
        // point (421.36, 200.67) sends the curve leftward from (423.85, 200.94).
        p3.cubicTo(Offset.o(size) + 421.36f, Offset.p(size) + 200.67f, Offset.o(size) + 420.22f, Offset.p(size) + 200.93f, Offset.o(size) + 418.62f, Offset.p(size) + 202.12f);
        p3.cubicTo(Offset.o(size) + 416.68f, Offset.p(size) + 203.56f, Offset.o(size) + 416.45f, Offset.p(size) + 204.66f, Offset.o(size) + 415.63f, Offset.p(size) + 206.81f);
        p3.cubicTo(Offset.o(size) + 414.8f, Offset.p(size) + 208.97f, Offset.o(size) + 414.62f, Offset.p(size) + 211.2f, Offset.o(size) + 412.46f, Offset.p(size) + 210.05f);
        p3.cubicTo(Offset.o(size) + 409.24f, Offset.p(size) + 208.35f, Offset.o(size) + 413.1f, Offset.p(size) + 198.13f, Offset.o(size) + 413.49f, Offset.p(size) + 195.66f);
        p3.cubicTo(Offset.o(size) + 414.64f, Offset.p(size) + 188.35f, Offset.o(size) + 414.97f, Offset.p(size) + 180.92f, Offset.o(size) + 414.47f, Offset.p(size) + 173.54f);
        // Start of the lower edge: from (414.47, 173.54) the curve sweeps left to (384.84,
        // 183.48). The next segments rise again to (358.85, 171.34) and (350.38, 166.84).
        p3.cubicTo(Offset.o(size) + 409.17f, Offset.p(size) + 181.7f, Offset.o(size) + 394.39f, Offset.p(size) + 184.88f, Offset.o(size) + 384.84f, Offset.p(size) + 183.48f);
        p3.cubicTo(Offset.o(size) + 375.28f, Offset.p(size) + 182.08f, Offset.o(size) + 366.73f, Offset.p(size) + 176.91f, Offset.o(size) + 358.85f, Offset.p(size) + 171.34f);
        p3.cubicTo(Offset.o(size) + 356.22f, Offset.p(size) + 169.48f, Offset.o(size) + 353.53f, Offset.p(size) + 167.52f, Offset.o(size) + 350.38f, Offset.p(size) + 166.84f);
        // Turns sharply down: from (350.38, 166.84), with controls at x 338.53 and 338.0, the
        // curve reaches (337.5, 192.53), a drop of 25.69 units.
        p3.cubicTo(Offset.o(size) + 338.53f, Offset.p(size) + 164.31f, Offset.o(size) + 338.0f, Offset.p(size) + 184.89f, Offset.o(size) + 337.5f, Offset.p(size) + 192.53f);
        p3.cubicTo(Offset.o(size) + 337.2f, Offset.p(size) + 197.22f, Offset.o(size) + 337.75f, Offset.p(size) + 201.71f, Offset.o(size) + 335.92f, Offset.p(size) + 206.27f);
        p3.cubicTo(Offset.o(size) + 334.86f, Offset.p(size) + 208.94f, Offset.o(size) + 332.75f, Offset.p(size) + 211.41f, Offset.o(size) + 329.94f, Offset.p(size) + 211.97f);
        p3.cubicTo(Offset.o(size) + 326.67f, Offset.p(size) + 212.63f, Offset.o(size) + 323.34f, Offset.p(size) + 210.46f, Offset.o(size) + 321.71f, Offset.p(size) + 207.54f);
        p3.cubicTo(Offset.o(size) + 319.16f, Offset.p(size) + 202.97f, Offset.o(size) + 321.13f, Offset.p(size) + 197.37f, Offset.o(size) + 317.17f, Offset.p(size) + 193.49f);
        // The controls (313.19, 189.59) and (305.86, 191.49) bring the edge round from (317.17,
        // 193.49) to (302.73, 196.15). The fourth, shade-colored shape drawn later lies over this
        // region.
        p3.cubicTo(Offset.o(size) + 313.19f, Offset.p(size) + 189.59f, Offset.o(size) + 305.86f, Offset.p(size) + 191.49f, Offset.o(size) + 302.73f, Offset.p(size) + 196.15f);
        p3.cubicTo(Offset.o(size) + 299.61f, Offset.p(size) + 200.81f, Offset.o(size) + 299.86f, Offset.p(size) + 207.01f, Offset.o(size) + 301.48f, Offset.p(size) + 212.37f);
        p3.cubicTo(Offset.o(size) + 303.09f, Offset.p(size) + 217.72f, Offset.o(size) + 305.91f, Offset.p(size) + 222.64f, Offset.o(size) + 307.66f, Offset.p(size) + 227.95f);
        // Descent to (306.6, 259.68), this outline's largest-y endpoint; the controls at x 310.14
        // and 312.44 make the curve bulge right before it turns back.
        p3.cubicTo(Offset.o(size) + 310.14f, Offset.p(size) + 235.46f, Offset.o(size) + 312.44f, Offset.p(size) + 253.21f, Offset.o(size) + 306.6f, Offset.p(size) + 259.68f);
        p3.cubicTo(Offset.o(size) + 303.23f, Offset.p(size) + 263.43f, Offset.o(size) + 301.11f, Offset.p(size) + 259.29f, Offset.o(size) + 300.13f, Offset.p(size) + 256.04f);
        p3.cubicTo(Offset.o(size) + 298.79f, Offset.p(size) + 251.63f, Offset.o(size) + 298.75f, Offset.p(size) + 247.8f, Offset.o(size) + 296.91f, Offset.p(size) + 243.46f);
        p3.cubicTo(Offset.o(size) + 292.48f, Offset.p(size) + 233.05f, Offset.o(size) + 288.51f, Offset.p(size) + 222.4f, Offset.o(size) + 285.95f, Offset.p(size) + 211.36f);
        // Leftmost stretch: controls at x 282.87 and 281.89 keep the edge near x 282 to 286 while
        // y runs from 211.36 to 170.86.
        p3.cubicTo(Offset.o(size) + 282.87f, Offset.p(size) + 198.1f, Offset.o(size) + 281.89f, Offset.p(size) + 184.19f, Offset.o(size) + 284.65f, Offset.p(size) + 170.86f);
        p3.cubicTo(Offset.o(size) + 286.1f, Offset.p(size) + 163.87f, Offset.o(size) + 288.46f, Offset.p(size) + 154.4f, Offset.o(size) + 293.26f, Offset.p(size) + 148.89f);
        p3.cubicTo(Offset.o(size) + 297.78f, Offset.p(size) + 143.69f, Offset.o(size) + 302.59f, Offset.p(size) + 138.33f, Offset.o(size) + 308.1f, Offset.p(size) + 134.08f);
        p3.cubicTo(Offset.o(size) + 311.33f, Offset.p(size) + 131.58f, Offset.o(size) + 314.8f, Offset.p(size) + 129.53f, Offset.o(size) + 318.41f, Offset.p(size) + 127.64f);
        p3.cubicTo(Offset.o(size) + 321.83f, Offset.p(size) + 125.86f, Offset.o(size) + 325.81f, Offset.p(size) + 125.56f, Offset.o(size) + 329.46f, Offset.p(size) + 124.26f);
        p3.cubicTo(Offset.o(size) + 333.05f, Offset.p(size) + 122.98f, Offset.o(size) + 336.23f, Offset.p(size) + 121.06f, Offset.o(size) + 339.56f, Offset.p(size) + 119.25f);
        p3.cubicTo(Offset.o(size) + 342.13f, Offset.p(size) + 117.86f, Offset.o(size) + 344.6f, Offset.p(size) + 118.29f, Offset.o(size) + 347.2f, Offset.p(size) + 117.23f);
        // Crosses the top: the control at y 108.67 is the smallest y in this path, so by the hull
        // rule the curve from (347.2, 117.23) to (383.48, 110.89) never has y under 108.67.
        p3.cubicTo(Offset.o(size) + 358.93f, Offset.p(size) + 112.43f, Offset.o(size) + 370.53f, Offset.p(size) + 108.67f, Offset.o(size) + 383.48f, Offset.p(size) + 110.89f);
        p3.cubicTo(Offset.o(size) + 386.78f, Offset.p(size) + 111.45f, Offset.o(size) + 390.08f, Offset.p(size) + 112.37f, Offset.o(size) + 392.91f, Offset.p(size) + 114.15f);
        p3.cubicTo(Offset.o(size) + 394.5f, Offset.p(size) + 115.15f, Offset.o(size) + 395.73f, Offset.p(size) + 116.29f, Offset.o(size) + 396.64f, Offset.p(size) + 117.9f);
        p3.cubicTo(Offset.o(size) + 397.44f, Offset.p(size) + 119.31f, Offset.o(size) + 398.33f, Offset.p(size) + 120.49f, Offset.o(size) + 399.96f, Offset.p(size) + 121.05f);
        p3.cubicTo(Offset.o(size) + 402.15f, Offset.p(size) + 121.8f, Offset.o(size) + 404.5f, Offset.p(size) + 120.75f, Offset.o(size) + 406.79f, Offset.p(size) + 120.42f);
        p3.cubicTo(Offset.o(size) + 410.7f, Offset.p(size) + 119.86f, Offset.o(size) + 414.85f, Offset.p(size) + 121.62f, Offset.o(size) + 417.16f, Offset.p(size) + 124.82f);
        p3.cubicTo(Offset.o(size) + 418.82f, Offset.p(size) + 127.13f, Offset.o(size) + 419.52f, Offset.p(size) + 130.03f, Offset.o(size) + 419.65f, Offset.p(size) + 132.87f);
        p3.cubicTo(Offset.o(size) + 419.76f, Offset.p(size) + 135.31f, Offset.o(size) + 419.6f, Offset.p(size) + 138.09f, Offset.o(size) + 421.34f, Offset.p(size) + 139.8f);
        p3.cubicTo(Offset.o(size) + 422.71f, Offset.p(size) + 141.16f, Offset.o(size) + 424.82f, Offset.p(size) + 141.36f, Offset.o(size) + 426.63f, Offset.p(size) + 142.02f);
        // Rightmost part: the endpoint is (433.75, 150.61) and the next control is at x 434.59, so
        // the outline stays within x 434.59 on this side.
        p3.cubicTo(Offset.o(size) + 430.27f, Offset.p(size) + 143.36f, Offset.o(size) + 432.9f, Offset.p(size) + 146.82f, Offset.o(size) + 433.75f, Offset.p(size) + 150.61f);
        p3.cubicTo(Offset.o(size) + 434.59f, Offset.p(size) + 154.39f, Offset.o(size) + 433.8f, Offset.p(size) + 158.41f, Offset.o(size) + 432.1f, Offset.p(size) + 161.89f);
        // Returns to the start (426.57, 169.49), the same literal pair moveTo used.
        p3.cubicTo(Offset.o(size) + 430.71f, Offset.p(size) + 164.72f, Offset.o(size) + 428.76f, Offset.p(size) + 167.22f, Offset.o(size) + 426.57f, Offset.p(size) + 169.49f);
        p3.close();
        // Secondary fill; it comes after the base and shade fills, so it covers both where it
        // overlaps them.
        DrawScope.drawPath(scope, p3, colors.getSecondary(), 0.0f, null, null, 0, 60, null);
        // Fourth shape, shade-colored and small: endpoints stay within x 299.29 to 319.85 and y
        // 187.49 to 231.54, near the left parts of the base and secondary outlines. Being drawn
        // after both, it covers either wherever it overlaps them.
        Path p4 = AndroidPath_androidKt.Path();
        p4.reset();
        p4.moveTo(Offset.o(size) + 319.85f, Offset.p(size) + 199.31f);
        p4.cubicTo(Offset.o(size) + 319.93f, Offset.p(size) + 196.89f, Offset.o(size) + 319.77f, Offset.p(size) + 194.5f, Offset.o(size) + 318.35f, Offset.p(size) + 191.82f);
        p4.cubicTo(Offset.o(size) + 316.53f, Offset.p(size) + 188.41f, Offset.o(size) + 312.91f, Offset.p(size) + 187.05f, Offset.o(size) + 310.18f, Offset.p(size) + 187.49f);
        p4.cubicTo(Offset.o(size) + 298.35f, Offset.p(size) + 189.42f, Offset.o(size) + 296.56f, Offset.p(size) + 202.13f, Offset.o(size) + 299.29f, Offset.p(size) + 211.85f);
        // Largest-y point of this shape, (308.64, 231.54); the next cubic turns back up to
        // (309.85, 220.96).
        p4.cubicTo(Offset.o(size) + 301.19f, Offset.p(size) + 218.63f, Offset.o(size) + 304.9f, Offset.p(size) + 225.58f, Offset.o(size) + 308.64f, Offset.p(size) + 231.54f);
        p4.cubicTo(Offset.o(size) + 309.5f, Offset.p(size) + 228.4f, Offset.o(size) + 309.99f, Offset.p(size) + 224.22f, Offset.o(size) + 309.85f, Offset.p(size) + 220.96f);
        p4.cubicTo(Offset.o(size) + 309.74f, Offset.p(size) + 218.12f, Offset.o(size) + 308.09f, Offset.p(size) + 215.92f, Offset.o(size) + 306.93f, Offset.p(size) + 213.37f);
        p4.cubicTo(Offset.o(size) + 305.42f, Offset.p(size) + 210.02f, Offset.o(size) + 304.85f, Offset.p(size) + 206.25f, Offset.o(size) + 305.33f, Offset.p(size) + 202.61f);
        p4.cubicTo(Offset.o(size) + 305.66f, Offset.p(size) + 200.03f, Offset.o(size) + 306.63f, Offset.p(size) + 197.35f, Offset.o(size) + 308.75f, Offset.p(size) + 195.83f);
        // Ends on the start point (319.85, 199.31), closing the small loop.
        p4.cubicTo(Offset.o(size) + 314.8f, Offset.p(size) + 191.5f, Offset.o(size) + 315.61f, Offset.p(size) + 200.76f, Offset.o(size) + 319.85f, Offset.p(size) + 199.31f);
        p4.close();
        // Second use of getShade, so this area and the second shape always share one color.
        DrawScope.drawPath(scope, p4, colors.getShade(), 0.0f, null, null, 0, 60, null);
        // Fifth shape, dark: a band whose endpoints run from (354.27, 110.86) at the top, left to
        // x 276.08 at y 179.28 and down to (307.35, 269.77). It reaches further left than the
        // secondary outline's leftmost endpoint at x 284.65, so part of it lies outside that
        // outline.
        Path p5 = AndroidPath_androidKt.Path();
        p5.reset();
        p5.moveTo(Offset.o(size) + 354.27f, Offset.p(size) + 110.86f);
        p5.cubicTo(Offset.o(size) + 359.68f, Offset.p(size) + 109.91f, Offset.o(size) + 370.04f, Offset.p(size) + 109.81f, Offset.o(size) + 374.56f, Offset.p(size) + 110.25f);
        p5.cubicTo(Offset.o(size) + 369.08f, Offset.p(size) + 111.37f, Offset.o(size) + 363.04f, Offset.p(size) + 112.64f, Offset.o(size) + 358.37f, Offset.p(size) + 113.93f);
        p5.cubicTo(Offset.o(size) + 343.08f, Offset.p(size) + 118.16f, Offset.o(size) + 333.32f, Offset.p(size) + 122.82f, Offset.o(size) + 320.78f, Offset.p(size) + 129.87f);
        p5.cubicTo(Offset.o(size) + 316.61f, Offset.p(size) + 132.22f, Offset.o(size) + 306.11f, Offset.p(size) + 138.91f, Offset.o(size) + 299.4f, Offset.p(size) + 146.12f);
        p5.cubicTo(Offset.o(size) + 293.64f, Offset.p(size) + 152.3f, Offset.o(size) + 289.35f, Offset.p(size) + 159.84f, Offset.o(size) + 287.12f, Offset.p(size) + 167.95f);
        p5.cubicTo(Offset.o(size) + 284.06f, Offset.p(size) + 179.11f, Offset.o(size) + 284.3f, Offset.p(size) + 190.94f, Offset.o(size) + 285.85f, Offset.p(size) + 202.42f);
        p5.cubicTo(Offset.o(size) + 286.3f, Offset.p(size) + 205.71f, Offset.o(size) + 286.85f, Offset.p(size) + 208.99f, Offset.o(size) + 287.77f, Offset.p(size) + 212.18f);
        p5.cubicTo(Offset.o(size) + 289.65f, Offset.p(size) + 218.66f, Offset.o(size) + 293.01f, Offset.p(size) + 224.57f, Offset.o(size) + 295.3f, Offset.p(size) + 230.9f);
        p5.cubicTo(Offset.o(size) + 297.61f, Offset.p(size) + 237.3f, Offset.o(size) + 298.2f, Offset.p(size) + 244.15f, Offset.o(size) + 300.66f, Offset.p(size) + 250.51f);
        p5.cubicTo(Offset.o(size) + 301.39f, Offset.p(size) + 252.39f, Offset.o(size) + 302.38f, Offset.p(size) + 254.07f, Offset.o(size) + 303.34f, Offset.p(size) + 255.83f);
        p5.cubicTo(Offset.o(size) + 304.2f, Offset.p(size) + 257.38f, Offset.o(size) + 305.1f, Offset.p(size) + 257.91f, Offset.o(size) + 306.66f, Offset.p(size) + 258.82f);
        p5.cubicTo(Offset.o(size) + 306.81f, Offset.p(size) + 258.91f, Offset.o(size) + 306.96f, Offset.p(size) + 259.0f, Offset.o(size) + 307.03f, Offset.p(size) + 259.16f);
        p5.cubicTo(Offset.o(size) + 307.07f, Offset.p(size) + 259.26f, Offset.o(size) + 307.07f, Offset.p(size) + 259.38f, Offset.o(size) + 307.07f, Offset.p(size) + 259.49f);
        // The second control point and the end are both (307.35, 269.77), the vertex the base
        // outline also passes through. A control point equal to the endpoint makes the curve
        // arrive along the line from the other control point, here from (306.98, 262.44), so
        // almost straight down.
        p5.cubicTo(Offset.o(size) + 306.98f, Offset.p(size) + 262.44f, Offset.o(size) + 307.35f, Offset.p(size) + 269.77f, Offset.o(size) + 307.35f, Offset.p(size) + 269.77f);
        // The first control point equals the current point, so the curve leaves toward the second
        // control (303.0, 268.99), heading left and slightly up, before ending at (302.22, 268.7).
        p5.cubicTo(Offset.o(size) + 307.35f, Offset.p(size) + 269.77f, Offset.o(size) + 303.0f, Offset.p(size) + 268.99f, Offset.o(size) + 302.22f, Offset.p(size) + 268.7f);
        p5.cubicTo(Offset.o(size) + 294.98f, Offset.p(size) + 266.03f, Offset.o(size) + 293.19f, Offset.p(size) + 258.27f, Offset.o(size) + 291.86f, Offset.p(size) + 251.49f);
        p5.cubicTo(Offset.o(size) + 290.6f, Offset.p(size) + 245.16f, Offset.o(size) + 289.0f, Offset.p(size) + 238.89f, Offset.o(size) + 287.04f, Offset.p(size) + 232.74f);
        p5.cubicTo(Offset.o(size) + 285.27f, Offset.p(size) + 227.19f, Offset.o(size) + 282.75f, Offset.p(size) + 222.01f, Offset.o(size) + 281.12f, Offset.p(size) + 216.46f);
        p5.cubicTo(Offset.o(size) + 277.6f, Offset.p(size) + 204.42f, Offset.o(size) + 275.29f, Offset.p(size) + 191.87f, Offset.o(size) + 276.08f, Offset.p(size) + 179.28f);
        p5.cubicTo(Offset.o(size) + 276.5f, Offset.p(size) + 172.61f, Offset.o(size) + 277.78f, Offset.p(size) + 166.0f, Offset.o(size) + 279.76f, Offset.p(size) + 159.61f);
        p5.cubicTo(Offset.o(size) + 282.0f, Offset.p(size) + 152.36f, Offset.o(size) + 285.29f, Offset.p(size) + 146.08f, Offset.o(size) + 290.64f, Offset.p(size) + 140.66f);
        // Closing curve back to (354.27, 110.86): its controls at (316.46, 114.49) and (350.96,
        // 111.44) shape the upper-left edge, and its end matches moveTo.
        p5.cubicTo(Offset.o(size) + 316.46f, Offset.p(size) + 114.49f, Offset.o(size) + 350.96f, Offset.p(size) + 111.44f, Offset.o(size) + 354.27f, Offset.p(size) + 110.86f);
        p5.close();
        // Dark fill, drawn after the first four shapes, so it covers them where it overlaps.
        DrawScope.drawPath(scope, p5, colors.getDark(), 0.0f, null, null, 0, 60, null);
        // Sixth shape, dark again: endpoints span x 303.14 to 387.35 and y 287.25 to 324.49. It
        // reaches past the base outline's largest-y endpoint at 307.55 and paints over the base
        // outline's bottom strip.
        Path p6 = AndroidPath_androidKt.Path();
        p6.reset();
        p6.moveTo(Offset.o(size) + 337.15f, Offset.p(size) + 297.28f);
        p6.cubicTo(Offset.o(size) + 351.37f, Offset.p(size) + 299.13f, Offset.o(size) + 366.02f, Offset.p(size) + 297.85f, Offset.o(size) + 379.58f, Offset.p(size) + 293.38f);
        p6.cubicTo(Offset.o(size) + 381.87f, Offset.p(size) + 292.62f, Offset.o(size) + 384.51f, Offset.p(size) + 291.17f, Offset.o(size) + 387.35f, Offset.p(size) + 290.24f);
        // Near-vertical right side: both ends are at x 387.35, from y 290.24 to 309.96, a
        // 19.72-unit run with controls between x 387.19 and 387.6.
        p6.cubicTo(Offset.o(size) + 387.19f, Offset.p(size) + 298.48f, Offset.o(size) + 387.6f, Offset.p(size) + 299.56f, Offset.o(size) + 387.35f, Offset.p(size) + 309.96f);
        p6.cubicTo(Offset.o(size) + 384.93f, Offset.p(size) + 314.99f, Offset.o(size) + 377.04f, Offset.p(size) + 318.83f, Offset.o(size) + 373.86f, Offset.p(size) + 320.71f);
        // Bottom: controls at y 328.24 and 329.73 pull the curve beyond its endpoints (373.86,
        // 320.71) and (327.79, 324.49). By the hull rule, 329.73 is the furthest this shape
        // extends downward.
        p6.cubicTo(Offset.o(size) + 361.11f, Offset.p(size) + 328.24f, Offset.o(size) + 341.2f, Offset.p(size) + 329.73f, Offset.o(size) + 327.79f, Offset.p(size) + 324.49f);
        p6.cubicTo(Offset.o(size) + 320.98f, Offset.p(size) + 321.83f, Offset.o(size) + 314.89f, Offset.p(size) + 317.26f, Offset.o(size) + 310.38f, Offset.p(size) + 311.51f);
        p6.cubicTo(Offset.o(size) + 307.24f, Offset.p(size) + 307.5f, Offset.o(size) + 300.91f, Offset.p(size) + 298.24f, Offset.o(size) + 303.94f, Offset.p(size) + 292.94f);
        // The controls (304.98, 291.11) and (301.21, 286.21) make a short hook before the curve
        // reaches (303.14, 287.25), the smallest-y endpoint of this shape.
        p6.cubicTo(Offset.o(size) + 304.98f, Offset.p(size) + 291.11f, Offset.o(size) + 301.21f, Offset.p(size) + 286.21f, Offset.o(size) + 303.14f, Offset.p(size) + 287.25f);
        p6.cubicTo(Offset.o(size) + 311.13f, Offset.p(size) + 291.56f, Offset.o(size) + 331.4f, Offset.p(size) + 296.53f, Offset.o(size) + 337.15f, Offset.p(size) + 297.28f);
        p6.close();
        // Last fill in the method, so nothing here covers this dark shape; any shape added after
        // it would paint over it.
        DrawScope.drawPath(scope, p6, colors.getDark(), 0.0f, null, null, 0, 60, null);
    }
}
