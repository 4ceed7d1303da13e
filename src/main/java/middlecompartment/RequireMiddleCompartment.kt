/*
 * Shows a description, one switch for the middle-compartment flag and a save button inside the
 * themed page scaffold. Until the profile arrives, the scaffold shows refreshing and the body
 * stays empty, and isBusy is passed on as blockTouches. The switch state is local. Only the save
 * button turns it into an UpdateProfileRequestBody built from the profile and hands that to
 * onProfileSaved.
 */
package middlecompartment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import buttons.PrimaryButtonsKt.PrimaryButton
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import theme.Spacing

/**
 * The profile's parcel box setting: whether parcels must go in the box's middle compartment.
 * The switch starts from the profile; saving sends the profile with the chosen value.
 */
@Composable
fun RequireMiddleCompartment(
    profile: Profile?,
    onNavigateBack: () -> Unit,
    isBusy: Boolean,
    errorState: ErrorState,
    onProfileSaved: (UpdateProfileRequestBody) -> Unit
) {
    // isRefreshing follows profile == null, so a missing profile shows as loading rather than as
    // an error.
    ThemedPageScaffold(
        topOrnament = CollapsingOrnament(
            title = stringResource(R.string.parcel_actions_parcel_box_middle_compartment_title),
            onBackPressed = onNavigateBack
        ),
        errorState = errorState,
        isRefreshing = profile == null,
        blockTouches = isBusy,
    ) {
        // The early return draws nothing while the profile is null.
        if (profile == null) return@ThemedPageScaffold
        // rememberSaveable keeps the toggled value across configuration changes. It is seeded from
        // the profile only the first time, so a later profile with another flag value does not
        // reset the switch.
        var required by rememberSaveable { mutableStateOf(profile.requireMiddleCompartmentParcelBox) }
        Column(modifier = Modifier.fillMaxWidth().padding(Spacing.pagePadding)) {
            Text(stringResource(R.string.parcel_actions_parcel_box_middle_compartment_description))
            // Toggling changes only the local state; nothing leaves this screen until save is
            // pressed.
            Switch(checked = required, onCheckedChange = { required = it })
            // createRequestToUpdate starts from the profile of the latest composition and sets
            // requireMiddleCompartmentParcelBox to the switch value.
            PrimaryButton(
                stringResource(R.string.save),
                false,
                null,
                null,
                { onProfileSaved(profile.createRequestToUpdate(requireMiddleCompartmentParcelBox = required)) },
                currentComposer, 0, 14
            )
        }
    }
}
