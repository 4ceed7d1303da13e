package app.profile.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.parcel.ErrorState
import app.ui.scaffold.OrnamentHeaderInformation
import app.ui.scaffold.ThemedPageScaffold
import theme.Spacing
import app.validation.InputValidator
import buttons.PrimaryButtonsKt.PrimaryButton
import controller.extensions.scrollbar
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.profile.Profile
import app.phone.input.InputField

@Composable
fun EditProfileName(
    profile: Profile?,
    onBackPressed: () -> Unit,
    isLoading: Boolean,
    failedTask: ErrorState,
    onSaveUpdatedProfile: (editedProfile: Profile) -> Unit
) {
    ThemedPageScaffold(
        header = OrnamentHeaderInformation(
            title = stringResource(R.string.profile),
            onArrowBackClick = onBackPressed
        ),
        failedTask = failedTask,
        failed = !isLoading && profile == null,
        isLoading = isLoading,
        scrollable = false
    ) {
        // When profile is null, nothing is drawn here; the scaffold itself shows the failure state
        // once loading has finished.
        if (profile == null) return@ThemedPageScaffold
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        // Seeded from the profile only on first composition and kept across configuration changes,
        // so a later profile change does not overwrite edits.
        var firstName by rememberSaveable { mutableStateOf(profile.firstName) }
        var lastName by rememberSaveable { mutableStateOf(profile.lastName) }
        // Error message resource for a name of 2 to 60 characters, formatted with the minimum length
        val firstNameError = InputValidator.validateLength(firstName, 60, 2)?.let { context.getString(it, 2) }
        val lastNameError = InputValidator.validateLength(lastName, 60, 2)?.let { context.getString(it, 2) }
        fun saveUpdatedProfile() {
            // Focus is cleared before the check, so it happens even when errors block the save.
            focusManager.clearFocus()
            // Errors are checked on the untrimmed text; the trimmed values go only into the
            // request.
            if (firstNameError != null || lastNameError != null)
                return

            val editedProfile = profile.createRequestToUpdate(
                firstName = firstName.trim(),
                lastName = lastName.trim()
            )
            onSaveUpdatedProfile(editedProfile)
        }
        // Matches every character that is not allowed in a name
        val nationalCharactersRegEx = "[^a-zA-ZæøåÆØÅÁÀÂÃÄČÇÐĐÉÈÊËÍÌÎÏÑŊÓÒÔÕÖÞÚÙÛÜÝŸŠŦŽáàâãäçčðđéèêëíìîïñŋóòôõößþšŧúùûüýÿž *\\-`´‛′‵']".toRegex()
        Column(
            modifier = Modifier.fillMaxWidth().scrollbar().padding(Spacing.pagePadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Keyed on the error so the lambda changes only with the message; it ignores its
                // receiver and returns the precomputed error.
                val isFirstNameErrorGetter: String.() -> String? = remember(firstNameError) { { firstNameError } }
                // Disallowed characters are stripped on every change, e.g. "Anne2-Lise" becomes
                // "Anne-Lise"; the 60-character limit matches the validator's maximum.
                InputField(
                    value = firstName,
                    label = stringResource(R.string.first_name),
                    isValidator = isFirstNameErrorGetter,
                    autofillType = AutofillType.PersonFirstName,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                    maxLength = 60,
                    onValueChange = {
                        firstName = it.replace(nationalCharactersRegEx, "")
                    }
                )
                // Same getter pattern as for the first name.
                val isLastNameErrorGetter: String.() -> String? = remember(lastNameError) { { lastNameError } }
                // Done on the last field runs the same save as the button, including the error
                // check.
                InputField(
                    value = lastName,
                    label = stringResource(R.string.last_name),
                    isValidator = isLastNameErrorGetter,
                    autofillType = AutofillType.PersonLastName,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { saveUpdatedProfile() }),
                    maxLength = 60,
                    onValueChange = {
                        lastName = it.replace(nationalCharactersRegEx, "")
                    }
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PrimaryButton(
                    text = stringResource(R.string.save),
                    onClick = { saveUpdatedProfile() }
                )
            }
        }
    }
}
