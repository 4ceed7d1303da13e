/*
 * Renders images as bitmaps. createBarcodeWithParcelNumber encodes a string as Code 128 with
 * ZXing, and createBitmap turns the resulting BitMatrix into a black and white bitmap. rotate
 * returns a rotated copy of a bitmap. getBitmapFromVectorDrawable draws a drawable resource into a
 * new bitmap.
 */
package no.brarafen.sporing.controller.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import kotlin.jvm.JvmStatic

object BitmapUtils {

  private fun createBitmap(bitMatrix: BitMatrix): Bitmap {
    val w = bitMatrix.width
    val h = bitMatrix.height
    // Row-major pixel buffer: module (x, y) is stored at index y * w + x.
    val pixels = IntArray(w * h)
    for (y in 0 until h) {
      val offset = y * w
      for (x in 0 until w) {
        pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
      }
    }
    // RGB_565 holds no alpha, which is enough for pure black and white pixels.
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
    bmp.setPixels(pixels, 0, w, 0, 0, w, h)
    return bmp
  }

  fun createBarcodeWithParcelNumber(parcelNumber: String): Bitmap {
    val scale = 4
    val codablockRatio = 11
    // The requested width is length × 11 × 4; for a 10-character number that is 440. The 1 passed
    // as height asks for a single-row matrix.
    val totBarLengthInMil = parcelNumber.length * codablockRatio * scale
    val multiFormatWriter = MultiFormatWriter()
    val bitMatrix =
      multiFormatWriter.encode(parcelNumber, BarcodeFormat.CODE_128, totBarLengthInMil, 1)
    return createBitmap(bitMatrix)
  }

  fun rotate(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    // The filter flag true smooths the pixels. The result is a new bitmap, and its bounds grow for
    // angles that are not multiples of 90.
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
  }

  @JvmStatic
  @JvmOverloads
  fun getBitmapFromVectorDrawable(context: Context,
    drawableId: Int,
    height: Int? = null,
    width: Int? = null): Bitmap? {
    // Returns null when the resource does not resolve to a drawable.
    val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
      drawable.intrinsicHeight,
      Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bitmap always has the drawable's intrinsic size, but the drawable is drawn at the given
    // width or height if they are passed. Anything beyond the bitmap's edges is clipped.
    drawable.setBounds(0,
      0,
      width ?: canvas.width,
                       height ?: canvas.height)
    drawable.draw(canvas)
    return bitmap
  }

}
