/*
 * Camera frames reach process as NV21 bytes and ML Kit decodes them asynchronously. A hit moves
 * the shared WorkflowModel from DETECTING to DETECTED and stores the barcode there. stop closes
 * the ML Kit scanner.
 */
package no.brarafen.sporing.controller.model.barcodeScanner

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/** Reads barcodes from camera frames while the workflow is detecting and hands the first one found to it. */
class BarcodeProcessor(
    private val graphicOverlay: GraphicOverlay,
    private val workflowModel: WorkflowModel,
) {
    /**
     * Only Code 128 and Code 39 are decoded; any other symbology gives an empty list, which is
     * ignored.
     */
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39).build()
    )

    fun process(data: ByteArray, width: Int, height: Int) {
        // Frames that arrive before detection starts or after a hit are dropped without being
        // decoded.
        if (workflowModel.workflowState.value != WorkflowModel.WorkflowState.DETECTING) return
        val image = InputImage.fromByteArray(data, width, height, 0, InputImage.IMAGE_FORMAT_NV21)
        scanner.process(image).addOnSuccessListener { barcodes ->
            val barcode = barcodes.firstOrNull() ?: return@addOnSuccessListener
            graphicOverlay.post {
                // Checked again on the UI thread because several frames can pass the first check
                // before any result returns, so only the first hit is kept.
                if (workflowModel.workflowState.value == WorkflowModel.WorkflowState.DETECTING) {
                    workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTED)
                    workflowModel.detectedBarcode.value = barcode
                }
            }
        }
    }

    fun stop() {
        scanner.close()
    }
}
