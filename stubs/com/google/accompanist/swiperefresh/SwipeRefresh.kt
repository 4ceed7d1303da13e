// Stand-in for com.google.accompanist:accompanist-swiperefresh: the state says whether a refresh
// runs; SwipeRefresh shows its content and, while refreshing, its indicator.
package com.google.accompanist.swiperefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class SwipeRefreshState(isRefreshing: Boolean) {
    var isRefreshing: Boolean by mutableStateOf(isRefreshing)
    val isSwipeInProgress: Boolean get() = false
    val indicatorOffset: Float get() = 0f
}

@Composable
fun SwipeRefresh(state: SwipeRefreshState, onRefresh: () -> Unit, modifier: Modifier = Modifier, swipeEnabled: Boolean = true,
                 refreshTriggerDistance: Dp = Dp(80f), indicatorAlignment: Alignment = Alignment.TopCenter,
                 indicatorPadding: Any? = null, indicator: @Composable (state: SwipeRefreshState, refreshTrigger: Dp) -> Unit = { s, t -> SwipeRefreshIndicator(s, t) },
                 clipIndicatorToPadding: Boolean = true, content: @Composable () -> Unit) =
    EmitNode("SwipeRefresh", { this.modifier = modifier }) {
        content()
        indicator(state, refreshTriggerDistance)
    }

@Composable
fun SwipeRefreshIndicator(state: SwipeRefreshState, refreshTriggerDistance: Dp, modifier: Modifier = Modifier, fade: Boolean = true,
                          scale: Boolean = false, arrowEnabled: Boolean = true, backgroundColor: Color = Color.Unspecified,
                          contentColor: Color = Color.Unspecified) {
    if (state.isRefreshing) EmitNode("SwipeRefreshIndicator", { this.modifier = modifier })
}
