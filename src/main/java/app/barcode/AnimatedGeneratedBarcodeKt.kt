/*
 * Turns a detected barcode into an animated card: the raw value is drawn again as a Code128
 * bitmap, first placed over the spot where the corners were found, then grown and moved into a
 * card centered in the container. After the bitmap exists, the card grows to fit one line of text,
 * and the text is revealed character by character. The generated bitmap is kept in remembered
 * state. It is cleared only when the incoming barcode becomes null. When the reveal finishes, the
 * raw value is passed to onFinish.
 */
@file:JvmName("AnimatedGeneratedBarcodeKt")

package app.barcode

import android.graphics.PointF
import app.format.AppLogger
import app.format.BarcodeRenderer
import app.theme.AppColors
import app.ui.parcel.animateFloat
import app.ui.texts.TextModifier
import app.ui.texts.TitleSmallTextsKt.titleSmallBlackText
import app.ui.texts.TitleSmallTextsKt.titleSmallTextStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import controller.extensions.dpToPx
import controller.extensions.pxToDp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The corners are pixel coordinates, matched against containerSize, which is also in pixels;
 * animated pixel values are converted with pxToDp before use as sizes.
 */
@Composable
@JvmName("AnimatedGeneratedBarcode")
fun AnimatedGeneratedBarcode(
    barcode: BarcodeResult?,
    containerSize: IntSize,
    onFinish: (String) -> Unit
) {
    val scope = rememberCoroutineScope()

    var generatedBarcode: GeneratedBarcode? by remember { mutableStateOf<GeneratedBarcode?>(null) }

    // Only a null barcode clears the stored bitmap, so the next non-null barcode is generated
    // again; a change from one non-null barcode to another keeps the old bitmap.
    LaunchedEffect(barcode) {
        if (barcode == null) {
            generatedBarcode = null
        }
    }

    // Generation runs only while nothing is stored, and it needs both a raw value and corners.
    if (generatedBarcode == null) {
        val text = barcode?.barcode?.rawValue
        val corners = barcode?.corners

        if (text != null && corners != null) {
            scope.launch {
                val barcodeSize = calculateBarcodeSize(corners)
                val start = System.currentTimeMillis()

                val bitmap = BarcodeRenderer.code128BarcodeDefault(BarcodeRenderer.INSTANCE, text, 0, 0, 6, null)

                val x = corners.minOf { it.x }
                // The offset is the center of the corner bounding box, e.g. x from 100 to 500
                // gives a width of 400 and a center x of 300.
                val offsetX = x + barcodeSize.width / 2
                val y = corners.minOf { it.y }
                val offsetY = y + barcodeSize.height / 2
                val centerOffset = PointF(
                    offsetX,
                    offsetY
                )
                // Setting this state recomposes the function into the animated branch below.
                generatedBarcode =
                    GeneratedBarcode(
                        generatedBarcode = bitmap,
                        barcodeSize = barcodeSize,
                        centerOffset = centerOffset
                    )

                val end = System.currentTimeMillis()
                val timeTaken = end - start
                AppLogger.logEvent(
                    "Created barcode $barcodeSize in $timeTaken ms"
                )
            }
        }

    }

    val currentBarcode = generatedBarcode
    if (currentBarcode != null) {
        // The card starts at half the detected barcode size, e.g. 400 by 100 px gives 200 by 50.
        val halfWidth = currentBarcode.barcodeSize.width * 0.5f

        val text = barcode?.barcode?.rawValue ?: ""
        // The full raw value is measured, not the part already revealed, so the target card fits
        // the whole string from the start.
        val (textWidth, textHeight) = calculateTextSizeOnTitle(text).size.let {
            it.width.toFloat() to it.height.toFloat()
        }
        // The padding is 8% of the text width on each side, e.g. text 500 px wide gives 40 px and
        // a target width of 580.
        val textPaddingPx = textWidth * 0.08f
        val targetWidth = textWidth + textPaddingPx * 2

        val width = animateFloat(halfWidth, targetWidth, 500).value.pxToDp()
        val textBoxWidth = animateFloat(halfWidth, textWidth, 500).value.pxToDp()

        val halfHeight = 0.5f * currentBarcode.barcodeSize.height
        val imageTopPx = 48.dp.dpToPx().toInt()
        val textTopPaddingEnd = 16.dp.dpToPx()
        val textTopPaddingStart = 4.dp.dpToPx()
        val imageTop = imageTopPx.toFloat()
        // The final card height is the 16dp top padding, the 48dp image strip and one line of text.
        val targetHeight = imageTop + textTopPaddingEnd + textHeight

        val height = animateFloat(halfHeight, targetHeight, 500).value.pxToDp()
        val topPadding = animateFloat(textTopPaddingStart, textTopPaddingEnd, 500).value.pxToDp()
        val imageHeight = animateFloat(halfHeight, imageTop, 500).value.pxToDp()
        // Starting at zero height hides the text area until the card has grown.
        val textBoxHeight = animateFloat(0f, textHeight, 500).value.pxToDp()
        val textPadding = animateFloat(2.dp.dpToPx(), textPaddingPx, 500).value.pxToDp()

        // Target position that centers the final card inside the container
        val centeredX = containerSize.width / 2 - targetWidth / 2
        // With a container 1080 px wide and a target of 580, centeredX is 540 - 290 = 250.
        val centeredY = containerSize.height / 2 - targetHeight / 2

        // The start subtracts half of the starting width from the center, so the small card sits
        // centered on the barcode, e.g. 300 - 200 / 2 = 200 px.
        val offsetX = animateFloat(
            (currentBarcode.centerOffset.x - halfWidth / 2).pxToDp().value,
            centeredX.pxToDp().value,
            500
        ).value.dp
        val offsetY = animateFloat(
            (currentBarcode.centerOffset.y - halfHeight / 2).pxToDp().value,
            centeredY.pxToDp().value,
            500
        ).value.dp

        Column(
            modifier = Modifier
                .size(width, height)
                .offset {
                    // Given as a lambda, the offset is read at placement time as the animation
                    // runs.
                    IntOffset(offsetX.toPx().roundToInt(), offsetY.toPx().roundToInt())
                }
                .clip(MaterialTheme.shapes.extraLarge)
                .background(AppColors.background)
                .border(1.dp, AppColors.border, MaterialTheme.shapes.extraLarge)
                .padding(top = topPadding)
        ) {
            // FillBounds stretches the bitmap to the animated width and height, so its aspect
            // ratio changes during the animation.
            Image(
                bitmap = currentBarcode.generatedBarcode.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .width(width)
                    .height(imageHeight),
                contentScale = ContentScale.FillBounds
            )

            // Reveals the barcode text character by character, then reports the value
            val progress = animateFloat(0f, 1f, 500, 500) { _ ->
                barcode?.barcode?.rawValue?.let { value ->
                    onFinish(value)
                }
            }.value

            // Shows a prefix sized by progress, e.g. a 12-character value at progress 0.5 shows 6
            // characters, and at 1 it shows the whole value.
            val shownText: CharSequence = barcode?.barcode?.rawValue?.let {
                it.subSequence(0, (it.length * progress).roundToInt())
            } ?: ""

            Box(
                modifier = Modifier
                    .width(textBoxWidth)
                    .size(textBoxWidth, textBoxHeight)
            ) {
                // The start padding follows the animated value, which goes from 2dp to the 8% text
                // padding.
                titleSmallBlackText(
                    shownText.toString(),
                    TextModifier().paddingOf(textPadding.value, 4f, 0f, 4f),
                    null, currentComposer, 0, 4
                )
            }
        }
    }
}

@Composable
private fun calculateTextSizeOnTitle(text: String): TextLayoutResult {
    val textMeasurer = rememberTextMeasurer()
    val style = titleSmallTextStyle(currentComposer, 0)
    // Keyed on text and style, so the measurement runs again only when one of them changes.
    return remember(text, style) {
        textMeasurer.measure(text, style)
    }
}

/**
 * Returns the width and height of the axis-aligned box around the corners. An empty list throws
 * from maxOf.
 */
private fun calculateBarcodeSize(corners: List<PointF>): Size {
    val width = corners.maxOf { it.x } - corners.minOf { it.x }
    val height = corners.maxOf { it.y } - corners.minOf { it.y }
    return Size(width, height)
}
