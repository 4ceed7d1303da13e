/*
 * Compose screen for typing a tracking number by hand and submitting it. All data comes in through
 * parameters and every user action goes out through callbacks, so the screen keeps no state of its
 * own apart from a remembered FocusRequester. Typed text is reduced to uppercase letters and
 * digits before it reaches onTrackingNumberChanged. On entry the field takes focus and the soft
 * keyboard is shown. At most one dialog is shown at a time, and the shop-order warning wins over
 * the parcel confirmation.
 */
package no.brarafen.sporing.controller.ui.addParcel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.phone.input.InputFieldKt.InputFieldBody
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondaryButton
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import util.ModifierExtensionsKt.screenBackground
import dialog.ConfirmDialogKt.confirmDialogWithButtonRes
import dialog.ConfirmDialogKt.confirmDialogWithResIds
import kotlinx.coroutines.delay
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelDirection

@Composable
fun AddParcelManually(
    trackingNumber: String,
    dialogCallbacks: AddParcelManuallyActivity.DialogCallbacks?,
    parcelConfirmState: AddParcelManuallyActivity.ParcelConfirmState?,
    onTrackingNumberChanged: (String) -> Unit,
    failedTask: ErrorState,
    onBackPressed: () -> Unit,
    isLoading: Boolean,
    helperText: String?,
    onClickScanBarcode: () -> Unit,
    onClickAddParcel: () -> Unit,
) {
    val ornament = CollapsingOrnament(
        title = stringResource(R.string.add_parcel_title),
        onBackPressed = onBackPressed,
    )

    // isLoading is passed as blockTouches, so the scaffold's touch blocking follows the loading
    // flag.
    ThemedPageScaffold(ornament, failedTask, blockTouches = isLoading) {
        // Remembered so the same requester survives recomposition; the LaunchedEffect below is
        // keyed on it, so its focus request is not repeated on every recomposition.
        val focusRequester = remember { FocusRequester() }

        // SpaceBetween keeps the input group at the top and the button group at the bottom of the
        // column.
        Column(
            modifier = screenBackground(Modifier.fillMaxWidth(), 0L, 1, null).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            // The filter lambda drops every character that is not a letter or digit and then
            // uppercases the rest, so "ab-12 3" becomes "AB123". Pressing Done on the keyboard
            // calls onClickAddParcel, the same as the search button.
            Column(modifier = Modifier.padding(top = 16.dp)) {
                //search field
                // Defaulted (mask 56372): enabled, autofill, visual transformation, padding, leading icon,
                // trailing content, single line, focus callback.
                InputFieldBody(
                    trackingNumber,
                    stringResource(R.string.add_parcel_tracking_number),
                    true,
                    helperText,
                    null, null,
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrect = false,
                        imeAction = ImeAction.Done
                    ),
                    KeyboardActions(onDone = { onClickAddParcel() }),
                    35,
                    { input: Any? ->
                        (input as String).filter { it.isLetterOrDigit() }.uppercase()
                    },
                    null, null, null,
                    focusRequester,
                    true, null,
                    { number: Any? -> onTrackingNumberChanged(number as String) },
                    currentComposer, 0, 0, 56372
                )
            }

            Column(modifier = Modifier.padding(bottom = 16.dp)) {
                // The scan button does not read the typed number; it only calls
                // onClickScanBarcode.
                secondaryButton(stringResource(R.string.scan_barcode), null, null, onClickScanBarcode, currentComposer, 0, 6)
                Spacer(modifier = Modifier.height(16.dp))
                // This is the second way to call onClickAddParcel; validating the current
                // trackingNumber is left to the caller.
                PrimaryButton(stringResource(R.string.search_button_text), false, null, null, onClickAddParcel, currentComposer, 0, 14)
            }
        }

        val keyboardController = LocalSoftwareKeyboardController.current

        // Requests focus first and shows the keyboard 100 ms later. If no keyboard controller is
        // available, the field is still focused but no keyboard is shown.
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
            delay(100)
            keyboardController?.show()
        }

        // When both states are non-null, only the warning dialog is composed and the confirmation
        // waits until dialogCallbacks becomes null.
        if (dialogCallbacks != null) {
            confirmDialogWithResIds(
                R.string.dialog_warning,
                R.string.search_shop_order_number_dialog_message,
                R.string.dialog_continue,
                R.string.dialog_cancel,
                dialogCallbacks.onPositiveClicked,
                dialogCallbacks.onNegativeClicked,
                currentComposer, 0
            )
        } else if (parcelConfirmState != null) {
            val title = stringResource(R.string.search_confirm_dialog_title)
            // For a SENT parcel, a non-blank recipient name is used as the message unformatted;
            // otherwise a non-blank address goes into the sent-address template. For other
            // directions, a non-blank sender name goes into the delivered template. If none
            // applies, the message falls back to the same string as the title.
            val message =
                parcelConfirmState.parcelDataAndProfile.parcelData.parcel.let { parcel ->
                    if (parcel.direction == ParcelDirection.SENT) {
                        parcel.recipient?.let { recipient ->
                            recipient.name.takeIf { it.isNotNullOrBlank() }
                                ?: recipient.address.takeIf { it.isNotNullOrBlank() }
                                    ?.let { stringResource(R.string.search_confirm_dialog_message_sent_address, it) }
                        }
                    } else {
                        parcel.sender?.name.takeIf { it.isNotNullOrBlank() }
                            ?.let { stringResource(R.string.search_confirm_dialog_message_delivered, it) }
                    }
                } ?: stringResource(R.string.search_confirm_dialog_title)

            // The dialog's confirm and cancel actions are the callbacks carried by
            // parcelConfirmState.
            confirmDialogWithButtonRes(
                title,
                message,
                R.string.search_confirm_dialog_button,
                R.string.dialog_cancel,
                parcelConfirmState.onPositiveClicked,
                parcelConfirmState.onNegativeClicked,
                currentComposer, 0
            )
        }
    }
}
