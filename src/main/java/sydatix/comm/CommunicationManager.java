/*
 * Manages the Bluetooth LE connection lifecycle for devices identified by a uid, which is the
 * second service UUID each device advertises. The flow is: requestConnection marks the uid as
 * pending and starts scanning and the connect timer; onScanResult matches the uid and opens GATT;
 * a connected state starts the subscribe timer; ServiceDiscoverer subscribes services one by one
 * through onSubscribed; and the last subscription resolves the command and reply characteristics
 * and reports the connection. Four CountDownTimers enforce the connect, subscribe, retry and auth
 * deadlines. Writes are queued through GattWriter, and every outward event goes to the static
 * LockerManager.lockerCallback.
 */
package sydatix.comm;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import locker.LockerCallback;
import locker.LockerManager;
import ble.BleScanner;
import ble.ServiceDiscoverer;
import ble.GattWriter;
import util.HexUtils;
import com.sydatix.infinity.ble.sdk.utils.Logger;

public class CommunicationManager implements ScanResultListener, CommunicationCallback {

    private GattCallback gattCallback;
    /**
     * Per-uid value stored by setFlags and handed to GattWriter with every write for that uid.
     */
    private HashMap<String, Integer> flagsByUid;
    private HashMap<String, BluetoothGatt> gattByUid;
    /**
     * Holds uids, not addresses: a uid is added by requestConnection and removed on subscription,
     * timeout or teardown. Any entry blocks new requests.
     */
    private Set pendingAddresses;
    private HashMap<String, BluetoothDevice> deviceByUid;
    /**
     * Filled when a scan result matches a pending uid, so later scan results for that uid are
     * ignored; findUidByAddress also reads it.
     */
    private HashMap<String, String> addressByUid;
    /**
     * Token from sendAuth that onAuthResponse compares against the device's reply; disconnect
     * leaves it in place.
     */
    private HashMap<String, String> authTokenByUid;
    /**
     * Each timer uses a tick interval equal to its duration, so only onFinish matters and it runs
     * once per start.
     */
    private CountDownTimer connectTimer, subscribeTimer, retryTimer, authTimer;
    private boolean connecting = false;
    private static long connectTimeout = 10000;
    /**
     * One command and reply pair is shared by all uids; findCharacteristics sets it and does not
     * clear it between connections.
     */
    private BluetoothGattCharacteristic commandCharacteristic;
    private BluetoothGattCharacteristic replyCharacteristic;
    private GattWriter gattWriter;
    private ServiceDiscoverer serviceDiscoverer;
    /**
     * Counts subscribe-timeout retries; this class only increments it.
     */
    public static int connectionRetries;
    private Context context;
    private int maxConnections = 1;
    private BleScanner bleScanner;
    private int maxRetries = 2;
    /**
     * currentUid is the connected device, cleared by disconnect; pendingUid is the last requested
     * uid, which the connect and retry timers act on.
     */
    private String currentUid = "", pendingUid = "";
    /**
     * Reset to false on each connection and set to true by onSubscribed, so the subscribe timer
     * can tell whether subscription finished.
     */
    private boolean subscribed = false;

