/*
 * Renders a profile screen with three sections: the user's primary phone number, their secondary
 * numbers, and the numbers of other users who hold this user's primary number as a secondary one.
 * ProfilePhones places the sections inside a themed scaffold that shows loading until either a
 * profile or a failure arrives. Each section that can remove a number keeps its own saveable
 * selected number. A row's button stores that number and opens a bottom sheet, and the sheet's
 * confirm button hides the sheet and passes the number to the caller's callback. The "access
 * removed" sheet uses a state supplied by the caller; this code only hides that sheet and never
 * shows it.
 */
package ui.profile.phone

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheetState
import app.bottomsheet.rememberBottomSheetState
import elvitix.DrawableRequest
import controller.extensions.themedBackground
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import app.ui.texts.TextModifier
import androidx.compose.ui.text.font.FontWeight
import buttons.FlatButtonKt.flatButton
import buttons.SecondaryButtons.secondarySmallButton
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * Screen entry point. The loading flag is true only while the load has not failed and no profile
 * exists yet. For example, isFailed=false with profile=null shows loading, while isFailed=true
 * shows the failure from failedTask. The removed-access sheet state passes straight through to the
 * third section.
 */
@Composable
fun ProfilePhones(
    profile: Profile?,
    onBackPressed: () -> Unit,
    isFailed: Boolean,
    failedTask: ErrorState,
    onChangePrimaryPhoneNumber: () -> Unit,
    onConfirmRemoveSecondaryPhoneNumber: (PhoneNumber) -> Unit,
    onAddSecondaryPhoneNumber: () -> Unit,
    onConfirmRemoveAccessFromOtherUser: (PhoneNumber) -> Unit,
    onRemovedAccessFromOtherUserBottomSheetState: BottomSheetState
) {
    // When loading has failed, profile is still null, so pageContent returns before building the
    // column and the scaffold shows only its failure state.
    ThemedPageScaffold(
        CollapsingOrnament(stringResource(R.string.title_user_profile_phone_number_connect_user), onBackPressed),
        failedTask,
        // Still loading while there is neither a profile nor a failure
        !isFailed && profile == null,
        isFailed,
        pageContent = {
            if (profile == null) return@ThemedPageScaffold
            Column(Modifier.fillMaxSize().themedBackground()) {
                // Sections stack top to bottom in this order: primary, secondary, then other
                // users' access.
                PrimaryPhoneNumber(profile, onChangePrimaryPhoneNumber)
                SecondaryPhoneNumbers(profile, onAddSecondaryPhoneNumber, onConfirmRemoveSecondaryPhoneNumber)
                OtherUsersHavingThisUsersPrimaryPhoneNumberAsTheirSecondary(profile, onConfirmRemoveAccessFromOtherUser, onRemovedAccessFromOtherUserBottomSheetState)
            }
        })
}

/**
 * Lists the secondary numbers with a remove button on each and adds an "add number" button at the
 * end. Removal goes through a confirmation sheet; the callback fires only from the sheet's confirm
 * button, never from the row itself.
 */
