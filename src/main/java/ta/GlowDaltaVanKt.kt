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
import app.bottomsheet.bottomSheetListContent
import app.bottomsheet.rememberBottomSheetState
import app.phone.input.InputField
import app.ui.parcel.AcceptTermsView
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButton
import dialog.showConfirmDialog
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import modifiers.themedBackground
import theme.Dimensions
import app.ui.scaffold.ThemedPageScaffold
import app.ui.scaffold.TopBarModel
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
    showFlexDelivery: Boolean,
    onBackPressed: () -> Unit,
    onOrderOrUpdateFlexDeliveryConfirmed: (CreateUpdateFlexDeliveryPayload, GlowAction) -> Unit,
    onCancelFlexDeliveryConfirmed: () -> Unit
) {

    // With no locations list, nothing is composed at all. A non-null list must hold at least one
    // entry, since first() below throws on an empty list.
    val flexDeliveryLocations = glowInfo.flexDeliveryLocations ?: return

    // Preselect the location of an existing flex request, otherwise the first location
    var flexDeliveryLocation by rememberSaveable {
        // rememberSaveable computes this only on first composition, so a later glowInfo with
        // another flex id does not reselect the location.
        mutableStateOf(
            glowInfo.flex?.id?.let { id -> flexDeliveryLocations.find { flexDeliveryLocation -> flexDeliveryLocation.id == id } }
                ?: flexDeliveryLocations.first()
        )
    }
    // Prefilled with the message of an existing request, or empty when there is none.
    var flexDeliveryMessage by rememberSaveable { mutableStateOf(glowInfo.flex?.messageText ?: "") }
    val flexDeliveryLocationsSheetState = rememberBottomSheetState()
    // Saved state, so a pending cancel dialog shows again after recreation.
    var cancelFlexDeliveryConfirm by rememberSaveable { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    ThemedPageScaffold(
        topBar = TopBarModel(stringResource(R.string.app_glow_flex_delivery_title), onBackPressed),
        hasBottomBar = if (showFlexDelivery) true else false
    ) {
        BottomSheet(
            state = flexDeliveryLocationsSheetState,
            content = {
                bottomSheetListContent(
                    sheetTitle = stringResource(R.string.app_glow_flex_delivery_locations_sheet_title),
                    content = flexDeliveryLocations.map {
                        // Rows keep the order of flexDeliveryLocations, so the index passed to
                        // onSelect maps straight back to the same entry.
                        it.text
                    },
                    onSelect = { index ->
                        flexDeliveryLocationsSheetState.hide(coroutineScope)
                        flexDeliveryLocation = flexDeliveryLocations[index]
                    }
                )
            }
        )

        // Both buttons clear the flag so the dialog closes. The cancel callback runs only after
        // the user confirms.
        if (cancelFlexDeliveryConfirm) {
            showConfirmDialog(
                R.string.app_glow_flex_delivery_cancel_confirm_title,
                R.string.app_glow_flex_delivery_cancel_confirm_message,
                R.string.app_none_yes,
                R.string.app_none_no,
                onConfirm = {
                    cancelFlexDeliveryConfirm = false
                    onCancelFlexDeliveryConfirmed()
                },
                onCancel = {
                    cancelFlexDeliveryConfirm = false
                }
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
            InfoMessageCardSimple(
                text = stringResource(R.string.app_glow_flex_delivery_header_information),
                padding = PaddingValues(
                    bottom = 24.dp
                )
            )

            SelectorField(
                label = stringResource(R.string.app_glow_flex_delivery_locations_sheet_title),
                value = flexDeliveryLocation.text,
                onClick = {
                    coroutineScope.launch {
                        // The message field loses focus before the sheet opens over it.
                        focusManager.clearFocus()
                        // expand() suspends, which is why it runs inside a coroutine launched from
                        // the click handler.
                        flexDeliveryLocationsSheetState.expand()
                    }
                }
            )

            // The same limit of 50 feeds the hint text and maxLength. Change both together so the
            // hint matches what the field accepts.
            InputField(
                flexDeliveryMessage,
                stringResource(R.string.app_glow_flex_delivery_message_field_hint, 50),
                maxLength = 50,
                padding = PaddingValues(top = 24.dp),
                onValueChange = { text ->
                    flexDeliveryMessage = text
                },
            )

            // Order and update send the same payload, built from the current location id and
            // message. Only the GlowAction differs, FLEX_UPDATE or FLEX_ORDER.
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
 * Terms and order button, shown when no flex delivery is ordered yet.
 */
@Composable
private fun OrderFlexDeliveryButton(onOrderClick: () -> Unit) {
    Column {
        AcceptTermsView(
            title = R.string.app_glow_flex_delivery_order_consent_header,
            text = R.string.app_glow_flex_delivery_order_consent_text,
            termsUrl = stringResource(R.string.terms_link),
            padding = PaddingValues(vertical = 24.dp)
        )

        PrimaryButton(
            text = stringResource(R.string.app_glow_flex_delivery_set_button_text),
            onClick = onOrderClick
        )
    }
}

/**
 * Terms with done and cancel buttons for an existing flex delivery. Cancel only asks for
 * confirmation, and the caller's cancel callback fires from the dialog.
 */
@Composable
private fun UpdateOrCancelFlexDeliveryButtons(
    onUpdateClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column {
        AcceptTermsView(
            title = R.string.app_glow_flex_delivery_modify_consent_header,
            text = R.string.app_glow_flex_delivery_modify_consent_text,
            termsUrl = stringResource(R.string.terms_link),
            padding = PaddingValues(vertical = 24.dp)
        )

        PrimaryButton(
            text = stringResource(R.string.app_common_done),
            onClick = onUpdateClick
        )

        // Separates the primary and secondary buttons, which sit directly under each other.
        Spacer(modifier = Modifier.height(16.dp))

        SecondaryButton(
            text = stringResource(R.string.app_glow_flex_delivery_cancel_button_text),
            onClick = onCancelClick
        )
    }
}
