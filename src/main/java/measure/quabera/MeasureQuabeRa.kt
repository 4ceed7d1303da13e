/*
 * Renders a screen for choosing a stamp price option, a weight and a quantity for a QuabeRaOrder,
 * then shows the summary price and a continue button. The screen holds no order state of its own.
 * Each selection builds a copy of the incoming quabeRaOrder and passes it to onOrderChange, so the
 * screen shows a change only after the caller supplies the new order. Weight and quantity are
 * picked from two bottom sheets. Their states are remembered across recompositions and are opened
 * or closed through toggleSheet with one shared coroutine scope.
 */
package measure.quabera

import no.brarafen.sporing.controller.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheet
import app.bottomsheet.BottomSheetState
import app.bottomsheet.ValueButton
import app.bottomsheet.BottomSheetContentKt.bottomSheetListContent
import app.bottomsheet.rememberBottomSheetState
import app.send.elements.BreadcrumbsKt.Breadcrumbs
import app.ui.quabera.QuabeRaSummaryPriceKt.QuabeRaSummaryPrice
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.BodySmallTexts.BodySmallBlackTextRes
import app.ui.texts.TextPadding
import app.ui.texts.TitleTexts.TitleBlackRes
import buttons.PrimaryButtonsKt.PrimaryButton
import controller.extensions.ScrollbarModifierExtensionsKt
import kotlinx.coroutines.CoroutineScope
import lorlevel.InfoMessageCardKt.InfoMessageCardSimple
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.QuabeRaPriceInfo
import selectioncontrols.TextRadioButtonKt.TextRadioButton
import theme.Spacing