@Composable
private fun SecondaryPhoneNumbers(
    profile: Profile,
    onAdd: () -> Unit,
    onConfirmRemove: (PhoneNumber) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState(true)
    // rememberSaveable keeps the chosen number across recreation, so an open sheet can still
    // render its content afterwards.
    var selectedNumber by rememberSaveable { mutableStateOf<PhoneNumber?>(null) }
    app.bottomsheet.BottomSheet(
        state = bottomSheetState,
        sheetContent = {
            selectedNumber.let { number ->
                if (number == null) return@BottomSheet
                // The title embeds the number in international form. The body, illustration and
                // buttons are fixed resources.
                app.bottomsheet.BottomSheetDialogs.showBottomSheetTextContent(
                    stringResource(R.string.title_user_profile_remove_number, number.asInternational()),
                    stringResource(R.string.body_user_profile_remove_number),
                    DrawableRequest(DrawableRequest.Type.ILLUSTRATION, R.drawable.illustration_remove, DrawableRequest.BackgroundCircle(true)),
                    app.bottomsheet.ButtonData(R.string.cta_user_profile_remove_number) {
                        // One click both hides the sheet and hands the captured number to the
                        // caller.
                        bottomSheetState.animateHide(coroutineScope)
                        onConfirmRemove(number)
                    },
                    app.bottomsheet.ButtonData(R.string.closeAction) {
                        bottomSheetState.animateHide(coroutineScope)
                    },
                    currentComposer, 0, 0
                )
            }
        }
    )

    app.ui.texts.TitleTexts.TitleBlackRes(
        R.string.title_user_profile_secondary_phonenumbers,
        TextModifier().paddingOf(16f, 16f, 16f, 4f).applyPropertiesInspectable { (it as SemanticsPropertyReceiver).heading() }, null, currentComposer, 0, 4
    )
    app.ui.texts.BodyTexts.BodyBlackTextRes(
        R.string.body_user_profile_secondary_phonenumbers,
        TextModifier().paddingOf(16f, 0f, 16f, 8f), null, currentComposer, 0, 4
    )

    // With an empty list, this section shows only the heading, body text and the add button.
    profile.secondaryNumbers.forEach { number ->
        PhoneNumber(
            number,
            R.string.cta_user_profile_remove_secondary_number
        ) {
            // The selection is set before the sheet is shown, so the sheet composes with this
            // number rather than hitting its null guard and rendering nothing.
            selectedNumber = number
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }
    }
    // The add button appears whatever the number of secondary numbers.
    secondarySmallButton(
        stringResource(R.string.cta_user_profile_new_phonenumber),
        PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp),
        null, null,
        onAdd,
        currentComposer, 0, 12
    )
}

/**
 * Lists numbers belonging to other users who have this user's primary number as a secondary. Each
 * row can revoke that access after a confirmation sheet. It also hosts a second sheet, driven by
 * the caller's removedAccessSheetState, that reports the removal.
 */
@Composable
private fun OtherUsersHavingThisUsersPrimaryPhoneNumberAsTheirSecondary(
    profile: Profile,
    onConfirmRemoveAccess: (PhoneNumber) -> Unit,
    removedAccessSheetState: BottomSheetState,
    ) {
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState(true)
    var selectedNumber by rememberSaveable { mutableStateOf<PhoneNumber?>(null) }
    app.bottomsheet.BottomSheet(
        state = bottomSheetState,
        sheetContent = {
            selectedNumber.let { number ->
                if (number == null) return@BottomSheet
                app.bottomsheet.BottomSheetDialogs.showBottomSheetTitleResource(
                    R.string.title_user_profile_remove_profile_access,
                    getTextWithPhoneNumberBolded(R.string.body_user_profile_remove_profile_access, number),
                    DrawableRequest(DrawableRequest.Type.ILLUSTRATION, R.drawable.illustration_remove, DrawableRequest.BackgroundCircle(true)),
                    app.bottomsheet.ButtonData(R.string.cta_user_profile_remove_profile_access) {
                        // Reads the current selection instead of the captured number. If the
                        // selection were null, nothing would be passed on, but the sheet would
                        // still hide.
                        selectedNumber?.let { onConfirmRemoveAccess(it) }
                        bottomSheetState.animateHide(coroutineScope)
                    },
                    app.bottomsheet.ButtonData(R.string.closeAction) {
                        bottomSheetState.animateHide(coroutineScope)
                    },
                    currentComposer, 0, 0
                )
            }
        }
    )

    // The heading, text and rows appear only when at least one other user exists. Both sheets are
    // composed either way.
    if (profile.otherUsersWithYourPhoneNumber.isNotEmpty()) {
        app.ui.texts.TitleTexts.TitleBlackRes(
            R.string.title_user_profile_with_other_users,
            TextModifier().paddingOf(16f, 32f, 16f, 4f).applyPropertiesInspectable { (it as SemanticsPropertyReceiver).heading() }, null, currentComposer, 0, 4
        )
        app.ui.texts.BodyTexts.BodyBlackTextRes(
            R.string.body_user_profile_with_other_users,
            TextModifier().paddingOf(16f, 0f, 16f, 8f), null, currentComposer, 0, 4
        )
        profile.otherUsersWithYourPhoneNumber.forEach { number ->
            PhoneNumber(
                number,
                R.string.cta_user_profile_remove_access
            ) {
                selectedNumber = number
                coroutineScope.launch {
                    bottomSheetState.show()
                }
            }
        }
    }
    // This sheet shares selectedNumber with the confirmation sheet, so the removal notice names
    // the last number chosen in this section. It renders nothing if no number has been chosen.
    app.bottomsheet.BottomSheet(
        state = removedAccessSheetState,
        sheetContent = {
            selectedNumber.let { number ->
                if (number == null) return@BottomSheet
                app.bottomsheet.BottomSheetDialogs.showBottomSheetTitleResource(
                    R.string.title_user_profile_access_removed,
                    getTextWithPhoneNumberBolded(R.string.body_user_profile_access_removed, number),
                    DrawableRequest(DrawableRequest.Type.ILLUSTRATION, R.drawable.illustration_access_removed, DrawableRequest.BackgroundCircle(false)),
                    app.bottomsheet.ButtonData(R.string.btn_user_profile_access_removed) {
                        removedAccessSheetState.animateHide(coroutineScope)
                    }, null, currentComposer, 0, 16)
            }
        }
    )

}

