/*
 * Shows a Compose screen for one pickup point, with the point and a parcel direction read from the
 * intent extras that createIntent writes. The screen gets callbacks to open the locker help web
 * page, open directions and open the photo gallery at a tapped index. Traffic data for the point
 * is fetched through the view model each time the activity resumes. The result is written into
 * Compose state, so the screen redraws with it.
 */
package no.brarafen.sporing.controller.ui.evveTo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.quabera.PibCacheViewModel
import app.evveto.ParcelLockerStepByStepInfo
import app.evveto.EvveToKt
import androidx.compose.runtime.currentComposer
import controller.extensions.ContextUtils
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

class EvveToActivity : BaseActivity() {

    private lateinit var pickUpPoint: PickUpPoint
    private val viewModel: PibCacheViewModel by viewModels()
    /**
     * Held in Compose state so that the assignment in onResume recomposes the screen. It stays
     * null until a fetch succeeds.
     */
    private var trafficWeek: PibTrafficWeek? by mutableStateOf(null)

    companion object {

        // The extra keys must match those read in onCreate. The direction is stored as its enum
        // name and turned back into the enum with valueOf.
        fun createIntent(
            context: Context,
            pickUpPoint: PickUpPoint,
            parcelDirection: ParcelDirection,
        ): Intent = Intent(context, EvveToActivity::class.java).apply {
            putExtra(PickUpPoint.TAG, pickUpPoint)
            putExtra(ParcelDirection.TAG, parcelDirection.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getParcelableExtra. Older versions cast the untyped
        // result. If the extra is missing, the activity fails with an exception.
        pickUpPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PickUpPoint.TAG, PickUpPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(PickUpPoint.TAG) as? PickUpPoint
        } ?: throw IllegalStateException("Missing PickUpPoint")

        // valueOf throws if the stored name matches no ParcelDirection constant.
        val parcelDirection = intent.getStringExtra(ParcelDirection.TAG)
            ?.let(ParcelDirection::valueOf) ?: throw IllegalStateException("Missing ParcelDirection")

        setContent {
            EvveToKt.EvveTo(
                pickUpPoint,
                ParcelLockerStepByStepInfo(
                    parcelDirection,
                    {
                        // Opens the help link in whatever app handles ACTION_VIEW for that URI.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.parcel_details_parcel_locker_how_it_works_weblink)),
                            ),
                        )
                    },
                ),
                trafficWeek,
                onBackPressedDispatcher::onBackPressed,
                { ContextUtils.openDirections(this, pickUpPoint) },
                { index: Int -> startActivity(PickUpPointPhotoGalleryActivity.createIntent(this, pickUpPoint.photos, index)) },
                currentComposer, 0,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the gallery or the directions fetches
        // again. A failed result sets trafficWeek back to null and drops any earlier value.
        viewModel.updateCache(pickUpPoint.id) { result -> trafficWeek = result.getOrNull() }
    }
}
