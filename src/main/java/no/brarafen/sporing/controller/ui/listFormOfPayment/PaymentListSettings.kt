/*
 * Renders the payment-methods settings screen: a toolbar, then stored cards, then a Vipps entry,
 * all inside a page with a refresh indicator. PaymentListSettings reads the caller's MutableState
 * list and hands it to two private sections. One section keeps only PaymentCard entries, sorted by
 * creation date. The other picks the first entry whose type is VIPPS. Each chosen entry is drawn
 * by a classic FormOfPaymentView wrapped in AndroidView, and a tap on it reports that entry back
 * through onFormOfPaymentClicked.
 */
package no.brarafen.sporing.controller.ui.listFormOfPayment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.NewPaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentType
import no.brarafen.sporing.controller.model.payment.PaymentVipps
import no.brarafen.sporing.controller.ui.Toolbar
import no.brarafen.sporing.controller.ui.rememberSaveableSwipeRefreshState
import no.brarafen.sporing.controller.ui.theme.Page
import no.brarafen.sporing.controller.view.FormOfPaymentView

/**
 * Feeds a three-entry list so both sections show content; the card section shows only the entries
 * that are PaymentCard instances.
 */
@Preview
@Composable
fun PreviewPaymentListSettings() {
    PaymentListSettings(
        paymentOptions = rememberSaveable {
            mutableStateOf(
                listOf<IFormOfPayment>(
                    PaymentVipps(null),
                    PaymentCard("", PaymentType.MC, "0004", "07/25", ZonedDateTime.now(), null, null),
                    NewPaymentCard(null),
                )
            )
        },
        swipeRefreshState = rememberSaveableSwipeRefreshState(),
        onBackPressed = {},
        onFormOfPaymentClicked = {},
    )
}

@Composable
fun PaymentListSettings(
    paymentOptions: MutableState<List<IFormOfPayment>>,
    swipeRefreshState: SwipeRefreshState,
    onBackPressed: () -> Unit,
    onFormOfPaymentClicked: (IFormOfPayment) -> Unit,
) {
    Page {
        // Because swipeEnabled is false and onRefresh does nothing, the user cannot start a
        // refresh by pulling. The indicator appears only when the owner of swipeRefreshState sets
        // isRefreshing.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {},
            swipeEnabled = false,
            indicatorAlignment = Alignment.Center,
            indicator = { state, trigger ->
                SwipeRefreshIndicator(state, trigger)
            },
        ) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                Toolbar(stringResource(R.string.payment_methods), onBackPressed)

                // The lists are hidden while a refresh is in progress
                if (!swipeRefreshState.isRefreshing) {
                    PaymentCardList(paymentOptions, onFormOfPaymentClicked)
                    OtherFormsOfPaymentList(paymentOptions, onFormOfPaymentClicked)
                }
            }
        }
    }
}

@Composable
private fun PaymentCardList(
    state: MutableState<List<IFormOfPayment>>,
    onFormOfPaymentClicked: (IFormOfPayment) -> Unit
) {
    Text(
        text = stringResource(R.string.profile_stored_card),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.h6
    )
    // sortedBy is stable and ascending, so the oldest card comes first, and cards with equal dates
    // keep their order in the source list.
    val cards = state.value.filterIsInstance<PaymentCard>().sortedBy { it.createdDate }
    // With no cards the heading still shows, followed by a message in the disabled font colour in
    // place of the list.
    if (cards.isEmpty()) {
        Text(
            text = stringResource(R.string.no_saved_card),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            color = Color(
                ContextCompat.getColor(
                    LocalContext.current, R.color.font_normal_disabled
                )
            ),
            style = MaterialTheme.typography.body1
        )
    } else {
        cards.forEach { formOfPayment ->
            FormOfPaymentAndroidView(onFormOfPaymentClicked, formOfPayment)
        }
    }
}

@Composable
private fun OtherFormsOfPaymentList(
    state: MutableState<List<IFormOfPayment>>,
    onFormOfPaymentClicked: (IFormOfPayment) -> Unit
) {
    // Returns before drawing anything, so neither the heading nor a row appears when no VIPPS
    // entry exists. If several entries have the VIPPS type, only the first is shown.
    val paymentVipps = state.value.firstOrNull { it.type == PaymentType.VIPPS } ?: return

    Text(
        text = stringResource(R.string.other_forms_of_payment),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.h6
    )
    FormOfPaymentAndroidView(onFormOfPaymentClicked, paymentVipps)
}

@Composable
private fun FormOfPaymentAndroidView(
    onFormOfPaymentClick: (IFormOfPayment) -> Unit,
    formOfPayment: IFormOfPayment
) {
    val modifier = Modifier.fillMaxWidth()
    // factory creates the view once per composition slot. update runs again on recomposition, so
    // the view always shows the current formOfPayment.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FormOfPaymentView(context)
        }, update = {
            it.formOfPayment = formOfPayment
            it.setOnClickListener {
                // The listener is replaced on every update, so a tap reports the entry and
                // callback from the latest composition rather than stale ones.
                onFormOfPaymentClick(formOfPayment)
            }
        }
    )
}
