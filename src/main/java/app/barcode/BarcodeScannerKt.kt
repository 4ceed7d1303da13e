@file:JvmName("BarcodeScannerKt")

package app.barcode

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.content.res.Configuration
import android.util.Size
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.format.AppLogger
import java.util.concurrent.Executors

// Shared by every binding; unbindAll detaches the previous analyzer before a new one is set.
private val analysisExecutor by lazy { Executors.newSingleThreadExecutor() }

@Composable
fun CameraPreview(
    viewFinder: RectF,
    // Callback to notify controller
    onCameraControlAvailable: (CameraControl) -> Unit,
    onScanSuccess: (BarcodeResult) -> Unit,
    onFailure: (Exception) -> Unit
) {
    // Each run of update builds a fresh binding, and bindCamera's unbindAll replaces any earlier
    // one.
    AndroidView(
        factory = { ctx ->
            PreviewView(ctx).apply {
                // mapPointsToPreview assumes FILL_CENTER scaling; changing the scale type makes
                // the mapped corners miss the view finder.
                scaleType = PreviewView.ScaleType.FILL_CENTER
            }
        },
        modifier = Modifier.fillMaxSize().clipToBounds(),
        update = { previewView ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()
                val bindCameraFun = bindCamera(
                    context = previewView.context,
                    cameraProvider = cameraProvider,
                    previewView = previewView,
                    viewFinder = viewFinder,
                    onCameraControlAvailable = onCameraControlAvailable,
                    onScanSuccess = onScanSuccess,
                    onFailure = onFailure,
                )
                bindCameraFun()
            }, ContextCompat.getMainExecutor(previewView.context))
        }
    )
}

/**
 * Returns the binding as a deferred function so it runs on the main executor once the provider
 * future completes.
 */
