/*
 * Renders the receipt screen shown after a parcel has been sent. It is a scrollable column with a
 * header, the QR code or an error fallback, an info card, a sending guide and a print button, and
 * a Done button pinned below it. The payment method and transaction id are wrapped once in a
 * SelectedPayment and shared with a payment-completed bottom sheet. The effect at the end opens
 * that sheet only for new-card payments. The callbacks from the caller handle finishing, opening
 * the label, and starting a transaction, which is passed to the sheet unchanged.
 */
package ui.brivirio.qrreceipt

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheet
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondaryButton
import theme.Paddings
import elvitix.DrawableRequest
import app.format.PriceFormatter
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.send.SendOrder
import app.payment.ui.PaymentCompletedBottomSheetState
import app.payment.ui.SelectedPayment
import app.payment.ui.showPaymentCompleted
import app.ui.pickuppoint.HowToSendGuideKt.QrCodeHowToSend
import app.ui.scaffold.themedPageScaffold
import app.send.elements.SendReceiptHeaderKt.SendReceiptHeader
import app.ui.texts.BodyTexts.BodyBlackTextRes
import app.ui.texts.HeadlineTextsKt.HeadlineBlackRes
import app.ui.texts.TextModifier

@Composable
fun NorgespakkeQrReceipt(
    busy: Boolean,
    sendOrder: SendOrder,
    qr: Bitmap?,
    paymentMethod: IFormOfPayment,
    onTransactionStart: (String, (Boolean) -> Unit) -> Unit,
    onFinish: () -> Unit,
    onLabelOpen: () -> Unit
) {
    // Remembered without keys, so this is built once per composition and later changes to
    // paymentMethod or the transaction id are not picked up. It also keeps the LaunchedEffect key
    // below stable.
    val selectedPayment = remember { SelectedPayment(paymentMethod, sendOrder.transactionId) }
    // A fresh sheet state is obtained from the composer on each composition. Its sheetState drives
    // the BottomSheet below, setPayment is called by the effect at the end, and dismiss is called
    // from the sheet's trailing lambda.
    val paymentCompletedViewModel = PaymentCompletedBottomSheetState.Companion.newInstance(currentComposer, 0)

    themedPageScaffold(
        isLoading = busy,
        content = {
            BottomSheet(state = paymentCompletedViewModel.sheetState) {
                // The sheet receives a title, a body that embeds sendOrder.price formatted by
                // PriceFormatter, an icon request, the shared selectedPayment, and the caller's
                // onTransactionStart. That callback takes a String and a Boolean result callback.
                // The trailing lambda closes the sheet again.
                showPaymentCompleted(
                    stringResource(R.string.title_successful_payment_commercial_navi_send),
                    stringResource(R.string.body_successful_payment_commercial_navi_send, PriceFormatter.companion.getPriceInCentFormatted(sendOrder.price, false, null, currentComposer, 0, 6)),
                    DrawableRequest(DrawableRequest.Type.ICON, R.drawable.ic_understandable, null),
                    selectedPayment,
                    onTransactionStart,
                ) {
                    paymentCompletedViewModel.dismiss()
                }
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // weight(1f) gives this column all the height left after the Surface below, so the
                // Done button stays at the bottom while only this part scrolls. Because
                // verticalScroll comes before padding, the screen padding scrolls together with
                // the content.
                Column(modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(Paddings.screenPadding)
                    .weight(1f)) {
                    // A sender without an email still gets a header, with an empty string in place
                    // of the address.
                    SendReceiptHeader(sendOrder.sender.email ?: "", R.string.text_sms_confirmation_qr_instead, currentComposer, 0)

                    drawQrCode(qrCode = qr)

                    InfoMessageCardSimple(null, stringResource(R.string.text_report_damage_important_norgespakke), null, null,
                        PaddingValues(top = 8.dp, bottom = 24.dp), null, currentComposer, 0, 45)

                    drawReceiptGuide()

                    // Printing the receipt does nothing here except call onLabelOpen.
                    secondaryButton(stringResource(R.string.action_print_receipt), null, null, onLabelOpen, currentComposer, 0, 6)
                }

                // The shadow separates the pinned Done button from the content that scrolls
                // beneath it. Tapping the button calls onFinish.
                Surface(shadowElevation = 8.dp) {
                    PrimaryButton(stringResource(R.string.actionDone), false, PaddingValues(16.dp), null, onFinish, currentComposer, 0, 10)
                }
            }
        }
    )

    // Opens the payment-completed sheet when the payment was made with a new card
    LaunchedEffect(selectedPayment) {
        // Payments that are not new cards never call setPayment, so the sheet stays closed for
        // them. The key is the remembered selectedPayment, so this check runs once when the effect
        // enters composition.
        if (selectedPayment.isNewCard) {
            paymentCompletedViewModel.setPayment(selectedPayment)
        }
    }
}

/**
 * Shows the QR bitmap clipped to the medium shape inside a rounded card. When qrCode is null, the
 * same card instead holds an error icon and a centred message saying the code could not be
 * generated, so the layout keeps its frame either way.
 */
@Composable
private fun drawQrCode(qrCode: Bitmap?) {
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
                if (qrCode != null) {
                    // No size modifier is set, so the bitmap is drawn at its intrinsic size and is
                    // centred by the column.
                    Image(
                        bitmap = qrCode.asImageBitmap(),
                        contentDescription = stringResource(id = R.string.contentDescriptionQRCode),
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.medium))
                } else {
                    Column(
                        modifier = Modifier.wrapContentHeight().fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_error_outline_28),
                            contentDescription = null,
                            modifier = Modifier.padding(16.dp).size(64.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        BodyBlackTextRes(
                            R.string.text_not_able_to_generate_qr_code,
                            TextModifier().paddingSymmetric(16f, 0f),
                            TextAlign.Center, currentComposer, 0, 0)
                    }
                }
            }
    }
}

/**
 * Emits a headline with 16 of bottom padding, the how-to-send guide and a 16 dp spacer. It has no
 * layout container of its own, so these pieces stack inside the caller's scrolling column, and the
 * spacer sits just before the print button.
 */
@Composable
private fun drawReceiptGuide() {
    HeadlineBlackRes(R.string.how_to_send_norgespakke,
        TextModifier()
            .paddingOf(0f, 0f, 0f, 16f), null, currentComposer, 0, 4)

    QrCodeHowToSend(currentComposer, 0)

    Spacer(modifier = Modifier
        .height(16.dp))
}
