/*
 * Manages one Bluetooth LE connection at a time to a locker device, identified by a UID taken from
 * its advertisement. A caller registers a request with addConnectionRequest and starts scanning.
 * onDeviceScan opens a GATT connection when a scanned UID matches, and BleCommunication then
 * reports progress back through the BleListener methods: a connected state starts subscription,
 * onSubscribeNext subscribes characteristics one by one, and the write characteristics are cached
 * once subscription ends. CountDownTimers guard the request, subscription, retry and auth-response
 * phases, and they share connectedDeviceUID, requestedDeviceUID and the per-UID maps with the
 * callbacks. Results go to the statically imported lockerCallback, including codes this class
 * produces itself such as -3, -5, -9, -10 and -11.
 */
package com.sydatix.infinity.ble.sdk.communication;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.sydatix.infinity.ble.sdk.communication.bluetoothHelpers.BluetoothScanner;
import com.sydatix.infinity.ble.sdk.communication.bluetoothHelpers.BluetoothSubscriber;
import com.sydatix.infinity.ble.sdk.communication.bluetoothHelpers.BluetoothWriter;
import com.sydatix.infinity.ble.sdk.communication.requestTimeout.RequestTimeoutCallback;
import com.sydatix.infinity.ble.sdk.communication.requestTimeout.RequestTimeoutHandler;
import com.sydatix.infinity.ble.sdk.locker.LockerCallback;
import com.sydatix.infinity.ble.sdk.utils.BleUtils;
import com.sydatix.infinity.ble.sdk.utils.Logger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static com.sydatix.infinity.ble.sdk.locker.SydaTixLockerManager.lockerCallback;

/**
 * This CommunicationManager is responsible of handling ble communication over the devices.
 */
public class CommunicationManager implements DeviceScanListener, BleListener, RequestTimeoutCallback {
    // For BLE Communication
    private BluetoothWriter bluetoothWriter;
    private BluetoothSubscriber bluetoothSubscriber;
    private BluetoothScanner bluetoothScanner;
    /**
     * The GATT callback passed to every connectGatt call; it reports events back to this class
     * through the BleListener methods.
     */
    private BleCommunication bleCommunication;

    // Bluetooth Characteristics
    private BluetoothGattCharacteristic openDoorCharacteristic;
    /**
     * Cached by extractCharacteristics and shared by all devices rather than keyed by UID;
     * writeFirmwareToken needs both this field and the open-door characteristic to be set.
     */
    private BluetoothGattCharacteristic firmwareUpdateCharacteristic;

    // Broadcast Receiver
    BluetoothBroadCastReceiver bluetoothBroadCastReceiver;
    /**
     * Keeps the receiver from being registered twice; releaseBroadcastReceiver resets it.
     */
    private boolean isBroadcastReceiverActive = false;

    // Application Context
    private Context context;

    // Maintain BluetoothDevice, BluetoothGatt, MacAddress of any device using a unique key.
    private HashMap<String, BluetoothGatt> bluetoothGattHashMap;
    /**
     * UID to MAC address, filled in onDeviceScan and searched in reverse by getUid.
     */
    private HashMap<String, String> macAddressHashMap;
    /**
     * UID to the MTU value from onMtuAvailable, passed to the writer as the chunk size.
     */
    private HashMap<String, Integer> chunkSizeHashMap;
    private HashMap<String, BluetoothDevice> deviceHashMap;
    /**
     * UID to the aToken from authenticate, compared with the device's reply in
     * onAuthResponseAvailable.
     */
    private HashMap<String, String> authResponseHashMap;

    // Connection request timeout helper
    private Set<String> connectionRequestUIDs;
    /**
     * 10,000 ms, used as both the duration and the tick interval of
     * connectionRequestCountDownTimer.
     */
    private static long connectionRequestTimeout = 1000 * 10;

    // Connection retry count.
    public static int connectionRetryCount = 0;

    private HashMap<String, RequestTimeoutHandler> connectionRequestTimeoutHashMap;
    /**
     * With a value of 1, any GATT held while a device is connected makes addConnectionRequest
     * report -3.
     */
    private int MAX_CONNECTION = 1;
    /**
     * Limits the retries after a subscription timeout; see the trace in
     * mtuSubscriptionCountDownTimer.
     */
    private int MAX_CONNECTION_RETRIES = 2;

