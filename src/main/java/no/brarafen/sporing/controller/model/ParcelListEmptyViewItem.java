/*
 * Placeholder row used when a parcel list is empty. It is registered with the
 * parcel_list_empty_view_item layout and its view holder, and it carries the parcel direction it
 * stands for.
 */
package no.brarafen.sporing.controller.model;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter;
import no.brarafen.sporing.controller.holders.ParcelListEmptyViewItemViewHolder;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;

public class ParcelListEmptyViewItem extends BaseListItem {

    public ParcelDirection direction;

    public ParcelListEmptyViewItem(ParcelDirection direction) {
        super(BaseRecyclerViewAdapter.registerViewHolderType(R.layout.parcel_list_empty_view_item, ParcelListEmptyViewItemViewHolder.class));
        this.direction = direction;
    }

}
