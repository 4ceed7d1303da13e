/*
 * Spinner listener that, for the selected index, passes that pickup day's hourly activity to
 * ParcelDetailActivity's graph and traffic text.
 */
package no.brarafen.sporing.controller.activity

import android.view.View
import android.widget.AdapterView

import androidx.constraintlayout.widget.ConstraintLayout

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.PickupDay

class PickupDaySpinnerListener (
        private val pickupDays: List<PickupDay>?,
        private val activity: ParcelDetailActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, l: Long) {
        // A null list or a position past its end hides the graph layout instead. For example, with
        // 3 days, pos 3 hides it.
        if (pickupDays != null && pickupDays.size > pos) {
            activity.setPopularHoursDetails(pickupDays[pos].activityByTheHour, pos)
            activity.setTrafficInfoText(pickupDays[pos].activityByTheHour)
        } else {
            activity.findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
    }
}
