/*
 * Row for the show-archive link. It is registered with the show_archive_view layout and
 * ParcelListSectionHeaderViewHolder, and it holds the listener that receives its taps.
 */
package no.brarafen.sporing.controller.model;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter;
import no.brarafen.sporing.controller.holders.ParcelListSectionHeaderViewHolder;
import no.brarafen.sporing.controller.listener.ShowArchiveViewClickListener;

public class ShowArchiveView extends BaseListItem {

    public ShowArchiveViewClickListener showArchiveViewClickListener;

    public ShowArchiveView(ShowArchiveViewClickListener showArchiveViewClickListener) {
        super(BaseRecyclerViewAdapter.registerViewHolderType(R.layout.show_archive_view, ParcelListSectionHeaderViewHolder.class));
        this.showArchiveViewClickListener = showArchiveViewClickListener;
    }

}
