/*
 * Serializable model holding a parcel list plus validity and auto-detect fields.
 */
package no.brarafen.sporing.controller.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

public class Parcels implements Serializable {
    /**
     * Gson fills parcels from the JSON key kollis.
     */
    @SerializedName(value="kollis")
    public ArrayList<ParcelListItem> parcels;
    public Boolean isValidPackageNumber;
    String autoDetectStatus;
    Boolean validPackageNumber;


}
