/*
 * Holds a single composable lambda that forwards a swipe-refresh state and trigger distance to
 * UndeterminedProgressIndicator.
 */
package no.brarafen.sporing.controller.ui.listFormOfPayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState
import no.brarafen.sporing.controller.ui.UndeterminedProgressIndicator

@Suppress("ClassName")
internal object ComposableSingletonsPaymentListSettingsKt {
    /**
     * Because it lives in an object, every caller gets this same lambda instance, shaped for the
     * (state, trigger) indicator slot.
     */
    val lambda:
            @Composable()
            (SwipeRefreshState, Dp) -> Unit = { state, trigger ->
        UndeterminedProgressIndicator(
            state = state,
            trigger = trigger,
        )
    }
}
