/*
 * A mixed list of display rows that filters and queries the ParcelListItem entries among them. The
 * remove methods edit this list in place and return it, so calls can be chained. The get methods
 * build new lists and leave this one unchanged. Every check uses instanceof, so the filters never
 * remove other row types.
 */
package no.brarafen.sporing.controller.model;

import java.util.ArrayList;

import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

/**
 * The type parameter is itself named BaseListItem, so inside this class that name means the
 * element type, not the model class.
 */
public class BaseListItems<BaseListItem> extends ArrayList<BaseListItem> {

    public BaseListItems removeArchivedParcels() {
        // Walks backwards so a removal does not shift rows still to be visited; each parcel needs
        // a non-null section header.
        for(int i = this.size() - 1; i >= 0; i--) {
            BaseListItem listItem = this.get(i);
            if (this.get(i) instanceof ParcelListItem && ((ParcelListItem)listItem).getSectionHeader().equals(ParcelListSectionHeader.ARCHIVED)) {
                this.remove(i);
            }
        }
        return this;
    }

    public BaseListItems removeNonArchivedParcels() {
        // Keeps only archived parcels and all non-parcel rows.
        for(int i = this.size() - 1; i >= 0; i--) {
            BaseListItem listItem = this.get(i);
            if (this.get(i) instanceof ParcelListItem && !((ParcelListItem)listItem).getSectionHeader().equals(ParcelListSectionHeader.ARCHIVED)) {
                this.remove(i);
            }
        }
        return this;
    }

    public BaseListItems removeSentAndArchivedParcels() {
        // Drops a parcel if it is sent or archived; the else-if only sees parcels that the first
        // test kept.
        for(int i = this.size() - 1; i >= 0; i--) {
            BaseListItem listItem = this.get(i);
            if (this.get(i) instanceof ParcelListItem && ((ParcelListItem)listItem).getDirection().equals(ParcelDirection.SENT)) {
                this.remove(i);
            } else if (this.get(i) instanceof ParcelListItem && ((ParcelListItem)listItem).getSectionHeader().equals(ParcelListSectionHeader.ARCHIVED)) {
                this.remove(i);
            }
        }
        return this;
    }

    public BaseListItems removeNonSentAndArchivedParcels() {
        for(int i = this.size() - 1; i >= 0; i--) {
            BaseListItem listItem = this.get(i);
            if (this.get(i) instanceof ParcelListItem && !((ParcelListItem)listItem).getDirection().equals(ParcelDirection.SENT)) {
                this.remove(i);
            } else if (this.get(i) instanceof ParcelListItem && ((ParcelListItem)listItem).getSectionHeader().equals(ParcelListSectionHeader.ARCHIVED)) {
                this.remove(i);
            }
        }
        return this;
    }

    public ParcelListItems getParcelsOnly() {
        ParcelListItems parcelsOnly = new ParcelListItems();

        for(int i=0; i<this.size(); i++) {
            BaseListItem listItem = this.get(i);
            if(listItem instanceof ParcelListItem) {
                parcelsOnly.add((ParcelListItem)listItem);
            }
        }

        return parcelsOnly;
    }

    /**
     * The index counts every row, headers included; parcels without a number are skipped, and -1
     * means no match.
     */
    public int findItemPosition(String parcelNumber) {
        for(int i=0; i<this.size(); i++) {
            BaseListItem listItem = this.get(i);
            if(listItem instanceof ParcelListItem) {
                ParcelListItem parcel = (ParcelListItem)listItem;
                if(parcel.getParcelNumber() != null && parcel.getParcelNumber().equals(parcelNumber)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * For rows [header, A collectable, B not], true gives [A] and false gives [B]; non-parcel rows
     * appear in neither list.
     */
    public BaseListItems getCollectSortedParcels(boolean collectable) {
        BaseListItems collectables = new BaseListItems();
        BaseListItems noncollectables = new BaseListItems();

        for(int i=0; i<this.size(); i++) {
            BaseListItem listItem = this.get(i);
            if(listItem instanceof ParcelListItem) {
                ParcelListItem parcelListItem = (ParcelListItem)listItem;
                if(parcelListItem.getStatus() == ParcelStatus.COLLECTABLE) {
                    collectables.add(parcelListItem);
                } else {
                    noncollectables.add(parcelListItem);
                }
            }
        }

        if(collectable) {
            return collectables;
        } else {
            return noncollectables;
        }
    }

    /**
     * True as soon as any add-action row is found; false for an empty list.
     */
    public boolean checkIfParcelListAddActionItemExist() {
        for(int i=0; i<this.size(); i++) {
            if(this.get(i) instanceof ParcelListAddActionItem) {
                return true;
            }
        }
        return false;
    }
}