    public CommunicationManager(Context context, LockerCallback lockerCallback, String prefix) {

        // Covers only the scan phase: the delayed connect in onScanResult cancels it once
        // connectGatt is issued.
        connectTimer = new CountDownTimer(connectTimeout, connectTimeout) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                handleConnectTimeout(pendingUid);
            }
        };

        // Started when a device connects; all subscriptions must finish within 5 seconds or the
        // link is dropped and retried.
        subscribeTimer = new CountDownTimer(5000, 5000) {


            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(subscribed == false) {
                    Logger.d("Services", "Failed to subscribe events");
                    // Captured before disconnect because disconnect clears currentUid.
                    final String uid = currentUid;
                    Logger.d("Parcelio", "CommunicationManager: SDK disconnecting device " + currentUid);
                    disconnect(currentUid);

                    // Post-increment: with maxRetries 2, counts 0 and 1 start retries and count 2
                    // fails the check, so there are two retries and then error -10.
                    if (connectionRetries++ < maxRetries) {
                        retryTimer.start();
                        Logger.d("connection retry", String.valueOf(connectionRetries));
                    } else {
                        if (LockerManager.lockerCallback != null)
                            LockerManager.lockerCallback.onError(uid, -10);
                    }
                }
            }
        };

        // Restarts scanning and re-requests pendingUid three seconds after a failed subscription.
        retryTimer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Logger.d("connection retry", "executed");
                bleScanner.startScan();
                requestConnection(pendingUid);
            }
        };

        // Started by sendAuth after the auth command is queued; onAuthResponse, cancelAuthTimer or
        // disconnect stop it, otherwise auth is reported as failed.
        authTimer = new CountDownTimer(6000, 6000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Logger.d("Services", "Failed to get auth response");
                final String uid = currentUid;
                Logger.d("Parcelio", "CommunicationManager: SDK disconnecting device " + currentUid);
                disconnect(currentUid);
                if(LockerManager.lockerCallback != null)
                    LockerManager.lockerCallback.onAuthResult(uid, false);
            }
        };


        this.context = context;
        gattCallback = new GattCallback(this);
        pendingAddresses = new HashSet<>();
        gattByUid = new HashMap<>();
        authTokenByUid = new HashMap<>();
        addressByUid = new HashMap<>();
        flagsByUid = new HashMap<>();
        deviceByUid = new HashMap<>();
        gattWriter = new GattWriter();
        serviceDiscoverer = new ServiceDiscoverer();
        bleScanner = new BleScanner(context, this);
    }


    // Invokes a parameterless (possibly hidden) BluetoothDevice method by reflection.
    private void callDeviceMethod(String uid, String removeBond) {
        BluetoothGatt gatt = gattByUid.get(uid);
        if(gatt != null) {
            BluetoothDevice device = gatt.getDevice();
            try {
                // A null device is routed to the catch so nothing is invoked.
                if (device == null) throw new Exception();
                Method method = device.getClass().getMethod(removeBond);
                method.invoke(device);
                Thread.sleep(300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only characteristics inside the two listed services count, with UUIDs compared
     * case-insensitively. If a UUID appears more than once the last match wins, and
     * characteristics that are not found keep their earlier values.
     */
    private void findCharacteristics(String uid, BluetoothGatt gatt) {
        if (gatt == null) return;
        for(int i=0; i<gatt.getServices().size(); i++) {

            if (!gatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("" +
                    "18FA8491-0AC4-8421-0677-329C013F34A0") && !gatt.getServices().get(i).getUuid().toString().equalsIgnoreCase("" +
                    "8763A2C1-5F4E-9052-114F-983FC3452BA4")) continue;

            for (BluetoothGattCharacteristic characteristic : gatt.getServices().get(i).getCharacteristics()) {
                if (characteristic.getUuid().toString().equalsIgnoreCase("18fa8492-0ac4-8421-0677-329c013f34a0")) {
                    commandCharacteristic = characteristic;
                } else if (characteristic.getUuid().toString().equalsIgnoreCase("8763A2C2-5F4E-9052-114F-983FC3452BA4")) {
                    replyCharacteristic = characteristic;
                }
            }
        }
    }

    private void cancelConnectTimer(String uid) {
        connectTimer.cancel();
    }

    /**
     * Callbacks from every connection go to the single gattCallback, which reports back through
     * this class's CommunicationCallback methods.
     */
    private BluetoothGatt connectGatt(final BluetoothDevice device) {
        return device.connectGatt(context, false, gattCallback, 2);
    }

    /**
     * currentUid and the auth timer are cleared even when the uid has no GATT. With a GATT, the
     * bond is removed first, then every per-uid map except authTokenByUid is emptied before
     * disconnect and close.
     */
    public void disconnect(final String uid) {
        currentUid = "";
        authTimer.cancel();
        BluetoothGatt gatt = null;
        gatt = gattByUid.get(uid);
        if (gatt != null) {
            callDeviceMethod(uid, "removeBond");
            pendingAddresses.remove(uid);
            gattByUid.remove(uid);
            addressByUid.remove(uid);
            flagsByUid.remove(uid);
            deviceByUid.remove(uid);
            gatt.disconnect();
            gatt.close();
            Logger.d("device disconnected", uid);
        }
    }

    public boolean hasPendingConnections() {
        return pendingAddresses.size() > 0;
    }

    /**
     * Runs with pendingUid when the connect timer expires. It clears the pending entry and device
     * and reports status 133; addressByUid and any GATT entry stay.
     */
    public void handleConnectTimeout(String uid) {

        cancelConnectTimer(uid);
        pendingAddresses.remove(uid);
        deviceByUid.remove(uid);
        Logger.d("connection request time out", uid);

        if (LockerManager.lockerCallback != null)
            LockerManager.lockerCallback.onConnectionStateChanged(uid, 133);

    }

    /**
     * The log depends on scanning state, but startScan is called either way.
     */
    public void startScan() {
        if (bleScanner.isScanning() == false)
            Logger.d("Parcelio", "start scan");
        bleScanner.startScan();
    }

    public void stopScan() {
        if (bleScanner.isScanning())
            Logger.d("Parcelio", "stop scan");
        bleScanner.stopScan();
    }

    public void cancelAuthTimer() {
        authTimer.cancel();
    }

    /**
     * Needs both characteristics resolved even though only one is written; cmdCharac picks the
     * command one when true.
     */
    public void sendData(String uid, String data, boolean cmdCharac) {

        BluetoothGatt gatt = gattByUid.get(uid);
        if(gatt == null) return;
        if(commandCharacteristic == null || replyCharacteristic == null) return;

            gattWriter.write(gatt, cmdCharac ? commandCharacteristic : replyCharacteristic,
                    flagsByUid.get(uid), data);

    }

    /**
     * Unlike sendData, only the command characteristic must be resolved.
     */
    public void sendCommand(String uid, String command) {

        BluetoothGatt gatt = gattByUid.get(uid);
        if(gatt == null) return;
        if(commandCharacteristic == null) return;

        gattWriter.write(gatt, commandCharacteristic, flagsByUid.get(uid), command);
    }

    @Override
    public void onStatusChanged(String uid, int index, int value) {
        if (LockerManager.lockerCallback != null) {
            LockerManager.lockerCallback.onStatusChanged(uid, index, value);
        }
    }

    @Override
    public void onError(String uid, int errorCode) {
        if (LockerManager.lockerCallback != null) {
            LockerManager.lockerCallback.onError(uid, errorCode);
        } else {
            Logger.e("Parcelio", "CommunicationManager - onError", "Unable to notify locker callback because ParcelioLockerManager.lockerCallback == NULL, uid: " + uid + ", errorCode: " + errorCode);
        }
    }

    /**
     * A frame counts as a door event when it is 4 or 6 bytes long, starts with 0x06, has 0x02 or
     * 0x04 second, and bytes 2 and 3 are not both 0xff. For example, 06 02 00 ff goes to
     * onDoorOpened without the uid, while 06 02 ff ff falls through to onDataReceived.
     */
    @Override
    public void onDataReceived(String uid, byte[] data) {
        if( (data.length == 4 || data.length == 6) && data[0] == 0x06 && (data[1] == 0x02 || data[1] == 0x04) && (data[2] != (byte)0xff | data[3] != (byte)0xff)  ) {
            Logger.d("open door detected", HexUtils.toHex(data));
            if (LockerManager.lockerCallback != null)
                LockerManager.lockerCallback.onDoorOpened(data);
            return;
        }
        if (LockerManager.lockerCallback != null) {
            LockerManager.lockerCallback.onDataReceived(uid, data);
        }
    }

    /**
     * The timer is cancelled first, and the result is true only when rsp equals the token stored
     * by sendAuth for this uid.
     */
    @Override
    public void onAuthResponse(String uid, String rsp) {
        authTimer.cancel();
        if (LockerManager.lockerCallback != null) {
            LockerManager.lockerCallback.onAuthResult(uid, authTokenByUid.get(uid).equals(rsp));
        }

        Logger.d("auth response available", rsp);
    }

    /**
     * The device signals readiness after each write, which advances GattWriter to its queued next
     * write.
     */
    @Override
    public void onReady(String uid) {
        gattWriter.writeNext();
    }

    @Override
    public void onScanResult(ScanResult scanResult) {
        if (scanResult == null) return;
        // Throws NullPointerException when the result carries no scan record.
        Objects.requireNonNull(scanResult.getScanRecord());
        if (scanResult.getScanRecord().getServiceUuids() != null
                && scanResult.getScanRecord().getServiceUuids().size() >= 2
                ) {
            final String uid = scanResult.getScanRecord().getServiceUuids().get(1).toString();

            if (addressByUid.containsKey(uid)) {
                Logger.d("connection request already sent", uid);
                return;
            }

            if (pendingAddresses.contains(uid)) {
                addressByUid.put(uid, scanResult.getDevice().getAddress());
                // Scanning stops before connecting, and the connect is posted on the main looper
                // 150 ms later.
                stopScan();

                if (pendingAddresses.contains(uid) && !gattByUid.containsKey(uid)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gattByUid.put(uid, connectGatt(scanResult.getDevice()));
                            deviceByUid.put(uid, scanResult.getDevice());
                            cancelConnectTimer(uid);
                            Logger.d("connection request sent", uid);
                        }
                    }, 150);
                }
            }
        }
    }

    /**
     * Linear reverse lookup of addressByUid that returns an empty string when no entry holds the
     * address.
     */
    @Override
    public String findUidByAddress(String address) {
        if (addressByUid.containsValue(address)) {

            for (Map.Entry<String, String> entry : addressByUid.entrySet()) {
                if (entry.getValue().equals(address)) {
                    return entry.getKey();
                }
            }
        }

        return "";


    }

    /**
     * Called after each subscription completes. While ServiceDiscoverer has more pending, it only
     * subscribes the next one. The last one stops the subscribe timer, resolves characteristics,
     * clears the pending entry and reports state 2.
     */
    @Override
    public void onSubscribed(final String uid) {


        if (serviceDiscoverer.hasPendingSubscriptions()) {
            serviceDiscoverer.subscribeNext();
        } else {
            subscribeTimer.cancel();
            subscribed = true;
            findCharacteristics(uid, gattByUid.get(uid));
            pendingAddresses.remove(uid);
            if (LockerManager.lockerCallback != null) {
                Logger.e("Parcelio", "CommunicationManager - onSubscribeNext", "Connected and notified, uid: " + uid);
                LockerManager.lockerCallback.onConnectionStateChanged(uid, 2);
            } else {
                Logger.e("Parcelio", "CommunicationManager - onSubscribeNext", "Unable to notify locker callback because ParcelioLockerManager.lockerCallback == NULL, uid: " + uid);
            }
        }
    }

    @Override
    public void onHardwareToken(String uid, String token) {

        if (LockerManager.lockerCallback != null) {
            LockerManager.lockerCallback.onHardwareToken(uid, token);
        }
        Logger.d("hardware token received", uid + ", C2: " + token);
    }

    @Override
    public void setFlags(String uid, int value) {
        flagsByUid.put(uid, value);
    }

    @Override
    public void onConnectionStateChange(final String uid, int status, int newState) {

        // Bonding problem: drop the bond and reconnect
        if(status == 22) {
            BluetoothGatt gatt = gattByUid.get(uid);
            if(gatt == null || gatt.getDevice() == null) return;

            final BluetoothDevice device = gatt.getDevice();
            // The bond is removed while the old GATT is still in the map, because callDeviceMethod
            // looks the device up through it.
            callDeviceMethod(uid, "removeBond");

            Logger.d("Parcelio", "CommunicationManager: SDK disconnecting device from STATUS_ISSUE_WITH_BOUND STATUS " + uid);
            gatt.disconnect();
            gatt.close();
            // Reconnects the same device after 100 ms and replaces the map entry; the return skips
            // all other state handling.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BluetoothGatt gatt = connectGatt(device);
                    gattByUid.put(uid, gatt);
                }
            }, 100);
            return;

        }


        // On connect, scanning stops and the subscribe timer starts; onServicesDiscovered and
        // onSubscribed must then complete within its 5 seconds.
        if (newState == 2) {
            subscribed = false;
            currentUid = uid;
            bleScanner.stopScan();
            subscribeTimer.start();
        } else {

            // These statuses tear the link down and pass the raw status to the callback. The
            // explicit pending removal also covers a uid that has no GATT yet, which disconnect
            // alone would skip.
            if (status == 19 || status == 8 || status == 133) {
                Logger.d("Parcelio", "CommunicationManager: SDK disconnecting device " + uid + ", newState: " + newState + ", state: " + status);
                disconnect(uid);
                pendingAddresses.remove(uid);
                subscribeTimer.cancel();
                retryTimer.cancel();
                if (LockerManager.lockerCallback != null) {
                    LockerManager.lockerCallback.onConnectionStateChanged(uid, status);
                }
            }

            // A clean disconnect gets the same teardown but is reported as -7.
            if (newState == 0 && status == 0) {
                Logger.d("connection status update", "device disconnected" + uid);
                Logger.d("Parcelio", "CommunicationManager: SDK disconnecting device " + uid + ", newState: " + newState + ", state: " + status);
                disconnect(uid);
                pendingAddresses.remove(uid);
                subscribeTimer.cancel();
                retryTimer.cancel();
                if (LockerManager.lockerCallback != null) {
                    LockerManager.lockerCallback.onConnectionStateChanged(uid, -7);
                }
            }
        }
    }

    /**
     * The discovered services are handed to ServiceDiscoverer, which drives onSubscribed; a null
     * list drops the link and reports -9.
     */
    @Override
    public void onServicesDiscovered(final String uid, final List list) {
        if (list != null) {

            serviceDiscoverer.subscribe(uid, gattByUid.get(uid), list);

        } else {
            Logger.d("Services", "characteristics not found disconnected");
            Logger.d("Parcelio", "CommunicationManager: SDK disconnecting device " + uid);

            disconnect(uid);
            if(LockerManager.lockerCallback != null)
                LockerManager.lockerCallback.onError(uid, -9);

        }

    }

    /**
     * Rejected with -3 when a GATT already exists (maxConnections is 1) and a device is connected,
     * and with -5 when any request is pending. Example: with A connected, requesting B gives -3.
     * In the accepting branch the pending set is empty, so only an existing GATT for the uid
     * blocks it.
     */
    public void requestConnection(String uid) {
        if (gattByUid.size() >= maxConnections && !TextUtils.isEmpty(currentUid)) {

            if (LockerManager.lockerCallback != null)
                LockerManager.lockerCallback.onError(uid, -3);

            Logger.d("error code", String.valueOf(-3));

        } else {
            if (pendingAddresses.size() > 0) {

                if (LockerManager.lockerCallback != null)
                    LockerManager.lockerCallback.onError(uid, -5);
                Logger.d("error code", String.valueOf(-5));

            } else {
                if (!pendingAddresses.contains(uid) && !gattByUid.containsKey(uid)) {
                    pendingAddresses.add(uid);
                    pendingUid = uid;
                    startScan();
                    connectTimer.start();
                    Logger.d("connection request", "added " + uid);
                } else {
                    Logger.d("connection request", "already exist " + uid);
                }
            }
        }
    }

    /**
     * The token is stored before anything else, so onAuthResponse can compare against it. Without
     * a GATT or command characteristic, nothing is written and the auth timer is not started.
     */
    public void sendAuth(String uid, String command, String token) {
        authTokenByUid.put(uid, token);

        BluetoothGatt gatt = gattByUid.get(uid);
        if (gatt != null) {
            if (commandCharacteristic == null) return;

            gattWriter.write(gatt, commandCharacteristic, flagsByUid.get(uid), command);
            authTimer.start();
        }
    }

}
