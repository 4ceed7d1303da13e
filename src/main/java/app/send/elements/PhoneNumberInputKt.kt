@file:JvmName("PhoneNumberInputKt")

package app.send.elements

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.phone.input.TypedPhoneNumber
import no.brarafen.sporing.controller.R

/**
 * The phone number field of the send forms: the typed digits become the national number of the
 * chosen country. A found number (isPhoneNumberValid) shows no error message.
 */
@Composable
fun PhoneNumberInput(
    typedPhoneNumber: TypedPhoneNumber,
    isPhoneNumberValid: Boolean,
    onPhoneNumberChanged: (TypedPhoneNumber) -> Unit,
    formErrorMessages: FormErrorMessages,
    modifier: Modifier? = null,
) = PhoneNumberTextField(typedPhoneNumber, isPhoneNumberValid, onPhoneNumberChanged, formErrorMessages, modifier, null)

/** The field itself, with an optional button at its end. */
@Composable
fun PhoneNumberTextField(
    typedPhoneNumber: TypedPhoneNumber,
    isPhoneNumberValid: Boolean,
    onPhoneNumberChanged: (TypedPhoneNumber) -> Unit,
    formErrorMessages: FormErrorMessages,
    modifier: Modifier?,
    trailingIcon: (@Composable () -> Unit)?,
) {
    val error = formErrorMessages.phoneNumber?.takeUnless { isPhoneNumberValid }
    OutlinedTextField(
        value = typedPhoneNumber.nationalNumber?.toString().orEmpty(),
        onValueChange = { typed ->
            onPhoneNumberChanged(typedPhoneNumber.copy(typedPhoneNumber.country, typed.filter { it.isDigit() }.take(15).toLongOrNull()))
        },
        modifier = modifier ?: Modifier,
        label = { Text(stringResource(R.string.phone_number)) },
        trailingIcon = trailingIcon,
        isError = error != null,
        supportingText = error?.let { { Text(stringResource(it)) } },
        singleLine = true,
    )
}
