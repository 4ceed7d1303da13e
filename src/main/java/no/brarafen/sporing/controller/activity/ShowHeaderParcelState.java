package no.brarafen.sporing.controller.activity;

import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter;
import no.brarafen.sporing.controller.holders.ShowHeaderParcelStateViewHolder;
import no.brarafen.sporing.controller.model.BaseListItem;

/**
 * Header row above a group of parcels in the list. The layout it is built with says which state
 * the header shows (e.g. delivered); the row has no data of its own.
 */
public class ShowHeaderParcelState extends BaseListItem {

    public ShowHeaderParcelState(int layoutId) {
        // Registering maps the layout id to ShowHeaderParcelStateViewHolder, so the adapter can
        // inflate the header and build its holder.
        super(BaseRecyclerViewAdapter.registerViewHolderType(layoutId, ShowHeaderParcelStateViewHolder.class));
    }
}