@Composable
fun MeasureQuabeRa(
    showProgress: Boolean,
    onBackPressed: () -> Unit,
    quabeRaPriceInfo: QuabeRaPriceInfo,
    onContinue: () -> Unit,
    quabeRaOrder: QuabeRaOrder,
    onOrderChange: (QuabeRaOrder) -> Unit,
) {
    // The scope is remembered so that hide animations started from sheet callbacks can keep
    // running after the click handler returns, and they are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Weight labels come from the currently selected price option in list order, so a row index in
    // the weight sheet maps straight back to that option's weightPrices.
    val bottomSheetItemsWeight =
        quabeRaOrder.stampPrice.weightPrices.map { it.text }
    // Quantities are the strings "1" through "40", so row index 0 is "1" and row index 2 is "3".
    val bottomSheetItemsQuantity = (1..40).map { it.toString() }
    val weightSheet = rememberBottomSheetState(false)
    val quantitySheet = rememberBottomSheetState(false)

    themedPageScaffold(
        ornament = CollapsingOrnament(
            title = stringResource(R.string.send_digital_stamp_make_template_header),
            onBackPressed = onBackPressed
        ),
        isLoading = showProgress
    ) {
        BottomSheet(state = weightSheet) {
            bottomSheetListContent(
                stringResource(id = R.string.send_digital_stamp_weight_text),
                bottomSheetItemsWeight,
                { index: Int ->
                    weightSheet.toggleSheet(scope, false)
                    // The index points into the same weightPrices list the labels were built from
                    // in this composition, so the chosen row's weight price becomes stampWeight
                    // while price and quantity stay as they were.
                    onOrderChange(
                        quabeRaOrder.copy(
                            stampWeight = quabeRaOrder.stampPrice.weightPrices[index]
                        )
                    )
                },
                currentComposer, 0
            )
        }
        BottomSheet(state = quantitySheet) {
            bottomSheetListContent(
                stringResource(id = R.string.send_digital_stamp_quantity_text),
                bottomSheetItemsQuantity,
                { index: Int ->
                    quantitySheet.toggleSheet(scope, false)
                    // The quantity is parsed back from its label, so picking row index 4 reads "5"
                    // and sets quantity to 5.
                    onOrderChange(
                        quabeRaOrder.copy(
                            quantity = bottomSheetItemsQuantity[index].toInt()
                        )
                    )
                },
                currentComposer, 0
            )
        }
        Column(
            modifier = ScrollbarModifierExtensionsKt.`verticalScrollBarWithColor$default`(Modifier
                .fillMaxWidth(), 0L, 1, null)
                .padding(Spacing.pagePadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Breadcrumbs(1, 3, currentComposer, 0)

            TitleBlackRes(R.string.send_shop_label_header, null, null, currentComposer, 0, 6)
            BodySmallBlackTextRes(
                R.string.send_digital_stamp_label_info,
                TextPadding().copy(
                    top = 8.dp, bottom = 8.dp
                ).toTextModifier(),
                null, currentComposer, 0, 4
            )
            // One radio button is drawn per price option, and the button whose option equals the
            // order's stampPrice is shown selected. Picking an option also resets stampWeight to
            // that option's first weight, because the old weight belongs to the previous option's
            // list. first() throws on an empty list, so every option needs at least one weight.
            quabeRaPriceInfo.stampPrices.forEach {
                TextRadioButton(
                    quabeRaOrder.stampPrice == it,
                    it.text,
                    null,
                    null,
                    {
                        onOrderChange(
                            quabeRaOrder.copy(
                                stampPrice = it,
                                stampWeight = it.weightPrices.first()
                            )
                        )
                    },
                    currentComposer, 0, 12
                )
            }

            TitleBlackRes(
                R.string.draft_details_heading_quantity,
                TextPadding().copy(
                    top = 16.dp
                ).toTextModifier(),
                null, currentComposer, 0, 4
            )
            // The weight picker appears only when the option offers more than one weight. With
            // exactly one weight, the reset made when the option was picked already fixes it.
            if (quabeRaOrder.stampPrice.weightPrices.size > 1) {
                ValueButton(
                    label = stringResource(R.string.send_digital_stamp_weight_text),
                    value = quabeRaOrder.stampWeight.text,
                    modifier = Modifier.padding(vertical = 8.dp),
                    onClick = {
                        weightSheet.toggleSheet(scope, true)
                    }
                )
            }

            // When the chosen weight has letterNeedsToBeSentWithNorgespakke set, a warning card
            // replaces the quantity picker, and the card text falls back to an empty string if the
            // message is null.
            if (!quabeRaOrder.stampWeight.letterNeedsToBeSentWithNorgespakke) {
                ValueButton(
                    label = stringResource(id = R.string.send_digital_stamp_quantity_text),
                    value = quabeRaOrder.quantity.toString(),
                    modifier = Modifier.padding(bottom = 8.dp),
                    onClick = {
                        quantitySheet.toggleSheet(scope, true)
                    }
                )
            } else {
                InfoMessageCardSimple(
                    stringResource(id = R.string.send_digital_stamp_weight_normal_letter_warning_header),
                    quabeRaOrder.stampWeight.letterNeedsToBeSentWithNorgespakkeMessage
                        ?: "",
                    null, null,
                    PaddingValues(
                        vertical = 16.dp
                    ),
                    null, currentComposer, 0, 44
                )
            }

            // The summary receives the whole current order, so it reflects a change only once the
            // caller recomposes with the copy sent through onOrderChange.
            QuabeRaSummaryPrice(quabeRaOrder, false, currentComposer, 0, 2)

            // The button only forwards to onContinue, and nothing here checks the order first.
            PrimaryButton(stringResource(id = R.string.core_continue), false, null, null, { onContinue() }, currentComposer, 0, 14)
        }
    }
}

/**
 * Opening calls show() directly, while closing goes through animateHide, which needs the scope to
 * run its animation. The value buttons pass true, and the sheet selections pass false.
 */
private fun BottomSheetState.toggleSheet(scope: CoroutineScope, open: Boolean) {
    if (open) this.show() else this.animateHide(scope)
}
