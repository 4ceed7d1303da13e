package icons;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.theme.IconColors;
import geometry.ColorUtils;

/**
 * Holds no state besides the shared instance; every shape is built from literal coordinates inside
 * drawIcon.
 */
public final class ManIllustration {

    /**
     * The only instance. drawIcon reads no fields, so repeated calls leave nothing behind in this
     * object.
     */
    public static final ManIllustration INSTANCE = new ManIllustration();

    /**
     * Private so that no other instances exist; callers use INSTANCE.
     */
    private ManIllustration() {
    }

    // Builds and fills each shape of the illustration, shifted by the x/y packed into the given long.
    // Each fill uses the default alpha, style, filter and blend mode (default mask 60).
    public final void drawIcon(DrawScope scope, IconColors colors, long size) {
        // Every x below adds ColorUtils.getX(size) and every y adds ColorUtils.getY(size), and
        // nothing is multiplied. The long therefore only moves the drawing, and the shapes keep
        // their design-space extent of roughly x 275 to 435 and y 108 to 330. For example, with
        // getX = 10 and getY = 20 the first point lands at (315.55, 235.08).
        Path p = AndroidPath_androidKt.Path();
        // Each call creates six separate paths, one per fill, and stores none of them in a field,
        // so the geometry is rebuilt on every call. reset clears any contours before the first
        // moveTo, so this path holds only the segments that follow.
        p.reset();
        // Each cubicTo takes two control points and then an end point, and that end point becomes
        // the start of the next segment. Changing one end point therefore bends both segments that
        // meet there.
        p.moveTo(ColorUtils.getX(size) + 305.55f, ColorUtils.getY(size) + 215.08f);
        p.cubicTo(ColorUtils.getX(size) + 304.64f, ColorUtils.getY(size) + 210.86f, ColorUtils.getX(size) + 303.47f, ColorUtils.getY(size) + 206.62f, ColorUtils.getX(size) + 303.59f, ColorUtils.getY(size) + 202.29f);
        p.cubicTo(ColorUtils.getX(size) + 303.75f, ColorUtils.getY(size) + 196.44f, ColorUtils.getX(size) + 306.11f, ColorUtils.getY(size) + 192.66f, ColorUtils.getX(size) + 311.27f, ColorUtils.getY(size) + 190.59f);
        p.cubicTo(ColorUtils.getX(size) + 316.06f, ColorUtils.getY(size) + 188.67f, ColorUtils.getX(size) + 321.14f, ColorUtils.getY(size) + 186.41f, ColorUtils.getX(size) + 325.51f, ColorUtils.getY(size) + 183.66f);
        p.cubicTo(ColorUtils.getX(size) + 330.69f, ColorUtils.getY(size) + 180.4f, ColorUtils.getX(size) + 329.45f, ColorUtils.getY(size) + 180.55f, ColorUtils.getX(size) + 330.71f, ColorUtils.getY(size) + 174.82f);
        p.cubicTo(ColorUtils.getX(size) + 332.42f, ColorUtils.getY(size) + 167.05f, ColorUtils.getX(size) + 338.34f, ColorUtils.getY(size) + 160.54f, ColorUtils.getX(size) + 345.37f, ColorUtils.getY(size) + 157.08f);
        p.cubicTo(ColorUtils.getX(size) + 354.52f, ColorUtils.getY(size) + 152.57f, ColorUtils.getX(size) + 365.15f, ColorUtils.getY(size) + 152.33f, ColorUtils.getX(size) + 375.33f, ColorUtils.getY(size) + 152.93f);
        p.cubicTo(ColorUtils.getX(size) + 386.02f, ColorUtils.getY(size) + 153.55f, ColorUtils.getX(size) + 396.67f, ColorUtils.getY(size) + 154.99f, ColorUtils.getX(size) + 407.14f, ColorUtils.getY(size) + 157.23f);
        p.cubicTo(ColorUtils.getX(size) + 410.92f, ColorUtils.getY(size) + 158.04f, ColorUtils.getX(size) + 414.79f, ColorUtils.getY(size) + 159.0f, ColorUtils.getX(size) + 418.1f, ColorUtils.getY(size) + 161.07f);
        p.cubicTo(ColorUtils.getX(size) + 419.11f, ColorUtils.getY(size) + 161.69f, ColorUtils.getX(size) + 420.69f, ColorUtils.getY(size) + 162.47f, ColorUtils.getX(size) + 421.38f, ColorUtils.getY(size) + 163.48f);
        p.cubicTo(ColorUtils.getX(size) + 422.34f, ColorUtils.getY(size) + 164.86f, ColorUtils.getX(size) + 422.08f, ColorUtils.getY(size) + 167.21f, ColorUtils.getX(size) + 422.13f, ColorUtils.getY(size) + 168.8f);
        p.cubicTo(ColorUtils.getX(size) + 422.4f, ColorUtils.getY(size) + 177.96f, ColorUtils.getX(size) + 420.81f, ColorUtils.getY(size) + 187.1f, ColorUtils.getX(size) + 421.64f, ColorUtils.getY(size) + 196.26f);
        p.cubicTo(ColorUtils.getX(size) + 421.79f, ColorUtils.getY(size) + 197.99f, ColorUtils.getX(size) + 422.07f, ColorUtils.getY(size) + 199.8f, ColorUtils.getX(size) + 423.11f, ColorUtils.getY(size) + 201.2f);
        p.cubicTo(ColorUtils.getX(size) + 424.39f, ColorUtils.getY(size) + 202.93f, ColorUtils.getX(size) + 423.93f, ColorUtils.getY(size) + 205.67f, ColorUtils.getX(size) + 424.04f, ColorUtils.getY(size) + 207.77f);
        p.cubicTo(ColorUtils.getX(size) + 424.14f, ColorUtils.getY(size) + 209.58f, ColorUtils.getX(size) + 424.23f, ColorUtils.getY(size) + 211.41f, ColorUtils.getX(size) + 423.91f, ColorUtils.getY(size) + 213.19f);
        p.cubicTo(ColorUtils.getX(size) + 423.46f, ColorUtils.getY(size) + 215.7f, ColorUtils.getX(size) + 422.2f, ColorUtils.getY(size) + 217.98f, ColorUtils.getX(size) + 421.04f, ColorUtils.getY(size) + 220.26f);
        p.cubicTo(ColorUtils.getX(size) + 417.75f, ColorUtils.getY(size) + 226.67f, ColorUtils.getX(size) + 415.09f, ColorUtils.getY(size) + 233.41f, ColorUtils.getX(size) + 413.09f, ColorUtils.getY(size) + 240.33f);
        p.cubicTo(ColorUtils.getX(size) + 411.24f, ColorUtils.getY(size) + 246.73f, ColorUtils.getX(size) + 409.93f, ColorUtils.getY(size) + 253.38f, ColorUtils.getX(size) + 406.76f, ColorUtils.getY(size) + 259.24f);
        p.cubicTo(ColorUtils.getX(size) + 403.58f, ColorUtils.getY(size) + 265.09f, ColorUtils.getX(size) + 398.04f, ColorUtils.getY(size) + 270.19f, ColorUtils.getX(size) + 391.39f, ColorUtils.getY(size) + 270.67f);
        p.cubicTo(ColorUtils.getX(size) + 390.49f, ColorUtils.getY(size) + 270.74f, ColorUtils.getX(size) + 389.5f, ColorUtils.getY(size) + 270.75f, ColorUtils.getX(size) + 388.82f, ColorUtils.getY(size) + 271.34f);
        p.cubicTo(ColorUtils.getX(size) + 388.11f, ColorUtils.getY(size) + 271.96f, ColorUtils.getX(size) + 387.98f, ColorUtils.getY(size) + 273.0f, ColorUtils.getX(size) + 387.9f, ColorUtils.getY(size) + 273.94f);
        p.cubicTo(ColorUtils.getX(size) + 387.62f, ColorUtils.getY(size) + 277.16f, ColorUtils.getX(size) + 387.8f, ColorUtils.getY(size) + 289.67f, ColorUtils.getX(size) + 387.04f, ColorUtils.getY(size) + 292.44f);
        p.cubicTo(ColorUtils.getX(size) + 386.31f, ColorUtils.getY(size) + 295.09f, ColorUtils.getX(size) + 385.83f, ColorUtils.getY(size) + 297.35f, ColorUtils.getX(size) + 385.61f, ColorUtils.getY(size) + 300.18f);
        p.cubicTo(ColorUtils.getX(size) + 385.57f, ColorUtils.getY(size) + 300.67f, ColorUtils.getX(size) + 378.69f, ColorUtils.getY(size) + 303.03f, ColorUtils.getX(size) + 377.92f, ColorUtils.getY(size) + 303.33f);
        p.cubicTo(ColorUtils.getX(size) + 374.55f, ColorUtils.getY(size) + 304.63f, ColorUtils.getX(size) + 371.08f, ColorUtils.getY(size) + 305.66f, ColorUtils.getX(size) + 367.55f, ColorUtils.getY(size) + 306.41f);
        p.cubicTo(ColorUtils.getX(size) + 360.49f, ColorUtils.getY(size) + 307.92f, ColorUtils.getX(size) + 353.19f, ColorUtils.getY(size) + 308.32f, ColorUtils.getX(size) + 346.01f, ColorUtils.getY(size) + 307.55f);
        p.cubicTo(ColorUtils.getX(size) + 338.28f, ColorUtils.getY(size) + 306.72f, ColorUtils.getX(size) + 330.7f, ColorUtils.getY(size) + 304.53f, ColorUtils.getX(size) + 323.69f, ColorUtils.getY(size) + 301.16f);
        p.cubicTo(ColorUtils.getX(size) + 320.02f, ColorUtils.getY(size) + 299.39f, ColorUtils.getX(size) + 316.58f, ColorUtils.getY(size) + 297.27f, ColorUtils.getX(size) + 313.25f, ColorUtils.getY(size) + 294.93f);
        p.cubicTo(ColorUtils.getX(size) + 311.56f, ColorUtils.getY(size) + 293.74f, ColorUtils.getX(size) + 309.62f, ColorUtils.getY(size) + 293.0f, ColorUtils.getX(size) + 307.67f, ColorUtils.getY(size) + 292.34f);
        p.cubicTo(ColorUtils.getX(size) + 306.68f, ColorUtils.getY(size) + 292.01f, ColorUtils.getX(size) + 303.8f, ColorUtils.getY(size) + 291.64f, ColorUtils.getX(size) + 303.13f, ColorUtils.getY(size) + 290.74f);
        p.cubicTo(ColorUtils.getX(size) + 302.29f, ColorUtils.getY(size) + 289.6f, ColorUtils.getX(size) + 303.58f, ColorUtils.getY(size) + 285.73f, ColorUtils.getX(size) + 303.82f, ColorUtils.getY(size) + 284.22f);
        p.cubicTo(ColorUtils.getX(size) + 304.14f, ColorUtils.getY(size) + 282.09f, ColorUtils.getX(size) + 304.45f, ColorUtils.getY(size) + 279.97f, ColorUtils.getX(size) + 304.73f, ColorUtils.getY(size) + 277.84f);
        // (307.35, 269.77) is also a vertex of the fifth shape, where its control points sit on
        // the vertex to form a corner. Moving the point here without moving it there opens a gap
        // or overlap between the two fills.
        p.cubicTo(ColorUtils.getX(size) + 305.08f, ColorUtils.getY(size) + 275.25f, ColorUtils.getX(size) + 307.06f, ColorUtils.getY(size) + 272.37f, ColorUtils.getX(size) + 307.35f, ColorUtils.getY(size) + 269.77f);
        p.cubicTo(ColorUtils.getX(size) + 307.42f, ColorUtils.getY(size) + 269.06f, ColorUtils.getX(size) + 305.83f, ColorUtils.getY(size) + 268.63f, ColorUtils.getX(size) + 305.9f, ColorUtils.getY(size) + 267.92f);
        p.cubicTo(ColorUtils.getX(size) + 306.45f, ColorUtils.getY(size) + 262.51f, ColorUtils.getX(size) + 306.87f, ColorUtils.getY(size) + 257.1f, ColorUtils.getX(size) + 307.16f, ColorUtils.getY(size) + 251.67f);
        // This segment ends exactly at the moveTo point, so close() adds no visible edge. If the
        // start point moves, move this end point with it, or close() will draw a straight line
        // between them. All six shapes follow the same rule.
        p.cubicTo(ColorUtils.getX(size) + 307.8f, ColorUtils.getY(size) + 239.39f, ColorUtils.getX(size) + 308.15f, ColorUtils.getY(size) + 227.19f, ColorUtils.getX(size) + 305.55f, ColorUtils.getY(size) + 215.08f);
        p.close();
        // The six fills are issued in sequence, so where they overlap the result depends on this
        // order. Under ordinary over-compositing a later fill covers an earlier one, and
        // reordering the blocks changes which color ends up on top.
        DrawScope.drawPath(scope, p, colors.getBase(), 0.0f, null, null, 0, 60, null);
        Path p2 = AndroidPath_androidKt.Path();
        p2.reset();
        p2.moveTo(ColorUtils.getX(size) + 422.62f, ColorUtils.getY(size) + 209.02f);
        p2.lineTo(ColorUtils.getX(size) + 422.62f, ColorUtils.getY(size) + 209.02f);
        p2.lineTo(ColorUtils.getX(size) + 422.62f, ColorUtils.getY(size) + 209.02f);
        p2.close();
        // A second moveTo starts a new contour inside the same path, so it is filled together with
        // the contour above in one drawPath call and with the same color.
        p2.moveTo(ColorUtils.getX(size) + 380.32f, ColorUtils.getY(size) + 280.68f);
        p2.cubicTo(ColorUtils.getX(size) + 374.88f, ColorUtils.getY(size) + 280.68f, ColorUtils.getX(size) + 369.53f, ColorUtils.getY(size) + 278.04f, ColorUtils.getX(size) + 364.89f, ColorUtils.getY(size) + 275.38f);
        p2.cubicTo(ColorUtils.getX(size) + 364.29f, ColorUtils.getY(size) + 275.03f, ColorUtils.getX(size) + 363.06f, ColorUtils.getY(size) + 273.9f, ColorUtils.getX(size) + 364.89f, ColorUtils.getY(size) + 273.57f);
        p2.cubicTo(ColorUtils.getX(size) + 373.96f, ColorUtils.getY(size) + 271.96f, ColorUtils.getX(size) + 383.08f, ColorUtils.getY(size) + 273.99f, ColorUtils.getX(size) + 391.35f, ColorUtils.getY(size) + 268.8f);
        p2.cubicTo(ColorUtils.getX(size) + 397.71f, ColorUtils.getY(size) + 264.8f, ColorUtils.getX(size) + 402.81f, ColorUtils.getY(size) + 259.23f, ColorUtils.getX(size) + 405.61f, ColorUtils.getY(size) + 252.21f);
        p2.cubicTo(ColorUtils.getX(size) + 407.18f, ColorUtils.getY(size) + 248.26f, ColorUtils.getX(size) + 408.16f, ColorUtils.getY(size) + 244.12f, ColorUtils.getX(size) + 409.7f, ColorUtils.getY(size) + 240.14f);
        p2.cubicTo(ColorUtils.getX(size) + 411.39f, ColorUtils.getY(size) + 235.77f, ColorUtils.getX(size) + 413.2f, ColorUtils.getY(size) + 231.45f, ColorUtils.getX(size) + 414.82f, ColorUtils.getY(size) + 227.06f);
        p2.cubicTo(ColorUtils.getX(size) + 415.91f, ColorUtils.getY(size) + 224.14f, ColorUtils.getX(size) + 421.9f, ColorUtils.getY(size) + 213.43f, ColorUtils.getX(size) + 422.05f, ColorUtils.getY(size) + 210.57f);
        p2.cubicTo(ColorUtils.getX(size) + 422.09f, ColorUtils.getY(size) + 209.89f, ColorUtils.getX(size) + 422.2f, ColorUtils.getY(size) + 209.59f, ColorUtils.getX(size) + 422.14f, ColorUtils.getY(size) + 207.78f);
        // (418.62, 202.12) is also on the third shape's outline, and (423.85, 200.93) matches that
        // shape's (423.85, 200.94) to within 0.01. Edit these points together with the third
        // shape's so the two outlines keep meeting without a gap.
        p2.cubicTo(ColorUtils.getX(size) + 422.07f, ColorUtils.getY(size) + 205.96f, ColorUtils.getX(size) + 420.41f, ColorUtils.getY(size) + 201.89f, ColorUtils.getX(size) + 418.62f, ColorUtils.getY(size) + 202.12f);
        p2.cubicTo(ColorUtils.getX(size) + 419.58f, ColorUtils.getY(size) + 200.08f, ColorUtils.getX(size) + 421.8f, ColorUtils.getY(size) + 199.97f, ColorUtils.getX(size) + 423.85f, ColorUtils.getY(size) + 200.93f);
        p2.cubicTo(ColorUtils.getX(size) + 428.13f, ColorUtils.getY(size) + 202.95f, ColorUtils.getX(size) + 428.75f, ColorUtils.getY(size) + 209.29f, ColorUtils.getX(size) + 428.64f, ColorUtils.getY(size) + 210.5f);
        p2.cubicTo(ColorUtils.getX(size) + 428.01f, ColorUtils.getY(size) + 217.17f, ColorUtils.getX(size) + 423.09f, ColorUtils.getY(size) + 222.66f, ColorUtils.getX(size) + 419.66f, ColorUtils.getY(size) + 232.43f);
        p2.cubicTo(ColorUtils.getX(size) + 418.14f, ColorUtils.getY(size) + 236.76f, ColorUtils.getX(size) + 416.83f, ColorUtils.getY(size) + 241.2f, ColorUtils.getX(size) + 415.83f, ColorUtils.getY(size) + 246.05f);
        // This is the only straight edge in any of the filled outlines. It is about 1.1 units long
        // (dx -0.23, dy 1.12), and the curves on either side meet it at its end points.
        p2.lineTo(ColorUtils.getX(size) + 415.6f, ColorUtils.getY(size) + 247.17f);
        p2.cubicTo(ColorUtils.getX(size) + 413.03f, ColorUtils.getY(size) + 259.58f, ColorUtils.getX(size) + 406.51f, ColorUtils.getY(size) + 268.92f, ColorUtils.getX(size) + 395.7f, ColorUtils.getY(size) + 275.72f);
        p2.cubicTo(ColorUtils.getX(size) + 390.47f, ColorUtils.getY(size) + 279.01f, ColorUtils.getX(size) + 385.25f, ColorUtils.getY(size) + 280.68f, ColorUtils.getX(size) + 380.32f, ColorUtils.getY(size) + 280.68f);
        p2.close();
        // getShade also fills the fourth shape, and getDark fills the last two. Changing either of
        // those IconColors entries recolors more than one shape.
        DrawScope.drawPath(scope, p2, colors.getShade(), 0.0f, null, null, 0, 60, null);
        Path p3 = AndroidPath_androidKt.Path();
        p3.reset();
        p3.moveTo(ColorUtils.getX(size) + 426.57f, ColorUtils.getY(size) + 169.49f);
        p3.cubicTo(ColorUtils.getX(size) + 426.06f, ColorUtils.getY(size) + 170.02f, ColorUtils.getX(size) + 425.55f, ColorUtils.getY(size) + 170.53f, ColorUtils.getX(size) + 425.02f, ColorUtils.getY(size) + 171.03f);
        p3.cubicTo(ColorUtils.getX(size) + 424.69f, ColorUtils.getY(size) + 171.35f, ColorUtils.getX(size) + 424.34f, ColorUtils.getY(size) + 171.68f, ColorUtils.getX(size) + 424.18f, ColorUtils.getY(size) + 172.1f);
        p3.cubicTo(ColorUtils.getX(size) + 424.04f, ColorUtils.getY(size) + 172.46f, ColorUtils.getX(size) + 424.04f, ColorUtils.getY(size) + 172.85f, ColorUtils.getX(size) + 424.04f, ColorUtils.getY(size) + 173.23f);
        p3.cubicTo(ColorUtils.getX(size) + 424.07f, ColorUtils.getY(size) + 179.95f, ColorUtils.getX(size) + 424.41f, ColorUtils.getY(size) + 186.62f, ColorUtils.getX(size) + 424.15f, ColorUtils.getY(size) + 193.38f);
        p3.cubicTo(ColorUtils.getX(size) + 424.08f, ColorUtils.getY(size) + 195.13f, ColorUtils.getX(size) + 423.92f, ColorUtils.getY(size) + 199.01f, ColorUtils.getX(size) + 423.85f, ColorUtils.getY(size) + 200.94f);
        p3.cubicTo(ColorUtils.getX(size) + 421.36f, ColorUtils.getY(size) + 200.67f, ColorUtils.getX(size) + 420.22f, ColorUtils.getY(size) + 200.93f, ColorUtils.getX(size) + 418.62f, ColorUtils.getY(size) + 202.12f);
        p3.cubicTo(ColorUtils.getX(size) + 416.68f, ColorUtils.getY(size) + 203.56f, ColorUtils.getX(size) + 416.45f, ColorUtils.getY(size) + 204.66f, ColorUtils.getX(size) + 415.63f, ColorUtils.getY(size) + 206.81f);
        p3.cubicTo(ColorUtils.getX(size) + 414.8f, ColorUtils.getY(size) + 208.97f, ColorUtils.getX(size) + 414.62f, ColorUtils.getY(size) + 211.2f, ColorUtils.getX(size) + 412.46f, ColorUtils.getY(size) + 210.05f);
        p3.cubicTo(ColorUtils.getX(size) + 409.24f, ColorUtils.getY(size) + 208.35f, ColorUtils.getX(size) + 413.1f, ColorUtils.getY(size) + 198.13f, ColorUtils.getX(size) + 413.49f, ColorUtils.getY(size) + 195.66f);
        p3.cubicTo(ColorUtils.getX(size) + 414.64f, ColorUtils.getY(size) + 188.35f, ColorUtils.getX(size) + 414.97f, ColorUtils.getY(size) + 180.92f, ColorUtils.getX(size) + 414.47f, ColorUtils.getY(size) + 173.54f);
        p3.cubicTo(ColorUtils.getX(size) + 409.17f, ColorUtils.getY(size) + 181.7f, ColorUtils.getX(size) + 394.39f, ColorUtils.getY(size) + 184.88f, ColorUtils.getX(size) + 384.84f, ColorUtils.getY(size) + 183.48f);
        p3.cubicTo(ColorUtils.getX(size) + 375.28f, ColorUtils.getY(size) + 182.08f, ColorUtils.getX(size) + 366.73f, ColorUtils.getY(size) + 176.91f, ColorUtils.getX(size) + 358.85f, ColorUtils.getY(size) + 171.34f);
        p3.cubicTo(ColorUtils.getX(size) + 356.22f, ColorUtils.getY(size) + 169.48f, ColorUtils.getX(size) + 353.53f, ColorUtils.getY(size) + 167.52f, ColorUtils.getX(size) + 350.38f, ColorUtils.getY(size) + 166.84f);
        p3.cubicTo(ColorUtils.getX(size) + 338.53f, ColorUtils.getY(size) + 164.31f, ColorUtils.getX(size) + 338.0f, ColorUtils.getY(size) + 184.89f, ColorUtils.getX(size) + 337.5f, ColorUtils.getY(size) + 192.53f);
        p3.cubicTo(ColorUtils.getX(size) + 337.2f, ColorUtils.getY(size) + 197.22f, ColorUtils.getX(size) + 337.75f, ColorUtils.getY(size) + 201.71f, ColorUtils.getX(size) + 335.92f, ColorUtils.getY(size) + 206.27f);
        p3.cubicTo(ColorUtils.getX(size) + 334.86f, ColorUtils.getY(size) + 208.94f, ColorUtils.getX(size) + 332.75f, ColorUtils.getY(size) + 211.41f, ColorUtils.getX(size) + 329.94f, ColorUtils.getY(size) + 211.97f);
        p3.cubicTo(ColorUtils.getX(size) + 326.67f, ColorUtils.getY(size) + 212.63f, ColorUtils.getX(size) + 323.34f, ColorUtils.getY(size) + 210.46f, ColorUtils.getX(size) + 321.71f, ColorUtils.getY(size) + 207.54f);
        p3.cubicTo(ColorUtils.getX(size) + 319.16f, ColorUtils.getY(size) + 202.97f, ColorUtils.getX(size) + 321.13f, ColorUtils.getY(size) + 197.37f, ColorUtils.getX(size) + 317.17f, ColorUtils.getY(size) + 193.49f);
        p3.cubicTo(ColorUtils.getX(size) + 313.19f, ColorUtils.getY(size) + 189.59f, ColorUtils.getX(size) + 305.86f, ColorUtils.getY(size) + 191.49f, ColorUtils.getX(size) + 302.73f, ColorUtils.getY(size) + 196.15f);
        p3.cubicTo(ColorUtils.getX(size) + 299.61f, ColorUtils.getY(size) + 200.81f, ColorUtils.getX(size) + 299.86f, ColorUtils.getY(size) + 207.01f, ColorUtils.getX(size) + 301.48f, ColorUtils.getY(size) + 212.37f);
        p3.cubicTo(ColorUtils.getX(size) + 303.09f, ColorUtils.getY(size) + 217.72f, ColorUtils.getX(size) + 305.91f, ColorUtils.getY(size) + 222.64f, ColorUtils.getX(size) + 307.66f, ColorUtils.getY(size) + 227.95f);
        p3.cubicTo(ColorUtils.getX(size) + 310.14f, ColorUtils.getY(size) + 235.46f, ColorUtils.getX(size) + 312.44f, ColorUtils.getY(size) + 253.21f, ColorUtils.getX(size) + 306.6f, ColorUtils.getY(size) + 259.68f);
        p3.cubicTo(ColorUtils.getX(size) + 303.23f, ColorUtils.getY(size) + 263.43f, ColorUtils.getX(size) + 301.11f, ColorUtils.getY(size) + 259.29f, ColorUtils.getX(size) + 300.13f, ColorUtils.getY(size) + 256.04f);
        p3.cubicTo(ColorUtils.getX(size) + 298.79f, ColorUtils.getY(size) + 251.63f, ColorUtils.getX(size) + 298.75f, ColorUtils.getY(size) + 247.8f, ColorUtils.getX(size) + 296.91f, ColorUtils.getY(size) + 243.46f);
        p3.cubicTo(ColorUtils.getX(size) + 292.48f, ColorUtils.getY(size) + 233.05f, ColorUtils.getX(size) + 288.51f, ColorUtils.getY(size) + 222.4f, ColorUtils.getX(size) + 285.95f, ColorUtils.getY(size) + 211.36f);
        p3.cubicTo(ColorUtils.getX(size) + 282.87f, ColorUtils.getY(size) + 198.1f, ColorUtils.getX(size) + 281.89f, ColorUtils.getY(size) + 184.19f, ColorUtils.getX(size) + 284.65f, ColorUtils.getY(size) + 170.86f);
        p3.cubicTo(ColorUtils.getX(size) + 286.1f, ColorUtils.getY(size) + 163.87f, ColorUtils.getX(size) + 288.46f, ColorUtils.getY(size) + 154.4f, ColorUtils.getX(size) + 293.26f, ColorUtils.getY(size) + 148.89f);
        p3.cubicTo(ColorUtils.getX(size) + 297.78f, ColorUtils.getY(size) + 143.69f, ColorUtils.getX(size) + 302.59f, ColorUtils.getY(size) + 138.33f, ColorUtils.getX(size) + 308.1f, ColorUtils.getY(size) + 134.08f);
        p3.cubicTo(ColorUtils.getX(size) + 311.33f, ColorUtils.getY(size) + 131.58f, ColorUtils.getX(size) + 314.8f, ColorUtils.getY(size) + 129.53f, ColorUtils.getX(size) + 318.41f, ColorUtils.getY(size) + 127.64f);
        p3.cubicTo(ColorUtils.getX(size) + 321.83f, ColorUtils.getY(size) + 125.86f, ColorUtils.getX(size) + 325.81f, ColorUtils.getY(size) + 125.56f, ColorUtils.getX(size) + 329.46f, ColorUtils.getY(size) + 124.26f);
        p3.cubicTo(ColorUtils.getX(size) + 333.05f, ColorUtils.getY(size) + 122.98f, ColorUtils.getX(size) + 336.23f, ColorUtils.getY(size) + 121.06f, ColorUtils.getX(size) + 339.56f, ColorUtils.getY(size) + 119.25f);
        p3.cubicTo(ColorUtils.getX(size) + 342.13f, ColorUtils.getY(size) + 117.86f, ColorUtils.getX(size) + 344.6f, ColorUtils.getY(size) + 118.29f, ColorUtils.getX(size) + 347.2f, ColorUtils.getY(size) + 117.23f);
        p3.cubicTo(ColorUtils.getX(size) + 358.93f, ColorUtils.getY(size) + 112.43f, ColorUtils.getX(size) + 370.53f, ColorUtils.getY(size) + 108.67f, ColorUtils.getX(size) + 383.48f, ColorUtils.getY(size) + 110.89f);
        p3.cubicTo(ColorUtils.getX(size) + 386.78f, ColorUtils.getY(size) + 111.45f, ColorUtils.getX(size) + 390.08f, ColorUtils.getY(size) + 112.37f, ColorUtils.getX(size) + 392.91f, ColorUtils.getY(size) + 114.15f);
        p3.cubicTo(ColorUtils.getX(size) + 394.5f, ColorUtils.getY(size) + 115.15f, ColorUtils.getX(size) + 395.73f, ColorUtils.getY(size) + 116.29f, ColorUtils.getX(size) + 396.64f, ColorUtils.getY(size) + 117.9f);
        p3.cubicTo(ColorUtils.getX(size) + 397.44f, ColorUtils.getY(size) + 119.31f, ColorUtils.getX(size) + 398.33f, ColorUtils.getY(size) + 120.49f, ColorUtils.getX(size) + 399.96f, ColorUtils.getY(size) + 121.05f);
        p3.cubicTo(ColorUtils.getX(size) + 402.15f, ColorUtils.getY(size) + 121.8f, ColorUtils.getX(size) + 404.5f, ColorUtils.getY(size) + 120.75f, ColorUtils.getX(size) + 406.79f, ColorUtils.getY(size) + 120.42f);
        p3.cubicTo(ColorUtils.getX(size) + 410.7f, ColorUtils.getY(size) + 119.86f, ColorUtils.getX(size) + 414.85f, ColorUtils.getY(size) + 121.62f, ColorUtils.getX(size) + 417.16f, ColorUtils.getY(size) + 124.82f);
        p3.cubicTo(ColorUtils.getX(size) + 418.82f, ColorUtils.getY(size) + 127.13f, ColorUtils.getX(size) + 419.52f, ColorUtils.getY(size) + 130.03f, ColorUtils.getX(size) + 419.65f, ColorUtils.getY(size) + 132.87f);
        p3.cubicTo(ColorUtils.getX(size) + 419.76f, ColorUtils.getY(size) + 135.31f, ColorUtils.getX(size) + 419.6f, ColorUtils.getY(size) + 138.09f, ColorUtils.getX(size) + 421.34f, ColorUtils.getY(size) + 139.8f);
        p3.cubicTo(ColorUtils.getX(size) + 422.71f, ColorUtils.getY(size) + 141.16f, ColorUtils.getX(size) + 424.82f, ColorUtils.getY(size) + 141.36f, ColorUtils.getX(size) + 426.63f, ColorUtils.getY(size) + 142.02f);
        p3.cubicTo(ColorUtils.getX(size) + 430.27f, ColorUtils.getY(size) + 143.36f, ColorUtils.getX(size) + 432.9f, ColorUtils.getY(size) + 146.82f, ColorUtils.getX(size) + 433.75f, ColorUtils.getY(size) + 150.61f);
        p3.cubicTo(ColorUtils.getX(size) + 434.59f, ColorUtils.getY(size) + 154.39f, ColorUtils.getX(size) + 433.8f, ColorUtils.getY(size) + 158.41f, ColorUtils.getX(size) + 432.1f, ColorUtils.getY(size) + 161.89f);
        p3.cubicTo(ColorUtils.getX(size) + 430.71f, ColorUtils.getY(size) + 164.72f, ColorUtils.getX(size) + 428.76f, ColorUtils.getY(size) + 167.22f, ColorUtils.getX(size) + 426.57f, ColorUtils.getY(size) + 169.49f);
        p3.close();
        // getSecondary fills only this shape. Colors are read from the passed-in IconColors on
        // each call, so a different instance changes the fills without any change here.
        DrawScope.drawPath(scope, p3, colors.getSecondary(), 0.0f, null, null, 0, 60, null);
        Path p4 = AndroidPath_androidKt.Path();
        p4.reset();
        p4.moveTo(ColorUtils.getX(size) + 319.85f, ColorUtils.getY(size) + 199.31f);
        p4.cubicTo(ColorUtils.getX(size) + 319.93f, ColorUtils.getY(size) + 196.89f, ColorUtils.getX(size) + 319.77f, ColorUtils.getY(size) + 194.5f, ColorUtils.getX(size) + 318.35f, ColorUtils.getY(size) + 191.82f);
        p4.cubicTo(ColorUtils.getX(size) + 316.53f, ColorUtils.getY(size) + 188.41f, ColorUtils.getX(size) + 312.91f, ColorUtils.getY(size) + 187.05f, ColorUtils.getX(size) + 310.18f, ColorUtils.getY(size) + 187.49f);
        p4.cubicTo(ColorUtils.getX(size) + 298.35f, ColorUtils.getY(size) + 189.42f, ColorUtils.getX(size) + 296.56f, ColorUtils.getY(size) + 202.13f, ColorUtils.getX(size) + 299.29f, ColorUtils.getY(size) + 211.85f);
        p4.cubicTo(ColorUtils.getX(size) + 301.19f, ColorUtils.getY(size) + 218.63f, ColorUtils.getX(size) + 304.9f, ColorUtils.getY(size) + 225.58f, ColorUtils.getX(size) + 308.64f, ColorUtils.getY(size) + 231.54f);
        p4.cubicTo(ColorUtils.getX(size) + 309.5f, ColorUtils.getY(size) + 228.4f, ColorUtils.getX(size) + 309.99f, ColorUtils.getY(size) + 224.22f, ColorUtils.getX(size) + 309.85f, ColorUtils.getY(size) + 220.96f);
        p4.cubicTo(ColorUtils.getX(size) + 309.74f, ColorUtils.getY(size) + 218.12f, ColorUtils.getX(size) + 308.09f, ColorUtils.getY(size) + 215.92f, ColorUtils.getX(size) + 306.93f, ColorUtils.getY(size) + 213.37f);
        p4.cubicTo(ColorUtils.getX(size) + 305.42f, ColorUtils.getY(size) + 210.02f, ColorUtils.getX(size) + 304.85f, ColorUtils.getY(size) + 206.25f, ColorUtils.getX(size) + 305.33f, ColorUtils.getY(size) + 202.61f);
        p4.cubicTo(ColorUtils.getX(size) + 305.66f, ColorUtils.getY(size) + 200.03f, ColorUtils.getX(size) + 306.63f, ColorUtils.getY(size) + 197.35f, ColorUtils.getX(size) + 308.75f, ColorUtils.getY(size) + 195.83f);
        p4.cubicTo(ColorUtils.getX(size) + 314.8f, ColorUtils.getY(size) + 191.5f, ColorUtils.getX(size) + 315.61f, ColorUtils.getY(size) + 200.76f, ColorUtils.getX(size) + 319.85f, ColorUtils.getY(size) + 199.31f);
        p4.close();
        DrawScope.drawPath(scope, p4, colors.getShade(), 0.0f, null, null, 0, 60, null);
        Path p5 = AndroidPath_androidKt.Path();
        p5.reset();
        p5.moveTo(ColorUtils.getX(size) + 354.27f, ColorUtils.getY(size) + 110.86f);
        p5.cubicTo(ColorUtils.getX(size) + 359.68f, ColorUtils.getY(size) + 109.91f, ColorUtils.getX(size) + 370.04f, ColorUtils.getY(size) + 109.81f, ColorUtils.getX(size) + 374.56f, ColorUtils.getY(size) + 110.25f);
        p5.cubicTo(ColorUtils.getX(size) + 369.08f, ColorUtils.getY(size) + 111.37f, ColorUtils.getX(size) + 363.04f, ColorUtils.getY(size) + 112.64f, ColorUtils.getX(size) + 358.37f, ColorUtils.getY(size) + 113.93f);
        p5.cubicTo(ColorUtils.getX(size) + 343.08f, ColorUtils.getY(size) + 118.16f, ColorUtils.getX(size) + 333.32f, ColorUtils.getY(size) + 122.82f, ColorUtils.getX(size) + 320.78f, ColorUtils.getY(size) + 129.87f);
        p5.cubicTo(ColorUtils.getX(size) + 316.61f, ColorUtils.getY(size) + 132.22f, ColorUtils.getX(size) + 306.11f, ColorUtils.getY(size) + 138.91f, ColorUtils.getX(size) + 299.4f, ColorUtils.getY(size) + 146.12f);
        p5.cubicTo(ColorUtils.getX(size) + 293.64f, ColorUtils.getY(size) + 152.3f, ColorUtils.getX(size) + 289.35f, ColorUtils.getY(size) + 159.84f, ColorUtils.getX(size) + 287.12f, ColorUtils.getY(size) + 167.95f);
        p5.cubicTo(ColorUtils.getX(size) + 284.06f, ColorUtils.getY(size) + 179.11f, ColorUtils.getX(size) + 284.3f, ColorUtils.getY(size) + 190.94f, ColorUtils.getX(size) + 285.85f, ColorUtils.getY(size) + 202.42f);
        p5.cubicTo(ColorUtils.getX(size) + 286.3f, ColorUtils.getY(size) + 205.71f, ColorUtils.getX(size) + 286.85f, ColorUtils.getY(size) + 208.99f, ColorUtils.getX(size) + 287.77f, ColorUtils.getY(size) + 212.18f);
        p5.cubicTo(ColorUtils.getX(size) + 289.65f, ColorUtils.getY(size) + 218.66f, ColorUtils.getX(size) + 293.01f, ColorUtils.getY(size) + 224.57f, ColorUtils.getX(size) + 295.3f, ColorUtils.getY(size) + 230.9f);
        p5.cubicTo(ColorUtils.getX(size) + 297.61f, ColorUtils.getY(size) + 237.3f, ColorUtils.getX(size) + 298.2f, ColorUtils.getY(size) + 244.15f, ColorUtils.getX(size) + 300.66f, ColorUtils.getY(size) + 250.51f);
        p5.cubicTo(ColorUtils.getX(size) + 301.39f, ColorUtils.getY(size) + 252.39f, ColorUtils.getX(size) + 302.38f, ColorUtils.getY(size) + 254.07f, ColorUtils.getX(size) + 303.34f, ColorUtils.getY(size) + 255.83f);
        p5.cubicTo(ColorUtils.getX(size) + 304.2f, ColorUtils.getY(size) + 257.38f, ColorUtils.getX(size) + 305.1f, ColorUtils.getY(size) + 257.91f, ColorUtils.getX(size) + 306.66f, ColorUtils.getY(size) + 258.82f);
        p5.cubicTo(ColorUtils.getX(size) + 306.81f, ColorUtils.getY(size) + 258.91f, ColorUtils.getX(size) + 306.96f, ColorUtils.getY(size) + 259.0f, ColorUtils.getX(size) + 307.03f, ColorUtils.getY(size) + 259.16f);
        p5.cubicTo(ColorUtils.getX(size) + 307.07f, ColorUtils.getY(size) + 259.26f, ColorUtils.getX(size) + 307.07f, ColorUtils.getY(size) + 259.38f, ColorUtils.getX(size) + 307.07f, ColorUtils.getY(size) + 259.49f);
        // The second control point equals the end point here, and in the next segment the first
        // control point equals the start. The outline therefore turns at a sharp corner at
        // (307.35, 269.77) instead of a smooth bend.
        p5.cubicTo(ColorUtils.getX(size) + 306.98f, ColorUtils.getY(size) + 262.44f, ColorUtils.getX(size) + 307.35f, ColorUtils.getY(size) + 269.77f, ColorUtils.getX(size) + 307.35f, ColorUtils.getY(size) + 269.77f);
        p5.cubicTo(ColorUtils.getX(size) + 307.35f, ColorUtils.getY(size) + 269.77f, ColorUtils.getX(size) + 303.0f, ColorUtils.getY(size) + 268.99f, ColorUtils.getX(size) + 302.22f, ColorUtils.getY(size) + 268.7f);
        p5.cubicTo(ColorUtils.getX(size) + 294.98f, ColorUtils.getY(size) + 266.03f, ColorUtils.getX(size) + 293.19f, ColorUtils.getY(size) + 258.27f, ColorUtils.getX(size) + 291.86f, ColorUtils.getY(size) + 251.49f);
        p5.cubicTo(ColorUtils.getX(size) + 290.6f, ColorUtils.getY(size) + 245.16f, ColorUtils.getX(size) + 289.0f, ColorUtils.getY(size) + 238.89f, ColorUtils.getX(size) + 287.04f, ColorUtils.getY(size) + 232.74f);
        p5.cubicTo(ColorUtils.getX(size) + 285.27f, ColorUtils.getY(size) + 227.19f, ColorUtils.getX(size) + 282.75f, ColorUtils.getY(size) + 222.01f, ColorUtils.getX(size) + 281.12f, ColorUtils.getY(size) + 216.46f);
        p5.cubicTo(ColorUtils.getX(size) + 277.6f, ColorUtils.getY(size) + 204.42f, ColorUtils.getX(size) + 275.29f, ColorUtils.getY(size) + 191.87f, ColorUtils.getX(size) + 276.08f, ColorUtils.getY(size) + 179.28f);
        p5.cubicTo(ColorUtils.getX(size) + 276.5f, ColorUtils.getY(size) + 172.61f, ColorUtils.getX(size) + 277.78f, ColorUtils.getY(size) + 166.0f, ColorUtils.getX(size) + 279.76f, ColorUtils.getY(size) + 159.61f);
        p5.cubicTo(ColorUtils.getX(size) + 282.0f, ColorUtils.getY(size) + 152.36f, ColorUtils.getX(size) + 285.29f, ColorUtils.getY(size) + 146.08f, ColorUtils.getX(size) + 290.64f, ColorUtils.getY(size) + 140.66f);
        p5.cubicTo(ColorUtils.getX(size) + 316.46f, ColorUtils.getY(size) + 114.49f, ColorUtils.getX(size) + 350.96f, ColorUtils.getY(size) + 111.44f, ColorUtils.getX(size) + 354.27f, ColorUtils.getY(size) + 110.86f);
        p5.close();
        DrawScope.drawPath(scope, p5, colors.getDark(), 0.0f, null, null, 0, 60, null);
        Path p6 = AndroidPath_androidKt.Path();
        p6.reset();
        // This is the last fill issued, so under over-compositing it shows above every earlier
        // shape where they overlap.
        p6.moveTo(ColorUtils.getX(size) + 337.15f, ColorUtils.getY(size) + 297.28f);
        p6.cubicTo(ColorUtils.getX(size) + 351.37f, ColorUtils.getY(size) + 299.13f, ColorUtils.getX(size) + 366.02f, ColorUtils.getY(size) + 297.85f, ColorUtils.getX(size) + 379.58f, ColorUtils.getY(size) + 293.38f);
        p6.cubicTo(ColorUtils.getX(size) + 381.87f, ColorUtils.getY(size) + 292.62f, ColorUtils.getX(size) + 384.51f, ColorUtils.getY(size) + 291.17f, ColorUtils.getX(size) + 387.35f, ColorUtils.getY(size) + 290.24f);
        p6.cubicTo(ColorUtils.getX(size) + 387.19f, ColorUtils.getY(size) + 298.48f, ColorUtils.getX(size) + 387.6f, ColorUtils.getY(size) + 299.56f, ColorUtils.getX(size) + 387.35f, ColorUtils.getY(size) + 309.96f);
        p6.cubicTo(ColorUtils.getX(size) + 384.93f, ColorUtils.getY(size) + 314.99f, ColorUtils.getX(size) + 377.04f, ColorUtils.getY(size) + 318.83f, ColorUtils.getX(size) + 373.86f, ColorUtils.getY(size) + 320.71f);
        p6.cubicTo(ColorUtils.getX(size) + 361.11f, ColorUtils.getY(size) + 328.24f, ColorUtils.getX(size) + 341.2f, ColorUtils.getY(size) + 329.73f, ColorUtils.getX(size) + 327.79f, ColorUtils.getY(size) + 324.49f);
        p6.cubicTo(ColorUtils.getX(size) + 320.98f, ColorUtils.getY(size) + 321.83f, ColorUtils.getX(size) + 314.89f, ColorUtils.getY(size) + 317.26f, ColorUtils.getX(size) + 310.38f, ColorUtils.getY(size) + 311.51f);
        p6.cubicTo(ColorUtils.getX(size) + 307.24f, ColorUtils.getY(size) + 307.5f, ColorUtils.getX(size) + 300.91f, ColorUtils.getY(size) + 298.24f, ColorUtils.getX(size) + 303.94f, ColorUtils.getY(size) + 292.94f);
        p6.cubicTo(ColorUtils.getX(size) + 304.98f, ColorUtils.getY(size) + 291.11f, ColorUtils.getX(size) + 301.21f, ColorUtils.getY(size) + 286.21f, ColorUtils.getX(size) + 303.14f, ColorUtils.getY(size) + 287.25f);
        p6.cubicTo(ColorUtils.getX(size) + 311.13f, ColorUtils.getY(size) + 291.56f, ColorUtils.getX(size) + 331.4f, ColorUtils.getY(size) + 296.53f, ColorUtils.getX(size) + 337.15f, ColorUtils.getY(size) + 297.28f);
        p6.close();
        DrawScope.drawPath(scope, p6, colors.getDark(), 0.0f, null, null, 0, 60, null);
    }
}
