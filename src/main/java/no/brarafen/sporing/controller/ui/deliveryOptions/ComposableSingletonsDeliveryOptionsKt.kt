/*
 * Keeps one shared composable lambda that passes a swipe-refresh state and trigger distance on to
 * UndeterminedProgressIndicator.
 */
package no.brarafen.sporing.controller.ui.deliveryOptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState
import no.brarafen.sporing.controller.ui.UndeterminedProgressIndicator

@Suppress("ClassName")
internal object ComposableSingletonsDeliveryOptionsKt {
    /**
     * The (state, trigger) signature matches the indicator slot of SwipeRefresh, so this value can
     * be handed over directly.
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
