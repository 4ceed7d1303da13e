package com.sydatix.infinity.ble.sdk.locker;

import android.content.Context;

import com.sydatix.infinity.ble.sdk.communication.CommunicationManager;
import com.sydatix.infinity.ble.sdk.utils.Logger;

import java.util.HashMap;

/**
 * SydaTix locker manager class, This class handle all hardware communication like connection, write token for open compartment, get hardware status etc
 */
public class SydaTixLockerManager {
    /**
     * Main module object
     */
    private static SydaTixLockerManager sydaTixLockerManager;
    /**
     * Base communication manager, Handle all communication like connection, scanning and authentication
     */
    private CommunicationManager communicationManager;
    /**
     * Main callback object
     */
    public static LockerCallback lockerCallback;
    public static HashMap<String, LockerCallback> lockerCallbackHashMap;

    /**
     * Both constructors hand the first callback and activity name to the CommunicationManager;
     * later getInstance calls do not replace them.
     */
    private SydaTixLockerManager(Context context, LockerCallback lockerCallback, String eventSubscriberActivityName) {
        communicationManager = new CommunicationManager(context, lockerCallback, eventSubscriberActivityName);
    }

    private SydaTixLockerManager(Context context, LockerCallback lockerCallback, boolean showLogs, String eventSubscriberActivityName) {
        Logger.enableLogging(showLogs);
        communicationManager = new CommunicationManager(context, lockerCallback, eventSubscriberActivityName);
    }

    /**
     * Get singleton object
     *
     * @param context        current application context
     * @param lockerCallback locker callback object, this object listen all callback of the locker manager
     * @return swip box module object
     */
    public static SydaTixLockerManager getInstance(Context context, LockerCallback lockerCallback, String eventSubscriberActivityName) {
        // Context and activity name take effect only on the first call; after that, only the
        // static lockerCallback changes.
        if (sydaTixLockerManager == null) {
            sydaTixLockerManager = new SydaTixLockerManager(context, lockerCallback, eventSubscriberActivityName);
        }
        // Always replaced with the latest callback, while the CommunicationManager keeps the one
        // it was created with.
        SydaTixLockerManager.lockerCallback = lockerCallback;
        return sydaTixLockerManager;
    }

    /**
     * Get singleton object
     *
     * @param context        current application context
     * @param lockerCallback locker callback object, this object listen all callback of the locker manager
     * @param showLogs       flag for show logs on logcat
     * @return swip box module object
     */
    public static SydaTixLockerManager getInstance(Context context, LockerCallback lockerCallback, boolean showLogs, String eventSubscriberActivityName) {
        // Later calls still apply the logging flag, unlike the three-argument overload, which
        // leaves logging as it is.
        if (sydaTixLockerManager == null) {
            sydaTixLockerManager = new SydaTixLockerManager(context, lockerCallback, showLogs, eventSubscriberActivityName);
        } else {
            Logger.enableLogging(showLogs);
        }
        SydaTixLockerManager.lockerCallback = lockerCallback;

        return sydaTixLockerManager;
    }

    /**
     * Method For connect to the device with provided MAC, On successful connection {@link LockerCallback#onDeviceConnected(LockerConnectionHandler)} callback will be get
     * on failed case callback is {@link LockerCallback#onErrorReceived(int, LockerConnectionHandler)} or {@link LockerCallback#onFailedTryToConnect(String)}
     *
     * @param macAddress locker device mac address
     */
    public void connect(String macAddress) {
        // The retry counter is static and shared, and starts from zero for every new connection
        // request.
        CommunicationManager.connectionRetryCount = 0;
        // MAC addresses are lower-cased before reaching CommunicationManager, so mixed-case input
        // refers to the same device; a null address throws here.
        communicationManager.addConnectionRequest(macAddress.toLowerCase());
    }

