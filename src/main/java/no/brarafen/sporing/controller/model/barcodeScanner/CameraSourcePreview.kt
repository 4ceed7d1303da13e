/*
 * A start request and the surface's creation can arrive in either order. Each sets its flag and
 * calls startIfReady, and the camera starts once both flags are set. startRequested is cleared on
 * starting, so a later surface re-creation does not restart the camera by itself. stop cancels a
 * pending request and drops the source.
 */
package no.brarafen.sporing.controller.model.barcodeScanner

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException
import logging.Logger

/** Shows the preview of a [CameraSource] in a surface, starting it once the surface exists. */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context).also { addView(it) }
    private var cameraSource: CameraSource? = null
    private var startRequested = false
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    Logger.error("Failed to start camera preview!", e)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Any later start waits for the next surfaceCreated.
                surfaceAvailable = false
            }
        })
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            // Cleared before starting so the request is used exactly once.
            startRequested = false
            cameraSource?.start(surfaceView.holder)
        }
    }

    fun stop() {
        startRequested = false
        cameraSource?.stop()
        cameraSource = null
    }
}
