package no.brarafen.sporing.controller.model.barcodeScanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.mlkit.vision.barcode.common.Barcode

/** The scanner screen's state: where the scan workflow stands, the detected barcode and whether the camera runs. */
class WorkflowModel : ViewModel() {

    enum class WorkflowState { NOT_STARTED, DETECTING, DETECTED, SEARCHED }

    val workflowState = MutableLiveData<WorkflowState>()
    val detectedBarcode = MutableLiveData<Barcode>()

    var isCameraLive = false
        private set

    fun markCameraLive() {
        isCameraLive = true
    }

    fun markCameraFrozen() {
        isCameraLive = false
    }

    fun setWorkflowState(workflowState: WorkflowState) {
        this.workflowState.value = workflowState
    }
}
