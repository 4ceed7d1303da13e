/*
 * Builds the receipt screen shown after a digital stamp order is paid. quabeRaReceipt lays out a
 * scrolling column with a header, the code cards, a validity notice and a three-step guide, and
 * pins a completion button below it. It hands the codes to showCodeCards, which draws one codeCard
 * per visible code, and hands the guide to receiptGuide. A payment-completed bottom sheet is
 * declared alongside the content and receives the payment from a LaunchedEffect only when that
 * payment is a new card.
 */
package quabeRa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheet
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondarySmallButton
import elvitix.DrawableRequest
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import controller.extensions.ScrollbarModifierExtensionsKt
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import app.payment.ui.PaymentCompletedBottomSheetState
import app.payment.ui.SelectedPayment
import app.payment.ui.showPaymentCompleted
import app.format.PriceFormatter
import app.send.elements.SendReceiptHeaderKt.SendReceiptHeader
import app.send.elements.ReceiptInfoStep.receiptInfoStep
import app.send.elements.ReceiptInfoStep.receiptInfoStepText
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.HeadlineTextsKt.HeadlineBlackRes
import app.ui.texts.HeadlineTextsKt.HeadlineInverseSurfaceText
import app.ui.texts.TextPadding

/**
 * Draws one card: three rows of decorative bars on the left and a pluralised description on the
 * right. index is zero-based, so index + 1 is both the plural quantity and the ordinal. For
 * example, index 0 with code "ABCD EFGH" gives quantity 1 and the text "ABCD\nEFGH".
 */
@Composable
private fun codeCard(
    code: String,
    index: Int
) {

    // The modifier order matters: the first 8dp vertical padding lies outside the surface-coloured
    // background and spaces the cards apart, while the final 16dp padding sits inside the coloured
    // area.
    val modifier =
        Modifier.padding(vertical = 8.dp).heightIn(min = 164.dp).fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)

    val resources = LocalContext.current.resources
    // The formatted code and the one-based position are passed as format arguments after the
    // quantity that selects the plural form.
    val descriptionText = resources.getQuantityString(R.plurals.send_digital_stamp_valid_stamp, index + 1, formatCodeText(code), index + 1)

    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        // Stylised stamp code drawn as three rows of bars
        Column(
            modifier = Modifier.width(105.dp).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // In each outer row the bar takes 8 of 9 weight units, about 93dp of the 105dp column.
            // The 8dp-high Box fills the remaining ninth, so the bar stops short of the right
            // edge.
            Row {
                codeCardLine(modifier = Modifier.weight(8f))
                Box(Modifier.weight(1f).height(8.dp))
            }
            Row {
                // In the middle row the weights are 2, 1 and 5: a short bar, a gap, then a longer
                // bar. They add up to the same 8 units as the outer rows, so the middle row also
                // ends one unit before the edge.
                codeCardLine(modifier = Modifier.weight(2f))
                Spacer(Modifier.weight(1f))
                codeCardLine(modifier = Modifier.weight(5f))
            }
            Row {
                codeCardLine(modifier = Modifier.weight(8f))
                Box(Modifier.weight(1f).height(8.dp))
            }
        }

        HeadlineInverseSurfaceText(descriptionText, null, null, currentComposer, 0, 6)
    }
}

@Composable
private fun codeCardLine(modifier: Modifier) {
    // The caller's modifier, which carries the row weight, is applied first. The rounded
    // outline-coloured background and the fixed 8dp height are added after it.
    Box(modifier.background(MaterialTheme.colorScheme.outline, MaterialTheme.shapes.small).height(8.dp))
}

