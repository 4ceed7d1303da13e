/*
 * Wraps a locker BLE manager as a process-wide singleton that connects to a locker, authenticates
 * with challenge-response pairs from a JSON shipment config, optionally writes a list of firmware
 * tokens, and then sends a parcel token to open a compartment. The public connect,
 * openCompartment, disconnect and getLogs methods drive the manager, while the LockerCallback
 * methods it implements receive the manager's events, advance the sequence and forward results to
 * the current SwipCallback. The steps share mutable flags (connected, authenticated, authSent,
 * awaitingAuthResponse, openInProgress, pendingOpen) along with parsedConfig, authResults and
 * authIndex. Because of this, connect must first lead to a status-2 event; until then
 * openCompartment only returns -8. Every token sent and every payload received is timestamped in
 * logStore, which getLogs and onTokenAvailable return as JSON.
 */
package ble.sydatix;

import com.sydatix.infinity.ble.sdk.datamodels.Auth;
import com.sydatix.infinity.ble.sdk.datamodels.DataModelShipment;
import com.sydatix.infinity.ble.sdk.datamodels.LogConfig;
import com.sydatix.infinity.ble.sdk.datamodels.DataModelBasic;
import com.sydatix.infinity.ble.sdk.datamodels.DataModelHardware;

import com.sydatix.infinity.ble.sdk.locker.SydaTixLockerManager;
import com.sydatix.infinity.ble.sdk.locker.LockerCallback;
import com.sydatix.infinity.ble.sdk.utils.JsonConverter;
import com.sydatix.infinity.ble.sdk.utils.BleUtils;
import com.sydatix.infinity.ble.sdk.utils.Logger;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BleLockerWrapper implements LockerCallback
{
    /**
     * Created by the first getInstance call; that call's context, authKey and autoConnect true fix
     * the manager for the life of the process.
     */
    private static BleLockerWrapper instance = null;
    /**
     * Set by a successful authentication callback and cleared by every teardown path; when it is
     * already true, an open on the same locker goes straight to the open timer.
     */
    private boolean authenticated;
    private boolean connected;
    /**
     * True while firmware tokens are being written; during that phase onError forwards every code
     * and treats code 2 as the end of the phase, starting the open timer.
     */
    private boolean awaitingAuthResponse;
    /**
     * Config of the current request, read by the timer, auth and firmware steps; openCompartment
     * replaces it only after its checks pass, while connectWithConfig replaces it on every
     * successful parse.
     */
    private DataModelShipment parsedConfig;
    // Sends the open token once it fires
    private final CountDownTimer openTimer;
    // Open timer duration
    private final int timeoutMillis = 1600;
    /**
     * Makes a second openCompartment fail with -6 until a compartment status, an error, a teardown
     * or exhausted auth pairs clear it.
     */
    private boolean openInProgress = false;
    /**
     * Set by a forced connectWithConfig so that the next status-2 event replays lastJson and
     * continues authentication on the new link.
     */
    private boolean pendingOpen = false;
    // LogConfig
    private LogConfig logConfig = null;
    // Service Point
    private String lastServicePoint;
    private String openToken ="";

    /**
     * Timestamped record of tokens sent and payloads received for the current locker UID; cleared
     * on a device change in onConnectionStatusChanged and by clearLogsByType.
     */
    private DataModelHardware logStore = new DataModelHardware();

    /**
     * Counts reconnects after status 133; reset whenever a new connect or config starts.
     */
    private int connectRetries = 0;

    private Context context = null;
    private BroadcastReceiver bluetoothStateReceiver = null;
    /**
     * Raw config of the latest request, replayed by connectWithConfig when an auth pair fails and
     * another pair must be tried.
     */
    private String lastJson = null;

    /**
     * Maps each challenge-separator-response string of the current config to whether that pair has
     * already been sent; values are Booleans and are cast on read.
     */
    private HashMap authResults;

    /**
     * Counts re-sends of the parcel token after a status of 0 while an open is awaited.
     */
    private int retryCount = 0;

    /**
     * Keyed by authKey, so a later getInstance with the same key replaces the earlier entry.
     */
    private static HashMap<String, SwipCallback> callbacks = new HashMap<>();
    private SydaTixLockerManager bleLocker;
    private SwipCallback callback;
    private String deviceAddress;

    /**
     * Set when the timer sends the parcel token; only while it is set does a status of 0 trigger a
     * re-send.
     */
    private boolean awaitingOpen = false;
    /**
     * True from the moment an auth pair is written until the auth result arrives. Together with
     * authenticated, it gates the data callbacks, which drop events that come before any auth.
     */
    private boolean authSent = false;
    /**
     * Next position in the config's firmware list; sendNextAuth writes that entry and then
     * increments it.
     */
    private int authIndex = 0;

    /**
     * Joins challenge and response into one authResults key, which authenticateNext later splits
     * apart again; the pair comes back intact only if neither value contains this text.
     */
    private final String authSeparator = " : ";

    /**
     * Read by the delayed error runnable. A compartment status sets it false so that a failed
     * error still waiting is dropped, and a valid openCompartment sets it true again.
     */
    private boolean active = true;

    /**
     * Builds the open timer and obtains the manager with this wrapper as its listener, so manager
     * events come back through the LockerCallback methods below.
     */
    private BleLockerWrapper(final Context context, SwipCallback callback, boolean autoConnect, String authKey) {

        lastServicePoint = "";

        // Duration and tick interval are both 1600 ms, so onTick has nothing to do and only
        // onFinish matters.
        openTimer = new CountDownTimer(timeoutMillis,timeoutMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The token is read when the timer fires, so it comes from whatever config
                // parsedConfig holds at that moment.
                openToken = parsedConfig.getLocker().getParcelToken();
                logStore.getDataSent().add(new DataModelBasic(openToken, String.valueOf(System.currentTimeMillis())));
                Logger.logEvent("Open Token",openToken);
                bleLocker.openCompartment(deviceAddress,openToken);
                // Arms the status-0 retry in onCompartmentStatusChanged.
                awaitingOpen = true;
            }
        };

        bleLocker = SydaTixLockerManager.getInstance(context, this, autoConnect, authKey);
        this.callback = callback;
        authResults = new HashMap();
        // Later getInstance calls add their callback to this static map and make it this.callback.
        callbacks.put(authKey, callback);

        this.context = context;
    }

    /**
     * Tells the manager to disconnect, then feeds -7 to this wrapper's own status handler so the
     * flags are reset and the caller hears of the disconnect at once; nothing happens when no
     * address is known.
     */
    private void disconnectDevice() {
        if (!TextUtils.isEmpty(deviceAddress)) {
            Logger.logEvent("LockerSdk", "SDK disconnecting device " + deviceAddress);
            bleLocker.disconnect(deviceAddress);
            onConnectionStatusChanged(deviceAddress, -7);
        }
    }

    /**
     * Only the first call's context and authKey ever reach the manager; later calls just swap in
     * the new callback, so events go to whoever called last.
     */
    public static BleLockerWrapper getInstance(Context context, SwipCallback callback, String authKey) {
        if (instance == null) {
            instance = new BleLockerWrapper(context, callback, true, authKey);
        } else {
            callbacks.put(authKey, callback);
            instance.callback = callback;
        }
        return instance;
    }

    private boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter =
                BluetoothAdapter.getDefaultAdapter();
        //Return true only if bluetooth exists and has been set to enabled
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    // Returns true when a required Bluetooth permission is missing
    private boolean hasBluetoothPermission(Context context) {
        boolean isGranted = false;
        // Android 12 (S) and later check BLUETOOTH_SCAN and BLUETOOTH_CONNECT, while older
        // releases check BLUETOOTH and BLUETOOTH_ADMIN; if either permission is missing, the
        // method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    /* context = */ context,
                    /* permission = */ Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                            /* context = */ context,
                            /* permission = */ Manifest.permission.BLUETOOTH_CONNECT)
                            != PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    /* context = */ context,
                    /* permission = */ Manifest.permission.BLUETOOTH)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                            /* context = */ context,
                            /* permission = */ Manifest.permission.BLUETOOTH_ADMIN)
                            != PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }
        }
        return isGranted;
    }

    private boolean isLocationServiceEnabled(Context context) {
        // From Android 12 this reports true without asking the system; below that it asks
        // LocationManagerCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        } else {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return LocationManagerCompat.isLocationEnabled(locationManager);
        }
    }

    // Returns true when the location permission is missing
    private boolean hasLocationPermission(Context context) {
        // As with the Bluetooth check, true means ACCESS_FINE_LOCATION is not granted; on Android
        // 12 and later this check never blocks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return false;
        } else {
            return ContextCompat.checkSelfPermission(
                    /* context = */ context,
                    /* permission = */ Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * A config is usable only with a locker, a non-empty UID, at least one auth pair and a
     * non-empty parcel token; the firmware list may be absent.
     */
    private boolean isValidConfig(DataModelShipment sdkConfig) {
        return sdkConfig != null && sdkConfig.getLocker() != null && !TextUtils.isEmpty(sdkConfig.getLocker().getLockerUid())
                && sdkConfig.getLocker().getAuth() != null && sdkConfig.getLocker().getAuth().size() > 0 &&
                !TextUtils.isEmpty(sdkConfig.getLocker().getParcelToken());
    }

    private void registerStateReceiver() {
        // Registered only once per instance, on the context stored by the constructor; later calls
        // keep the same receiver.
        if (bluetoothStateReceiver == null) {
            bluetoothStateReceiver =
                    new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            final String action = intent.getAction();
                            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                                        == BluetoothAdapter.STATE_OFF) {
                                    Logger.logEvent("bluetoothStateReceiver", "STATE_OFF");
                                    // Disconnects first, while deviceAddress still holds the
                                    // locker, then clears every flag so the next connect starts
                                    // from scratch; turning Bluetooth on only logs.
                                    disconnectDevice();
                                    deviceAddress = "";
                                    connected = false;
                                    authenticated = false;
                                    bleLocker.stopScan();
                                    awaitingAuthResponse = false;
                                    openInProgress = false;
                                    pendingOpen = false;
                                } else {
                                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                                            == BluetoothAdapter.STATE_ON) {
                                        Logger.logEvent("bluetoothStateReceiver", "STATE_ON");
                                    }
                                }
                            }
                        }
                    };
            context.registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    /**
     * Replays a config, either forcing a fresh connection (force, used after an auth pair is
     * rejected) or continuing on the current link (used once that reconnect reports status 2).
     * With force, connected is cleared first so the reconnect branch runs, and pendingOpen makes
     * onConnectionStatusChanged call back here with force false. Example: with pairs A and B and A
     * rejected, A stays marked as sent through the reconnect, and the follow-up call sends B.
     */
    private void connectWithConfig(String config, boolean force) {
        if (force) {
            connected = false;
        }
        authSent = false;
        if (!TextUtils.isEmpty(config)) {
            try {
                // Unlike openCompartment, this replaces parsedConfig before validation.
                parsedConfig = JsonConverter.convertFromJson(config);
            } catch (Exception e) {
                // Data is not json string message
                callback.onError(false, -1);
                Logger.logEvent("Json Exception", e.getMessage());
                return;
            }
            retryCount = 0;
            connectRetries = 0;
            lastJson = config;
            if (isValidConfig(parsedConfig)) {
                if (force) {
                    pendingOpen = true;
                } else {
                    pendingOpen = false;
                }
                // The local deviceAddress is the requested locker's UID, while this.deviceAddress
                // is still the connected one; the two are compared case-insensitively.
                String deviceAddress = parsedConfig.getLocker().getLockerUid();
                logStore.setLockerUID(deviceAddress);
                if (connected) {
                    if (!this.deviceAddress.equalsIgnoreCase(deviceAddress)) {
                        Logger.logEvent("LockerSdk", "SDK disconnecting device " + this.deviceAddress);
                        bleLocker.disconnect(this.deviceAddress);
                        resetAuthResults();
                        bleLocker.startScan();
                        authenticated = false;
                        bleLocker.connect(deviceAddress);
                    } else {
                        // On the same link, resetAuthResults keeps each pair's sent flag, so
                        // authenticateNext picks a pair that has not been tried yet.
                        openInProgress = true;
                        resetAuthResults();
                        if (authenticated) {
                            openTimer.start();
                        } else {
                            authenticateNext(deviceAddress);
                        }
                    }
                } else {
                    bleLocker.startScan();
                    resetAuthResults();
                    authenticated = false;
                    bleLocker.connect(deviceAddress);
                }
            } else {
                Logger.logEvent("error code", "ERROR_INVALID_OBJECT: " + -1);
                callback.onError(false, -1);
            }
        } else {
            Logger.logEvent("error code", "ERROR_INVALID_OBJECT: " + -1);
            callback.onError(false, -1);
        }
    }

    /**
     * Writes the firmware entry at authIndex and advances the index; the boolean is passed through
     * to writeFirmwareToken, and the callers pass true for the first entry and for the last one.
     */
    private void sendNextAuth(boolean openCompartment) {
        bleLocker.writeFirmwareToken(deviceAddress, parsedConfig.getLocker().getFirmware().get(authIndex++), openCompartment);
    }

    /**
     * Rebuilds authResults from the current config's pairs. If there are earlier results, each
     * pair keeps its sent flag and pairs no longer in the config are dropped; if there are none,
     * every pair starts unsent. Example: results {A:true} and config pairs A, B give {A:true,
     * B:false}.
     */
    private void resetAuthResults() {
        HashMap resultsTemp = new HashMap();
        if (authResults.size() > 0) {
            for (Auth service : parsedConfig.getLocker().getAuth()) {
                boolean isAuthed = false;
                String authInfo = service.getChallenge() + authSeparator + service.getResponse();
                for (Object key : authResults.keySet()) {
                    if (TextUtils.equals((String) key, authInfo)) {
                        if ((boolean) authResults.get(key)) {
                            isAuthed = true;
                        } else {
                            isAuthed = false;
                        }
                        break;
                    }
                }
                resultsTemp.put(authInfo, isAuthed);
            }
            authResults.clear();
            authResults = resultsTemp;
        } else {
            authResults.clear();
            for (Auth service : parsedConfig.getLocker().getAuth()) {
                String authInfo = service.getChallenge() + authSeparator + service.getResponse();
                resultsTemp.put(authInfo, false);
            }
            authResults = resultsTemp;
        }
    }

    /**
     * Sends the first unsent pair in HashMap iteration order, which need not match config order.
     * When every pair has already been sent, it reports -11, ends the open and disconnects.
     */
    private void authenticateNext(String deviceAddress) {
        if (authResults.size() > 0 && authResults.containsValue(false)) {
            for (Object key : authResults.keySet()) {
                if(!(boolean) authResults.get(key)) {
                    String[] authInfo = ((String) key).split(authSeparator);
                    // The pair is marked before the reply arrives, so a rejection moves on to
                    // another pair instead of repeating this one.
                    authResults.put(key, true);
                    logStore.getDataSent().add(new DataModelBasic(authInfo[0], String.valueOf(System.currentTimeMillis())));
                    authSent = true;
                    Logger.logEvent("LockerSdk", "Auth Info: " + authInfo[0] + ", " + authInfo[1]);
                    // Authenticates against the connected address field, not the parameter.
                    bleLocker.authenticate(this.deviceAddress, authInfo[0], authInfo[1]);
                    break;
                }
            }
        } else {
            Logger.logEvent("error code", "STATUS_FAILED_AUTH_RESPONSE: " + -11);
            callback.onError(false, -11);
            openInProgress = false;
            disconnectDevice();
        }
    }

    /**
     * Clears logStore according to the config's clear-log type. An empty type defaults to "1",
     * which clears when the service point differs from the last one; "2" clears when the new
     * address differs from the connected one; "3" always clears; other values keep the logs. The
     * service point is recorded afterwards either way, and this.deviceAddress still holds the old
     * locker when this runs.
     */
    private void clearLogsByType(String deviceAddress, String servicePoint) {
        Logger.logEvent("LockerSdk", "sdkConfig.clearLogType: " + logConfig.getClearLogType());
        if (logConfig != null && TextUtils.isEmpty(logConfig.getClearLogType())) {
            logConfig.setClearLogType("1");
        }
        if (logConfig != null && TextUtils.equals(logConfig.getClearLogType(), "1")) {
            if (TextUtils.isEmpty(lastServicePoint) || !lastServicePoint.equalsIgnoreCase(servicePoint)) {
                logStore.clearData();
                Logger.logEvent("LockerSdk", "clearLogType: SERVICE_POINT: previous logs removed");
            }
        } else if (logConfig != null && TextUtils.equals(logConfig.getClearLogType(), "2")) {
            if (TextUtils.isEmpty(this.deviceAddress) || !this.deviceAddress.equalsIgnoreCase(deviceAddress)) {
                logStore.clearData();
                Logger.logEvent("LockerSdk", "clearLogType: HARDWARE: previous logs removed");
            }
        } else if (logConfig != null && TextUtils.equals(logConfig.getClearLogType(), "3")) {
            logStore.clearData();
            Logger.logEvent("LockerSdk", "clearLogType: EVERY_CONNECT: previous logs removed");
        }
        lastServicePoint = servicePoint;
    }

    /**
     * Checks location permission (-13), location service (-12), Bluetooth permission (-14) and
     * Bluetooth enabled (-4) in that order, stopping at the first failure. It then switches
     * device, reports status 2 for a locker that is already connected, or starts a scan and
     * connect; the actual connected state arrives later through onConnectionStatusChanged.
     */
    public void connect(String deviceAddress, String servicePoint) {
        Logger.logEvent("LockerSdk",  "Wrapper connect executed");
        // Identify BT state
        registerStateReceiver();
        if (hasLocationPermission(context)) {
            Logger.logEvent("error code", "ERROR_LOCATION_PERMISSION_NOT_GRANTED: " + -13);
            callback.onError(false, -13);
            return;
        }
        if (!isLocationServiceEnabled(context)) {
            Logger.logEvent("error code", "ERROR_LOCATION_SERVICES_DISABLE: " + -12);
            callback.onError(false, -12);
            return;
        }
        if (hasBluetoothPermission(context)) {
            Logger.logEvent("error code", "ERROR_BLUETOOTH_PERMISSION_NOT_GRANTED: " + -14);
            callback.onError(false, -14);
            return;
        }
        if (!isBluetoothEnabled()) {
            Logger.logEvent("error code", "ERROR_BLUETOOTH_DISABLE: " + -4);
            callback.onError(false, -4);
            return;
        }
        if (this.lastServicePoint == null) {
            this.lastServicePoint = "";
        }

        // Switch to another device, report an existing connection, or start a new connection
        if ((connected && !this.deviceAddress.equalsIgnoreCase(deviceAddress))) {
            Logger.logEvent("LockerSdk", "SDK disconnecting device " + this.deviceAddress);
            bleLocker.disconnect(this.deviceAddress);
            bleLocker.startScan();
            authenticated = false;
            bleLocker.connect(deviceAddress);
        } else if (connected && this.deviceAddress.equalsIgnoreCase(deviceAddress)) {
            callback.onConnectionStatusChanged(deviceAddress, 2);
            Logger.logEvent("hardware already connected", deviceAddress);
        } else if (!connected) {
            bleLocker.startScan();
            authenticated = false;
            bleLocker.connect(deviceAddress);
        }
        // Reset on every path, so each new attempt gets the full retry budgets.
        retryCount = 0;
        connectRetries = 0;
    }

    /**
     * Unlike disconnectDevice, an unknown address reports -8; otherwise -7 is routed through
     * onConnectionStatusChanged in the same way.
     */
    public void disconnect() {
        Logger.logEvent("LockerSdk",  "Wrapper disconnect executed");

        if (!TextUtils.isEmpty(deviceAddress)) {
            bleLocker.disconnect(deviceAddress);
            onConnectionStatusChanged(deviceAddress, -7);
        } else {
            Logger.logEvent("error code", "STATUS_DEVICE_NOT_CONNECTED_YET: " + -8);
            callback.onError(false, -8);
        }
    }

    /**
     * Serialises the whole log record; onTokenAvailable hands the same JSON to the callback.
     */
    public JSONObject getLogs() {
        return logStore.getJson("");
    }

    /**
     * Requires an existing connection and reports -8 otherwise. After parsing, the same
     * environment checks as connect run, then -6 if an open is already running and -5 if the
     * manager is still connecting. Only after that is the new config adopted and are the counters
     * reset. On the connected locker it opens directly when already authenticated, or starts the
     * auth chain; for another locker it switches the link.
     */
    public void openCompartment(String config) {
        Logger.logEvent("LockerSdk",  "Wrapper openCompartment executed");
        if (!connected) {
            Logger.logEvent("error code", "STATUS_DEVICE_NOT_CONNECTED_YET: " + -8);
            callback.onError(false, -8);
            return;
        }

        authSent = false;
        if (!TextUtils.isEmpty(config)) {
            DataModelShipment newConfig;
            LogConfig newLogConfig;
            try {
                // The new config is parsed here, but parsedConfig and logConfig are replaced only
                // after the -6 and -5 checks.
                newConfig = JsonConverter.convertFromJson(config);
                newLogConfig = newConfig.getLogConfig();
                Logger.logEvent("LockerSdk", "set sdkConfig.clearLogType: " + (newLogConfig != null ? newLogConfig.getClearLogType() : null));
            } catch (Exception e) {
                // Data is not json string message
                Logger.logEvent("error code", "ERROR_INVALID_OBJECT: " + -1);
                callback.onError(false, -1);
                Logger.logEvent("Json Exception", e.getMessage());
                return;
            }
            // Identify BT state
            if (hasLocationPermission(context)) {
                Logger.logEvent("error code", "ERROR_LOCATION_PERMISSION_NOT_GRANTED: " + -13);
                callback.onError(false, -13);
                return;
            }
            if (!isLocationServiceEnabled(context)) {
                Logger.logEvent("error code", "ERROR_LOCATION_SERVICES_DISABLE: " + -12);
                callback.onError(false, -12);
                return;
            }
            if (hasBluetoothPermission(context)) {
                Logger.logEvent("error code", "ERROR_BLUETOOTH_PERMISSION_NOT_GRANTED: " + -14);
                callback.onError(false, -14);
                return;
            }
            if (!isBluetoothEnabled()) {
                Logger.logEvent("error code", "ERROR_BLUETOOTH_DISABLE: " + -4);
                callback.onError(false, -4);
                return;
            }
            // Checked before parsedConfig is replaced, so a rejected call leaves the running
            // open's token and pairs untouched.
            if (openInProgress) {
                callback.onError(false, -6);
                Logger.logEvent("openCompartment failed", "open compartment in progress error code " + -6);
                return;
            }
            if (bleLocker.isConnectionInProgress()) {
                callback.onError(false, -5);
                Logger.logEvent("openCompartment failed", "connection in progress error code " + -5);
                return;
            }
            parsedConfig = newConfig;
            logConfig = newLogConfig;
            retryCount = 0;
            connectRetries = 0;
            // With authIndex back at 0, the next successful auth writes this config's firmware
            // list rather than going straight to the timer.
            authIndex = 0;
            lastJson = config;

            if (isValidConfig(parsedConfig)) {
                String deviceAddress = parsedConfig.getLocker().getLockerUid();
                logStore.setLockerUID(deviceAddress);
                // Re-enables delayed error delivery for this request.
                active = true;
                if (connected) {
                    if (!this.deviceAddress.equalsIgnoreCase(deviceAddress)) {
                        // Logs are cleared by type only when moving to another locker.
                        if (logConfig != null) {
                            clearLogsByType(deviceAddress, parsedConfig.servicePointID);
                        }
                        logStore.setLockerUID(deviceAddress);
                        Logger.logEvent("LockerSdk", "SDK disconnecting device " + this.deviceAddress);
                        bleLocker.disconnect(this.deviceAddress);
                        resetAuthResults();
                        bleLocker.startScan();
                        authenticated = false;
                        bleLocker.connect(deviceAddress);
                    } else {
                        openInProgress = true;
                        resetAuthResults();
                        if (authenticated) {
                            openTimer.start();
                        } else {
                            authenticateNext(deviceAddress);
                        }
                    }
                }
            } else {
                Logger.logEvent("error code", "ERROR_INVALID_OBJECT: " + -1);
                callback.onError(false, -1);
            }
        } else {
            Logger.logEvent("error code", "ERROR_INVALID_OBJECT: " + -1);
            callback.onError(false, -1);
        }
    }

    // LockerCallback

    @Override
    public void onCompartmentStatusChanged(String address, int compartment, int status) {
        if (callback == null) {
            Logger.logEvent("LockerSdk", "BLELockerWrapper - onCompartmentStatusChanged",
                    "bleLockerCallback == NULL, uid: " + address + ", compartmentId: " + compartment + ", state: " + status);
        }
        Logger.logEvent("LockerSdk", "BLELockerWrapper - onCompartmentStatusChanged",
                "uid: " + address + ", compartmentId: " + compartment + ", state: " + status);

        // Events that arrive before any auth is sent or accepted are ignored, so they neither
        // clear openInProgress nor reach the callback.
        if (!authSent && !authenticated) {
            Logger.logEvent("onCompartmentStatusChanged - data received on hardware channel without authentication", address);
            return;
        }

        openInProgress = false;
        // Causes any failed error still waiting in its 2-second delay to be dropped.
        active = false;
        // A status of 0 after the token was sent is retried: when retryCount reaches 1 and 2 the
        // token is re-sent, and the third status 0 is forwarded. retryCount is reset by connect
        // and by each new config.
        if (awaitingOpen && status == 0 && ++retryCount < 3) {
            Logger.logEvent("onCompartmentStatusChanged", "retry: " + retryCount);
            bleLocker.openCompartment(address,parsedConfig.getLocker().getParcelToken());
        }else {
            awaitingOpen = false;
            callback.onCompartmentStatusChanged(address, compartment, status);
        }
    }

    @Override
    public void onError(String address, int errorCode) {
        if (callback == null) {
            Logger.logEvent("LockerSdk", "BLELockerWrapper - onError",
                    "bleLockerCallback == NULL, uid: " + address + ", errorCode: " + errorCode);
        }
        Logger.logEvent("LockerSdk", "BLELockerWrapper - onError", "uid: " + address + ", errorCode: " + errorCode);

        // Positive codes count as failures; zero and negative codes go out with failed set to
        // false.
        boolean failed = errorCode > 0;
        if (awaitingAuthResponse) {
            callback.onError(failed, errorCode);
            if (errorCode == 2) {
                awaitingAuthResponse = false;
                openTimer.start();
            }
            return;
        }
        openInProgress = false;
        // A code-2 failure while an auth pair is outstanding and other pairs are still unsent is
        // not reported; the manager's auth is cancelled and its static listener is told that
        // authentication failed.
        if (authSent && failed && errorCode == 2 && authResults.containsValue(false)) {
            bleLocker.cancelAuth();
            LockerCallback callback = SydaTixLockerManager.lockerCallback;
            if (callback != null) {
                callback.onAuthenticationStatusChanged(address, false);
            }
            return;
        }
        // Failed errors wait 2 seconds on the main looper and are dropped if a compartment status
        // arrived in the meantime; all other codes are sent at once.
        if (failed) {
            Handler handler = new Handler(Looper.getMainLooper());
            int finalErrorCode = errorCode;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        Logger.logEvent("error code", String.valueOf(finalErrorCode));
                        callback.onError(failed, finalErrorCode);
                    }
                }
            }, 2000);
        } else {
            Logger.logEvent("error code", String.valueOf(errorCode));
            callback.onError(failed, errorCode);
        }
    }

    @Override
    public void onConnectionStatusChanged(String address, int status) {
        if (callback == null) {
            Logger.logEvent("LockerSdk", "BLELockerWrapper - onConnectionStatusChanged",
                    "bleLockerCallback == NULL, uid: " + address + ", status: " + status);
        }
        Logger.logEvent("BLELockerWrapper - onConnectionStatusChanged", "uid: " + address + ",  status: " + status);

        if (status == 2) { // On Connected
            // A locker different from the last one clears the logs. After a teardown deviceAddress
            // is empty, so any reconnect clears them, while the very first connect, with a null
            // address, does not.
            if (deviceAddress != null && !deviceAddress.contentEquals(address)) {
                logStore.clearData();
            }
            deviceAddress = address;
            connected = true;
            bleLocker.stopScan();
            // Replays lastJson on the new link before the caller hears of the connection, so
            // authentication resumes with the next unsent pair.
            if (pendingOpen) {
                pendingOpen = false;
                connectWithConfig(lastJson, false);
            }
            callback.onConnectionStatusChanged(address, status);
        } else if (status == 133 && connectRetries++ < 3) {
            Logger.logEvent("connection status update", "connection retry: " + connectRetries);
            bleLocker.connect(address);
        } else if (status == 133) { // Retry failed
            deviceAddress = "";
            connected = false;
            authenticated = false;
            bleLocker.stopScan();
            awaitingAuthResponse = false;
            openInProgress = false;
            Logger.logEvent("connection status update", "error code: " + status);
            callback.onError(false, status);
        } else if (status == -5) { // connection in progress
            callback.onError(false, status);
        } else {
            // -3 keeps the address, so a later status 2 from the same locker does not clear the
            // logs.
            if (status != -3) {
                deviceAddress = "";
            }
            connected = false;
            authenticated = false;
            bleLocker.stopScan();
            awaitingAuthResponse = false;
            openInProgress = false;
            // -7, the value both disconnect paths pass in, reaches the caller as a normal
            // disconnect; every other code is reported as an error.
            if (status == -7) {
                callback.onConnectionStatusChanged(address, status);
            } else {
                callback.onError(false, status);
            }
        }
    }

    @Override
    public void onTokenAvailable(String address, String token) {
        if (callback == null) {
            Logger.logEvent("LockerSdk", "BLELockerWrapper - onTokenAvailable", "bleLockerCallback == NULL, uid: " + address);
        }
        Logger.logEvent("LockerSdk", "BLELockerWrapper - onTokenAvailable", "uid: " + address);

        if (!authSent && !authenticated) {
            Logger.logEvent("onTokenAvailable - data received on hardware channel without authentication", address);
            return;
        }
        // Each received token is appended, and then the whole record, not just this token, is sent
        // to the callback.
        logStore.getDataReceived().add(new DataModelBasic(token, String.valueOf(System.currentTimeMillis())));
        callback.onTokenAvailable(getLogs());
    }

    @Override
    public void onOpenCompartmentDetected(byte[] key) {
        if (!authSent && !authenticated) {
            Logger.logEvent("onOpenCompartmentDetected - data received on hardware channel without authentication", "");
            return;
        }
        // The raw key is logged as hex, while the callback receives the ids BleUtils extracts from
        // it.
        String uid = BleUtils.convertToHexString(key);
        logStore.getPlainDataReceived().add(new DataModelBasic(uid, String.valueOf(System.currentTimeMillis())));
        callback.onOpenCompartmentDetected(BleUtils.extractIds(key));
    }

    /**
     * On success, any firmware entries of this config that remain unsent are written before the
     * open; otherwise the timer opens at once. On failure, while any pair is unsent, another one
     * is tried through a forced reconnect with lastJson; once all pairs have been sent, -11 and a
     * disconnect end the attempt.
     */
    @Override
    public void onAuthenticationStatusChanged(String address, boolean result) {
        if (result) {
            deviceAddress = address;
            authSent = false;
            authenticated = true;
            // authIndex is reset only below and by openCompartment, so once every entry of this
            // config has been sent, later successful auths go straight to the timer.
            if (parsedConfig.getLocker().getFirmware() == null || parsedConfig.getLocker().getFirmware().size() <= 0 || authIndex >= parsedConfig.getLocker().getFirmware().size()) {
                openTimer.start();
            } else {
                authIndex = 0;
                // From here until code 2 arrives, onError forwards every code.
                awaitingAuthResponse = true;
                // authIndex is 0 here, so progress starts at 0.
                callback.onProgress(authIndex * 100 / parsedConfig.getLocker().getFirmware().size());
                sendNextAuth(true);
            }
        } else if (authResults.containsValue(false)) {
            Logger.logEvent("Services", "Failed to get auth response, connection attempt executing using next auth " + address);
            connectWithConfig(lastJson, true);
        } else if (!authResults.containsValue(false)) {
            Logger.logEvent("Services", "Failed to get auth response, " + address + ", errorCode: " + -11);
            callback.onError(false, -11);
            disconnectDevice();
        }
    }

    @Override
    public void onStatusAvailable(String eeprom, byte[] data) {
        // Each two-byte 7,0 status while entries remain sends the next entry and reports progress
        // from the current index. Example with four entries: after entry 0, three replies report
        // 25, 50 and 75 and send entries 1, 2 and 3, the last with the flag set to true; a further
        // 7,0 sends nothing.
        if (data.length == 2 && data[0] == 7 && data[1] == 0 && authIndex < parsedConfig.getLocker().getFirmware().size()) {
            boolean isSigOffIdx = authIndex == parsedConfig.getLocker().getFirmware().size() - 1;
            callback.onProgress(authIndex * 100 / parsedConfig.getLocker().getFirmware().size());
            sendNextAuth(isSigOffIdx ? true : false);
        } else if (data.length == 4 && data[0] == 3 && data[1] == 2 && data[2] == 0 && data[3] == 18) {
            callback.onProgress(100);
            openTimer.start();
        }
        // Every status payload is logged as hex, whether or not it matched either pattern.
        logStore.getPlainDataReceived().add(new DataModelBasic(BleUtils.convertToHexString(data), String.valueOf(System.currentTimeMillis())));
    }
}
