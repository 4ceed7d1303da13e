/*
 * Lets the user pick how to return a parcel. It reads a parcel number and a list of features from
 * the intent, shows ReturnFromScreen with them, and sends each chosen ReturnMethod to its own
 * activity. Features travel as FeatureId names and are turned back into values with valueOf, so
 * createIntent and onCreate must agree on the "fit" key and the enum. The last screen callback
 * saves a return reservation for the parcel and then asks the presenter to search it. The
 * presenter and the screen are given the same loading state and error state.
 */
package no.brarafen.sporing.controller.ui.dorreLin.returnFrom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.parcel.controller.BrasaDexController
import app.prefs.ReturnReservations
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.model.parcel.elements.Feature
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.dorreLin.ReturnMethod
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxWhereToPickupActivty.ReturnMailboxAddressActivity
import no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.DorreLinLockerParcelSizeActivity
import no.brarafen.sporing.controller.ui.dorreLin.pib.returnPibInfo.ReturnPibInfoActivity
import androidx.compose.runtime.currentComposer
import app.taltatro.ReturnFromKt

class ReturnFromActivity : ControllerActivity() {

    private val loadingState = mutableStateOf(false)
    private val navigator = ErrorState()
    private val presenter = BrasaDexController(this, navigator, loadingState)

    companion object {

        // Features are passed as the names of their FeatureId values
        fun createIntent(
            context: Context,
            parcelNumber: String,
            features: List<Feature>
        ): Intent = Intent(context, ReturnFromActivity::class.java)
            .putExtra("pnt", parcelNumber)
            .putExtra("fit", ArrayList<String>(features.map { it.id.name }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the "pnt" extra the activity cannot run, so onCreate throws.
        val pnt = intent.getStringExtra("pnt")
            ?: throw IllegalStateException("ParcelNumber is needed")

        // A missing list throws, and an empty list gives no features. FeatureId.valueOf throws
        // IllegalArgumentException for any name that is not a FeatureId constant.
        val features = intent.getStringArrayListExtra("fit")
            ?.map { FeatureId.valueOf(it) }
            ?: throw IllegalStateException("Features is needed")

        setContent {
            // Arguments are positional: the error state, the loading state, the features, a back
            // action, the method-chosen handler, the save-reservation handler, then the composer
            // and 0.
            ReturnFromKt.ReturnFromScreen(
                navigator,
                loadingState,
                features,
                { onBackPressedDispatcher.onBackPressed() },
                { returnMethod: ReturnMethod ->
                    when (returnMethod) {
                        // The mailbox flow gets only the parcel number, not the features.
                        ReturnMethod.MAILBOX ->
                            startActivity(
                                ReturnMailboxAddressActivity.createIntent(
                                    this,
                                    pnt
                                )
                            )
                        // The parcel locker flow starts by choosing a parcel size and also gets
                        // only the number.
                        ReturnMethod.PARCEL_LOCKER ->
                            startActivity(
                                DorreLinLockerParcelSizeActivity.createIntent(
                                    this,
                                    pnt
                                )
                            )
                        // PIB opens ReturnPibInfoActivity. Any other ReturnMethod value falls to
                        // else, and the screen stays as it is.
                        ReturnMethod.PIB ->
                            startActivity(ReturnPibInfoActivity.createIntent(this, pnt))
                        else -> Unit
                    }
                },
                {
                    // Saves the reservation before the search runs. The search key here differs
                    // from the "return_from_parcel_box_summary" key that the PIB screen uses.
                    ReturnReservations.addReturnReservation(this, pnt)
                    presenter.searchParcel(pnt, "return_save_reservation")
                },
                currentComposer, 0
            )
        }
    }
}
