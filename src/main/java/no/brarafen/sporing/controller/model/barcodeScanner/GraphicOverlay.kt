package no.brarafen.sporing.controller.model.barcodeScanner

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The view drawn over the camera preview while scanning. */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
