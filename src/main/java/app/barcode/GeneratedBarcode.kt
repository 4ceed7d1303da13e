package app.barcode

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.compose.ui.geometry.Size

/** The card AnimatedGeneratedBarcode draws: a barcode image rendered from a detection, with the detection's on-screen size and centre. */
data class GeneratedBarcode(
    val generatedBarcode: Bitmap,
    val barcodeSize: Size,
    val centerOffset: PointF,
)
