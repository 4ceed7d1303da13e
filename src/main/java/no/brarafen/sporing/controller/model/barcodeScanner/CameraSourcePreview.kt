package no.brarafen.sporing.controller.model.barcodeScanner

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException

/** Shows the preview of a [CameraSource] in a surface. */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context).also { addView(it) }
    private var cameraSource: CameraSource? = null

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        cameraSource.start(surfaceView.holder)
    }

    fun stop() {
        cameraSource?.stop()
        cameraSource = null
    }
}
