package zenrevio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.send.elements.BreadcrumbsKt.Breadcrumbs
import buttons.PrimaryButtonsKt.PrimaryButton
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import lorlevel.WarningMessageCardSimple
import selectioncontrols.TextCheckboxesKt.TextCheckbox
import selectioncontrols.TextRadioButtonKt.TextRadioButton
import app.ui.parcel.AnimatedVerticalVisibility
import app.ui.parcel.ErrorState
import extensions.highlighted
import extensions.isNotNullOrEmpty
import extensions.pageBackground
import extensions.toIntOrZero
import inputs.BankAccountVisualTransformation
import inputs.NumberInputField
import inputs.PrimaryInputField
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.send.Dimensions
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SendSize
import no.brarafen.sporing.controller.model.send.SizeGroup
import app.ui.send.SendPriceSummaryKt.sendPriceSummary
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import app.ui.texts.BodyTexts.BodyText
import texts.PageTitle
import app.ui.texts.TextModifier
import app.ui.texts.TitleTexts.TitleBlack
import theme.Paddings
import app.mapper.contact.DimensionsValidator

/**
 * Stateless section: every edit passes a full copy of sendOrder to a callback and changes nothing
 * locally, so the caller must pass the updated order back in or the checkboxes and fields won't
 * change.
 */
@Composable
public fun CashOnDelivery(
    sendOrder: SendOrder,
    onCashOnDeliveryChecksChecked: Function1<SendOrder, Unit>,
    amountSupportingText: String?,
    bankAccountSupportingText: String?,
    onCODTextFilled: Function1<SendOrder, Unit>,
) {
    val sendDimension = sendOrder.sendDimension
    // Cash on delivery is only offered for sizes that support it
    AnimatedVerticalVisibility(sendDimension != null && sendDimension.codAvailable) {
        val context = LocalContext.current
        TitleBlack(
            stringResource(R.string.cashondelivery),
            TextModifier().paddingAllDefault(top = 16.dp, bottom = 16.dp), null, currentComposer, 0, 4
        )
        TextCheckbox(
            stringResource(R.string.cashondelivery_freight),
            sendOrder.cashOnDeliveryInfo.cashOnDelivery,
            onCheckedChange = { checked ->
                onCashOnDeliveryChecksChecked(
                    sendOrder.copy(cashOnDeliveryInfo = sendOrder.cashOnDeliveryInfo.copy(cashOnDelivery = checked))
                )
            },
        )
        // Unchecking cash on delivery only hides these fields. The amount, bank account and
        // receiver-pays values stay in the order.
        AnimatedVerticalVisibility(sendOrder.cashOnDeliveryInfo.cashOnDelivery) {
            TextCheckbox(
                stringResource(R.string.cashondelivery_receiver),
                sendOrder.cashOnDeliveryInfo.receiverPayFreight,
                onCheckedChange = { checked ->
                    onCashOnDeliveryChecksChecked(
                        sendOrder.copy(
                            cashOnDeliveryInfo = sendOrder.cashOnDeliveryInfo.copy(receiverPayFreight = checked)
                        )
                    )
                },
            )
            val amountLabel = stringResource(R.string.cashondelivery_amount)
            // An amount of zero or less is shown as an empty field, so a cleared field is not
            // redrawn as "0".
            val amount = if (sendOrder.cashOnDeliveryInfo.amount > 0) {
                sendOrder.cashOnDeliveryInfo.amount.toString()
            } else {
                ""
            }
            // Digits only and at most 5 of them, so the largest amount is 99999. That fits in an
            // Int and can never be negative.
            PrimaryInputField(
                amount,
                amountLabel,
                supportingText = amountSupportingText,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                maxLength = 5,
                inputFilter = { value -> value.filter { it.isDigit() } },
            ) { value ->
                onCODTextFilled(
                    sendOrder.copy(cashOnDeliveryInfo = sendOrder.cashOnDeliveryInfo.copy(amount = value.toIntOrZero()))
                )
            }
            val bankAccountLabel = stringResource(R.string.cashondelivery_bankaccount)
            // The stored value is the raw digit string of up to 11 digits.
            // BankAccountVisualTransformation changes only how it is displayed.
            PrimaryInputField(
                sendOrder.cashOnDeliveryInfo.bankAccount,
                bankAccountLabel,
                supportingText = bankAccountSupportingText,
                visualTransformation = BankAccountVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                maxLength = 11,
                inputFilter = { value -> value.filter { it.isDigit() } },
            ) { value ->
                onCODTextFilled(
                    sendOrder.copy(cashOnDeliveryInfo = sendOrder.cashOnDeliveryInfo.copy(bankAccount = value))
                )
            }
            InfoMessageCardSimple(
                text = stringResource(
                    R.string.cashondelivery_costhint,
                    sendOrder.getCashOnDeliveryAmountString(context),
                ),
            )
        }
    }
}

/**
 * Shows height, width and length fields only while the chosen size group is CUSTOM. Each edit goes
 * back through onCustomSizeChanged as a new order.
 */
