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
import app.phone.input.InputFieldBody
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondaryButton
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import controller.extensions.screenBackground
import dialog.confirmDialogWithButtonRes
import dialog.confirmDialogWithResIds
import kotlinx.coroutines.delay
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
        ornamentTitle = stringResource(R.string.add_parcel_title),
        onNavigationAction = onBackPressed,
    )

    ThemedPageScaffold(ornament, failedTask, isLoading = isLoading) {
        // This is remembered so the same requester survives recomposition. That keeps the
        // LaunchedEffect below from restarting.
        val focusRequester = remember { FocusRequester() }

        // SpaceBetween puts the input at the top and the buttons at the bottom.
        Column(
            modifier = Modifier.fillMaxWidth().screenBackground().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            // The filter keeps only letters and digits and uppercases them, so "ab-12 3" becomes
            // "AB123". Input is capped at 35 characters. The keyboard's Done action starts the
            // same add-parcel action as the primary button.
            Column(modifier = Modifier.padding(top = 16.dp)) {
                //search field
                InputFieldBody(
                    inputString = trackingNumber,
                    title = stringResource(R.string.add_parcel_tracking_number),
                    errorText = helperText,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrect = false,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { onClickAddParcel() }),
                    maximumLength = 35,
                    filterRule = { input: String ->
                        input.filter { it.isLetterOrDigit() }.uppercase()
                    },
                    focusRequester = focusRequester,
                    onInputStringChanged = onTrackingNumberChanged,
                )
            }

            Column(modifier = Modifier.padding(bottom = 16.dp)) {
                secondaryButton(stringResource(R.string.scan_barcode), onClick = onClickScanBarcode)
                Spacer(modifier = Modifier.height(16.dp))
                PrimaryButton(stringResource(R.string.search_button_text), onClick = onClickAddParcel)
            }
        }

        val keyboardController = LocalSoftwareKeyboardController.current

        // Keyed on the remembered FocusRequester, so this runs once when the screen enters
        // composition, not on every recomposition. Focus is requested first, and the keyboard is
        // asked to show 100 ms later. A null keyboardController means no keyboard is shown.
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
            delay(100)
            keyboardController?.show()
        }

        // The shop order number warning takes priority. When both dialogCallbacks and
        // parcelConfirmState are set, only the warning is shown.
        if (dialogCallbacks != null) {
            confirmDialogWithResIds(
                titleString = R.string.dialog_warning,
                bodyString = R.string.search_shop_order_number_dialog_message,
                positiveButtonString = R.string.dialog_continue,
                negativeButtonString = R.string.dialog_cancel,
                onPositiveClicked = dialogCallbacks.onPositiveClicked,
                onNegativeClicked = dialogCallbacks.onNegativeClicked,
            )
        } else if (parcelConfirmState != null) {
            val title = stringResource(R.string.search_confirm_dialog_title)
            // For sent parcels the recipient name is tried first, then the address. Otherwise the
            // sender name is used. A null or blank value moves on to the next choice. When none
            // remains, the message falls back to the dialog title text.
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

            confirmDialogWithButtonRes(
                title,
                message,
                R.string.search_confirm_dialog_button,
                R.string.dialog_cancel,
                parcelConfirmState.onPositiveClicked,
                parcelConfirmState.onNegativeClicked
            )
        }
    }
}
