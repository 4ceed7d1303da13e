/*
 * Models one row of the shared list adapter that carries a list of BeldaTix entries and a click
 * listener for that row. Its constructor registers the customs_list_item layout with
 * InfoHeaderViewHolder and passes the layout id on as the row's view type. That way
 * BaseRecyclerViewAdapter can inflate that layout and build that holder for the row without any
 * per-type code of its own.
 */
package no.brarafen.sporing.controller.activity;

import java.util.List;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter;
import no.brarafen.sporing.controller.holders.InfoHeaderViewHolder;
import no.brarafen.sporing.controller.listener.ShowCustomsViewClickListener;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.BeldaTix;

public class ShowInfoHeader extends BaseListItem {
    public final List<BeldaTix> customTaxes;
    public ShowCustomsViewClickListener showCustomsViewClickListener;

    public ShowInfoHeader(ShowCustomsViewClickListener showCustomsViewClickListener, List<BeldaTix> customTaxes) {
        super(BaseRecyclerViewAdapter.registerViewHolderType(R.layout.customs_list_item, InfoHeaderViewHolder.class));

        this.showCustomsViewClickListener = showCustomsViewClickListener;
        this.customTaxes = customTaxes;
    }

}
