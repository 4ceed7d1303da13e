/*
 * Checks that UndeterminedProgressIndicator draws a swipe-refresh indicator exactly while its
 * saveable state is refreshing. The composition hands its remembered state out through a captured
 * variable, so the test flips isRefreshing directly and counts indicator nodes after each change.
 */
package no.brarafen.sporing.controller.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UndeterminedProgressIndicatorTest {
    /**
     * Walks the whole Compose tree and counts nodes of kind SwipeRefreshIndicator, which here must
     * be 0 or 1.
     */
    private fun indicators(activity: ComponentActivity): Int {
        var count = 0
        ComposeTree.of(activity).walk { if (it.kind == "SwipeRefreshIndicator") count++ }
        return count
    }

    @Test
    fun showsTheIndicatorOnlyWhileTheSavedStateIsRefreshing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var state: com.google.accompanist.swiperefresh.SwipeRefreshState? = null
        activity.setContent {
            val remembered = rememberSaveableSwipeRefreshState()
            state = remembered
            UndeterminedProgressIndicator(remembered, 80.dp)
        }
        assertFalse(state!!.isRefreshing)
        assertEquals(0, indicators(activity))

        state!!.isRefreshing = true
        assertEquals(1, indicators(activity))

        state!!.isRefreshing = false
        assertEquals(0, indicators(activity))
    }
}
