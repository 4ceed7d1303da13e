/*
 * Renders the home delivery order summary screen and keeps no state of its own beyond the bottom
 * sheet and a coroutine scope. Every value comes in as a parameter, and every change goes back out
 * through a callback. The scaffold holds a delivery-day bottom sheet and a column of cards for the
 * address and the delivery day, an optional order-type switch that reveals an abandonment
 * description and terms, a price summary, and payment content supplied by the caller. The
 * delivery-day card's edit button opens the sheet. Picking a day reports it upward and then hides
 * the sheet.
 */
package meltaVan

import no.brarafen.sporing.controller.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheet
import app.bottomsheet.BottomSheetContentOption
import app.bottomsheet.BottomSheetContentKt.listContent
import app.bottomsheet.rememberBottomSheetState
import app.entry.ResultListener
import app.format.PriceFormatter
import app.phone.input.InputFieldKt.InputField
import controller.extensions.themedBackground
import app.ui.parcel.AcceptTermsViewKt.AcceptTermsView
import app.ui.parcel.AppDividerKt.AppDivider
import app.ui.parcel.ErrorState
import app.ui.parcel.PriceRowFromRes
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.TextModifier
import app.ui.texts.TitleTexts.TitleBlackRes
import app.ui.texts.TitleTexts.TitleBlack
import buttons.ButtonIcon
import buttons.ButtonSide
import buttons.FlatButtonKt.flatButton
import java.util.Locale
import kotlinx.coroutines.launch
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryDay
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import no.brarafen.sporing.controller.model.homeDelivery.MbhOrderType
import selectioncontrols.TextSwitchKt.TextSwitch

/**
 * Shows the free-text abandonment description with inline validation, followed by an info card
 * explaining what to write. Padding is applied on start, top and end only, because the input field
 * adds its own 8dp bottom padding.
 */
@Composable
private fun abandonmentDescriptionField(
    abandonmentDescription: String,
    onAbandonmentDescriptionChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The validator lambda below is not composable, so it cannot call stringResource and reads the
    // error text through this context instead.
    val context = LocalContext.current
    Column(Modifier.padding(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
    ), content = {
        InputField(
            abandonmentDescription,
            stringResource(R.string.sporing_homeDeliveryPage_abandonmentContentDescriptionEditTextHint), false,
            { it: String ->
                if (it.isBlank()) {
                    // Blank input, including whitespace such as "  ", yields this error text, and
                    // any other input yields null. Pressing the Done key clears focus rather than
                    // moving to another field.
                    context.getString(R.string.sporing_homeDeliveryPage_abandonmentFormErrorText)
                } else null
            }, null, null,
            KeyboardOptions(imeAction = ImeAction.Done),
            KeyboardActions(onDone = {
                focusManager.clearFocus(false)
            }),
            40, null,
            PaddingValues(bottom = 8.dp),
            false, null,
            { it: String -> onAbandonmentDescriptionChanged(it) }, currentComposer, 0, 0, 4660
        )
        InfoMessageCardSimple(
            null, stringResource(R.string.sporing_homeDeliveryPage_abandonmentContentDescriptionEditTextBody), null, null, null, null, currentComposer, 0, 61
        )
    }
    )
}

/**
 * Both rows use the same priceInOere from the selected day, so the total always equals the single
 * line price. For example, a day priced at 4900 shows 4900 on both the order-type row and the
 * total row. Only called once a day has been selected.
 */
@Composable
private fun priceSummary(
    mbhOrderType: MbhOrderType,
    selectedDeliveryDay: DeliveryDay,
) {
    Column(Modifier.padding(horizontal = 16.dp), content = {
        PriceRowFromRes(mbhOrderType.titleRes, selectedDeliveryDay.priceInOere)
        PriceRowFromRes(R.string.sporing_price_total, selectedDeliveryDay.priceInOere, true)

        AppDivider(PaddingValues(vertical = 16.dp), 0L, currentComposer, 0, 2)
    }
    )
}

