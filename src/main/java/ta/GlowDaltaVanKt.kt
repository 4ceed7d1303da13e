/*
 * Shows a screen where a user picks a flex delivery location and an optional message, then orders,
 * updates or cancels flex delivery. The main composable keeps the chosen location, the message and
 * a cancel-confirmation flag in saveable state. A bottom sheet writes the chosen location, the
 * input field writes the message, and the button section reads both to build the payload. Which
 * button section appears depends on whether flex delivery is already ordered. Ordering and
 * updating call the parent callback at once, while cancelling first sets the flag that shows a
 * confirmation dialog.
 */
package ta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.glow.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo
import app.analytics.AnalyticsTracker.GlowAction
import app.bottomsheet.BottomSheet
import app.bottomsheet.SelectorField
import app.bottomsheet.BottomSheetContentKt.bottomSheetListContent
import app.bottomsheet.rememberBottomSheetState
import app.phone.input.InputFieldKt.InputField
import app.ui.parcel.AcceptTermsViewKt.AcceptTermsView
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondaryButton
import dialog.ConfirmDialogKt.showConfirmDialog
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import controller.extensions.themedBackground
import theme.Dimensions
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource

/**
 * Set flex delivery preferences.
 *
 * If the glow info has no flex delivery locations, nothing is shown.
 *
 * When a flex delivery location is chosen from the locations bottom sheet the flex delivery location is shown
 * in a form with an optional message.
 *
 * Flex delivery terms are shown with the buttons for ordering or updating/cancelling flex delivery.
 *
 * If there already is an active request for flex delivery, a cancel/clear flex delivery selection - flow is
 * represented with a dialog.
 *
 * @param glowInfo the glow information, includes possible flex delivery locations.
 * @param onBackPressed Callback when back button is pressed.
 * @param onOrderOrUpdateFlexDeliveryConfirmed Callback when a flex delivery is set, or updated.
 * @param onCancelFlexDeliveryConfirmed Callback when a flex delivery request is cancelled/cleared.
 */
