/*
 * Hosts a composable barcode scanner that behaves according to a ScanMode read from the launching
 * intent, and routes each scanned code by that mode. Camera permission is checked in onCreate and
 * asked for through the system prompt, whose answer arrives in onRequestPermissionsResult. A trip
 * to the app settings screen comes back through handlePermissionResult instead. Both paths write
 * the shared cameraPermissionGranted state, which the composed scanner reads on every
 * recomposition. Callers must start it via createIntent so the mode extra is present, or onCreate
 * throws.
 */
package no.brarafen.sporing.controller.ui.liveBarcodeScanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import app.barcode.LiveBarcodeScannerKt
import androidx.compose.runtime.currentComposer
import app.dialog.MessageDialog
import extensions.getAppDetailsSettingsIntent
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo.DorreLinInfoActivity

class LiveBarcodeScannerActivity : BaseActivity() {

    companion object {
        /**
         * Stores the mode by its enum name under ScanMode.extraKey(), and onCreate turns it back
         * with valueOf, so the stored name must match an existing constant.
         */
        fun createIntent(context: Context, source: ScanMode): Intent {
            return Intent(context, LiveBarcodeScannerActivity::class.java).apply {
                putExtra(ScanMode.extraKey(), source.name)
            }
        }
    }

    /**
     * setContent replaces this with the rememberSaveable state, so later writes from the
     * permission callbacks reach the state the scanner composable observes, and the value survives
     * activity recreation.
     */
    private var cameraPermissionGranted = mutableStateOf(false)

    /**
     * Re-checks the camera permission after returning from the app settings.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handlePermissionResult)


    /**
     * Runs when the settings screen returns. The result itself is ignored and the permission is
     * re-read instead. If it is still not granted, the system prompt is shown again with request
     * code 42, whose answer lands in onRequestPermissionsResult.
     */
    private fun handlePermissionResult(result: ActivityResult) {
        val grantResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 42)
        } else {
            cameraPermissionGranted.value = false
        }
    }

    /**
     * ADD_PARCEL_MANUALLY hands the barcode back to the caller under the "barcode" extra of the
     * parent activity intent and finishes, or finishes as cancelled when no parent is declared.
     * RETURN opens the info screen for the code and leaves this screen open. Other modes do
     * nothing.
     */
    private fun handleScanResult(source: ScanMode, barcode: String) {
        when (source) {
            ScanMode.ADD_PARCEL_MANUALLY -> {
                val intent: Intent? = NavUtils.getParentActivityIntent(this)
                if (intent == null) {
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    intent.putExtra("barcode", barcode)
                    setResult(
                        RESULT_OK,
                        intent,
                    )
                    finish()
                }
            }

            ScanMode.RETURN -> {
                startActivity(DorreLinInfoActivity.createIntent(this, barcode))
            }

            else -> {}
        }
    }

    /**
     * Any exception the scanner composable reports is shown in a MessageDialog attached to this
     * activity, created with the Finish back action.
     */
    private fun showErrorDialog(exception: Exception) {
        val dialog = MessageDialog.createFromThrowable(
            this@LiveBarcodeScannerActivity,
            exception,
            action = BaseActivity.BackAction.Finish,
        )
        dialog.showDialog(this@LiveBarcodeScannerActivity)
    }

    /**
     * Opens the app's settings page rather than the system prompt, so the user can grant the
     * camera by hand; the launcher callback re-checks on return.
     */
    private fun launchPermissionRequest() {
        permissionLauncher.launch(getAppDetailsSettingsIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra fails with IllegalStateException, while a name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        val source = intent.getStringExtra(ScanMode.extraKey())?.let { key ->
            ScanMode.valueOf(key)
        } ?: throw IllegalStateException("Missing source")

        setContent {
            val context = LocalContext.current
            cameraPermissionGranted = rememberSaveable { mutableStateOf(false) }

            // The callbacks come in this order: back goes through the dispatcher, a barcode goes
            // to handleScanResult with the mode captured above, an exception goes to the error
            // dialog, and the permission request goes to the settings screen.
            LiveBarcodeScannerKt.LiveBarcodeScanner(source, cameraPermissionGranted.value, {
                onBackPressedDispatcher.onBackPressed()
            }, { barcode: String ->
                handleScanResult(source, barcode)
            }, { exception: Exception ->
                this@LiveBarcodeScannerActivity.showErrorDialog(exception)
            }, {
                this@LiveBarcodeScannerActivity.launchPermissionRequest()
            }, currentComposer, 0)

            LaunchedEffect(this@LiveBarcodeScannerActivity) {
            }
        }

        // Runs after setContent, so the scanner is already composed with the remembered state when
        // the prompt's answer arrives later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 42)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // handle camera permission denied
            42 -> {
                // When grantResults is empty, firstOrNull gives null, so nothing is written and
                // nothing throws.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
                    cameraPermissionGranted.value = true
                }
            }
        }
    }
}
