package com.sydatix.infinity.ble.sdk.datamodels;

/**
 * When collected logs are dropped: "1" on a new service point, "2" on a new locker, "3" on every
 * connect; empty means "1".
 */
public class LogConfig {
    private String clearLogType = "";

    public String getClearLogType() {
        return clearLogType;
    }

    public void setClearLogType(String clearLogType) {
        this.clearLogType = clearLogType;
    }
}