@Composable
fun quabeRaReceipt(
    finishResponse: QuabeRaFinishResponse,
    isLoading: Boolean,
    quabeRaOrder: QuabeRaOrder,
    formOfPayment: IFormOfPayment,
    onSavePaymentCard: (String, (Boolean) -> Unit) -> Unit,
    onClose: () -> Unit
) {
    // remember has no keys, so the SelectedPayment is built only once, from the first
    // formOfPayment and transactionId this call receives.
    val payment = remember { SelectedPayment(formOfPayment, quabeRaOrder.transactionId) }
    val paymentCompletedBottomSheetState = PaymentCompletedBottomSheetState.Companion.newInstance(currentComposer, 0)

    themedPageScaffold(isLoading = isLoading) {
        BottomSheet(state = paymentCompletedBottomSheetState.sheetState) {
            // Closing this sheet only dismisses the sheet. Leaving the screen happens only through
            // onClose on the bottom button.
            showPaymentCompleted(
                title = stringResource(R.string.send_digital_stamp_completed_title),
                message = stringResource(R.string.send_digital_stamp_total_sum_paid, PriceFormatter.companion.getPriceInCentFormatted(quabeRaOrder.totalPriceInCent, false, null, currentComposer, 0, 6)),
                drawable = DrawableRequest(DrawableRequest.Type.ICON, R.drawable.icon_mydetails, null),
                selectedPayment = payment,
                onSavePaymentCard = onSavePaymentCard,
                onClose = { paymentCompletedBottomSheetState.dismiss() },
            )
        }

        Column {
            // The weight(1f) lets the scrolling area take whatever height is left. This keeps the
            // Surface with the button pinned at the bottom of the outer Column.
            Column(modifier = ScrollbarModifierExtensionsKt.`verticalScrollBarWithColor$default`(Modifier.fillMaxSize(), 0L, 1, null).padding(horizontal = 16.dp).weight(1f)) {
                // If the sender has no email, an empty string is passed to the header.
                SendReceiptHeader(quabeRaOrder.sender.email ?: "", R.string.send_digital_stamp_receipt_header, currentComposer, 0)
                showCodeCards(finishResponse)

                val validDays = stringResource(R.string.send_digital_stamp_valid_until, finishResponse.validDays)
                InfoMessageCardSimple(null, validDays, null, null, PaddingValues(top = 8.dp, bottom = 24.dp), null, currentComposer, 0, 45)

                receiptGuide(quabeRaOrder)
            }

            Surface(shadowElevation = 8.dp) {
                PrimaryButton(stringResource(R.string.global_complete), false, PaddingValues(16.dp), null, { onClose() }, currentComposer, 0, 10)
            }
        }
    }

    // The effect is keyed on the remembered payment, so it runs once per composition entry. The
    // sheet state gets the payment only when isNewCard() is true.
    LaunchedEffect(payment) {
        if (payment.isNewCard()) {
            paymentCompletedBottomSheetState.setPayment(payment)
        }
    }
}

@Composable
private fun receiptGuide(order: QuabeRaOrder) {
    HeadlineBlackRes(R.string.send_digital_stamp_receipt_guide, TextPadding().copy(bottom = 16.dp).toTextModifier(), null, currentComposer, 0, 4)
    receiptInfoStepText(1, stringResource(R.string.send_digital_stamp_receipt_guide_step_black), stringResource(R.string.send_digital_stamp_receipt_guide_step_description_black), currentComposer, 0)
    receiptInfoStepText(2, stringResource(R.string.send_digital_stamp_receipt_guide_step_send), stringResource(R.string.send_digital_stamp_receipt_guide_step_description_send), currentComposer, 0)

    // Step 3 shows the mailbox pickup time only when the delivery type is HOME_PICKUP and pickup
    // details are present. A home pickup without details falls through to the post office text.
    if (order.parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP && order.pickupDetails != null) {
        val pickUpInMailboxTime = order.pickupDetails.getPickUpInMailboxTimeText(R.string.see_send_guide_step_3_description_mailbox)
        receiptInfoStep(3, stringResource(R.string.send_digital_stamp_receipt_guide_step_parcel_occasion), pickUpInMailboxTime, currentComposer, 0)
    } else {
        val description = stringResource(R.string.send_digital_stamp_receipt_guide_step_pickup_parcel_descriptionshop, stringResource(R.string.global_postoffice_lower))
        receiptInfoStepText(3, stringResource(R.string.send_digital_stamp_receipt_guide_step_datetime), description, currentComposer, 0)
    }
}

@Composable
private fun showCodeCards(response: QuabeRaFinishResponse) {
    // rememberSaveable keeps the expanded flag across configuration changes and process
    // recreation.
    val expanded = rememberSaveable { mutableStateOf(false) }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the first three codes are shown until the list is expanded
        response.codes.mapIndexed { index, code ->
            if (expanded.value || index < 3) {
                codeCard(code, index)
            }
        }

        // The toggle button appears only when there are more than three codes. With exactly three
        // codes, all of them are shown and no button is drawn.
        if (response.codes.size > 3) {
            // The label reads "show all" while collapsed and "hide" while expanded. Each click
            // flips the flag, which recomposes the list above.
            secondarySmallButton(
                stringResource(if (!expanded.value) R.string.global_showall else R.string.global_hide),
                PaddingValues(top = 8.dp),
                null, null,
                { expanded.value = !expanded.value },
                currentComposer, 0, 12
            )
        }
    }
}

// Removes spaces and puts every group of four characters on its own line
fun formatCodeText(codeText: String): String {
    // Only space characters are removed; other whitespace stays. For example, "ABCD EFGH IJ"
    // becomes "ABCDEFGHIJ" and then "ABCD\nEFGH\nIJ", where the last line may be shorter than four
    // characters.
    val cleanText = codeText.replace(" ", "")
    return cleanText.chunked(4).joinToString("\n")
}
