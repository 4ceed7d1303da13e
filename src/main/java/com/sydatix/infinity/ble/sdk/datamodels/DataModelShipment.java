/*
 * Holds one shipment's service point and carrier fields, an optional Locker set by callers, and a
 * LogConfig.
 */
package com.sydatix.infinity.ble.sdk.datamodels;

public class DataModelShipment {
    /**
     * Delivery service point id
     */
    public String servicePointID;
    /**
     * Delivery service point name
     */
    public String servicePointName;
    /**
     * Shipment carrier name
     */
    public String carrierName;

    private Locker locker;

    /**
     * Created with the shipment and never replaced; callers change it through the getter.
     */
    private final LogConfig logConfig = new LogConfig();

    public LogConfig getLogConfig() {
        return logConfig;
    }

    public Locker getLocker() {
        return locker;
    }

    public void setLocker(Locker locker) {
        this.locker = locker;
    }
}
