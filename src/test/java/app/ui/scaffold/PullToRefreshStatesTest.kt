/*
 * Checks that rememberAppPullToRefreshState refreshes only once for two pulls while the first
 * refresh is still pending. The refresh lambda counts its calls and sets pending, which recomposes
 * and hands the new flag to the state. Each loop pass feeds the state's nested-scroll connection a
 * drag well past the threshold, then a release, then rebuilds the tree.
 */
package app.ui.scaffold

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.test.ComposeTree
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PullToRefreshStatesTest {
    @Test
    fun aSecondPullWhileThePulledRefreshIsPendingDoesNotRefreshAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This is Compose state, so the write inside the refresh lambda triggers a recomposition
        // that passes true on the next composition.
        var pending by mutableStateOf(false)
        var refreshes = 0
        // Assigned during composition, and read only after setContent has composed once.
        lateinit var state: PullRefreshState
        // As the page scaffold calls it: refresh permitted, the pulled refresh's pending flag, and a
        // refresh that marks itself pending.
        activity.setContent {
            state = PullToRefreshStates.rememberAppPullToRefreshState(true, pending, { refreshes++; pending = true }, currentComposer, 0) as PullRefreshState
        }
        repeat(2) {
            val connection = state.e() as NestedScrollConnection
            // Offers twice the threshold as leftover downward drag, more than a pull needs.
            connection.onPostScroll(Offset.Zero, Offset(0f, state.threshold * 2), NestedScrollSource.Drag)
            // onPreFling is a suspend function, so runBlocking waits for the release to be handled
            // before the tree is rebuilt.
            runBlocking { connection.onPreFling(Velocity.Zero) }
            // Building the tree lets recomposition pick up pending = true before the second pass
            // pulls again.
            ComposeTree.of(activity)
        }
        // The second pull comes while pending is true, so the count stays at 1.
        assertEquals(1, refreshes)
    }
}