    /**
     * UID that last reached STATE_CONNECTED; empty means none. The auth and subscription timers
     * read it when they expire.
     */
    private String connectedDeviceUID = "";
    /**
     * Last UID passed to addConnectionRequest, used by the request-timeout and retry timers, which
     * carry no UID of their own.
     */
    private String requestedDeviceUID = "";

    /**
     * Becomes true only after all subscriptions finish; the subscription timer checks it to decide
     * whether to give up.
     */
    private boolean isReadyToWrite = false;

    /**
     * Creates empty per-UID maps and the helpers; the scanner receives this object as its
     * DeviceScanListener, so its results arrive at onDeviceScan.
     */
    public CommunicationManager(Context context, LockerCallback lockerCallback, String uid) {
        this.context = context;
        this.bleCommunication = new BleCommunication(this);
        this.connectionRequestUIDs = new HashSet<>();
        this.bluetoothGattHashMap = new HashMap<>();
        this.authResponseHashMap = new HashMap<>();
        this.macAddressHashMap = new HashMap<>();
        this.chunkSizeHashMap= new HashMap<>();
        this.deviceHashMap = new HashMap<>();

        this.bluetoothWriter = new BluetoothWriter();
        this.bluetoothSubscriber = new BluetoothSubscriber();
        this.bluetoothScanner = new BluetoothScanner(context, this);

    }

    /**
     * This method initializes broadcast receiver which is responsible to listen
     * for state change during communication.
     *
     * @param intentAction action handed to the broadcast receiver
     */
    public void initiateBroadcastReceiver(String intentAction) {
        if (!isBroadcastReceiverActive) {
            isBroadcastReceiverActive = true;
            this.bluetoothBroadCastReceiver = new BluetoothBroadCastReceiver(intentAction);
            // The receiver supplies its own IntentFilter; addLockerCallback depends on the
            // receiver created here.
            this.context.registerReceiver(
                    bluetoothBroadCastReceiver,
                    bluetoothBroadCastReceiver.getActionToListen()
            );
        }
    }

    /**
     * Expects initiateBroadcastReceiver to have run first, because Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered. A connected
     * device is then disconnected; otherwise only pending requests are dropped.
     */
    public void releaseBroadcastReceiver() {
        this.context.unregisterReceiver(bluetoothBroadCastReceiver);
        isBroadcastReceiverActive = false;
        mtuSubscriptionCountDownTimer.cancel();
        connectionRetryCountDownTimer.cancel();
        authResponseCountDownTimer.cancel();
        if (!TextUtils.isEmpty(connectedDeviceUID)) {
            disconnect(connectedDeviceUID);
        }else if (connectionRequestUIDs.size() > 0) {
            connectionRequestUIDs.clear();
        }

    }

    /**
     * This method adds locker callbacks to listen for any status change.
     *
     * @param callbackIntent handed to the broadcast receiver.
     */
    public void addLockerCallback(String callbackIntent) {
        // bluetoothBroadCastReceiver is set only by initiateBroadcastReceiver, so that must be
        // called first.
        bluetoothBroadCastReceiver.addLockerCallback(callbackIntent);
    }

    /**
     * This method starts scanning for required type of ble devices.
     */
    public void startScanning() {
        bluetoothScanner.startScan();
    }

    /**
     * This method stops the current ongoing scan.
     */
    public void stopScanning() {
        bluetoothScanner.stopScan();
    }

    /**
     * @param deviceUID For identifying required device while scanning
     */
    public void addConnectionRequest(String deviceUID) {

        // If required connection are already established and connected to a device throw an error to inform user.
        if (bluetoothGattHashMap.size() >= MAX_CONNECTION && !TextUtils.isEmpty(connectedDeviceUID)) {
            // -3: a GATT is already held and a device is connected.
            if (lockerCallback != null)
                lockerCallback.onConnectionStatusChanged(deviceUID, -3);

            Logger.logEvent("error code", String.valueOf(-3));
            return;
        }

        //If there is already a connection request running throw an error to inform user.
        if (this.connectionRequestUIDs.size() > 0) {
            // -5: any pending request, even one for the same UID, blocks a new one, so at most one
            // request runs at a time.
            if (lockerCallback != null) {
                lockerCallback.onConnectionStatusChanged(deviceUID, -5);
            }
            Logger.logEvent("error code", String.valueOf(-5));
            return;
        }

        // If connection request is already placed for that device and waiting for response don't add another one.
        if (this.connectionRequestUIDs.contains(deviceUID) || bluetoothGattHashMap.containsKey(deviceUID)) {
            // The request set is empty at this point, so only an existing GATT entry for the UID
            // leads here.
            Logger.logEvent("connection request", "already exist " + deviceUID);
            return;
        }
        // The request does not scan by itself. onDeviceScan completes it when the UID is seen;
        // otherwise the timer calls onRequestTimeout.
        this.connectionRequestUIDs.add(deviceUID);
        this.requestedDeviceUID = deviceUID;

        connectionRequestCountDownTimer.start();
        Logger.logEvent("connection request", "added " + deviceUID);

    }

