package app.refresh

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Progress bar at the page top while a refresh the user pulled for is still pending. */
@Composable
fun PullToRefreshIndicator(state: PullToRefreshState, isPending: Boolean, isActionPending: Boolean) {
    if (isPending && isActionPending) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}
