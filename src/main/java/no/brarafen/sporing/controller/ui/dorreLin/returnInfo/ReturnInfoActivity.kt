/*
 * Shows return information with two actions: back leaves the screen, and the other opens the live
 * barcode scanner in return mode.
 */
package no.brarafen.sporing.controller.ui.dorreLin.returnInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.controller.ControllerActivity
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScannerActivity
import no.brarafen.sporing.controller.ui.liveBarcodeScanner.ScanMode
import androidx.compose.runtime.currentComposer
import returninfo.ReturnInfoKt

class ReturnInfoActivity : ControllerActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, ReturnInfoActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Built inside the content lambda, so this ErrorState belongs to the screen alone and
            // no controller writes to it.
            val errorState = ErrorState()
            ReturnInfoKt.ReturnInfo(errorState, { onBackPressedDispatcher.onBackPressed() }, {
                // This activity is not finished, so back from the scanner returns here.
                startActivity(LiveBarcodeScannerActivity.createIntent(this, ScanMode.RETURN))
            }, currentComposer, 0)
        }
    }
}
