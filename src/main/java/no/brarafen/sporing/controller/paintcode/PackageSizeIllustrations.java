/*
 * The dimensions are normalised by the largest one, then scaled uniformly so the front face plus
 * its receding depth fit above a band kept for text. One paint draws the front rectangle, then the
 * top and right faces as one path, then the weight text.
 */
package no.brarafen.sporing.controller.paintcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws the package-size illustration: a box in oblique projection whose sides follow the given
 * height, length and width, with the weight label under it.
 */
public class PackageSizeIllustrations {

    public enum ResizingBehavior {
        AspectFit
    }

    public static void drawPackageSizeIllustration(Canvas canvas, Context context, RectF targetFrame,
                                                   ResizingBehavior resizing, int textColor, float height,
                                                   float length, float width, String weight) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        float textSize = targetFrame.height() / 8f;
        // The 1f floor keeps max at least 1, so the normalising divisions never divide by a zero
        // max.
        float max = Math.max(Math.max(height, length), Math.max(width, 1f));
        // Depth is drawn at half length along a 45 degree line; the whole box keeps its proportions.
        float depth = width / max / 2f;
        // Example: height 20, length 40, width 20 in a 200×160 frame gives textSize 20, max 40 and
        // depth 0.25. That makes scale min(200/1.25, 130/0.75) = 160, so w = 160, h = 80 and d =
        // 40.
        float scale = Math.min(targetFrame.width() / (length / max + depth),
                (targetFrame.height() - textSize * 1.5f) / (height / max + depth));
        float w = length / max * scale;
        float h = height / max * scale;
        float d = depth * scale;
        float left = targetFrame.left + (targetFrame.width() - w - d) / 2f;
        // The top starts d down so the back edge, drawn d upward, stays inside the frame.
        float top = targetFrame.top + d;

        paint.setStyle(Paint.Style.STROKE);
        // The stroke thickens as the box grows but is never thinner than one pixel.
        paint.setStrokeWidth(Math.max(1f, scale / 60f));
        canvas.drawRect(left, top, left + w, top + h, paint);
        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(left + d, top - d);
        path.lineTo(left + w + d, top - d);
        path.lineTo(left + w + d, top + h - d);
        path.lineTo(left + w, top + h);
        path.moveTo(left + w, top);
        path.lineTo(left + w + d, top - d);
        canvas.drawPath(path, paint);

        if (weight != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits a quarter of the text size above the frame's bottom, centred
            // horizontally.
            canvas.drawText(weight, targetFrame.centerX(), targetFrame.bottom - textSize / 4f, paint);
        }
    }
}
