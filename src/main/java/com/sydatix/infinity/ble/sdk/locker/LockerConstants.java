/*
 * Holds the int codes reported to callers for scan, connection, SDK and device-status outcomes,
 * plus a shared activity name. getErrorMessage turns five of these codes into readable text.
 * Values are unique only within each group: 8 is both STATUS_DEVICE_OUT_OF_RANGE and
 * AES_ENCRYPTION_FAILED, and 0 is both GENERIC_ERROR and STATUS_COMPARTMENT_CLOSE.
 */
package com.sydatix.infinity.ble.sdk.locker;

/**
 * Locker related constants class
 */
public class LockerConstants {

    /**
     * Exception codes for start BLE scan
     */
    public static final int ERROR_INVALID_OBJECT = -1;
    public static final int ERROR_PERMISSION_NOT_GRANTED = -2;
    public static final int ERROR_CODE_CONNECTION_POOL_FULL = -3;
    public static final int ERROR_BLUETOOTH_DISABLE = -4;
    public static final int ERROR_CODE_CONNECTION_IN_PROGRESS = -5;
    public static final int ERROR_CODE_REQUEST_IN_PROGRESS = -6;

    /**
     * Hv SDK error codes
     */
    public static final int GENERIC_ERROR = 0;
    public static final int INPUT_DATA_ERROR = 1;
    public static final int GUID_ERROR = 2;
    public static final int TIMESTAMP_ERROR = 3;
    public static final int RSA_ENCRYPTION_FAILED = 4;
    public static final int RSA_DECRYPTION_FAILED = 5;
    public static final int RSA_SIGN_FAILED = 6;
    public static final int RSA_VERIFY_FAILED = 7;
    public static final int AES_ENCRYPTION_FAILED = 8;
    public static final int AES_DECRYPTION_FAILED = 9;
    public static final int SHA_FAILED = 10;
    public static final int WRONG_SERVER_KEY = 11;
    public static final int INVALID_SERVER_KEY = 12;
    public static final int INVALID_SERVER_KEY1 = 13;
    public static final int HARDWARE_ERROR = 14;
    public static final int FIRMWARE_ERROR = 15;
    public static final int PARAMETER_ERROR= 16;
    /**
     * Device status codes
     */
    public static final int STATUS_DEVICE_OUT_OF_RANGE = 8;
    public static final int STATUS_COMPARTMENT_CLOSE = 0;
    public static final int STATUS_COMPARTMENT_OPEN = 1;
    public static final int STATUS_DEVICE_CONNECTED = 2;
    public static final int STATUS_DEVICE_DISCONNECTED = -7;
    public static final int STATUS_DEVICE_NOT_CONNECTED_YET = -8;
    public static final int STATUS_CHARACTERISTIC_NOT_FOUND = -9;

    public static final int STATUS_FAILED_TO_SUBSCRIBE = -10;
    public static final int STATUS_FAILED_AUTH_RESPONSE = -11;
    /**
     * Equals 19 in decimal.
     */
    public static final int STATUS_DEVICE_TIME_OUT = 0x13;
    /**
     * Equals 133 in decimal.
     */
    public static final int STATUS_DEVICE_NOT_FOUND = 0x85;

    /**
     * Static and shared by every caller; written by SydaTixLockerManager.onResume.
     */
    public static String CURRENT_ACTIVITY_NAME;

    /**
     * The switch matches on the number alone, so any code equal to 8 gets the out-of-range text.
     * Codes are printed in decimal: getErrorMessage(0x13) returns "Connection timeout, error code
     * 19", and getErrorMessage(5) falls to the default, "Unknown error code 5".
     */
    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case STATUS_DEVICE_DISCONNECTED: {
                return "Disconnected, error code " + STATUS_DEVICE_DISCONNECTED;
            }
            case STATUS_DEVICE_OUT_OF_RANGE: {
                return "Device disconnected out of range, error code " + STATUS_DEVICE_OUT_OF_RANGE;
            }
            case ERROR_CODE_CONNECTION_POOL_FULL: {
                return "Connection pool full, error code " + ERROR_CODE_CONNECTION_POOL_FULL;
            }
            case STATUS_DEVICE_TIME_OUT: {
                return "Connection timeout, error code " + STATUS_DEVICE_TIME_OUT;
            }
            case STATUS_DEVICE_NOT_FOUND: {
                return "Device not found, error code " + STATUS_DEVICE_NOT_FOUND;
            }
            default: {
                return "Unknown error code " + errorCode;
            }
        }
    }
}
