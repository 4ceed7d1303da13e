/*
 * Adapter that shows mixed row types, using each row's layout resource id as its view type. A
 * static map, filled by registerViewHolderType, links each layout id to a holder class, which
 * onCreateViewHolder builds by reflection after inflating that layout. Registration happens when a
 * list item is constructed (ShowInfoHeader does so), so a type is mapped before any row of it is
 * shown. The adapter keeps a full list and a displayed list. Adds and removes act on the displayed
 * list, while the filter always rebuilds from the full list.
 */
package no.brarafen.sporing.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.activity.ParcelListDiffCallback;
import no.brarafen.sporing.controller.holders.BaseViewHolder;
import no.brarafen.sporing.controller.model.BaseListItem;
import no.brarafen.sporing.controller.model.BaseListItems;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

import timber.log.Timber;

public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    /**
     * Static, so it is shared by every adapter instance; registering the same layout id again
     * replaces the holder class.
     */
    private static final HashMap<Integer, Class<? extends BaseViewHolder>> viewTypeToViewHolderMap = new HashMap<>();

    private BaseListItems<BaseListItem> listItems;
    /**
     * Both fields refer to the same list object after construction, refreshList, updateList or an
     * empty filter, so edits through the displayed list also change the full list until a
     * non-empty filter gives a separate list.
     */
    private BaseListItems<BaseListItem> listItemsFiltered;
    private final ParcelDetailActivity.CalledFrom calledFrom;

    /**
     * Returns the displayed (possibly filtered) list, not the full one.
     */
    public BaseListItems<BaseListItem> getListItems() {
        return listItemsFiltered;
    }

    public void addListItem(BaseListItem baseListItem) {
        listItemsFiltered.add(baseListItem);
        notifyItemInserted(listItemsFiltered.size() - 1);
    }

    public void addListItem(int position, BaseListItem baseListItem) {
        listItemsFiltered.add(position, baseListItem);
        notifyItemInserted(position);
    }

    public void deleteListItem(int position) {
        // Positions at or past the end are ignored instead of throwing.
        if (listItemsFiltered != null && listItemsFiltered.size() > 0 && listItemsFiltered.size() > position) {
            listItemsFiltered.remove(position);
            notifyItemRemoved(position);
        }
    }

    public BaseRecyclerViewAdapter(BaseListItems list, Context context, ParcelDetailActivity.CalledFrom calledFrom) {

        this.listItems = list;
        this.listItemsFiltered = list;
        this.calledFrom = calledFrom;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Because the view type is a layout id, it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        try {
            // Each holder class needs a constructor taking a single View; any reflection failure
            // is logged and null is returned.
            Class<? extends BaseViewHolder> typeClass = viewTypeToViewHolderMap.get(viewType);
            Constructor<?> ctor = typeClass.getDeclaredConstructor(View.class);
            return (BaseViewHolder) ctor.newInstance(view);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(listItemsFiltered.get(position), calledFrom);
    }

    @Override
    public int getItemViewType(int position) {

        if (listItemsFiltered != null && position < listItemsFiltered.size()) {
            // Items report the layout id that registerViewHolderType returned for them.
            return listItemsFiltered.get(position).getViewHolderType();
        }

        return super.getItemViewType(position);
    }

    /**
     * Returns the layout id unchanged so a caller can pass it straight on as the item's view type.
     */
    public static int registerViewHolderType(@LayoutRes int layoutId, Class<? extends BaseViewHolder> viewHolderClass) {
        viewTypeToViewHolderMap.put(layoutId, viewHolderClass);
        return layoutId;
    }


    public void refreshList(BaseListItems list) {

        if (listItemsFiltered.size() > 0) {
            Timber.d("refreshList old list size:%s", listItemsFiltered.size());
            // clear() empties the old list object itself, which listItems shares at this point.
            listItemsFiltered.clear();
            notifyDataSetChanged();
        }

        Timber.d("refreshList new list size:%s", list.size());
        listItems = list;
        listItemsFiltered = list;
        notifyDataSetChanged();
    }

    public void updateList(BaseListItems list) {

        // The diff compares the full list with the new one. The fields are swapped before
        // dispatching so that the item counts read during the updates reflect the new list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ParcelListDiffCallback(listItems, list));

        listItems = list;
        listItemsFiltered = list;

        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return listItemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                Timber.d("filter archiveListItems.size:%s", listItems.size());
                BaseListItems<BaseListItem> result;
                if (charString.isEmpty()) {
                    result = listItems;
                } else {
                    BaseListItems<BaseListItem> filteredList = new BaseListItems<>();
                    for (BaseListItem row : listItems) {
                        // With a non-empty constraint, every item in the full list must be a
                        // ParcelListItem or this cast throws.
                        ParcelListItem parcelListItem = (ParcelListItem) row;
                        // match on parcel number, consignment number, sender name or display name
                        if (parcelListItem.getParcelNumber().toLowerCase().contains(charString.toLowerCase())
                                || parcelListItem.getConsignmentNumber().toLowerCase().contains(charString.toLowerCase())
                                || parcelListItem.getSendersName().toLowerCase().contains(charString.toLowerCase())
                                || parcelListItem.getDisplayName().toLowerCase().contains(charString.toLowerCase())) {
                            Timber.d("filter adding:%s", parcelListItem.getParcelNumber());
                            filteredList.add(parcelListItem);
                        }
                    }
                    Timber.d("filter filteredList.size:%s", filteredList.size());
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread and replaces only the displayed list, leaving listItems
                // intact for the next filter.
                listItemsFiltered = (BaseListItems<BaseListItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