@Composable
fun GlowDaltaVan(
    glowInfo: GlowDeliveryInfo,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    onOrderOrUpdateFlexDeliveryConfirmed: (CreateUpdateFlexDeliveryPayload, GlowAction) -> Unit,
    onCancelFlexDeliveryConfirmed: () -> Unit
) {

    // Returning here skips all of the screen's state and UI, so nothing is composed while the
    // location list is null.
    val flexDeliveryLocations = glowInfo.flexDeliveryLocations ?: return

    // Preselect the location of an existing flex request, otherwise the first location
    var flexDeliveryLocation by rememberSaveable {
        // For example, with an existing request id of 7 and locations with ids 3 and 7, the one
        // with id 7 is chosen; a null request or an unmatched id falls back to first(), which
        // needs at least one location. This only runs on first composition, so later glowInfo
        // changes do not reset the selection.
        mutableStateOf(
            glowInfo.flex?.id?.let { id -> flexDeliveryLocations.find { flexDeliveryLocation -> flexDeliveryLocation.id == id } }
                ?: flexDeliveryLocations.first()
        )
    }
    // Starts from the existing request's message, or from empty text when there is no request;
    // like the location, it is not re-seeded if glowInfo changes later.
    var flexDeliveryMessage by rememberSaveable { mutableStateOf(glowInfo.flex?.messageText ?: "") }
    // This sheet state is shared by the selector field, which shows the sheet, and the list
    // callback, which hides it.
    val flexDeliveryLocationsSheetState = rememberBottomSheetState()
    // While true, the cancel confirmation dialog is composed; being saveable, an open dialog
    // survives recreation.
    var cancelFlexDeliveryConfirm by rememberSaveable { mutableStateOf(false) }

    // This scope runs sheet show and hide animations from click callbacks, which are not
    // coroutines themselves.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    ThemedPageScaffold(
        topOrnament = CollapsingOrnament(stringResource(R.string.app_glow_flex_delivery_title), onBackPressed),
        isRefreshing = isLoading
    ) {
        // The sheet lists only location texts, in list order, so the index it returns maps
        // straight back into flexDeliveryLocations.
        BottomSheet(
            state = flexDeliveryLocationsSheetState,
            sheetContent = {
                bottomSheetListContent(
                    stringResource(R.string.app_glow_flex_delivery_locations_sheet_title),
                    flexDeliveryLocations.map {
                        it.text
                    },
                    { index: Int ->
                        flexDeliveryLocationsSheetState.animateHide(coroutineScope)
                        // The assignment updates the selector field's shown text and the id later
                        // sent in the payload.
                        flexDeliveryLocation = flexDeliveryLocations[index]
                    },
                    currentComposer, 0
                )
            }
        )

        // The dialog exists only while the flag is set, so each answer clears the flag to close
        // it.
        if (cancelFlexDeliveryConfirm) {
            showConfirmDialog(
                stringResource(R.string.app_glow_flex_delivery_cancel_confirm_title),
                stringResource(R.string.app_glow_flex_delivery_cancel_confirm_message),
                stringResource(R.string.app_none_yes),
                stringResource(R.string.app_none_no),
                {
                    cancelFlexDeliveryConfirm = false
                    // The flag is cleared before the parent is notified, so the dialog is gone
                    // even if the parent keeps this screen shown.
                    onCancelFlexDeliveryConfirmed()
                },
                {
                    cancelFlexDeliveryConfirm = false
                },
                currentComposer, 0
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .themedBackground()
                .padding(Dimensions.ADefaultMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header text sits above the form, with 24 dp of padding below it.
            InfoMessageCardSimple(
                null,
                stringResource(R.string.app_glow_flex_delivery_header_information),
                null, null,
                PaddingValues(
                    bottom = 24.dp
                ),
                null, currentComposer, 0, 45
            )

            // Shows the current location's text and opens the sheet on click.
            SelectorField(
                label = stringResource(R.string.app_glow_flex_delivery_locations_sheet_title),
                value = flexDeliveryLocation.text,
                onClick = {
                    coroutineScope.launch {
                        // Focus is cleared first so the message field is no longer focused while
                        // the sheet is open.
                        focusManager.clearFocus(false)
                        // show runs inside the launched coroutine started from the click handler.
                        flexDeliveryLocationsSheetState.show()
                    }
                }
            )

            // The field shows flexDeliveryMessage and writes each edit back through the change
            // callback. The hint is formatted with 50, the same value passed to the field a few
            // arguments later.
            InputField(
                flexDeliveryMessage,
                stringResource(R.string.app_glow_flex_delivery_message_field_hint, 50),
                false, null, null, null, null, null,
                50,
                null,
                PaddingValues(top = 24.dp),
                false, null,
                { text: String ->
                    flexDeliveryMessage = text
                },
                currentComposer, 0, 0, 6908
            )

            // Both branches build the same payload from the current location id and message, with
            // true as its first value; only the GlowAction differs, FLEX_UPDATE or FLEX_ORDER.
            if (glowInfo.flexDeliveryOrdered) {
                UpdateOrCancelFlexDeliveryButtons(
                    onUpdateClick = {
                        onOrderOrUpdateFlexDeliveryConfirmed(
                            CreateUpdateFlexDeliveryPayload(
                                true,
                                flexDeliveryLocation.id,
                                flexDeliveryMessage
                            ),
                            GlowAction.FLEX_UPDATE
                        )
                    },
                    onCancelClick = {
                        cancelFlexDeliveryConfirm = true
                    }
                )
            } else {
                OrderFlexDeliveryButton(onOrderClick = {
                    onOrderOrUpdateFlexDeliveryConfirmed(
                        CreateUpdateFlexDeliveryPayload(
                            true,
                            flexDeliveryLocation.id,
                            flexDeliveryMessage
                        ),
                        GlowAction.FLEX_ORDER
                    )
                })
            }
        }
    }
}

/**
 * Shows the ordering consent terms above a primary button whose click goes straight to
 * onOrderClick, with no confirmation step.
 */
@Composable
private fun OrderFlexDeliveryButton(onOrderClick: () -> Unit) {
    Column {
        AcceptTermsView(
            R.string.app_glow_flex_delivery_order_consent_header,
            R.string.app_glow_flex_delivery_order_consent_text,
            stringResource(R.string.terms_link),
            PaddingValues(vertical = 24.dp),
            currentComposer, 0, 0
        )

        // The button only forwards the click; the payload is built by the caller's lambda at click
        // time, so it uses the latest location and message.
        PrimaryButton(
            stringResource(R.string.app_glow_flex_delivery_set_button_text), false, null, null,
            onOrderClick, currentComposer, 0, 14
        )
    }
}

/**
 * Shows the modify consent terms, a done button that submits the update at once, and a secondary
 * button that cancels; in this file cancelling only sets the confirmation flag, so the real cancel
 * happens in the dialog.
 */
@Composable
private fun UpdateOrCancelFlexDeliveryButtons(
    onUpdateClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column {
        AcceptTermsView(
            R.string.app_glow_flex_delivery_modify_consent_header,
            R.string.app_glow_flex_delivery_modify_consent_text,
            stringResource(R.string.terms_link),
            PaddingValues(vertical = 24.dp),
            currentComposer, 0, 0
        )

        PrimaryButton(
            stringResource(R.string.app_common_done), false, null, null,
            onUpdateClick, currentComposer, 0, 14
        )

        // Keeps 16 dp between the update and cancel buttons.
        Spacer(modifier = Modifier.height(16.dp))

        // onCancelClick is passed straight through; any confirmation is left to the caller.
        secondaryButton(
            stringResource(R.string.app_glow_flex_delivery_cancel_button_text), null, null,
            onCancelClick, currentComposer, 0, 6
        )
    }
}