@Composable
fun homeDeliveryOrderSummary(
    onBackPressed: () -> Unit,
    isAbandonmentVisible: Boolean,
    paymentController: ResultListener,
    isHomeDeliveryVisible: Boolean,
    isMbhVisible: Boolean,
    homeDeliveryAddress: HomeDeliveryAddress,
    mbhOrderType: MbhOrderType,
    deliveryInfo: DeliveryInfo,
    selectedDeliveryDay: DeliveryDay?,
    abandonmentDescription: String,
    failedTask: ErrorState,
    onDeliveryDayChanged: (DeliveryDay) -> Unit,
    onChangeHomeDeliveryAddressClicked: () -> Unit,
    onMbhOrderTypeChanged: (MbhOrderType) -> Unit,
    onAbandonmentDescriptionChanged: (String) -> Unit,
) {
    // Used for getRelativeDateString, both in the sheet options and in the delivery-day card text.
    val context = LocalContext.current
    // Remembered so it survives recomposition; it is handed to animateHide so the hide animation
    // can run after a selection callback, which is not a composable scope.
    val coroutineScope = rememberCoroutineScope()
    // Shared by three parts: the BottomSheet renders from it, a selection hides it, and the
    // delivery-day card's edit button shows it.
    val bottomSheetState = rememberBottomSheetState()

    themedPageScaffold(
        failedTask = failedTask,
        isBusy = isAbandonmentVisible,
        ornament = CollapsingOrnament(
            title = stringResource(R.string.sporing_summary_title),
            onBackPressed = onBackPressed
        ),
        content = {
            BottomSheet(bottomSheetState) {
                // Options are built in the same order as deliveryDays, so the index passed to the
                // selection callback maps straight back into that list. Index 2 selects
                // deliveryDays[2]. This only holds while the list is unchanged between composition
                // and the tap.
                listContent(
                    deliveryInfo.deliveryDays.map { day ->
                        BottomSheetContentOption(
                            day.getRelativeDateString(context), null, null,
                            { composer: androidx.compose.runtime.Composer, _: Int ->
                                TitleBlack(PriceFormatter.companion.getPriceInCentFormatted(day.priceInOere, false, null, composer, 0, 6), null, null, composer, 0, 6)
                            }, 6, null
                        )
                    },
                    stringResource(R.string.sporing_homeDelivery_deliveryDays_description),
                { it: Int ->
                    onDeliveryDayChanged(deliveryInfo.deliveryDays[it])
                    // The new day is reported first; the sheet is hidden afterwards with an
                    // animation.
                    bottomSheetState.animateHide(coroutineScope)
                }, currentComposer, 0)
            }
            Column(
                Modifier.themedBackground()
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                // The address card appears only when home delivery is visible. The delivery-day
                // card below it is always shown.
                if (isHomeDeliveryVisible) {
                    mbhInfoCard(
                        title = R.string.sporing_summary_address_title,
                        text = if (homeDeliveryAddress.address.isBlank()) {
                            // A blank address shows an update prompt instead of the "address,
                            // postalCode postalCity" line.
                            stringResource(R.string.sporing_homeDeliveryPage_updateAddressSummary)
                        } else {
                            "${homeDeliveryAddress.address}, ${homeDeliveryAddress.postalCode} ${homeDeliveryAddress.postalCity}"
                        },
                        button = if (!deliveryInfo.hasRecipientAddress) {
                            // The edit button is offered only when the delivery info has no
                            // recipient address. Its label depends on whether the current address
                            // passes isValid.
                            MbhInfoCardButton(
                                if (homeDeliveryAddress.isValid()) {
                                    R.string.sporing_common_edit
                                } else {
                                    2131821277
                                },
                                onChangeHomeDeliveryAddressClicked
                            )
                        } else null
                    )
                }
                // Text is the relative date followed by the delivery hours, lowercased with
                // Locale.ROOT so the result does not depend on the device locale. With no selected
                // day, orEmpty gives "", so the text is just a leading space and the hours.
                mbhInfoCard(
                    title = R.string.sporing_homeDelivery_deliveryDays_description,
                    text = selectedDeliveryDay?.getRelativeDateString(
                        context
                    ).orEmpty() + " ${deliveryInfo.deliveryHours.lowercase(Locale.ROOT)}",
                    button = MbhInfoCardButton(
                        R.string.sporing_common_edit,
                        { bottomSheetState.show() }
                    )
                )
                // The switch, the animated abandonment section and the trailing divider all depend
                // on this flag.
                if (isMbhVisible) {
                    mbhOrderTypeTextSwitch(
                        mbhOrderType = mbhOrderType,
                        onMbhOrderTypeChanged = onMbhOrderTypeChanged
                    )
                    // Expands and collapses with an animation only when the order type is the
                    // abandonment-consent one, so the description and terms disappear when the
                    // switch is turned off.
                    AnimatedVisibility(
                        visible = mbhOrderType == MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT,
                    ) {
                        Column {
                            abandonmentDescriptionField(
                                abandonmentDescription = abandonmentDescription,
                                onAbandonmentDescriptionChanged = onAbandonmentDescriptionChanged
                            )
                            AppDivider(PaddingValues(16.dp), 0L, currentComposer, 0, 2)
                            AcceptTermsView(
                                2131821286,
                                2131821287,
                                stringResource(2131821259),
                                PaddingValues(16.dp), currentComposer, 0, 0
                            )
                        }
                    }
                    // This divider sits outside AnimatedVisibility, so it separates the switch
                    // block from what follows whether or not the section is expanded.
                    AppDivider(PaddingValues(16.dp), 0L, currentComposer, 0, 2)
                }
                // The price summary is skipped until a delivery day is chosen, because
                // priceSummary needs a non-null day.
                selectedDeliveryDay?.let {
                    priceSummary(mbhOrderType = mbhOrderType, selectedDeliveryDay = it)
                }
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The payment area is delegated entirely to paymentController and composed
                    // inside the screen's horizontal padding.
                    paymentController.onResult(currentComposer, 0)
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        },
    )
}

/**
 * Card with a title and body on the left and an optional edit button on the right, followed by a
 * divider. IntrinsicSize.Min gives the row a bounded height, so the weight(1f) modifiers inside
 * the left column can share that height. The body Box then takes whatever space the title leaves.
 */
@Composable
private fun mbhInfoCard(
    title: Int,
    text: String,
    button: MbhInfoCardButton? = null,
) {
    Column(Modifier.padding(horizontal = 16.dp), content = {
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                TitleBlackRes(title, TextModifier().paddingOf(0.dp.value, 0.dp.value, 0.dp.value, 4.dp.value), null, currentComposer, 0, 4)
                Box(modifier = Modifier.weight(1f)) {
                    BodyBlackText(
                        text, null, null, currentComposer, 0, 6
                    )
                }
            }
            // Without a button, the weighted text column fills the whole row width.
            button?.let {
                flatButton(
                    stringResource(it.textRes),
                    ButtonIcon(ButtonSide.RIGHT, painterResource(R.drawable.sporing_circleedit)),
                    Modifier.padding(start = 8.dp), it.onClick, currentComposer, 0, 0
                )
            }
        }
        AppDivider(PaddingValues(vertical = 16.dp), 0L, currentComposer, 0, 2)
    }
    )
}

/**
 * The switch is checked only for the abandonment-consent type. Its callback ignores the new
 * Boolean and derives the next type from the current one.
 */
@Composable
private fun mbhOrderTypeTextSwitch(
    mbhOrderType: MbhOrderType,
    onMbhOrderTypeChanged: (MbhOrderType) -> Unit,
) {
    TextSwitch(
        stringResource(R.string.sporing_homeDeliveryPage_abandonmentSwitchTitle),
        stringResource(R.string.sporing_homeDeliveryPage_abandonmentSwitchDescription),
        mbhOrderType == MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT, false, null, null,
        { addAbandonmentConsent: Boolean ->
            onMbhOrderTypeChanged(
                when (mbhOrderType) {
                    // Plain delivery and the innafor variant both switch to abandonment consent,
                    // while abandonment consent switches back to plain delivery. Toggling twice
                    // from innafor therefore ends at plain delivery, not innafor.
                    MbhOrderType.ORDER_HOME_DELIVERY -> MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT
                    MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT -> MbhOrderType.ORDER_HOME_DELIVERY
                    MbhOrderType.ORDER_HOME_DELIVERY_WITH_INNAFOR -> MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT
                }
            )
        }, currentComposer, 0, 56
    )
}
