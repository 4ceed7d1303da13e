/*
 * Builds info-message views for both levels and checks how the icon click behaves and what the
 * callback receives. An important message starts with its text hidden, and the icon toggles the
 * text. A normal message is hidden as a whole when its icon is clicked. Every click passes one
 * Boolean to the callback, which the tests collect in order.
 */
package no.brarafen.sporing.controller.view

import android.view.View
import android.widget.TextView
import android.view.ContextThemeWrapper
import java.time.Instant
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.configuration.InfoMessage
import no.brarafen.sporing.controller.model.configuration.InfoMessage.InfoMessageLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfoMessageViewTest {

    /**
     * A themed wrapper around the application is used, so the view inflates with the app's theme
     * without an activity.
     */
    private val activity = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun message(level: InfoMessageLevel) =
        InfoMessage(7, "Driftsmelding", "Forsinkelser i dag", null, Instant.now().plusSeconds(3600), level)

    @Test
    fun importantMessageExpandsFromCollapsedAndReportsTheEarlierState() {
        val reported = mutableListOf<Boolean>()
        val view = InfoMessageView(activity, message(InfoMessageLevel.IMPORTANT), true) { reported += it }

        val text = view.findViewById<TextView>(R.id.message_tv)!!
        assertEquals("Driftsmelding", view.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        assertEquals(View.GONE, text.visibility)

        // The first click shows the text and the second hides it again.
        view.findViewById<View>(R.id.message_icon_iv)!!.performClick()
        assertEquals(View.VISIBLE, text.visibility)
        view.findViewById<View>(R.id.message_icon_iv)!!.performClick()
        assertEquals(View.GONE, text.visibility)
        // One value is reported per click, true for the first and false for the second.
        assertEquals(listOf(true, false), reported)
    }

    @Test
    fun normalMessageIsHiddenWhenItsIconIsPressed() {
        val reported = mutableListOf<Boolean>()
        val view = InfoMessageView(activity, message(InfoMessageLevel.NORMAL), false) { reported += it }

        view.findViewById<View>(R.id.message_icon_iv)!!.performClick()
        // For a normal message the icon hides the whole view instead of toggling the text.
        assertEquals(View.GONE, view.visibility)
        assertEquals(listOf(false), reported)
    }
}
