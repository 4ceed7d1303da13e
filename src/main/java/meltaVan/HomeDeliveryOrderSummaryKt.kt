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
import app.bottomsheet.listContent
import app.bottomsheet.rememberBottomSheetState
import app.entry.ResultListener
import app.format.PriceFormatter
import app.phone.input.InputField
import app.ui.modifiers.pageBackground
import app.ui.parcel.AcceptTermsView
import app.ui.parcel.AppDivider
import app.ui.parcel.ErrorState
import app.ui.parcel.PriceRow
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.NestedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.TextModifier
import app.ui.texts.TitleTexts.TitleBlackRes
import app.ui.texts.TitleBlackText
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
 * Free-text description for the abandonment consent, limited to 40 characters. Done on the
 * keyboard clears focus so the keyboard closes.
 */
@Composable
private fun abandonmentDescriptionField(
    abandonmentDescription: String,
    onAbandonmentDescriptionChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // No bottom padding here, because the input field adds its own 8 dp below it.
    Column(Modifier.padding(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
    ), content = {
        InputField(
            value = abandonmentDescription,
            label = stringResource(R.string.sporing_homeDeliveryPage_abandonmentContentDescriptionEditTextHint),
            errorMessage = {
                if (it.isBlank()) {
                    context.getString(R.string.sporing_homeDeliveryPage_abandonmentFormErrorText)
                } else null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            maxLength = 40,
            contentPadding = PaddingValues(bottom = 8.dp),
            singleLine = false,
            onValueChange = { onAbandonmentDescriptionChanged(it) },
        )
        InfoMessageCardSimple(
            title = stringResource(R.string.sporing_homeDeliveryPage_abandonmentContentDescriptionEditTextBody),
        )
    }
    )
}

@Composable
private fun priceSummary(
    mbhOrderType: MbhOrderType,
    selectedDeliveryDay: DeliveryDay,
) {
    // Both rows show the selected day's price, so the total always equals the single line item.
    // The price is in øre, so 4900 øre is 49 kr.
    Column(Modifier.padding(horizontal = 16.dp), content = {
        PriceRow(mbhOrderType.titleRes, selectedDeliveryDay.priceInOere)
        PriceRow(R.string.sporing_price_total, selectedDeliveryDay.priceInOere, true)

        AppDivider(PaddingValues(vertical = 16.dp))
    }
    )
}

/**
 * Order summary for home delivery: address, delivery day, optional abandonment consent, price and
 * payment. All state is hoisted, and changes go back through the callbacks.
 */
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
    selectedDeliveryDay: DeliveryDay,
    abandonmentDescription: String,
    failedTask: ErrorState,
    onDeliveryDayChanged: (DeliveryDay) -> Unit,
    onChangeHomeDeliveryAddressClicked: () -> Unit,
    onMbhOrderTypeChanged: (MbhOrderType) -> Unit,
    onAbandonmentDescriptionChanged: (String) -> Unit,
) {
    val context = LocalContext.current
    // The scope follows this composition, so sheet animations launched from it stop when the
    // screen leaves.
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()

    // Page content shows only while isAbandonmentVisible is true. failedTask is passed through as
    // the scaffold's failed step.
    NestedPageScaffold(
        failedStep = failedTask,
        isContentVisible = isAbandonmentVisible,
        ornament = CollapsingOrnament(
            title = stringResource(R.string.sporing_summary_title),
            onBackPressed = onBackPressed
        ),
        content = {
            BottomSheet(bottomSheetState) {
                listContent(
                    deliveryInfo.deliveryDays.map { day ->
                        BottomSheetContentOption(
                            title = day.getRelativeDateString(context),
                            endElement = {
                                TitleBlackText(PriceFormatter.format(day.priceInOere))
                            }
                        )
                    },
                    title = stringResource(R.string.sporing_homeDelivery_deliveryDays_description),
                ) {
                    // The callback index points into deliveryDays, the same list the options were
                    // mapped from in the same order, so index and day always match.
                    onDeliveryDayChanged(deliveryInfo.deliveryDays[it])
                    bottomSheetState.show(coroutineScope)
                }
            }
            Column(
                Modifier.pageBackground()
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                if (isHomeDeliveryVisible) {
                    mbhInfoCard(
                        title = R.string.sporing_summary_address_title,
                        text = if (homeDeliveryAddress.address.isBlank()) {
                            stringResource(R.string.sporing_homeDeliveryPage_updateAddressSummary)
                        } else {
                            "${homeDeliveryAddress.address}, ${homeDeliveryAddress.postalCode} ${homeDeliveryAddress.postalCity}"
                        },
                        button = if (!deliveryInfo.hasRecipientAddress) {
                            MbhInfoCardButton(
                                textRes = if (homeDeliveryAddress.isValid) {
                                    R.string.sporing_common_edit
                                } else {
                                    2131821277
                                },
                                onClick = onChangeHomeDeliveryAddressClicked
                            )
                        } else null
                    )
                }
                mbhInfoCard(
                    title = R.string.sporing_homeDelivery_deliveryDays_description,
                    text = selectedDeliveryDay.getRelativeDateString(
                        context
                    ) + " ${deliveryInfo.deliveryHours.lowercase(Locale.ROOT)}",
                    button = MbhInfoCardButton(
                        textRes = R.string.sporing_common_edit,
                        onClick = {
                            coroutineScope.launch {
                                bottomSheetState.hide()
                            }
                        }
                    )
                )
                if (isMbhVisible) {
                    mbhOrderTypeTextSwitch(
                        mbhOrderType = mbhOrderType,
                        onMbhOrderTypeChanged = onMbhOrderTypeChanged
                    )
                    // The description field and the terms appear only while the consent order type
                    // is selected. Hiding them does not clear the typed description.
                    AnimatedVisibility(
                        visible = mbhOrderType == MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT,
                    ) {
                        Column {
                            abandonmentDescriptionField(
                                abandonmentDescription = abandonmentDescription,
                                onAbandonmentDescriptionChanged = onAbandonmentDescriptionChanged
                            )
                            AppDivider(PaddingValues(16.dp))
                            AcceptTermsView(
                                2131821286,
                                2131821287,
                                stringResource(2131821259),
                                PaddingValues(16.dp)
                            )
                        }
                    }
                    AppDivider(PaddingValues(16.dp))
                }
                priceSummary(
                    mbhOrderType = mbhOrderType,
                    selectedDeliveryDay = selectedDeliveryDay
                )
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The payment UI is emitted by the controller itself, inside this padded
                    // column.
                    paymentController.onResult()
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        },
    )
}

/**
 * Titled info row with an optional edit button, followed by a divider.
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
            // Weight takes all width the button leaves, which keeps the button at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                TitleBlackRes(title, TextModifier().padding(bottom = 4.dp), null, currentComposer, 0, 4)
                Box(modifier = Modifier.weight(1f)) {
                    BodyBlackText(
                        text, null, null, currentComposer, 0, 6
                    )
                }
            }
            button?.let {
                flatButton(
                    text = stringResource(it.textRes),
                    iconBefore = ButtonIcon(ButtonSide.RIGHT, painterResource(R.drawable.sporing_circleedit)),
                    onClick = it.onClick,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
        AppDivider(PaddingValues(vertical = 16.dp))
    }
    )
}

/**
 * Switch that is on only for the consent order type.
 */
@Composable
private fun mbhOrderTypeTextSwitch(
    mbhOrderType: MbhOrderType,
    onMbhOrderTypeChanged: (MbhOrderType) -> Unit,
) {
    TextSwitch(
        title = stringResource(R.string.sporing_homeDeliveryPage_abandonmentSwitchTitle),
        description = stringResource(R.string.sporing_homeDeliveryPage_abandonmentSwitchDescription),
        checked = mbhOrderType == MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT,
        onCheckedChange = { addAbandonmentConsent ->
            onMbhOrderTypeChanged(
                when (mbhOrderType) {
                    MbhOrderType.ORDER_HOME_DELIVERY -> MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT
                    MbhOrderType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT -> MbhOrderType.ORDER_HOME_DELIVERY
                }
            )
        }
    )
}
