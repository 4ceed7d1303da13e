package com.sydatix.infinity.ble.sdk.datamodels;

/**
 * One exchanged value with its time stamp (milliseconds, as text).
 */
public class DataModelBasic {
    private final String data;
    private final String ts;

    public DataModelBasic(String data, String ts) {
        this.data = data;
        this.ts = ts;
    }

    public String getData() {
        return data;
    }

    public String getTs() {
        return ts;
    }
}
