/*
 * start opens the camera, applies any flash mode chosen earlier and begins the preview; stop
 * undoes this. release also stops and drops the frame processor. flashMode survives restarts, so
 * it can be set while no camera is open.
 */
package no.brarafen.sporing.controller.model.barcodeScanner

import android.hardware.Camera
import android.view.SurfaceHolder
import java.io.IOException

/** Runs the back camera: its preview goes to a surface and each preview frame to the frame processor. */
@Suppress("DEPRECATION")
class CameraSource(private val graphicOverlay: GraphicOverlay) {

    private var camera: Camera? = null
    private var frameProcessor: BarcodeProcessor? = null

    var flashMode: String? = null
        private set

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder) {
        // A second start while the camera is open does nothing, so the first surface and callback
        // stay in place.
        if (camera != null) return
        val camera = Camera.open() ?: throw IOException("Could not open the camera")
        this.camera = camera
        flashMode?.let { updateFlashMode(it) }
        camera.setPreviewDisplay(holder)
        camera.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            // Frames that arrive while no processor is set are dropped.
            frameProcessor?.process(data, size.width, size.height)
        }
        camera.startPreview()
    }

    fun stop() {
        camera?.apply {
            // The callback is cleared first so that no frame reaches the processor once stopping
            // has begun.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun release() {
        graphicOverlay.invalidate()
        stop()
        frameProcessor?.stop()
        frameProcessor = null
    }

    fun setFrameProcessor(processor: BarcodeProcessor) {
        // The replaced processor is stopped, which closes its scanner before the new one takes
        // over.
        frameProcessor?.stop()
        frameProcessor = processor
    }

    fun updateFlashMode(flashMode: String) {
        this.flashMode = flashMode
        // With no open camera, the mode is only stored; start applies it later.
        camera?.let { camera ->
            camera.parameters = camera.parameters.apply { this.flashMode = flashMode }
        }
    }
}
