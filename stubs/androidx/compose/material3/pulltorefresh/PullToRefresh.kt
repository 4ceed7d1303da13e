// Stand-in for androidx.compose.material3.pulltorefresh: the state the app implements, and the
// container that shows its indicator while refreshing.
package androidx.compose.material3.pulltorefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Short names as the app's state implements them: b = progress, c = nested scroll enabled, d = vertical offset, e = nested scroll connection. */
interface PullToRefreshState {
    fun b(): Float
    fun c(): Boolean
    fun d(): Float
    fun e(): Any?
}

@Composable
fun PullToRefreshContainer(state: PullToRefreshState, modifier: Modifier = Modifier, indicator: (@Composable (PullToRefreshState) -> Unit)? = null,
                           shape: Any? = null, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) {
    if (state.d() > 0f) EmitNode("PullToRefreshContainer", { this.modifier = modifier; this.value = state.b() }) { indicator?.invoke(state) }
}