    /**
     * After finding required device we will connect to gatt server in the device
     *
     * @param device which is currently available.
     */
    private BluetoothGatt connectToDevice(BluetoothDevice device) {
        BluetoothGatt bluetoothGatt;

        // autoConnect is false, so connection is attempted directly. On API 23 and later the LE
        // transport is forced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bluetoothGatt = device.connectGatt(context, false, bleCommunication, BluetoothDevice.TRANSPORT_LE);
        } else {
            bluetoothGatt = device.connectGatt(context, false, bleCommunication);
        }
        return bluetoothGatt;
    }

    /**
     * @return will return true if one of the device is in connecting state else will alway return false
     */
    public boolean isConnectionInProgress() {
        // True from addConnectionRequest until onSubscribeNext finishes, or until a timeout, a
        // failure status or disconnect removes the UID.
        if (this.connectionRequestUIDs.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void disconnect(String deviceUID) {
        // Cleared even when the UID has no GATT. The expected auth token is not removed here.
        connectedDeviceUID = "";
        BluetoothGatt bluetoothGatt = bluetoothGattHashMap.get(deviceUID);
        if (bluetoothGatt != null) {
            connectionRequestUIDs.remove(deviceUID);
            macAddressHashMap.remove(deviceUID);
            chunkSizeHashMap.remove(deviceUID);
            deviceHashMap.remove(deviceUID);

            bluetoothGatt.disconnect();
            bluetoothGatt.close();

            // Must run before the GATT map entry is removed, because executeHiddenMethod finds the
            // device through that map.
            executeHiddenMethod(deviceUID, "removeBond");
            bluetoothGattHashMap.remove(deviceUID);

            Logger.logEvent("device disconnected", deviceUID);
        }
    }


    //*******************Write Operation***********************************************

    private CountDownTimer authResponseCountDownTimer = new CountDownTimer(6000, 6000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Logger.logEvent("Services", "Failed to get auth response");
            // One six-second shot, started by authenticate and cancelled by
            // onAuthResponseAvailable or cancelAuth. The UID is copied first because disconnect
            // clears connectedDeviceUID, and the copy is what gets reported with -11.
            String deviceUID = connectedDeviceUID;
            disconnect(deviceUID);
            if (lockerCallback != null)
                lockerCallback.onConnectionStatusChanged(deviceUID, -11);
        }
    };

    /**
     * The expected reply is stored even if no write happens. The timer starts only once dToken is
     * handed to the writer, in chunks of the device's MTU value.
     */
    public void authenticate(String deviceUID, String dToken, String aToken) {
        authResponseHashMap.put(deviceUID, aToken);

        BluetoothGatt bluetoothGatt = bluetoothGattHashMap.get(deviceUID);
        if (bluetoothGatt != null && openDoorCharacteristic != null) {
            bluetoothWriter.startWriting(bluetoothGatt, openDoorCharacteristic, chunkSizeHashMap.get(deviceUID), dToken);
            authResponseCountDownTimer.start();
        }
    }

    public void cancelAuth() {
        authResponseCountDownTimer.cancel();
    }

    /**
     * Same write path as authenticate, but with no expected reply and no timer.
     */
    public void writeToken(String deviceUID, String token) {
        BluetoothGatt bluetoothGatt = bluetoothGattHashMap.get(deviceUID);
        if (bluetoothGatt != null && openDoorCharacteristic != null) {
            bluetoothWriter.startWriting(bluetoothGatt, openDoorCharacteristic, chunkSizeHashMap.get(deviceUID), token);
        }
    }

    /**
     * isOpenDoor true writes to the open-door characteristic, false to the firmware-update one.
     */
    public void writeFirmwareToken(String deviceUID, String token, boolean isOpenDoor) {
        BluetoothGatt bluetoothGatt = bluetoothGattHashMap.get(deviceUID);
        if (bluetoothGatt != null && openDoorCharacteristic != null && firmwareUpdateCharacteristic != null) {
            bluetoothWriter.startWriting(bluetoothGatt, !isOpenDoor ? firmwareUpdateCharacteristic : openDoorCharacteristic, chunkSizeHashMap.get(deviceUID), token);
        }
    }

    //****************************************************************************

    // Invokes a non-public BluetoothDevice method (e.g. "removeBond") by reflection.
    private void executeHiddenMethod(String deviceUID, String hiddenMethodName) {
        // getMethod with null parameter types finds only a public no-argument method. Every
        // failure is caught and printed, and the 300 ms sleep blocks the calling thread.
        BluetoothGatt bluetoothGatt = bluetoothGattHashMap.get(deviceUID);
        if (bluetoothGatt != null) {
            BluetoothDevice device = bluetoothGatt.getDevice();
            try {
                // A missing device is thrown so the catch below handles it the same way as a
                // reflection failure.
                if (device == null) {
                    throw new Exception();
                }
                Method m = device.getClass()
                        .getMethod(hiddenMethodName, (Class[]) null);
                m.invoke(device, (Object[]) null);
                Thread.sleep(300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // *******************Request Timeout************************************************
    public void setConnectionRequestTimeout(long timeout) {
        // Writes the static field, which every instance shares.
        connectionRequestTimeout = timeout;
    }

    /**
     * Single-shot timer: the tick interval equals the duration, so only onFinish matters.
     */
    private CountDownTimer connectionRequestCountDownTimer = new CountDownTimer(connectionRequestTimeout, connectionRequestTimeout) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            onRequestTimeout(requestedDeviceUID);
        }
    };

    /**
     * A single timer serves all requests, so deviceUID plays no part in what is cancelled.
     */
    private void cancelConnectionRequestHandler(String deviceUID) {
        connectionRequestCountDownTimer.cancel();
    }

    //*******************Request Timeout***********************************************
    // Any connection request not confirmed in the time interval will be timed out.
    @Override
    public void onRequestTimeout(String deviceUID) {
        // Only the request and the scanned device are dropped, and the timeout is reported as 133
        // through the same callback as real connection statuses.
        cancelConnectionRequestHandler(deviceUID);
        connectionRequestUIDs.remove(deviceUID);
        deviceHashMap.remove(deviceUID);
        Logger.logEvent("connection request time out", deviceUID);
        if (lockerCallback != null) {
            lockerCallback.onConnectionStatusChanged(deviceUID, 133);
        }
    }


    // Callbacks

    private CountDownTimer mtuSubscriptionCountDownTimer = new CountDownTimer(5000, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Started on STATE_CONNECTED, giving subscription five seconds. connectionRetryCount
            // is post-incremented: 0<2 retries and becomes 1, 1<2 retries and becomes 2, then 2<2
            // fails and -10 is reported, so there are two retries.
            if (!isReadyToWrite) {
                Logger.logEvent("Services", "Failed to subscribe events");
                String deviceUID = connectedDeviceUID;
                disconnect(deviceUID);
                if (connectionRetryCount++ < MAX_CONNECTION_RETRIES) {
                    connectionRetryCountDownTimer.start();
                    Logger.logEvent("connection retry", String.valueOf(connectionRetryCount));
                } else if (lockerCallback != null) {
                    lockerCallback.onConnectionStatusChanged(deviceUID, -10);
                }
            }

        }
    };

    private CountDownTimer connectionRetryCountDownTimer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Runs three seconds after a failed subscription. By then disconnect has removed the
            // UID's GATT and request entries, so addConnectionRequest passes its checks for
            // requestedDeviceUID.
            Logger.logEvent("connection retry", "executed");
            bluetoothScanner.startScan();
            addConnectionRequest(requestedDeviceUID);
        }
    };

    @Override
    public void onConnectionStatusChanged(String deviceUID, int statusCode, int newState) {

        // Status 22 drops the bond, closes the GATT and reconnects to the same device, replacing
        // the map entry. It returns without notifying the locker callback.
        if (statusCode == 22) {
            BluetoothGatt bluetoothGatt = bluetoothGattHashMap.get(deviceUID);
            if (bluetoothGatt != null && bluetoothGatt.getDevice() != null) {
                executeHiddenMethod(deviceUID, "removeBond");
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
                bluetoothGatt = connectToDevice(bluetoothGatt.getDevice());

                bluetoothGattHashMap.put(deviceUID, bluetoothGatt);
            }
            return;
        }

        // Scanning stops because only one connection is kept. The subscription timer then waits
        // for onSubscribeNext to set isReadyToWrite.
        if(newState == BluetoothProfile.STATE_CONNECTED){
            isReadyToWrite = false;
            connectedDeviceUID = deviceUID;
            bluetoothScanner.stopScan();

            mtuSubscriptionCountDownTimer.start();
        } else if (statusCode == 19
                || statusCode == 8
                || statusCode == 133) {
            // For these statuses the GATT is torn down and both timers are cancelled, so no retry
            // follows and the raw status is forwarded. Any other status without STATE_CONNECTED is
            // ignored.
            disconnect(deviceUID);
            // Repeated because disconnect removes the request only when a GATT exists for the UID.
            connectionRequestUIDs.remove(deviceUID);
            mtuSubscriptionCountDownTimer.cancel();
            connectionRetryCountDownTimer.cancel();
            if (lockerCallback != null) {
                lockerCallback.onConnectionStatusChanged(deviceUID, statusCode);
            }
        }
    }

    @Override
    public void onCompartmentStatusChanged(String deviceUID, int comPartMentIndex, int status) {
        if (lockerCallback != null) {
            lockerCallback.onCompartmentStatusChanged(deviceUID, comPartMentIndex, status);
        }
    }

    @Override
    public void onMtuAvailable(String deviceUID, int mtu) {
        // The MTU is stored unchanged and later passed to the writer as the chunk size.
        chunkSizeHashMap.put(deviceUID, mtu);
    }

    @Override
    public void onCharacteristicWritten(String deviceUID) {
        // A single writer serves all devices, so deviceUID is not needed to route the completion.
        bluetoothWriter.writeSuccessful();
    }

    @Override
    public void onAuthResponseAvailable(String deviceUID, String response) {
        // Cancelled first so that a late expiry cannot disconnect a device that has already
        // replied.
        authResponseCountDownTimer.cancel();

        if (lockerCallback != null) {
            // Valid only when the reply equals the aToken stored by authenticate for the same UID.
            boolean isValid = authResponseHashMap.get(deviceUID).equals(response);
            lockerCallback.onAuthenticationStatusChanged(deviceUID, isValid);
        }

        Logger.logEvent("auth response available", deviceUID);
    }

    @Override
    public void onPlainDataAvailable(String deviceUID, byte[] data) {
        // A 4-byte frame starting 06 02 whose last two bytes are not both FF is reported only as
        // an opened compartment. For example, 06 02 00 01 is reported that way, while 06 02 FF FF
        // goes on to onStatusAvailable. The non-short-circuit | gives the same result as ||.
        if (data.length == 4 &&
                data[0] == 0x6 &&
                data[1] == 0x2 &&
                (data[2] != (byte) 0xFF | data[3] != (byte) 0xFF)) {
            Logger.logEvent("open door detected", BleUtils.convertToHexString(data));
            lockerCallback.onOpenCompartmentDetected(data);
            return;
        }

        if (lockerCallback != null) {
            lockerCallback.onStatusAvailable(deviceUID, data);
        }
    }

    @Override
    public void onC2Available(String deviceUID, String rToken) {
        if (lockerCallback != null) {
            lockerCallback.onTokenAvailable(deviceUID, rToken);
        }
        Logger.logEvent("hardware token received", deviceUID);
    }

    @Override
    public void onSubscribeNext(String deviceUID) {
        // Called after each subscription completes. While more are pending it subscribes the next
        // one; otherwise it marks the link ready, caches the characteristics, reports
        // STATE_CONNECTED and ends the request.
        if (bluetoothSubscriber.isSubscriptionPending()) {
            bluetoothSubscriber.subscribeNext();
        } else {

            mtuSubscriptionCountDownTimer.cancel();
            isReadyToWrite = true;
            extractCharacteristics(deviceUID, bluetoothGattHashMap.get(deviceUID));
            if (lockerCallback != null) {
                lockerCallback.onConnectionStatusChanged(deviceUID, BluetoothProfile.STATE_CONNECTED);
            }
            connectionRequestUIDs.remove(deviceUID);
        }
    }

    private void extractCharacteristics(String deviceUID, BluetoothGatt bluetoothGatt) {
        if (bluetoothGatt == null) return;

        // Searches services with either of the two UUIDs and picks characteristics by UUID,
        // comparing case-insensitively. A characteristic that is not found keeps its previous
        // value.
        for (int i = 0; i < bluetoothGatt.getServices().size(); i++) {
            if (bluetoothGatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("18FA8491-0AC4-8421-0677-329C013F34A0")
                    || bluetoothGatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("8763A2C1-5F4E-9052-114F-983FC3452BA4")) {

                for (BluetoothGattCharacteristic characteristic : bluetoothGatt.getServices().get(i).getCharacteristics()){
                    if (characteristic.getUuid().toString().equalsIgnoreCase("18fa8492-0ac4-8421-0677-329c013f34a0")){
                        openDoorCharacteristic = characteristic;
                    }else if (characteristic.getUuid().toString().equalsIgnoreCase("8763A2C2-5F4E-9052-114F-983FC3452BA4")){
                        firmwareUpdateCharacteristic = characteristic;
                    }
                }
            }
        }
    }

    @Override
    public void onCharacteristicAvailableForSubscription(String deviceUID, List<BluetoothGattCharacteristic> characteristics) {

        if (characteristics != null) {
            // Subscription starts here and continues through onSubscribeNext; a null list ends the
            // connection with -9.
            bluetoothSubscriber.subscribeForDoorService(deviceUID, bluetoothGattHashMap.get(deviceUID), characteristics);
        } else {
            Logger.logEvent("Services", "characteristics not found disconnected");
            disconnect(deviceUID);
            if (lockerCallback != null) {
                lockerCallback.onConnectionStatusChanged(deviceUID, -9);
            }
        }
    }

    @Override
    public void onError(String deviceUID, int eventCode) {
        // Forwarded unchanged and logged even when no callback is set.
        if (lockerCallback != null)
            lockerCallback.onError(deviceUID, eventCode);

        Logger.logEvent("error code", String.valueOf(eventCode));
    }

    @Override
    public String getUid(String macAddress) {
        // Reverse lookup that returns the first UID mapped to the MAC, or an empty string when
        // none is.
        if (macAddressHashMap.containsValue(macAddress)) {
            for (Map.Entry<String, String> entry : macAddressHashMap.entrySet()) {
                if (entry.getValue().equals(macAddress))
                    return entry.getKey();
            }
        }
        return "";
    }

    @Override
    public void onDeviceScan(ScanResult result) {
        if (result != null) {
            // The UID is the second advertised service UUID, and requireNonNull throws when the
            // result has no scan record. Only pending requests without a GATT connect, so repeated
            // scan results for the same device are ignored.
            if (Objects.requireNonNull(result.getScanRecord()).getServiceUuids().size() >= 2) {
                String deviceUID = result.getScanRecord().getServiceUuids().get(1).toString();
                if (connectionRequestUIDs.contains(deviceUID) && !bluetoothGattHashMap.containsKey(deviceUID)) {
                    bluetoothGattHashMap.put(deviceUID, connectToDevice(result.getDevice()));
                    macAddressHashMap.put(deviceUID, result.getDevice().getAddress());
                    deviceHashMap.put(deviceUID, result.getDevice());
                    // The GATT connection is only started at this point, but the request timer
                    // stops; after this, the subscription timer or status callbacks decide the
                    // outcome.
                    cancelConnectionRequestHandler(deviceUID);
                    Logger.logEvent("connection request sent", deviceUID);
                }
            }
        }
    }

    private BluetoothDevice getRequiredDevice(String deviceUID) {
        return null;
    }

    private void broadcastEvent(String intentAction, Bundle bundle) {
        Intent intent = new Intent(intentAction);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        context.sendBroadcast(intent);
    }

}
