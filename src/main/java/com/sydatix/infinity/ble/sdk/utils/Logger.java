/*
 * Writes SDK events to logcat and also keeps each one, time-stamped, in a static in-memory list
 * that callers can read or clear. The enable flag switches only the logcat output; entries are
 * added to the list either way. All state is static and shared by every caller.
 */
package com.sydatix.infinity.ble.sdk.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Logger {
    public static final String EVENT_DEVICE_FOUND = "device found";
    public static final String EVENT_CONNECTION_REQUEST_SENT = "connection request sent";
    public static final String EVENT_CONNECTION_REQUEST_TIME_OUT = "connection request time out";
    public static final String EVENT_CONNECTION_RETRY = "connection retry";
    public static final String EVENT_DOOR_STATE_CHANGED = "door state changed";
    public static final String EVENT_ERROR_CODE = "error code";
    public static final String EVENT_MTU = "MTU";
    public static final String EVENT_MESSAGE = "Message";
    public static final String EVENT_MESSAGE_REQUEST_ADDED = "added";
    public static final String EVENT_MESSAGE_REQUEST_ALREADY_EXIST = "already exist";
    public static final String EVENT_SERVICES = "Services";
    public static final String EVENT_MESSAGE_NUMBER_OF_SERVICES = "number of services";
    public static final String EVENT_SUBSCRIPTION_REQUESTED = "subscription requested";
    public static final String EVENT_SUBSCRIPTION_SUCCESSFUL = "subscription successful";
    public static final String EVENT_FIRMWARE_UPDATE_TOKEN_EXECUTED = "firmware update token executed";
    public static final String EVENT_OPEN_DOOR_DETECTED = "open door detected";
    public static final String EVENT_HARDWARE_TOKEN_RECEIVED = "hardware token received";
    public static final String EVENT_DEVICE_DISCONNECTED = "device disconnected";
    public static final String EVENT_AUTH_RESPONSE_AVAILABLE = "auth response available";
    public static final String EVENT_CONNECTION_STATUS_UPDATE = "connection status update";
    public static final String EVENT_CONNECTION_REQUEST = "connection request";
    public static final String EVENT_MTU_UPDATED = "MTU updated";

    public static final String TAG = "Sydatix";

    /**
     * Starts true, so logcat output is on until enableLogging(false) is called.
     */
    private static boolean isEnable = true;
    /**
     * Grows by one line per logEvent call and is emptied only by clearLogsArray.
     */
    private static ArrayList<String> logsArray = new ArrayList<>();
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());


    public static void enableLogging(boolean enable) {
        isEnable = enable;
    }

    public static void logEvent(String event, String desc) {
        if(isEnable)
            Log.d(TAG, event + ": " + desc);
        // Stored as time, event and description, for example "14:03:07.125 MTU: 185", using the
        // current time and the device's default locale.
        logsArray.add(simpleDateFormat.format(Calendar.getInstance().getTime()) + " " + event + ": " + desc);
    }

    /**
     * The tag goes only to logcat; the stored line has the same form as the two-argument overload
     * and keeps no tag.
     */
    public static void logEvent(String tag, String event, String desc) {
        if(isEnable)
            Log.d(tag, event + ": " + desc);
        logsArray.add(simpleDateFormat.format(Calendar.getInstance().getTime()) + " " + event + ": " + desc);
    }

    /**
     * Returns the list itself, not a copy, so later events appear in it and clearing it through
     * this reference empties the log.
     */
    public static ArrayList<String> getLogsArray() {
        return logsArray;
    }

    public static void clearLogsArray() {
        logsArray.clear();
    }
}
