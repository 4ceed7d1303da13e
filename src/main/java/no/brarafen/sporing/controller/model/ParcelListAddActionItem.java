/*
 * List row for the add button. Its constructor pairs the parcel_add_button_view layout with
 * ParcelListAddActionItemViewHolder through BaseRecyclerViewAdapter.registerViewHolderType and
 * hands the result to the base class. The public listener and direction fields hold what the click
 * callback takes.
 */
package no.brarafen.sporing.controller.model;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter;
import no.brarafen.sporing.controller.holders.ParcelListAddActionItemViewHolder;
import no.brarafen.sporing.controller.listener.ParcelListAddActionItemClickListener;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;

public class ParcelListAddActionItem extends BaseListItem {

    public ParcelDirection direction;
    public ParcelListAddActionItemClickListener parcelListAddActionItemClickListener;

    public ParcelListAddActionItem(ParcelListAddActionItemClickListener parcelListAddActionItemClickListener, ParcelDirection direction) {
        super(BaseRecyclerViewAdapter.registerViewHolderType(R.layout.parcel_add_button_view, ParcelListAddActionItemViewHolder.class));
        this.parcelListAddActionItemClickListener = parcelListAddActionItemClickListener;
        this.direction = direction;
    }

}
