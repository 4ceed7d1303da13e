/*
 * Shows a swipeable pager of pickup point photos that opens on a chosen photo. createIntent and
 * onCreate share the "photos" and "displayIndex" extra keys, so the two must stay in step.
 */
package no.brarafen.sporing.controller.ui.evveTo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.rememberPagerState
import app.evveto.PickUpPointPhotoGallery
import no.brarafen.sporing.controller.activity.BaseActivity

class PickUpPointPhotoGalleryActivity : BaseActivity() {

    companion object {
        fun createIntent(
            context: Context,
            photos: List<String>,
            index: Int,
        ): Intent = Intent(context, PickUpPointPhotoGalleryActivity::class.java).apply {
            // The list is copied into an ArrayList so that getStringArrayListExtra can read it
            // back as one.
            putExtra("photos", ArrayList(photos))
            putExtra("displayIndex", index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photos = intent.getStringArrayListExtra("photos") ?: throw IllegalStateException("Missing photo links")

        setContent {
            // The default of -1 fails the check below. With an empty list, lastIndex is -1, so the
            // range 0..-1 is empty and every index fails. With 3 photos, only 0 to 2 pass.
            val displayIndex = intent.getIntExtra("displayIndex", -1)
            require(displayIndex in 0..photos.lastIndex) { "Invalid index $displayIndex. Photos in list: ${photos.size}" }
            // The page count is passed as a lambda that returns the size of photos.
            val pagerState = rememberPagerState(initialPage = displayIndex, pageCount = photos::size)
            PickUpPointPhotoGallery(photos, pagerState, onBackPressed = onBackPressedDispatcher::onBackPressed)
        }
    }
}
