/*
 * Shows a free-text field for delivery instructions with a character counter below it, and marks
 * the step as valid once it becomes active. The caller owns the text. Each edit goes to
 * onDescriptionChange, and the field and counter update only when the new value comes back through
 * description. Validation does not look at the text, so an empty description is reported as valid
 * too.
 */
package app.instructions

import no.brarafen.sporing.controller.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.phone.input.InputFieldKt.InputField
import app.ui.texts.BodySmallTexts.BodySmallDisabledText

@Composable
fun ProvideHouseInstructions(
    description: String,
    onDescriptionChange: (String) -> Unit,
    isActive: Boolean,
    onFieldsValidated: (Boolean) -> Unit
) {

    // The effect restarts only when isActive changes. Going back to false reports nothing, so a
    // true sent earlier stays with the caller.
    LaunchedEffect(isActive) {
        if (isActive) {
            onFieldsValidated(true)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End
    ) {
        // Defaulted (mask 4796): enabled, validator, autofill, visual transformation, keyboard
        // actions, filter and focus requester.
        InputField(
            description,
            stringResource(R.string.choose_parcel_locker_other_label),
            false, null, null, null,
            KeyboardOptions(imeAction = ImeAction.Done),
            null,
            100,
            null,
            PaddingValues(top = 16.dp, bottom = 4.dp),
            false,
            null,
            { value: Any? -> onDescriptionChange(value as String) },
            currentComposer, 0, 0, 4796
        )
        // The counter fills the resource string with description.length and the fixed 100 that is
        // also passed to the field above. For example, 12 typed characters give 12 and 100, so
        // keep both numbers in step if either one changes.
        BodySmallDisabledText(
            stringResource(
                R.string.package_instruction_description_length,
                description.length,
                100
            ),
            null, null, currentComposer, 0, 6
        )
    }
}
