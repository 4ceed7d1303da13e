/*
 * Turns text into Code 128 and QR code bitmaps, and draws drawable resources into bitmaps. Both
 * encoders pass the text to BarcodeWriter, which returns a BitMatrix. matrixToBitmap then paints
 * that matrix cell by cell into a two-colour RGB_565 bitmap. drawableToBitmap sizes a canvas from
 * explicit or intrinsic dimensions, optionally tints the drawable, and draws it. The two static
 * *Default methods swap in default arguments chosen by mask bits, then call the real method on the
 * given instance.
 */
package app.format;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.text.Charsets;

import barcode.BarcodeWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import com.google.zxing.common.BitMatrix;

public final class BarcodeRenderer {

    public static final BarcodeRenderer INSTANCE = new BarcodeRenderer();

    private BarcodeRenderer() {
    }

    // Applies the default arguments selected by the bit mask.
    public static Bitmap code128BarcodeDefault(BarcodeRenderer barcodeRenderer, String parcelNumber, int width, int height, int mask, Object marker) {
        // Mask bit 2 replaces width with 44 pixels per character, and bit 4 replaces height with
        // 1. For example, a 6-character parcelNumber with mask 6 is encoded at 264 by 1.
        return barcodeRenderer.code128Barcode(parcelNumber, (mask & 2) != 0 ? parcelNumber.length() * 44 : width, (mask & 4) != 0 ? 1 : height);
    }

    private final Bitmap matrixToBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row, so cell (x, y) goes to index y * width + x; with width 3,
        // cell (1, 2) is index 7.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                // Set cells become -16777216, the platform's opaque black, and clear cells become
                // -1, opaque white.
                pixels[rowOffset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        // The stride equals width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // Applies the default arguments selected by the bit mask.
    public static Bitmap drawableToBitmapDefault(BarcodeRenderer barcodeRenderer, Context context, int drawableResId, Integer height, Integer width, Color color, int mask, Object marker) {
        // Bits 4, 8 and 16 null out height, width and color. drawableToBitmap reads these as
        // intrinsic height, intrinsic width and no tint.
        if ((mask & 4) != 0) height = null;
        if ((mask & 8) != 0) width = null;
        if ((mask & 16) != 0) color = null;
        return barcodeRenderer.drawableToBitmap(context, drawableResId, height, width, color);
    }

    public final Bitmap code128Barcode(String parcelNumber, int width, int height) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        BarcodeWriter barcodeWriter = new BarcodeWriter();
        BarcodeFormat code128 = BarcodeFormat.CODE_128;
        // The requested width and height go straight to the writer, and checkNotNull below throws
        // if it returns null instead of a matrix.
        BitMatrix bitMatrix = barcodeWriter.encode(parcelNumber, code128, width, height);
        Intrinsics.checkNotNull(bitMatrix);
        return matrixToBitmap(bitMatrix);
    }

    public final Bitmap qrCode(String qrCodeString, float size) {
        Intrinsics.checkNotNullParameter(qrCodeString, "qrCodeString");
        // Margin 0 asks for no quiet zone around the code, and UTF-8 lets non-ASCII text be
        // encoded.
        HashMap map = MapsKt.hashMapOf(TuplesKt.to(EncodeHintType.MARGIN, 0), TuplesKt.to(EncodeHintType.CHARACTER_SET, Charsets.UTF_8));
        BarcodeWriter barcodeWriter = new BarcodeWriter();
        // The float size is cut toward zero, so 120.9f requests a 120 by 120 matrix.
        BitMatrix bitMatrix = barcodeWriter.encode(qrCodeString, BarcodeFormat.QR_CODE, (int) size, (int) size, map);
        Intrinsics.checkNotNull(bitMatrix);
        return matrixToBitmap(bitMatrix);
    }

    /**
     * Fails with IllegalArgumentException when the resource id resolves to no drawable.
     */
    public final Bitmap drawableToBitmap(Context context, int drawableResId, Integer height, Integer width, Color color) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable == null) {
            throw new IllegalArgumentException("Resource not found");
        }
        // The bitmap takes the given width and height, or the intrinsic size where one is null,
        // and the drawable is scaled to fill it.
        Bitmap bitmap = Bitmap.createBitmap(width != null ? width.intValue() : drawable.getIntrinsicWidth(), height != null ? height.intValue() : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width != null ? width.intValue() : canvas.getWidth(), height != null ? height.intValue() : canvas.getHeight());
        if (color != null) {
            long colorValue = color.y();
            // MULTIPLY scales the drawable's own pixels by the colour, so the filter has to be set
            // before draw below to have any effect.
            drawable.setColorFilter(new PorterDuffColorFilter(ColorKt.j(colorValue), PorterDuff.Mode.MULTIPLY));
        }
        drawable.draw(canvas);
        return bitmap;
    }
}
