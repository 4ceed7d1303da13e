/*
 * Callback for taps on a parcel list add-action row, given the tapped view and the parcel
 * direction.
 */
package no.brarafen.sporing.controller.listener;

import android.view.View;

import no.brarafen.sporing.controller.model.parcel.ParcelDirection;

public interface ParcelListAddActionItemClickListener {

    void onParcelListAddActionItemClick(View view, ParcelDirection direction);

}
