/*
 * Mutable holder with a getter and setter per field and no checks of its own; every field stays
 * null, or 0 for compartmentId, until set, so readers must handle missing strings and lists.
 */
package com.sydatix.infinity.ble.sdk.datamodels;

import java.util.List;

/**
 * The locker of a shipment: its uid, the piece to open with its token, the challenges to
 * authenticate with and the firmware tokens to send first.
 */
public class Locker {
    private String lockerUid;
    private String pieceID;
    private String parcelID;
    private String parcelToken;
    /**
     * Held as a long, unlike the int compartment ids of the callback interfaces.
     */
    private long compartmentId;
    private List<Auth> auth;
    private List<String> firmware;

    public String getLockerUid() {
        return lockerUid;
    }

    public void setLockerUid(String lockerUid) {
        this.lockerUid = lockerUid;
    }

    public String getPieceID() {
        return pieceID;
    }

    public void setPieceID(String pieceID) {
        this.pieceID = pieceID;
    }

    public String getParcelID() {
        return parcelID;
    }

    public void setParcelID(String parcelID) {
        this.parcelID = parcelID;
    }

    public String getParcelToken() {
        return parcelToken;
    }

    public void setParcelToken(String parcelToken) {
        this.parcelToken = parcelToken;
    }

    public long getCompartmentId() {
        return compartmentId;
    }

    public void setCompartmentId(long compartmentId) {
        this.compartmentId = compartmentId;
    }

    public List<Auth> getAuth() {
        return auth;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getAuth.
     */
    public void setAuth(List<Auth> auth) {
        this.auth = auth;
    }

    public List<String> getFirmware() {
        return firmware;
    }

    /**
     * The firmware list is likewise kept as given, not copied.
     */
    public void setFirmware(List<String> firmware) {
        this.firmware = firmware;
    }
}