@Composable
public fun CustomDimensionSize(
    sendOrder: SendOrder,
    onCustomSizeChanged: Function1<SendOrder, Unit>,
    isCustomSize: Boolean,
) {
    val dimensions = sendOrder.size.dimensions
    val warning = DimensionsValidator.instance.getDimensionsWarning(LocalContext.current, dimensions)
    // The warning also shows whenever isCustomSize is false, even if the validator found nothing.
    // The generic warning text is then used.
    val showWarning = warning.isNotNullOrEmpty() || !isCustomSize
    val sendDimension = sendOrder.sendDimension
    // The measurement fields are only shown for the custom size group
    AnimatedVerticalVisibility(sendDimension?.sizeGroup == SizeGroup.CUSTOM) {
        Row(modifier = Modifier.padding(vertical = 8.dp).highlighted(showWarning)) {
            Column(modifier = Modifier.weight(1f).padding(end = 4.dp)) {
                val heightLabel = stringResource(R.string.cashondelivery_size_height)
                // toIntOrNull turns an empty field into null, so clearing it unsets that
                // measurement. There is no length limit, so more digits than an Int can hold also
                // parse to null and the measurement is cleared.
                NumberInputField(
                    dimensions?.heightCm?.toString() ?: "",
                    heightLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    inputFilter = { value -> value.filter { it.isDigit() } },
                ) { value ->
                    onCustomSizeChanged(
                        copyWithSize(
                            sendOrder,
                            dimensions?.copy(heightCm = value.toIntOrNull()) ?: Dimensions(heightCm = value.toIntOrNull()),
                        )
                    )
                }
            }
            Column(modifier = Modifier.weight(1f)) {
                val widthLabel = stringResource(R.string.cashondelivery_size_width)
                NumberInputField(
                    dimensions?.widthCm?.toString() ?: "",
                    widthLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    inputFilter = { value -> value.filter { it.isDigit() } },
                ) { value ->
                    onCustomSizeChanged(
                        copyWithSize(
                            sendOrder,
                            dimensions?.copy(widthCm = value.toIntOrNull()) ?: Dimensions(widthCm = value.toIntOrNull()),
                        )
                    )
                }
            }
            Column(modifier = Modifier.weight(1f).padding(start = 4.dp)) {
                val lengthLabel = stringResource(R.string.cashondelivery_size_length)
                NumberInputField(
                    dimensions?.lengthCm?.toString() ?: "",
                    lengthLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    inputFilter = { value -> value.filter { it.isDigit() } },
                ) { value ->
                    onCustomSizeChanged(
                        copyWithSize(
                            sendOrder,
                            dimensions?.copy(lengthCm = value.toIntOrNull()) ?: Dimensions(lengthCm = value.toIntOrNull()),
                        )
                    )
                }
            }
        }
        AnimatedVerticalVisibility(showWarning) {
            val text = warning ?: stringResource(R.string.cashondelivery_dimensionwarning)
            WarningMessageCardSimple(message = text)
        }
    }
}

/**
 * Always sets the size group to CUSTOM, so editing any measurement keeps the order in the custom
 * group.
 */
private fun copyWithSize(sendOrder: SendOrder, dimensions: Dimensions): SendOrder {
    return sendOrder.copy(size = sendOrder.size.copy(SizeGroup.CUSTOM, dimensions))
}

/**
 * Page order: size options, custom measurements, cash on delivery, price summary, continue.
 */
@Composable
public fun ZenreVio(
    onBackPressed: Function0<Unit>,
    sendOrder: SendOrder,
    sendPrice: SendPrice?,
    failedTask: ErrorState,
    isCustomSize: Boolean,
    amountSupportingText: String?,
    bankAccountSupportingText: String?,
    topChecksVisibility: Boolean,
    onTopChecksChecked: Function1<SendOrder, Unit>,
    onCustomSizeChanged: Function1<SendOrder, Unit>,
    onCashOnDeliveryChecksChecked: Function1<SendOrder, Unit>,
    onCashOnDeliveryTextFilled: Function1<SendOrder, Unit>,
    onContinueClicked: Function0<Unit>,
) {
    ThemedPageScaffold(
        CollapsingOrnament(stringResource(R.string.cashondelivery_prireto), onBackPressed),
        failedTask,
        isLoading = topChecksVisibility,
    ) {
        val focusManager = LocalFocusManager.current
        Column(modifier = Modifier.pageBackground().padding(Paddings.page())) {
            Breadcrumbs(1, 4, currentComposer, 0)
            MeasureSizeChecks(sendOrder, onTopChecksChecked)
            CustomDimensionSize(sendOrder, onCustomSizeChanged, isCustomSize)
            CashOnDelivery(
                sendOrder,
                onCashOnDeliveryChecksChecked,
                amountSupportingText,
                bankAccountSupportingText,
                onCashOnDeliveryTextFilled,
            )
            sendPriceSummary(sendPrice, sendOrder.sendWeightPrice, false, currentComposer, 0, 4)
            PrimaryButton(
                stringResource(R.string.send_continue),
                onClick = {
                    focusManager.clearFocus()
                    onContinueClicked()
                },
            )
        }
    }
}

@Composable
public fun MeasureSizeChecks(
    sendOrder: SendOrder,
    onFormChanged: Function1<SendOrder, Unit>,
) {
    PageTitle(R.string.cashondelivery_measure_title)
    BodyText(R.string.cashondelivery_measure_text, TextModifier().paddingAllDefault(bottom = 16.dp))
    // If sendWeightPrice is null, no size options are shown.
    val dimensions = sendOrder.sendWeightPrice?.dimensions
    if (dimensions != null) {
        for (dimension in dimensions) {
            // Selection depends on equality between the stored sendDimension and each listed
            // option.
            TextRadioButton(
                sendOrder.sendDimension == dimension,
                dimension.text,
                onClick = {
                    // Picking a size resets the cash on delivery choices
                    val info = sendOrder.cashOnDeliveryInfo.copy(cashOnDelivery = false, receiverPayFreight = false)
                    onFormChanged(
                        sendOrder.copy(
                            cashOnDeliveryInfo = info,
                            size = SendSize(dimension.sizeGroup),
                            sendDimension = dimension,
                        )
                    )
                },
            )
        }
    }
}
