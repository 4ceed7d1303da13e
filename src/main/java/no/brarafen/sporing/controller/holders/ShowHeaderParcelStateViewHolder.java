/*
 * Binds a parcel-state header row. bind only casts the item and stores the calling screen; it sets
 * no view content and adds no click handling.
 */
package no.brarafen.sporing.controller.holders;

import android.view.View;

import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.activity.ShowHeaderParcelState;
import no.brarafen.sporing.controller.model.BaseListItem;

public class ShowHeaderParcelStateViewHolder extends BaseViewHolder<ShowHeaderParcelState> {

    private ParcelDetailActivity.CalledFrom calledFrom;

    public ShowHeaderParcelStateViewHolder(View v) {
        super(v);
    }

    @Override
    public void bind(BaseListItem modelObject, ParcelDetailActivity.CalledFrom calledFrom) {
        ShowHeaderParcelState headerObject = (ShowHeaderParcelState) modelObject;
        this.calledFrom = calledFrom;
    }
}
