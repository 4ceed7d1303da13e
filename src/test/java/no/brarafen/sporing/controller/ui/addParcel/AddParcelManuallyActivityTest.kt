package no.brarafen.sporing.controller.ui.addParcel

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddParcelManuallyActivityTest {

    @Test
    fun opensFromTheHomePageIntentAndRejectsAnEmptyNumber() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            AddParcelManuallyActivity::class.java, AddParcelManuallyActivity.createIntent(context)
        ).setup().get()

        val label = context.getString(R.string.add_parcel_tracking_number)
        assertTrue(ComposeTree.dump(activity), label in ComposeTree.texts(ComposeTree.of(activity)))

        ComposeTree.click(ComposeTree.find(ComposeTree.of(activity), context.getString(R.string.search_button_text)))
        ShadowLooper.idleMainLooper()
        val error = context.getString(R.string.invalid_tracking_number)
        assertTrue(ComposeTree.dump(activity), error in ComposeTree.texts(ComposeTree.of(activity)))
    }
}
