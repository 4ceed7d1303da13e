/*
 * Turns a list of parcels into the rows a recycler list shows, adding headers, an add-action row,
 * and optional archive and customs rows around the parcels. addSectionHeaders calls
 * sortCollectables, which refills the collectables and noncollectables fields, and then reads
 * those fields. So the fields only hold data after that call and are rebuilt every time. The
 * parcels in this list are left unchanged.
 */
package no.brarafen.sporing.controller.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ShowHeaderParcelState;
import no.brarafen.sporing.controller.activity.ShowInfoHeader;
import no.brarafen.sporing.controller.listener.ParcelListAddActionItemClickListener;
import no.brarafen.sporing.controller.listener.ShowArchiveViewClickListener;
import no.brarafen.sporing.controller.listener.ShowCustomsViewClickListener;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;
import no.brarafen.sporing.controller.preference.AppConfigPrefs;

import timber.log.Timber;

public class ParcelListItems extends BaseListItems<ParcelListItem> {

    private static final transient String PREFS_KEY_CUSTOMS = "customs_list_store";
    private static final transient Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Filled only by sortCollectables; null until addSectionHeaders has run once.
     */
    private BaseListItems<ParcelListItem> collectables;
    private BaseListItems<ParcelListItem> noncollectables;

    /**
     * Example with no customs rows and archive on: parcels [A collectable, B not, C collectable]
     * give [delivered header, A, C, state header, B, add-action, archive view]. customsStore must
     * not be null, since isEmpty is called on it.
     */
    public BaseListItems<BaseListItem> addSectionHeaders(Context context, ShowArchiveViewClickListener showArchiveViewClickListener, ParcelListAddActionItemClickListener parcelListAddActionItemClickListener, ShowCustomsViewClickListener showCustomsViewClickListener, ParcelDirection direction, boolean isAnyArchivedParcelsInList, List<BeldaTix> customsStore) {
        BaseListItems<BaseListItem> result = new BaseListItems<>();
        Timber.d("direction:" + direction + " number of parcels:" + this.size() + " isAnyArchivedParcelsInList:" + isAnyArchivedParcelsInList);
        final boolean customs = AppConfigPrefs.INSTANCE.getFeatureConfig(context).isCustoms();
        // An empty list still gets the empty-view placeholder and the add-action row instead of
        // parcel sections.
        if (this.size() == 0) {
            // The customs header needs both a non-empty store and the customs feature enabled in
            // the app config.
            if (!customsStore.isEmpty() && customs) {
                result.add(new ShowInfoHeader(showCustomsViewClickListener, customsStore));
            }
            result.add(new ParcelListEmptyViewItem(direction));
            result.add(new ParcelListAddActionItem(parcelListAddActionItemClickListener, direction));
            if (isAnyArchivedParcelsInList) {
                result.add(new ShowArchiveView(showArchiveViewClickListener));
            }
        } else {
            if (!customsStore.isEmpty() && customs) {
                result.add(new ShowInfoHeader(showCustomsViewClickListener, customsStore));
            }
            sortCollectables();
            // Each state header is added only when its group has parcels, so an empty group leaves
            // no stray header.
            if (!this.collectables.isEmpty()) {
                result.add(new ShowHeaderParcelState(R.layout.show_header_parcel_state_delivered));
                result.addAll(this.collectables);
            }
            if (!this.noncollectables.isEmpty()) {
                result.add(new ShowHeaderParcelState(R.layout.show_header_parcel_state));
                result.addAll(this.noncollectables);
            }

            result.add(new ParcelListAddActionItem(parcelListAddActionItemClickListener, direction));
            if (isAnyArchivedParcelsInList) {
                result.add(new ShowArchiveView(showArchiveViewClickListener));
            }
        }
        return result;
    }

    /**
     * Splits parcels by COLLECTABLE status and keeps their order; null entries fail instanceof and
     * are dropped.
     */
    private void sortCollectables() {
        this.collectables = new BaseListItems();
        this.noncollectables = new BaseListItems();

        for (int i = 0; i < this.size(); i++) {
            ParcelListItem listItem = this.get(i);
            if (listItem instanceof ParcelListItem) {
                if (listItem.getStatus() == ParcelStatus.COLLECTABLE) {
                    this.collectables.add(listItem);
                } else {
                    this.noncollectables.add(listItem);
                }
            }
        }

    }

}
