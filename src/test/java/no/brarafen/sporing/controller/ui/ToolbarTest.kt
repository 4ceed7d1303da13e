/*
 * Renders Toolbar in a bare ComponentActivity with its title held in Compose state. It checks that
 * the back arrow icon and the title appear in that order, and that clicking the arrow runs the
 * action once. The action also changes the title state, so the last check shows the toolbar
 * recomposes with the new title.
 */
package no.brarafen.sporing.controller.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolbarTest {
    @Test
    fun showsTitleAndBackArrowRunsItsAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var title by mutableStateOf("Mine sendinger")
        var backPresses = 0
        activity.setContent { Toolbar(title) { backPresses++; title = "Tilbake" } }

        val tree = ComposeTree.of(activity)
        assertEquals(listOf("Filled.ArrowBack", "Mine sendinger"), ComposeTree.texts(tree))

        ComposeTree.click(ComposeTree.find(tree, "Filled.ArrowBack"))
        assertEquals(1, backPresses)
        assertTrue(ComposeTree.dump(activity), "Tilbake" in ComposeTree.texts(ComposeTree.of(activity)))
    }
}
