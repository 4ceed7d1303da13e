/*
 * Checks that the pick-up point photo gallery, opened with two photo addresses at index 1, shows
 * its content description and a back arrow, and that clicking the arrow finishes the activity. No
 * server is started, and the tree is read straight after setup.
 */
package no.brarafen.sporing.controller.ui.evveTo

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PickUpPointPhotoGalleryActivityTest {

    @Test
    fun photoTappedOnThePickUpPointOpensTheGalleryAndBackCloses() {
        val context = RuntimeEnvironment.getApplication()
        // The addresses only go into the intent; the test checks texts and descriptions, not
        // loaded images.
        val photos = listOf("https://localhost/photos/front.jpg", "https://localhost/photos/counter.jpg")

        val activity = Robolectric.buildActivity(
            PickUpPointPhotoGalleryActivity::class.java,
            PickUpPointPhotoGalleryActivity.createIntent(context, photos, 1)
        ).setup().get()

        val dump = ComposeTree.dump(activity)
        val texts = ComposeTree.texts(ComposeTree.of(activity))
        assertTrue(dump, context.getString(R.string.pick_up_point_photo_gallery_content_description) in texts)
        // The back icon's name Filled.ArrowBack shows among the tree's texts, so the icon is found
        // and clicked by that name.
        assertTrue(dump, "Filled.ArrowBack" in texts)
        ComposeTree.click(activity, "Filled.ArrowBack")
        assertEquals(dump, true, activity.isFinishing)
    }
}
