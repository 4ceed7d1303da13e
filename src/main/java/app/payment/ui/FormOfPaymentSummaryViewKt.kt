/*
 * Shows the payment section of a screen: a title, then one of three states picked from a nullable
 * Result that holds the payment types on offer. A null result shows a spinner, a success shows the
 * summary content, and a failure shows an error card built from its exception. The content part
 * keeps a coroutine scope and a bottom sheet state. Its buttons open the sheet, and a pick in the
 * sheet is passed to PaymentCallbacks before the sheet hides. Confirm purchase appears only when a
 * payment is already set.
 */
@file:JvmName("FormOfPaymentSummaryViewKt")

package app.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.rememberBottomSheetState
import app.ui.parcel.CircularProgressIndicatorKt.CircularProgressIndicator
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.BodySmallTexts.BodySmallDisabledText
import app.ui.texts.TitleTexts.TitleBlackRes
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondarySmallButton
import controller.extensions.ErrorMessageKt.`getErrorMessage$default`
import kotlinx.coroutines.launch
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import no.brarafen.sporing.controller.R
import androidx.compose.foundation.layout.PaddingValues
import no.brarafen.sporing.controller.model.payment.IFormOfPayment

@Composable
fun FormOfPaymentSummaryView(
    eventHandler: PaymentCallbacks,
    payment: IFormOfPayment?,
    result: Result<List<IFormOfPayment>>?,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        TitleBlackRes(R.string.payment_toolbar_title, null, null, currentComposer, 0, 6)
        Spacer(modifier = Modifier.height(16.dp))
        // getOrNull is null both when result is null and when it holds a failure, so paymentTypes
        // alone cannot tell loading from error.
        val paymentTypes = result?.getOrNull()
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            when {
                // This branch must come first. Kotlin smart-casts result to non-null in the later
                // branches, which lets the else branch call exceptionOrNull without a null check.
                result == null -> {
                    CircularProgressIndicator(0f, null, false, currentComposer, 0, 7)
                }
                paymentTypes != null -> {
                    FormOfPaymentSummaryViewContent(eventHandler, payment, paymentTypes)
                }
                else -> {
                    // Reached only for a failed result, so the card text comes from that
                    // exception.
                    InfoMessageCardSimple(null, `getErrorMessage$default`(result.exceptionOrNull(), LocalContext.current, 0, 2, null), null, null, PaddingValues(vertical = 16.dp), null, currentComposer, 0, 45)
                }
            }
        }
    }
}

@Composable
private fun FormOfPaymentSummaryViewContent(
    eventHandler: PaymentCallbacks,
    payment: IFormOfPayment?,
    paymentTypes: List<IFormOfPayment>,
) {
    val coroutineScope = rememberCoroutineScope()
    // The apply block registers the sheet's content with the current paymentTypes on every
    // recomposition, so the list shown in the sheet follows the latest result.
    val bottomSheetState = rememberBottomSheetState(skipPartiallyExpanded = true).apply {
        PickFormOfPaymentBottomSheet.pickFormOfPaymentBottomSheet(this, paymentTypes, {
            eventHandler.onFormOfPaymentSelected(it)
            // The receiver here is bottomSheetState, so the sheet hides itself on the remembered
            // scope right after the selection is forwarded.
            animateHide(coroutineScope)
        }, currentComposer, 0)
    }

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
        // With no payment chosen, only a choose button is shown. Once the caller passes a payment
        // back, the summary row and the confirm button replace it.
        if (payment != null) {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = payment.type.icBoxedRes), contentDescription = null)
                    Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.Center) {
                        BodyBlackText(payment.getTitle(), null, null, currentComposer, 0, 6)
                        // The subtitle line is left out when getSubTile returns null.
                        payment.getSubTile()?.also { BodySmallDisabledText(it, null, null, currentComposer, 0, 6) }
                    }
                    // Opens the same sheet as the choose button, so a new pick flows back through
                    // onFormOfPaymentSelected.
                    secondarySmallButton(
                        stringResource(id = R.string.payment_change_method), null, null, null,
                        { coroutineScope.launch { bottomSheetState.show() } }, currentComposer, 0, 14,
                    )
                }
                // onConfirmPurchase is passed straight through as the click handler, with no sheet
                // or scope involved.
                PrimaryButton(stringResource(id = R.string.payment_confirm_purchase), false, null, null, eventHandler.onConfirmPurchase, currentComposer, 0, 14)
            }
        } else {
            PrimaryButton(stringResource(id = R.string.payment_choose_payment_method), false, null, null, {
                coroutineScope.launch { bottomSheetState.show() }
            }, currentComposer, 0, 14)
        }
    }
}
