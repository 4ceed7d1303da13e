package no.brarafen.sporing.controller.activity

import android.view.View
import android.view.View.OnClickListener

import no.brarafen.sporing.controller.model.parcel.ParcelAction

/**
 * Holds seven parcel actions and passes them, with the clicked view, to
 * ParcelDetailActivity.showDeliveryActionsMenu on every click.
 */
class ParcelActionClickListener(
        val activity: ParcelDetailActivity,
        val action1: ParcelAction,
        val action2: ParcelAction,
        val action3: ParcelAction,
        val action4: ParcelAction,
        val action5: ParcelAction,
        val action6: ParcelAction,
        val action7: ParcelAction
) : OnClickListener {

    override fun onClick(view: View) {
        activity.showDeliveryActionsMenu(activity, action1, action2, action3, action4, action5, action6, action7, view)
    }
}
