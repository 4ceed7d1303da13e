/*
 * Shows the ReturnPibInfo composable for one parcel number and connects its callbacks to
 * navigation and to the presenter. The same loadingState and ErrorState instances are given both
 * to the presenter and to the composable. briviRio asks the presenter to find parcels for the
 * number and opens the send map for the first result, while finishReturn hands the number to
 * searchParcel with a fixed key.
 */
package no.brarafen.sporing.controller.ui.dorreLin.pib.returnPibInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.parcel.controller.BrasaDexController
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.sendFromParcelLocker.SendMapType
import no.brarafen.sporing.controller.ui.prireTo.sendMap.SendPickUpPointsActivity
import dorrelin.pib.ReturnPibInfo

class ReturnPibInfoActivity : ControllerActivity() {

    private val loadingState = mutableStateOf(false)
    private val navigator = ErrorState()
    /**
     * Built when the activity is constructed, with this activity and the two fields above, so it
     * shares their state objects with the screen.
     */
    private val presenter = BrasaDexController(this, navigator, loadingState)

    companion object {
        // Puts the parcel number under "pnt", the only extra onCreate reads.
        fun createIntent(
            context: Context,
            parcelNumber: String
        ): Intent = Intent(context, ReturnPibInfoActivity::class.java)
            .putExtra("pnt", parcelNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starting the activity without the "pnt" extra makes onCreate throw, so callers should
        // use createIntent.
        val pnt = intent.getStringExtra("pnt") ?: throw IllegalStateException("ParcelNumber is needed")

        setContent {
            // In briviRio the result is read as a list; an empty list gives null, so no activity
            // is started.
            ReturnPibInfo(
                navigator = navigator,
                loadingState = loadingState,
                back = { onBackPressedDispatcher.onBackPressed() },
                briviRio = {
                    // Open the pick-up point map for the first parcel found
                    presenter.findParcels(pnt) {
                        ((it as List<*>).firstOrNull() as Parcel?)?.let { parcel ->
                            startActivity(
                                SendPickUpPointsActivity.createIntent(
                                    this,
                                    parcel,
                                    SendMapType.SEND_WITHOUT_RESERVATION
                                )
                            )
                        }
                    }
                },
                finishReturn = {
                    presenter.searchParcel(pnt, "return_from_parcel_box_summary")
                }
            )
        }
    }
}
