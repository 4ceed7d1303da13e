/*
 * Binds the row that leads to the archive view. The row only forwards taps to the item's own click
 * listener, passing the tapped view, the item and the calling screen.
 */
package no.brarafen.sporing.controller.holders;

import android.view.View;

import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.ShowArchiveView;

public class ParcelListSectionHeaderViewHolder extends BaseViewHolder<ShowArchiveView> {
    public ParcelListSectionHeaderViewHolder(View v) {
        super(v);
    }

    @Override
    public void bind(BaseListItem modelObject, ParcelDetailActivity.CalledFrom calledFrom) {
        ShowArchiveView archiveView = (ShowArchiveView) modelObject;
        itemView.setOnClickListener(v -> archiveView.showArchiveViewClickListener.onShowArchiveViewClick(v, archiveView, calledFrom));
    }
}
