/*
 * Lays out the receipt in the themed page scaffold. It has a collapsing title whose back action is
 * toolbar, a centred headline, a centred line with the pickup time filled into its string
 * resource, and one complete button. visibleState.value is read during composition, so changing it
 * recomposes the scaffold's loading flag.
 */
package mailboxreceipt

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.collapsing.CollapsingMode
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.HeadlineTextsKt.HeadlineBlackText
import app.ui.texts.TextPadding
import buttons.PrimaryButtonsKt.PrimaryButton
import no.brarafen.sporing.controller.R

/**
 * Receipt for an ordered mailbox return: tells when the parcel is picked up from the mailbox.
 * [pickupTimeIso] is shown as given. [toolbar] and [buttonClick] both leave the receipt;
 * [visibleState] blocks touches while that runs.
 */
@Composable
fun showReturnMailboxReceipt(
    toolbar: () -> Unit,
    pickupTimeIso: String,
    visibleState: MutableState<Boolean>,
    buttonClick: () -> Unit,
) {
    // The loading flag comes straight from visibleState, and the single button calls buttonClick.
    themedPageScaffold(
        ornament = CollapsingOrnament(stringResource(R.string.return_mailbox_receipt_title), toolbar, CollapsingMode.DYNAMIC),
        isLoading = visibleState.value,
        buttons = {
            PrimaryButton(stringResource(R.string.global_complete), false, PaddingValues(16.dp), null, buttonClick, currentComposer, 0, 10)
        },
    ) {
        // 32dp above and 8dp below keep the headline apart from the title and close to the time
        // line.
        HeadlineBlackText(
            stringResource(R.string.return_mailbox_receipt_pickup_title),
            TextPadding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp).toTextModifier(),
            TextAlign.Center, currentComposer, 0, 0
        )
        // pickupTimeIso is the format argument of the resource string; 48dp below leaves room
        // under the time line.
        BodyBlackText(
            stringResource(R.string.return_mailbox_receipt_pickup_time, pickupTimeIso),
            TextPadding(start = 16.dp, end = 16.dp, bottom = 48.dp).toTextModifier(), TextAlign.Center, currentComposer, 0, 0
        )
    }
}
