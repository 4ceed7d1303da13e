/*
 * Shows an editor for a profile's first and last name. Both names live in saveable state seeded
 * from the profile, and each keystroke has disallowed characters stripped before it is stored.
 * Length errors are recomputed from the current text on every recomposition and shown under the
 * fields. Saving, from either the Done key or the button, clears focus and stops if either name
 * has an error. Otherwise it trims both names and passes an update request built from the profile
 * to the callback.
 */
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
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import theme.Spacing
import app.validation.InputValidator
import buttons.PrimaryButtonsKt.PrimaryButton
import controller.extensions.scrollbar
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import app.phone.input.InputFieldKt
import androidx.compose.runtime.currentComposer

@Composable
fun EditProfileName(
    profile: Profile?,
    onBackPressed: () -> Unit,
    isLoading: Boolean,
    failedTask: ErrorState,
    onSaveUpdatedProfile: (editedProfile: UpdateProfileRequestBody) -> Unit
) {
    // The refreshing indicator shows only while no profile exists and nothing is loading. Touches
    // are blocked for as long as isLoading is true.
    ThemedPageScaffold(
        topOrnament = CollapsingOrnament(
            title = stringResource(R.string.profile),
            onBackPressed = onBackPressed
        ),
        errorState = failedTask,
        isRefreshing = !isLoading && profile == null,
        blockTouches = isLoading,
    ) {
        // Nothing inside the scaffold is drawn until a profile exists, so the name state below is
        // seeded from the first non-null profile.
        if (profile == null) return@ThemedPageScaffold
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        // The initial value is read only once, so later changes to profile do not overwrite what
        // the user typed. The typed text also survives configuration changes.
        var firstName by rememberSaveable { mutableStateOf(profile.firstName) }
        var lastName by rememberSaveable { mutableStateOf(profile.lastName) }
        // Error message resource for a name of 2 to 60 characters, formatted with the minimum length
        val firstNameError = InputValidator.validateLength(firstName, 60, 2)?.let { context.getString(it, 2) }
        val lastNameError = InputValidator.validateLength(lastName, 60, 2)?.let { context.getString(it, 2) }
        // This reads the error values of the current composition. Focus is cleared before the
        // check, so the keyboard closes even when saving is refused.
        fun saveUpdatedProfile() {
            focusManager.clearFocus(false)
            if (firstNameError != null || lastNameError != null)
                return

            // Validation sees the untrimmed text, while the request gets trimmed names.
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
                // The getter ignores its receiver and returns the current error or null. Because
                // it is remembered per error value, InputField gets a new lambda only when the
                // message changes.
                val isFirstNameErrorGetter: String.() -> String? = remember(firstNameError) { { firstNameError } }
                // Next on the keyboard moves focus on to the last name field. Each change passes
                // through the regex before reaching state, so rejected characters are never
                // stored.
                InputFieldKt.InputField(
                    firstName,
                    stringResource(R.string.first_name),
                    true,
                    isFirstNameErrorGetter,
                    AutofillType.PersonFirstName,
                    null,
                    KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                    KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                    60,
                    null,
                    null,
                    false,
                    null,
                    { it: String ->
                        firstName = it.replace(nationalCharactersRegEx, "")
                    },
                    currentComposer, 0, 0, 7716
                )
                val isLastNameErrorGetter: String.() -> String? = remember(lastNameError) { { lastNameError } }
                // Done on this field triggers the same save as the button, including the early
                // return on errors.
                InputFieldKt.InputField(
                    lastName,
                    stringResource(R.string.last_name),
                    true,
                    isLastNameErrorGetter,
                    AutofillType.PersonLastName,
                    null,
                    KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    KeyboardActions(onDone = { saveUpdatedProfile() }),
                    60,
                    null,
                    null,
                    false,
                    null,
                    { it: String ->
                        lastName = it.replace(nationalCharactersRegEx, "")
                    },
                    currentComposer, 0, 0, 7716
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The button stays usable while errors exist. A tap with invalid names only clears
                // focus, because the save returns early.
                PrimaryButton(
                    stringResource(R.string.save),
                    false,
                    null,
                    null,
                    { saveUpdatedProfile() },
                    currentComposer, 0, 14
                )
            }
        }
    }
}