private fun bindCamera(
    context: Context,
    cameraProvider: ProcessCameraProvider,
    previewView: PreviewView,
    viewFinder: RectF,
    onCameraControlAvailable: (CameraControl) -> Unit,
    onScanSuccess: (BarcodeResult) -> Unit,
    onFailure: (Exception) -> Unit
): Function0<Unit> {
    val lambda = {
        val executor = analysisExecutor

        val initImageCapture = ImageCapture.Builder().build()

        var isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(if (isLandscape) Size(2560, 1920) else Size(1920, 2560))
            .build()

        imageAnalysis.setAnalyzer(executor, BarcodeAnalyzer { imageBarcodes: BarcodeFrame ->
            onBarcodesDetected(
                context = context,
                barcodeFrame = imageBarcodes,
                previewView = previewView,
                viewFinder = viewFinder,
                listener = onScanSuccess,
            )
        })

        val preview = Preview.Builder()
            .build().also {
                // Bind the preview to the PreviewView
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        try {
            // Unbind all use cases before rebinding
            cameraProvider.unbindAll()

            // Bind use cases to camera
            val camera = cameraProvider.bindToLifecycle(
                context as LifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                initImageCapture,
                imageAnalysis
            )
            // Camera control is handed out only after a successful bind.
            onCameraControlAvailable(camera.cameraControl)

        } catch (exception: Exception) {
            // A context that is not a LifecycleOwner throws ClassCastException here, which is
            // reported through onFailure like any bind error.
            onFailure(exception)
        }
    }
    return lambda
}

// Map ML Kit corner points from [mlImage] coords → PreviewView pixel coords.
// With PreviewView.ScaleType.FILL_CENTER the camera image is scaled so that it fills the view
// completely. The image is centre-cropped: part of the scaled image overflows the view on one axis.
// To reverse: pick the axis that overflows (the one where scale is larger), then:
//   1. scale the image on both axes using the overflowing axis's scale (scaled = imageSize * scale)
//   2. subtract half the overflow (scaledSize - viewSize) / 2 to find the pixel offset within the view
fun mapPointsToPreview(
    context: Context,
    points: Array<Point>?,
    mlImage: ImageProxy,
    previewView: PreviewView,
): List<PointF> {
    // An empty result never counts as inside the view finder.
    if (points == null || points.isEmpty()) return emptyList()

    val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // In portrait the frame's width and height are swapped so imageSize matches the view's
    // orientation.
    val imageSize = if (isLandscape) GeometrySize(mlImage.width.toFloat(), mlImage.height.toFloat()) else GeometrySize(mlImage.height.toFloat(), mlImage.width.toFloat())
    val scaleXF = previewView.width / imageSize.width
    val scaleYF = previewView.height / imageSize.height
    val mappedPoints = ArrayList<PointF>(points.size)

    // Example: view 1080x2400, imageSize 960x1280 gives scaleX 1.125 and scaleY 1.875. Scaled
    // width is 1800 and crop is (1800-1080)/2 = 360, so x 480 maps to 480*1.875-360 = 540, the
    // view centre.
    if (scaleYF >= scaleXF) {
        // Horizontal overflows: Y is the binding axis, excess width is cropped

        // find bigger value, we don't want to shrink image
        val scaledMlImageWidth = imageSize.width * scaleYF

        // Equals scaleYF, so both axes share one factor and aspect ratio is kept.
        val correctionPoint = scaledMlImageWidth / imageSize.width

        val correctionFit = previewView.height / imageSize.height // = scaleYF

        val cropWidthScaled = scaledMlImageWidth - previewView.width

        // Half the excess is cut from each side; points in the cropped margins map to negative x
        // or past the view width.
        val cropLeftPixelNormalized = cropWidthScaled / 2
        for (point in points) {
            mappedPoints.add(
                PointF(
                    point.x * correctionPoint - cropLeftPixelNormalized,
                    point.y * correctionFit
                )
            )
        }

    } else {
        // Vertical overflows: X is the binding axis, excess height is cropped

        val scaledMlImageHeight = imageSize.height * scaleXF
        // Equals scaleXF, mirroring the other branch.
        val correctionPoint = scaledMlImageHeight / imageSize.height
        val correctionFit = previewView.width / imageSize.width // = scaleXF

        val cropHeightScaled = scaledMlImageHeight - previewView.height
        val cropTopPixelNormalized = cropHeightScaled / 2
        for (point in points) {
            mappedPoints.add(
                PointF(
                    point.x * correctionFit,
                    point.y * correctionPoint - cropTopPixelNormalized
                )
            )
        }
    }

    return mappedPoints
}

private fun onBarcodesDetected(
    context: Context,
    barcodeFrame: BarcodeFrame,
    previewView: PreviewView,
    viewFinder: RectF,
    listener: (BarcodeResult) -> Unit
) {
    val mappedBarcodes = barcodeFrame.barcodes.map {
        Pair(
            it,
            mapPointsToPreview(context, it.cornerPoints, barcodeFrame.image, previewView),
        )
    }
    // Return first barcode inside the finder
    val mappedFound = mappedBarcodes.find { pair ->
        pair.second.isNotEmpty() && pair.second.all { point -> viewFinder.contains(point.x, point.y) }
    }

    // Only the first barcode fully inside the finder is considered; if it lacks rawBytes or a
    // display value, other barcodes in the frame are not tried.
    if (mappedFound != null && mappedFound.first.rawBytes != null) {
        val barcode = mappedFound.first
        if (barcode.displayValue?.isBlank() ?: true) {
            return
        }
        // The preview bitmap can be null before the preview has rendered; the frame is then
        // skipped.
        val bitmap = previewView.bitmap ?: return
        val barcodeResult = BarcodeResult(barcode, mappedFound.second, bitmap)

        // Bitmap size is logged in whole kilobytes by integer division.
        AppLogger.logDebug("Found barcode type ${barcode.format}. Pos in cam ${barcode.boundingBox}, pos on screen ${barcodeResult.corners}. Bitmap size ${bitmap.byteCount / 1024}k. Content ${barcode.displayValue}. ")

        listener(barcodeResult)
    }
}