    /**
     * Method For connect to the device with provided MAC, On successful connection {@link LockerCallback#onDeviceConnected(LockerConnectionHandler)} callback will be get
     * on failed case callback is {@link LockerCallback#onErrorReceived(int, LockerConnectionHandler)} or {@link LockerCallback#onFailedTryToConnect(String)}
     *
     * @param macAddress   locker device mac address
     * @param connTimeout, Time to connect sdk to Locker Hardware
     */
    public void connect(String macAddress, long connTimeout) {
        // The timeout is set before delegating to connect, which resets retries and queues the
        // request.
        communicationManager.setConnectionRequestTimeout(connTimeout);
        connect(macAddress);
    }

    /**
     * Method For disconnect to the device with provided MAC
     *
     * @param macAddress locker device mac address
     */
    public void disconnect(String macAddress) {
        communicationManager.disconnect(macAddress.toLowerCase());
    }

    /**
     * Method For start device scanning, On scanning result {@link LockerCallback#onDeviceDiscovered(LockerDeviceDetail)} callback will be get
     */
    public void startScan() {
        communicationManager.startScanning();
    }

    /**
     * Method for stop the device scanning
     */
    public void stopScan() {
        communicationManager.stopScanning();
    }

    /**
     * Method For authentication of device with provided device unique hash and swip box server hash, On successful authentication of the device {@link LockerCallback#onAuthSucceed(BluetoothGatt)}
     * callback will be get on failed case callback is {@link LockerCallback#onAuthFailed(int)}, To complete the authentication process user need call generate response on their backend and
     * for that provide callback {@link LockerCallback#onAuthenticationRequestReceived(LockerConnectionHandler, String)} with challenge to fetch the response from backend
     *
     * @param macAddress       locker device mac address
     * @param lockerUid        locker device assigned uid
     * @param authResponseData challenge response data fetched from backend
     */
    public void authenticate(String macAddress, String lockerUid, String authResponseData) {
        // Lower-cased like the other entry points, so the address matches the one used in connect.
        communicationManager.authenticate(macAddress.toLowerCase(), lockerUid, authResponseData);
    }

    /**
     * Method For open locker compartment, On success compartment open {@link LockerCallback#onCompartmentOpenSuccess(BluetoothGatt)} callback will be get
     * On fail compartment open {@link LockerCallback#onCompartmentOpenFailed(BluetoothGatt)} or {@link LockerCallback#onErrorReceived(int, LockerConnectionHandler)}callback will be get
     *
     * @param macAddress that want to open
     * @param token      hash provided by backend against which locker will open compartment
     */
    public void openCompartment(String macAddress, String token) {
        communicationManager.writeToken(macAddress.toLowerCase(), token);
    }

    /**
     * Method For update firmware flow
     *
     * @param macAddress  locker device mac address
     * @param responseHex response of the firmware update version..
     * @param forceUpdate only set true when needed update firmware otherwise set false
     */
    public void writeFirmwareToken(String macAddress, String responseHex, boolean forceUpdate) {
        communicationManager.writeFirmwareToken(macAddress.toLowerCase(), responseHex, forceUpdate);
    }

    /**
     * Stops waiting for the answer to an authentication that is given up.
     */
    public void cancelAuth() {
        communicationManager.cancelAuth();
    }

    /**
     * Method for get the status program in progress or not
     *
     * @return true if program in progress otherwise false
     */
    public boolean isConnectionInProgress() {
        return communicationManager.isConnectionInProgress();
    }

    /**
     * The activity name is recorded even when no CommunicationManager exists.
     */
    private void onResume(String eventSubscriberActivityName) {
        LockerConstants.CURRENT_ACTIVITY_NAME = eventSubscriberActivityName;

        if (communicationManager != null) {
            communicationManager.initiateBroadcastReceiver(eventSubscriberActivityName);
        }
    }

    private void onPause() {
        // The broadcast receiver is released before scanning stops.
        communicationManager.releaseBroadcastReceiver();
        stopScan();
    }
}
