/*
 * Draws the instruction page for the PIB return method inside the themed page scaffold. It has a
 * collapsing title with back, the method's description, one paragraph per info string, and two
 * buttons. Every text comes from the resource ids on ReturnMethod.PIB, and the buttons only
 * forward their clicks to the callbacks.
 */
package dorrelin.pib

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.collapsing.CollapsingMode
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.TextPadding
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondaryButton
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.dorreLin.ReturnMethod

/**
 * How to return a parcel at a pick-up point: the PIB return method's description and steps.
 * [briviRio] opens the pick-up points, [finishReturn] ends the return; [navigator] and
 * [loadingState] are the page's error and busy state.
 */
@Composable
fun ReturnPibInfo(
    navigator: ErrorState,
    loadingState: MutableState<Boolean>,
    back: () -> Unit,
    briviRio: () -> Unit,
    finishReturn: () -> Unit,
) {
    // isLoading reads loadingState.value during composition, so setting that state recomposes the
    // scaffold into or out of its busy look.
    themedPageScaffold(
        ornament = CollapsingOrnament(stringResource(ReturnMethod.PIB.title), back, CollapsingMode.DYNAMIC),
        failedTask = navigator,
        isLoading = loadingState.value,
        buttons = {
            Column {
                // The first button leads to choosing a post office through briviRio.
                PrimaryButton(stringResource(R.string.title_select_post_office), false, PaddingValues(16.dp), null, briviRio, currentComposer, 0, 10)
                // The second button only calls finishReturn.
                secondaryButton(stringResource(R.string.global_complete), PaddingValues(16.dp), null, finishReturn, currentComposer, 0, 4)
            }
        },
    ) {
        Column {
            // The description has 16dp on every side.
            BodyBlackText(stringResource(ReturnMethod.PIB.desc), TextPadding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp).toTextModifier(), null, currentComposer, 0, 4)
            // One paragraph per resource id, in list order; an empty infoList leaves only the
            // description.
            ReturnMethod.PIB.infoList.forEach {
                // Steps get no top padding and 8dp below, so they stack close under the
                // description.
                BodyBlackText(stringResource(it), TextPadding(start = 16.dp, end = 16.dp, bottom = 8.dp).toTextModifier(), null, currentComposer, 0, 4)
            }
        }
    }
}
