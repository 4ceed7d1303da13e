/*
 * Provides a swipe-refresh indicator drawn in the theme's secondary color, and a SwipeRefreshState
 * that survives saved-state restoration.
 */
package no.brarafen.sporing.controller.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun UndeterminedProgressIndicator(
    state: SwipeRefreshState,
    trigger: Dp,
) {
    // scale = true makes the indicator grow and shrink as it is pulled in or out.
    SwipeRefreshIndicator(
        state = state,
        refreshTriggerDistance = trigger,
        scale = true,
        backgroundColor = MaterialTheme.colors.secondary,
    )
}

/**
 * Only the isRefreshing flag is saved and restored; any other state in SwipeRefreshState is
 * rebuilt from its defaults, and a first-time state starts not refreshing.
 */
@Composable
fun rememberSaveableSwipeRefreshState() = rememberSaveable(
    saver = Saver(
        save = { it.isRefreshing },
        restore = {
            SwipeRefreshState(
                isRefreshing = it,
            )
        },
    ),
) { SwipeRefreshState(isRefreshing = false) }
