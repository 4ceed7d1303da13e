/*
 * Base for list row holders: each subclass casts the shared BaseListItem to its own item type in
 * bind and fills its row view, given the calling screen.
 */
package no.brarafen.sporing.controller.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.model.BaseListItem;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    BaseViewHolder(View v) {
        super(v);
    }

    public abstract void bind(BaseListItem item, ParcelDetailActivity.CalledFrom calledFrom);

}
