package no.brarafen.sporing.controller.activity;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import no.brarafen.sporing.controller.model.BaseListItem;

/**
 * Compares the parcel list before and after a refresh: rows are the same item when they are equal
 * rows of the same type, so a changed parcel is replaced rather than rebound in place.
 */
public class ParcelListDiffCallback extends DiffUtil.Callback {

    private final List<? extends BaseListItem> oldList;
    private final List<? extends BaseListItem> newList;

    public ParcelListDiffCallback(List<? extends BaseListItem> oldList, List<? extends BaseListItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BaseListItem oldItem = oldList.get(oldItemPosition);
        BaseListItem newItem = newList.get(newItemPosition);
        return oldItem.getClass() == newItem.getClass()
                && oldItem.getViewHolderType() == newItem.getViewHolderType()
                && oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
