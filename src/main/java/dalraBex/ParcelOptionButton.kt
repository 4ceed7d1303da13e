@file:JvmName("ParcelOptionButton")
package dalraBex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.bottomsheet.BottomSheet
import app.bottomsheet.BottomSheetDialogs
import app.bottomsheet.BottomSheetState
import app.bottomsheet.ButtonData
import elvitix.DrawableRequest
import no.brarafen.sporing.controller.R

/**
 * The confirmation sheet behind the parcel-option card's cancel-shipment row: the card's row opens
 * [state]; confirming hides the sheet and reports the cancellation through [onConfirm], cancelling
 * only hides it.
 */
@Composable
fun ParcelOptionButton(state: BottomSheetState, onConfirm: () -> Unit) {
    BottomSheet(state) {
        val scope = rememberCoroutineScope()
        BottomSheetDialogs.showBottomSheetResources(
            R.string.cancel_shipment_title,
            R.string.cancel_shipment_description,
            DrawableRequest(DrawableRequest.Type.ILLUSTRATION, R.drawable.illustration_remove, DrawableRequest.BackgroundCircle(true)),
            ButtonData(R.string.cancel_shipment_title) {
                state.animateHide(scope)
                onConfirm()
            },
            ButtonData(R.string.cancel) { state.animateHide(scope) },
            currentComposer, 0, 0,
        )
    }
}
