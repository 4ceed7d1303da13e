package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.phone.input.InputFieldKt

/**
 * The send forms' text input, drawn by [InputFieldKt.InputFieldBody]: [supportingText], when not
 * null, is shown as the field's error. Each edit is filtered, cut to [maxLength] and reported
 * through [onValueChange].
 */
@Composable
fun PrimaryInputField(
    value: String,
    label: String,
    supportingText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int = Int.MAX_VALUE,
    inputFilter: (String) -> String = { it },
    onValueChange: (String) -> Unit,
) {
    // Left to their defaults: autofill, key actions, padding, leading icon, trailing content,
    // focus requester, single line and the focus listener.
    InputFieldKt.InputFieldBody(
        value, label, true, supportingText, null, visualTransformation, keyboardOptions, null, maxLength,
        inputFilter, null, null, null, null, false, null, onValueChange,
        currentComposer, 0, 0, 16 or 128 or 1024 or 2048 or 4096 or 8192 or 16384 or 32768,
    )
}

/** A [PrimaryInputField] for whole numbers, with no length limit. */
@Composable
fun NumberInputField(
    value: String,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    inputFilter: (String) -> String = { it },
    onValueChange: (String) -> Unit,
) = PrimaryInputField(value, label, keyboardOptions = keyboardOptions, inputFilter = inputFilter, onValueChange = onValueChange)

/**
 * Shows a Norwegian bank account number of up to 11 digits in its groups of 4, 2 and 5:
 * "12345678901" reads "1234.56.78901". The stored value keeps the digits alone.
 */
class BankAccountVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val formatted = StringBuilder()
        for ((index, char) in digits.withIndex()) {
            if (index == 4 || index == 6) formatted.append('.')
            formatted.append(char)
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = when {
                offset <= 4 -> offset
                offset <= 6 -> offset + 1
                else -> offset + 2
            }

            override fun transformedToOriginal(offset: Int): Int = when {
                offset <= 4 -> offset
                offset <= 7 -> offset - 1
                else -> offset - 2
            }.coerceAtMost(digits.length)
        }
        return TransformedText(AnnotatedString(formatted.toString()), mapping)
    }
}
