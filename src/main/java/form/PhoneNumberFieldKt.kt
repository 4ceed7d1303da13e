/*
 * Wraps PhoneNumberTextField, passing the typed number, its validity, the change callback and the
 * error messages straight through. It adds a contacts icon button as the field's last content
 * slot.
 */
@file:JvmName("PhoneNumberFieldKt")

package form

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.phone.input.TypedPhoneNumber
import app.send.elements.FormErrorMessages
import app.send.elements.PhoneNumberTextField
import no.brarafen.sporing.controller.R

/** The receiver's phone number field, with a button that picks the number from the contacts. */
@Composable
fun PhoneNumberField(
    typedPhoneNumber: TypedPhoneNumber,
    isPhoneNumberValid: Boolean,
    onPhoneNumberChanged: (TypedPhoneNumber) -> Unit,
    formErrorMessages: FormErrorMessages,
    onChooseContactClicked: () -> Unit = {},
) {
    PhoneNumberTextField(typedPhoneNumber, isPhoneNumberValid, onPhoneNumberChanged, formErrorMessages, null) {
        // onChooseContactClicked defaults to a no-op, so the button is shown but does nothing
        // unless the caller supplies a handler.
        IconButton(onClick = onChooseContactClicked) {
            // The icon's content description reuses the phone number label, and screen readers
            // announce it for the button.
            Icon(painterResource(R.drawable.person_outlined), contentDescription = stringResource(R.string.phone_number))
        }
    }
}
