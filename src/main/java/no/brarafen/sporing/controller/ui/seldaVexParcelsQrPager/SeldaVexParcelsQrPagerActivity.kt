/*
 * Reads a SeldaVexParcels from the launching intent and shows it in a Compose pager. The pager's
 * first callback handles back navigation, and its second opens EvveToActivity for the parcels'
 * pick-up point in the RECEIVE direction. Launch it through createIntent so the required extra is
 * present.
 */
package no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.controller.ControllerActivity
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.ui.evveTo.EvveToActivity
import androidx.compose.runtime.currentComposer
import ui.seldaVexParcelsQrPager.SeldaVexParcelsQrPagerKt

class SeldaVexParcelsQrPagerActivity : ControllerActivity() {

	companion object {
		/**
		 * Stores the parcels under SeldaVexParcels.TAG, the same key onCreate reads back.
		 */
		fun createIntent(
			context: Context,
			seldaVexParcels: SeldaVexParcels,
		): Intent =
			Intent(context, SeldaVexParcelsQrPagerActivity::class.java)
				.putExtra(SeldaVexParcels.TAG, seldaVexParcels)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// On API 33 and later, the typed lookup is used. Older versions use the deprecated lookup
		// with a safe cast. If the extra is missing or of the wrong type, error throws and the
		// activity fails to start.
		val seldaVexParcels =
			(if (Build.VERSION.SDK_INT >= 33) {
				intent.getParcelableExtra(SeldaVexParcels.TAG, SeldaVexParcels::class.java)
			} else {
				@Suppress("DEPRECATION")
				intent.getParcelableExtra<Parcelable>(SeldaVexParcels.TAG) as? SeldaVexParcels
			})
				?: error("SeldaVexParcels is needed")
		setContent {
			SeldaVexParcelsQrPagerKt.SeldaVexParcelsQrPager(
				seldaVexParcels,
				{
					// Going through the dispatcher lets any registered back callbacks run before
					// the default finish.
					onBackPressedDispatcher.onBackPressed()
				},
				{
					startActivity(
						EvveToActivity
							.createIntent(
								this,
								seldaVexParcels.pickUpPoint,
								ParcelDirection.RECEIVE
							)
					)
				},
				currentComposer, 0
			)
		}
	}

}
