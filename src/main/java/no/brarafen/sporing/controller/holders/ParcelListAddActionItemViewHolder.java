/*
 * Binds the add-parcel row. A tap on the add button or anywhere else on the row calls the item's
 * click listener with the tapped view and the item's direction.
 */
package no.brarafen.sporing.controller.holders;

import android.view.View;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.ParcelListAddActionItem;

public class ParcelListAddActionItemViewHolder extends BaseViewHolder<ParcelListAddActionItem> {
    public ParcelListAddActionItemViewHolder(View v) {
        super(v);
    }

    @Override
    public void bind(BaseListItem modelObject, ParcelDetailActivity.CalledFrom calledFrom) {
        final ParcelListAddActionItem parcelListAddActionItem = (ParcelListAddActionItem) modelObject;
        // Both listeners pass the view that was actually tapped, so the handler receives either
        // the button or the whole row.
        itemView.findViewById(R.id.add_parcel_button).setOnClickListener(v -> parcelListAddActionItem.parcelListAddActionItemClickListener.onParcelListAddActionItemClick(v, parcelListAddActionItem.direction));
        itemView.setOnClickListener(v -> parcelListAddActionItem.parcelListAddActionItemClickListener.onParcelListAddActionItemClick(v, parcelListAddActionItem.direction));
    }
}