/**
 * One number row with the number on the left and a flat button on the right. Because FlowRow is
 * used, the button wraps onto its own line when the width is too narrow. The row is padded on
 * start, top and bottom only.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PhoneNumber(number: PhoneNumber, @StringRes labelRes: Int, onClick: () -> Unit) {
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center
    ) {
        // Country code and number are announced together
        Row(
            modifier = Modifier.align(Alignment.CenterVertically).semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The country code is shown in the disabled style with 4 of end padding, followed by
            // the national form. The merged Row above makes the two read as one item.
            app.ui.texts.BodyTexts.BodyDisabledText(number.getCountryCode(), TextModifier().paddingOf(0f, 0f, 4f, 0f), null, currentComposer, 0, 4)
            app.ui.texts.BodyTexts.BodyBlackText(number.asNational(), null, null, currentComposer, 0, 6)
        }
        flatButton(
            stringResource(labelRes),
            null, null,
            onClick,
            currentComposer, 0, 6
        )
    }
}

/**
 * Formats the resource with the number in international form and bolds that number inside the
 * result. For example, if the number is 11 characters long and first appears at index 8, the span
 * covers 8 to 19. Only the first occurrence is bolded.
 */
@Composable
private fun getTextWithPhoneNumberBolded(@StringRes phoneTextRes: Int, number: PhoneNumber): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val phoneNumber = number.asInternational()
    val text = stringResource(phoneTextRes, phoneNumber)
    builder.append(text)
    builder.addStyle(
        SpanStyle(fontWeight = FontWeight.Bold),
        text.indexOf(phoneNumber),
        text.indexOf(phoneNumber) + phoneNumber.length
    )
    return builder.toAnnotatedString()
}

/**
 * Primary section: a heading and a single row. Its button calls onChange directly, with no
 * confirmation sheet.
 */
@Composable
private fun PrimaryPhoneNumber(profile: Profile, onChange: () -> Unit) {
    app.ui.texts.TitleTexts.TitleBlackRes(
        R.string.title_user_profile_primary_phonenumber,
        TextModifier().paddingOf(16f, 8f, 16f, 4f).applyPropertiesInspectable { (it as SemanticsPropertyReceiver).heading() }, null, currentComposer, 0, 4
    )
    PhoneNumber(
        profile.phone,
        R.string.cta_user_profile_change_phonenumber,
        onChange
    )
}
