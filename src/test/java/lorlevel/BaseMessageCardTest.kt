/*
 * Checks that HtmlText shows the new text when its message state changes. After the change the
 * test finds the last AndroidView node in the compose tree and takes its first PlacedElement
 * modifier. It then reads that callback's declared fields by reflection to reach the single
 * TextView, whose text must be the new message.
 */
package lorlevel

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseMessageCardTest {
    @Test
    fun aNewMessageReplacesTheShownText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var message by mutableStateOf("Stengt i dag")
        activity.setContent { BaseMessageCardKt.HtmlText(message, Color.Black.value, currentComposer, 0) }
        // Builds the first composition, so the change below is an update and not the initial
        // content.
        ComposeTree.of(activity)

        // A state write, which the tree read on the next line picks up.
        message = "Åpent igjen"
        var node: LayoutNode? = null
        // walk overwrites node on every match, so the last AndroidView visited is the one checked.
        ComposeTree.of(activity).walk { if (it.kind == "AndroidView") node = it }
        // The stand-in's node keeps its view only in the size callback it gives the node.
        val placed = node!!.modifier.foldIn<Modifier.PlacedElement?>(null) { acc, e -> acc ?: e as? Modifier.PlacedElement }!!
        // Opens every declared field of the callback by reflection and requires exactly one of
        // them to be a TextView.
        val view = placed.onPlaced.javaClass.declaredFields.map { it.isAccessible = true; it.get(placed.onPlaced) }.filterIsInstance<TextView>().single()
        assertEquals("Åpent igjen", view.text.toString())
    }
}
