package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import dialog.ConfirmDialogKt
import no.brarafen.sporing.controller.R

/**
 * Asks the user to confirm leaving the parcel locker flow while the locker is still being opened;
 * shown only while [isVisible].
 */
@Composable
fun ConfirmDialog(isVisible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (isVisible) {
        ConfirmDialogKt.confirmDialogWithResIds(
            R.string.swip_box_connection_in_progress,
            R.string.swip_box_request_already_in_progress,
            R.string.ok,
            R.string.cancel,
            onConfirm,
            onDismiss,
            currentComposer,
            0
        )
    }
}
