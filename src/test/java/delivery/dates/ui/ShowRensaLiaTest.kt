/*
 * Renders showRensaLia directly in a plain activity and reads its texts through ComposeTree. With
 * an empty date list the screen shows the postal code and the button_retry label. Clicking that
 * label runs the callback, which puts tomorrow into the dates state, recomposes, and yields more
 * texts with show_rensa_lia_string_2 in place of the button. A second test passes only the coming
 * Saturday and expects the rensa_lia_string text.
 */
package delivery.dates.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ComposeTree
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import no.brarafen.sporing.controller.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowRensaLiaTest {
    @Test
    fun anEmptyListShowsTheErrorAndChangingThePostalCodeShowsTheDates() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This is Compose state, so the callback's assignment recomposes the screen with the new
        // list.
        var dates by mutableStateOf(emptyList<LocalDate>())
        activity.setContent {
            // The arguments are postal code 0150, a false flag, the current dates, and the
            // callback that the button runs.
            ShowRensaLiaKt.showRensaLia("0150", false, dates, { dates = listOf(LocalDate.now().plusDays(1)) }, currentComposer, 0)
        }
        // The button_retry text is the label the test both looks for and clicks.
        val changePostalCode = activity.getString(R.string.button_retry)

        val before = ComposeTree.texts(ComposeTree.of(activity))
        assertTrue(ComposeTree.dump(activity), "0150" in before && changePostalCode in before)

        // The click runs the lambda, which replaces the empty list with one date, tomorrow.
        ComposeTree.click(activity, changePostalCode)
        val after = ComposeTree.texts(ComposeTree.of(activity))
        // With a date present the retry label is gone and show_rensa_lia_string_2 is shown, along
        // with more texts than before.
        assertFalse(ComposeTree.dump(activity), changePostalCode in after)
        assertTrue(ComposeTree.dump(activity), activity.getString(R.string.show_rensa_lia_string_2) in after)
        assertTrue(ComposeTree.dump(activity), after.size > before.size)
    }

    @Test
    fun aSaturdayWithDistributionShowsTheDistributionText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // nextOrSame keeps today if it is a Saturday, so the date is at most six days ahead.
        val saturday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        activity.setContent { ShowRensaLiaKt.showRensaLia("0150", false, listOf(saturday), {}, currentComposer, 0) }

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // The list holds only that Saturday, so the text can only come from it.
        assertTrue(ComposeTree.dump(activity), activity.getString(R.string.rensa_lia_string) in texts)
    }
}
