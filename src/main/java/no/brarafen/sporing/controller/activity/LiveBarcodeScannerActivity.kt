/*
 * Scans a barcode with the live camera, returns its raw value as a result to the caller and then
 * finishes. onCreate builds the camera source, the prompt-chip animator and the WorkflowModel
 * observers, and requests camera permission if it is missing. onResume attaches a BarcodeProcessor
 * and moves the workflow to DETECTING when permission is held. Model state then drives the camera:
 * DETECTING starts the preview, DETECTED or SEARCHED stops it, and a detected barcode's value is
 * adjusted and returned. lastWorkflowState and the model's camera-live flag keep starts and stops
 * from repeating, and onPause and onResume reset both.
 */
package no.brarafen.sporing.controller.activity

import android.Manifest
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.databinding.LiveBarcodeScannerActivityBinding
import java.io.IOException
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.barcodeScanner.BarcodeProcessor
import no.brarafen.sporing.controller.model.barcodeScanner.CameraSource
import no.brarafen.sporing.controller.model.barcodeScanner.GraphicOverlay
import no.brarafen.sporing.controller.model.barcodeScanner.WorkflowModel
import logging.Logger

class LiveBarcodeScannerActivity : BaseActivity() {

    companion object {

        /**
         * Only permission results carrying this request code are handled in
         * onRequestPermissionsResult.
         */
        private const val RC_HANDLE_CAMERA_PERM = 42

        /**
         * Callers read the "trackingNumber" extra from the result this activity sets.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LiveBarcodeScannerActivity::class.java)
        }
    }

    // region Instance Variables
    private var cameraSource: CameraSource? = null
    /**
     * Built in onCreate before observeViewModel runs, because the state observer reads it.
     */
    private lateinit var promptChipAnimator: AnimatorSet
    /**
     * Set in observeViewModel. While it is null, startCamera, stopCamera and both permission paths
     * do nothing.
     */
    private var workflowModel: WorkflowModel? = null
    /**
     * Last state the observer acted on, so a repeat of the same state is ignored. It is reset to
     * NOT_STARTED on pause and resume so that the next DETECTING is not skipped.
     */
    private var lastWorkflowState: WorkflowModel.WorkflowState? = null
    private lateinit var binding: LiveBarcodeScannerActivityBinding
    /**
     * Registered as a field so it exists before the activity starts. On return from system
     * settings the permission is checked again: if granted, detection resumes; if not, the system
     * prompt appears again. The result code is ignored.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.CAMERA),
                    RC_HANDLE_CAMERA_PERM,
                )
            }
        }
    // endregion

    // region Permission Rationale

    private fun showPermissionRationaleDialog() {
        // Shown after a denial. Settings opens this app's system page, while Cancel or dismissing
        // the dialog leaves the scanner through back.
        AlertDialog.Builder(this)
            .setTitle(R.string.title_scan_barcode_activity)
            .setMessage(R.string.camera_permission_required_for_barcode_scanning)
            .setPositiveButton(R.string.action_settings) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(R.string.action_cancel) { _, _ ->
                onBackPressed()
            }
            .setOnCancelListener {
                onBackPressed()
            }
            .show()
    }

    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package-scheme URI makes the settings screen open on this app's own entry.
            data = Uri.fromParts("package", packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    // endregion

    // region Barcode Handling

    private fun returnTrackingNumber(trackingNumber: String) {
        // The result data reuses the parent activity intent from the manifest. Without a declared
        // parent, the scan ends as cancelled and no number is returned.
        val data = NavUtils.getParentActivityIntent(this)
        if (data == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        data.putExtra("trackingNumber", trackingNumber)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun handleBarcode(trackingNumberString: String) {
        var trackingNumber = trackingNumberString
        // Only 20-character values starting with "0037" are shortened. For example,
        // "00370123456789012345" becomes "370123456789012345" (18 characters). All other values
        // pass through unchanged.
        if (trackingNumber.length == 20 && trackingNumber.startsWith("0037")) {
            // Remove the first 2 characters as they are "00".
            trackingNumber = trackingNumber.substring(2)
        }
        returnTrackingNumber(trackingNumber)
    }

    // endregion

    // region ViewModel & Workflow

    private fun observeViewModel() {
        // The provider is scoped to this activity, so the same WorkflowModel survives
        // configuration changes.
        val viewModel: WorkflowModel = ViewModelProvider(this).get(WorkflowModel::class.java)
        workflowModel = viewModel
        viewModel.workflowState.observe(this) { workflowState ->
            if (workflowState == null || lastWorkflowState == workflowState) return@observe
            lastWorkflowState = workflowState
            // Captured before the switch so that the entering animation plays only when the chip
            // goes from hidden to shown.
            val wasPromptChipGone = binding.bottomPromptChip.visibility == View.GONE

            when (workflowState) {
                WorkflowModel.WorkflowState.DETECTING -> {
                    binding.bottomPromptChip.visibility = View.VISIBLE
                    binding.bottomPromptChip.setText(R.string.point_camera_at_barcode)
                    startCamera()
                }

                WorkflowModel.WorkflowState.DETECTED, WorkflowModel.WorkflowState.SEARCHED -> {
                    binding.bottomPromptChip.visibility = View.GONE
                    stopCamera()
                }

                else -> {
                    binding.bottomPromptChip.visibility = View.GONE
                }
            }
            val shouldPlayPromptChipEnteringAnimation =
                wasPromptChipGone && binding.bottomPromptChip.visibility == View.VISIBLE
            // Skips starting the animation again while it is already playing.
            if (shouldPlayPromptChipEnteringAnimation && !promptChipAnimator.isRunning) {
                promptChipAnimator.start()
            }
        }

        // A barcode with no raw value is ignored. Any barcode that has one ends the activity
        // through handleBarcode.
        viewModel.detectedBarcode.observe(this) { barcode ->
            barcode.rawValue?.let { handleBarcode(it) }
        }
    }

    /**
     * Starts the preview only when the model reports the camera as not live. On IOException the
     * source is released and set to null, so later calls made through cameraSource are skipped.
     */
    private fun startCamera() {
        val workflowModel = this.workflowModel ?: return
        if (!workflowModel.isCameraLive) {
            try {
                workflowModel.markCameraLive()
                cameraSource?.let { cs ->
                    binding.cameraPreview.start(cs)
                }
            } catch (e: IOException) {
                Logger.error("Failed to start camera preview!", e)
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    /**
     * Stops only while the camera is live, marking it frozen before the preview stops.
     */
    private fun stopCamera() {
        val workflowModel = this.workflowModel ?: return
        if (workflowModel.isCameraLive) {
            workflowModel.markCameraFrozen()
            binding.cameraPreview.stop()
        }
    }

    // endregion

    // region Lifecycle

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LiveBarcodeScannerActivityBinding.inflate(layoutInflater).also { this.binding = it }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val graphicOverlay: GraphicOverlay = binding.cameraPreviewGraphicOverlay
        // The camera source draws its graphics onto this overlay.
        cameraSource = CameraSource(graphicOverlay)
        promptChipAnimator = (AnimatorInflater.loadAnimator(this, R.animator.bottom_prompt_chip_enter) as AnimatorSet)
            .apply {
                setTarget(binding.bottomPromptChip)
            }
        // The observers and workflowModel are set up before any permission request, so a grant
        // result can reach the model.
        observeViewModel()
        // When permission is already held, nothing is requested here and onResume starts
        // detection.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.CAMERA),
                RC_HANDLE_CAMERA_PERM,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null keeps later ?. calls from touching the released source.
        cameraSource?.release()
        cameraSource = null
    }

    override fun onPause() {
        super.onPause()
        // Reset so that the DETECTING state sent on resume passes the observer's duplicate check.
        lastWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        stopCamera()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // Decides which of the two flash items is shown. With no camera source the comparison is
        // false, so the enable item shows.
        val isTorchOn = cameraSource?.flashMode == Camera.Parameters.FLASH_MODE_TORCH
        menu.findItem(R.id.action_disable_flash)?.isVisible = isTorchOn
        menu.findItem(R.id.action_enable_flash)?.isVisible = !isTorchOn
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != RC_HANDLE_CAMERA_PERM) return
        // An empty grantResults array, as from an interrupted request, is not treated as a denial
        // and falls through to DETECTING.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
            showPermissionRationaleDialog()
        } else {
            workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
        }
    }

    override fun onResume() {
        super.onResume()
        // Marking the camera frozen lets the following DETECTING state pass startCamera's
        // isCameraLive check and restart the preview.
        workflowModel?.markCameraFrozen()
        lastWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        // The return inside the argument exits onResume entirely when workflowModel is null, which
        // also skips the permission check below. Each resume attaches a new BarcodeProcessor.
        cameraSource?.setFrameProcessor(
            BarcodeProcessor(binding.cameraPreviewGraphicOverlay, workflowModel ?: return)
        )
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission, detection waits for onRequestPermissionsResult or the settings
            // launcher.
            workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
        }
    }

    // endregion

    // region Options Menu

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.live_barcode_scanner_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_enable_flash -> {
                // invalidateOptionsMenu leads to onPrepareOptionsMenu, which swaps the visible
                // flash item to match the new mode.
                cameraSource?.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                invalidateOptionsMenu()
                return true
            }

            R.id.action_disable_flash -> {
                cameraSource?.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                invalidateOptionsMenu()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    // endregion
}
