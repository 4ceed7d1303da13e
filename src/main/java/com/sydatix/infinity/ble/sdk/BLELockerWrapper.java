/*
 * Keeps one shared wrapper that takes a BLE locker from connect through challenge-response
 * authentication, optional firmware token writes and a delayed open command, and turns the
 * SydaTixLockerManager events it receives as LockerCallback into calls on the active
 * BLELockerCallback. openCompartment parses the shipment JSON, seeds the challenge map and either
 * connects, authenticates or starts the open timer. A successful authentication leads to firmware
 * tokens or straight to the timer, whose finish sends the parcel token. The connection,
 * authentication and in-progress flags, the retry counters and the dataModelHardware log are
 * shared by all these callbacks, which run in the order the manager reports events.
 */
package com.sydatix.infinity.ble.sdk;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.sydatix.infinity.ble.sdk.datamodels.Auth;
import com.sydatix.infinity.ble.sdk.datamodels.DataModelBasic;
import com.sydatix.infinity.ble.sdk.datamodels.DataModelHardware;
import com.sydatix.infinity.ble.sdk.datamodels.DataModelShipment;
import com.sydatix.infinity.ble.sdk.locker.LockerCallback;
import com.sydatix.infinity.ble.sdk.locker.LockerConstants;
import com.sydatix.infinity.ble.sdk.locker.SydaTixLockerManager;
import com.sydatix.infinity.ble.sdk.utils.BleUtils;
import com.sydatix.infinity.ble.sdk.utils.JsonConverter;
import com.sydatix.infinity.ble.sdk.utils.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class BLELockerWrapper implements LockerCallback {
    // Single shared instance, built by the first getInstance call and returned by every later one.
    private static BLELockerWrapper bleLockerWrapper;
    private BLELockerCallback bleLockerCallback;
    private SydaTixLockerManager lockerManager;
    // Keys are challenge and response joined by the separator; the value records whether that pair
    // has already been sent.
    private HashMap<String, Boolean> authChallenges;
    private String connectedUid;
    private boolean isConnected;
    private boolean isAuthenticated;
    // Makes a second openCompartment fail with -6; cleared by compartment events, by disconnection
    // statuses and by errors outside a firmware update.
    private boolean isOpenCompartmentInProgress = false;
    private String openDoorToken = "";
    // Collects locker UID, data sent and data received across calls; it is cleared only when
    // connect gets a different service point ID.
    private DataModelHardware dataModelHardware = new DataModelHardware();
    private DataModelShipment dataModelShipment;
    // Both counters are reset to zero by connect and by openCompartment before a new attempt.
    private int connectionRetryCount = 0;
    private int openingRetryCount = 0;
    // Set when the open command goes out; only while true does a compartment event with id 0 cause
    // a resend.
    private boolean isOpenCommandExecuted = false;

    // True once a challenge has been sent; onError uses it so that internal code 2 during
    // authentication moves on to the next challenge.
    private boolean isAuthExecuted = false;
    // With the post-increment in onConnectionStatusChanged, status 133 triggers one reconnect: 0 <
    // 1 retries, then 1 < 1 falls through to the failure branch.
    private static final int MAX_CONNECTION_RETRIES = 1;
    // With the pre-increment, compartment id 0 is resent while ++count < 3: counts 1 and 2 resend,
    // and the third such event is reported.
    private static final int MAX_OPENING_RETRIES = 3;
    private boolean isFirmwareUpdateInProgress;
    // Index of the next firmware token to write; writeFirmwareToken reads it and then advances it.
    private int firmwareTokenIndex = 0;
    private String currentServicePointID = "";
    private final String AUTH_RESPONSE_SEPARATOR = " : ";
    // Used as both total time and tick interval of the open timer, so the open command goes out
    // 1600 ms after the timer starts.
    private final int COMMAND_EXECUTION_DELAY = 1600;
    // Maps each callbackUid to its callback so onResume can make a screen's callback active again.
    private static HashMap<String, BLELockerCallback> bleLockerCallbackHashMap = new HashMap<>();


    // The manager is given this wrapper as its LockerCallback, so every locker event arrives in
    // the overrides below.
    private BLELockerWrapper(Context context, BLELockerCallback bleLockerCallback, boolean isScanEnable, String callbackUid) {
        lockerManager = SydaTixLockerManager.getInstance(context, this, isScanEnable, callbackUid);
        this.bleLockerCallback = bleLockerCallback;
        authChallenges = new HashMap<>();
        bleLockerCallbackHashMap.put(callbackUid, bleLockerCallback);
        if (isPermissionNotGranted(context)) {
            // A missing permission is reported as -2, but the instance is still built and
            // returned.
            bleLockerCallback.onError(false, -2);
        }
    }

    // Only the first call builds the instance and fixes the Context and scan setting. Later calls
    // register their callback under callbackUid and make it the active one.
    public static BLELockerWrapper getInstance(Context context, BLELockerCallback bleLockerCallback, String callbackUid) {
        if (bleLockerWrapper == null) {
            bleLockerWrapper = new BLELockerWrapper(context, bleLockerCallback, true, callbackUid);
        } else {
            bleLockerCallbackHashMap.put(callbackUid, bleLockerCallback);
            bleLockerWrapper.bleLockerCallback = bleLockerCallback;
        }
        return bleLockerWrapper;
    }

    // The isScanEnable argument only matters on the first call; once the instance exists it is
    // ignored.
    public static BLELockerWrapper getInstance(Context context, BLELockerCallback bleLockerCallback, boolean isScanEnable, String callbackUid) {
        if (bleLockerWrapper == null) {
            bleLockerWrapper = new BLELockerWrapper(context, bleLockerCallback, isScanEnable, callbackUid);
        } else {
            bleLockerCallbackHashMap.put(callbackUid, bleLockerCallback);
            bleLockerWrapper.bleLockerCallback = bleLockerCallback;
        }
        return bleLockerWrapper;
    }

    /**
     * @param lockerUID      unique identifier of locker to connect
     * @param servicePointID identifier of the service point; a new one clears the collected hardware data
     */
    public void connect(String lockerUID, String servicePointID) {
        if (isBluetoothEnable()) {
            // Guards the equals call below: a null servicePointID stored by an earlier call is
            // turned back into "" first.
            if (currentServicePointID == null) {
                currentServicePointID = "";
            }
            if (!currentServicePointID.equals(servicePointID)) {
                currentServicePointID = servicePointID;
                dataModelHardware.clearData();
            }

            // Three cases: connected to another locker is dropped and the new one connected; same
            // locker reports status 2 again; not connected starts scan and connect.
            if (isConnected && !connectedUid.equalsIgnoreCase(lockerUID)) {
                lockerManager.disconnect(connectedUid);
                lockerManager.startScan();
                isAuthenticated = false;
                lockerManager.connect(lockerUID);
            } else if (isConnected && connectedUid.equalsIgnoreCase(lockerUID)) {
                bleLockerCallback.onConnectionStatusChanged(lockerUID, 2);
                Logger.logEvent("connect", "Already connected");
            } else if (!isConnected) {
                lockerManager.startScan();
                isAuthenticated = false;
                lockerManager.connect(lockerUID);
            }
            openingRetryCount = 0;
            connectionRetryCount = 0;
        } else {
            // Error -4 means the Bluetooth adapter is missing or switched off.
            bleLockerCallback.onError(false, -4);
        }
    }

    /**
     * @param shipmentInfo details of shipment in json format
     */
    public void openCompartment(String shipmentInfo) {
        // Cleared first so that an error arriving before any challenge is sent does not take the
        // authentication retry path in onError.
        isAuthExecuted = false;
        if (!TextUtils.isEmpty(shipmentInfo)) {
            DataModelShipment parsedShipment;
            try {
                // A parse failure is reported as -1 before the in-progress check, so even an
                // overlapping call with bad JSON gets -1 rather than -6.
                parsedShipment = JsonConverter.convertFromJson(shipmentInfo);
            } catch (Exception e) {
                bleLockerCallback.onError(false, -1);
                Logger.logEvent("Json Exception", e.getMessage());
                return;
            }
            if (!isOpenCompartmentInProgress) {
                // The parsed shipment replaces the stored one before the validity check, so an
                // invalid shipment still becomes dataModelShipment.
                dataModelShipment = parsedShipment;
                if (!lockerManager.isConnectionInProgress()) {
                    openingRetryCount = 0;
                    connectionRetryCount = 0;
                    if (isShipmentObjectValid(dataModelShipment)) {
                        if (isBluetoothEnable()) {
                            // Set before connecting; the connection, compartment and error
                            // callbacks clear it later.
                            isOpenCompartmentInProgress = true;
                            String address = dataModelShipment.getLocker().getLockerUid();
                            dataModelHardware.setLockerUID(address);
                            if (isConnected) {
                                // Switching lockers drops all challenge flags. The same locker
                                // drops them too, so every pair can be tried again.
                                if (!connectedUid.equalsIgnoreCase(address)) {
                                    lockerManager.disconnect(connectedUid);
                                    authChallenges.clear();
                                    addAuthenticationChallenges();
                                    lockerManager.startScan();
                                    isAuthenticated = false;
                                    lockerManager.connect(address);
                                } else {
                                    authChallenges.clear();
                                    addAuthenticationChallenges();
                                    // An already authenticated link skips the challenges and goes
                                    // straight to the delayed open command.
                                    if (isAuthenticated) {
                                        openCompartmentCountDownTimer.start();
                                    } else {
                                        authenticate();
                                    }

                                }
                            } else {
                                authChallenges.clear();
                                addAuthenticationChallenges();
                                lockerManager.startScan();
                                // A fresh link always starts unauthenticated.
                                isAuthenticated = false;
                                lockerManager.connect(address);
                            }
                        } else {
                            bleLockerCallback.onError(false, -4);
                        }
                    } else {
                        bleLockerCallback.onError(false, -1);
                    }
                } else {
                    bleLockerCallback.onError(false, -5);
                    Logger.logEvent("openCompartment failed", "connection in progress error code -5");
                }
            } else {
                bleLockerCallback.onError(false, -6);
                Logger.logEvent("openCompartment failed", "open compartment in progress error code -6");
            }
        } else {
            bleLockerCallback.onError(false, -1);
        }
    }

    // Base64-decodes with the NO_PADDING flag, gunzips and reads the text as UTF-8; readLine drops
    // line terminators, so a multi-line payload comes back as one joined line.
    private static String decompress(String compressedJsonString) throws IOException {
        byte[] compressedBytes = Base64.decode(compressedJsonString, Base64.NO_PADDING);

        ByteArrayInputStream bis = new ByteArrayInputStream(compressedBytes);

        GZIPInputStream gis = new GZIPInputStream(bis);

        BufferedReader br = new BufferedReader(new InputStreamReader(gis, StandardCharsets.UTF_8));

        StringBuilder source = new StringBuilder();
        String line = null;
        while ((line = br.readLine()) != null) {
            source.append(line);
        }
        br.close();
        gis.close();
        bis.close();

        return source.toString();
    }

    /**
     * Disconnects the currently connected locker
     */
    public void disconnect() {
        if (isBluetoothEnable()) {
            if (!TextUtils.isEmpty(connectedUid)) {
                // Afterwards the wrapper calls its own status handler with -7, which clears
                // connectedUid and the connection, authentication and progress flags, reports -7
                // to the caller and stores its error message.
                lockerManager.disconnect(connectedUid);
                Logger.logEvent("device disconnected", "Wrapper " + connectedUid);
                onConnectionStatusChanged(connectedUid, -7);
            } else {
                // -8 means there is no connected locker UID to disconnect.
                bleLockerCallback.onError(false, -8);
            }
        } else {
            bleLockerCallback.onError(false, -4);
        }
    }

    /**
     * Get all information which was created during opening compartment process
     *
     * @return json object
     */
    public JSONObject getHardwareData() {
        // Passes an empty status code to the hardware model.
        return dataModelHardware.getJson("");
    }

    public JSONObject getHardwareData(String sampleDataStatusCode) {
        return dataModelHardware.getJson(sampleDataStatusCode);
    }

    // Sends only one untried pair per call; HashMap iteration order decides which. When every pair
    // has been tried it returns without reporting anything.
    private void authenticate() {
        if (authChallenges.size() > 0 && authChallenges.containsValue(false)) {
            for (String authInfo : authChallenges.keySet()) {
                if (!authChallenges.get(authInfo)) {
                    String[] challengeAndToken = authInfo.split(AUTH_RESPONSE_SEPARATOR);
                    // The pair is marked tried before sending, so a rejection or code-2 error
                    // moves on to the next pair instead of repeating this one.
                    authChallenges.put(authInfo, true);
                    // Only the challenge half is logged in the data sent.
                    dataModelHardware.getDataSent().add(new DataModelBasic(challengeAndToken[0], String.valueOf(System.currentTimeMillis())));
                    isAuthExecuted = true;
                    Logger.logEvent("Sydatix", "Auth Info: " + challengeAndToken[0]);
                    lockerManager.authenticate(connectedUid, challengeAndToken[0], challengeAndToken[1]);
                    break;
                }
            }
        }
    }

    // Keys are "challenge : response". Pairs already present keep their flag; only new pairs
    // are added as untried.
    private void addAuthenticationChallenges() {
        for (Auth auth : dataModelShipment.getLocker().getAuth()) {
            String challengeWithToken = auth.getChallenge() + AUTH_RESPONSE_SEPARATOR + auth.getResponse();
            if (!authChallenges.containsKey(challengeWithToken)) {
                authChallenges.put(challengeWithToken, false);
            }
        }
    }

    // Firmware tokens are optional; locker, UID, a non-empty auth list and a parcel token are
    // required.
    private boolean isShipmentObjectValid(DataModelShipment dataModelShipment) {
        return (dataModelShipment != null &&
                dataModelShipment.getLocker() != null &&
                !TextUtils.isEmpty(dataModelShipment.getLocker().getLockerUid()) &&
                dataModelShipment.getLocker().getAuth() != null &&
                dataModelShipment.getLocker().getAuth().size() > 0 &&
                !TextUtils.isEmpty(dataModelShipment.getLocker().getParcelToken()));
    }

    private boolean isBluetoothEnable() {
        // getDefaultAdapter returns null on devices without Bluetooth, which counts as disabled.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    // Makes this wrapper the manager's callback for screenUid and restores that screen's callback;
    // an unregistered screenUid leaves bleLockerCallback null.
    private void onResume(String screenUid) {
        SydaTixLockerManager.lockerCallbackHashMap.put(screenUid, this);
        bleLockerCallback = bleLockerCallbackHashMap.get(screenUid);
    }

    // Cancels a pending open command and forgets the connection locally; lockerManager.disconnect
    // is not called here.
    private void onPause() {
        openCompartmentCountDownTimer.cancel();
        connectedUid = "";
        isConnected = false;
        isAuthenticated = false;
        lockerManager.stopScan();
        isOpenCompartmentInProgress = false;
    }

    private boolean isPermissionNotGranted(Context context) {
        // True if any one of the three permissions is missing.
        return ContextCompat.checkSelfPermission
                (context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission
                (context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission
                (context, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onConnectionStatusChanged(String deviceUid, int status) {
        // Status 2 is the connected state: the UID is stored and scanning stops.
        if (status == 2) {
            connectedUid = deviceUid;
            isConnected = true;
            lockerManager.stopScan();
            bleLockerCallback.onConnectionStatusChanged(deviceUid, status);
        } else if (status == 133 && connectionRetryCount++ < MAX_CONNECTION_RETRIES) {
            Logger.logEvent("onConnectionStatusChanged", "connection retry: " + connectionRetryCount);
            lockerManager.connect(deviceUid);
        } else if (status == -5) {
            bleLockerCallback.onConnectionStatusChanged(deviceUid, status);
        } else {
            // Status -3 keeps connectedUid; every other failure status clears it.
            if (status != -3) {
                connectedUid = "";
            }
            isConnected = false;
            isAuthenticated = false;
            lockerManager.stopScan();
            isFirmwareUpdateInProgress = false;
            isOpenCompartmentInProgress = false;
            bleLockerCallback.onConnectionStatusChanged(deviceUid, status);
            dataModelHardware.setErrorMessage(LockerConstants.getErrorMessage(status));
        }
    }

    @Override
    public void onAuthenticationStatusChanged(String deviceUid, boolean isAuthenticated) {
        if (isAuthenticated) {
            // Firmware tokens, if the shipment has any, are written before the open command;
            // otherwise the open timer starts at once.
            connectedUid = deviceUid;
            isAuthExecuted = false;
            this.isAuthenticated = true;
            firmwareTokenIndex = 0;
            if (dataModelShipment.getLocker().getFirmware() != null &&
                    dataModelShipment.getLocker().getFirmware().size() > 0 &&
                    firmwareTokenIndex < dataModelShipment.getLocker().getFirmware().size()) {
                // The index is reset before the bound check and grows by one per token.
                firmwareTokenIndex = 0;
                isFirmwareUpdateInProgress = true;
                // Reports 0 here, since 0 * 100 / size is 0.
                bleLockerCallback.onFirmwareUpdateInProgress(firmwareTokenIndex * 100 / dataModelShipment.getLocker().getFirmware().size());
                // The first token is written asking to wait for an answer.
                writeFirmwareToken(true);
            } else {
                openCompartmentCountDownTimer.start();
            }
        } else {
            // A rejection tries the next untried pair; with none left, nothing more happens here.
            if (authChallenges.containsValue(false)) {
                authenticate();
            }
        }
    }

    private void writeFirmwareToken(boolean waitAnswer) {
        // Sends the token at the current index and then advances it, e.g. index 0 sends token 0
        // and leaves 1.
        lockerManager.writeFirmwareToken(connectedUid, dataModelShipment.getLocker().getFirmware().get(firmwareTokenIndex++), waitAnswer);
    }

    @Override
    public void onCompartmentStatusChanged(String deviceUid, int newState, int compartmentId) {
        isOpenCompartmentInProgress = false;
        // openingRetryCount is not reset by a non-zero compartment id; only connect and
        // openCompartment reset it.
        if (isOpenCommandExecuted && compartmentId == 0 && ++openingRetryCount < MAX_OPENING_RETRIES) {
            Logger.logEvent("onCompartmentStatusChanged", "retry: " + openingRetryCount);
            lockerManager.openCompartment(deviceUid, dataModelShipment.getLocker().getParcelToken());
        } else {
            isOpenCommandExecuted = false;
            bleLockerCallback.onCompartmentStatusChanged(deviceUid, newState, compartmentId);
        }
    }

    // Sends the open command after a short delay once the locker is ready
    private final CountDownTimer openCompartmentCountDownTimer = new CountDownTimer(COMMAND_EXECUTION_DELAY, COMMAND_EXECUTION_DELAY) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            // The parcel token is read when the timer fires, so it uses the shipment stored at
            // that moment.
            openDoorToken = dataModelShipment.getLocker().getParcelToken();
            dataModelHardware.getDataSent().add(new DataModelBasic(openDoorToken, String.valueOf(System.currentTimeMillis())));
            Logger.logEvent("Open Token", openDoorToken);
            lockerManager.openCompartment(connectedUid, openDoorToken);
            // Arms the retry check in onCompartmentStatusChanged.
            isOpenCommandExecuted = true;
        }
    };

    @Override
    public void onStatusAvailable(String deviceUid, byte[] statusBytes) {
        // Status 07 00 advances the firmware sequence. With 3 tokens: after token 0, index 1
        // reports 33 and sends token 1 without waiting; next, index 2 reports 66 and sends token 2
        // with waitAnswer true; a further 07 00 at index 3 does nothing.
        if (statusBytes.length == 2 && statusBytes[0] == 0x07 && statusBytes[1] == 0x00) {
            if (firmwareTokenIndex < dataModelShipment.getLocker().getFirmware().size()) {
                bleLockerCallback.onFirmwareUpdateInProgress(firmwareTokenIndex * 100 / dataModelShipment.getLocker().getFirmware().size());
                writeFirmwareToken(firmwareTokenIndex == dataModelShipment.getLocker().getFirmware().size() - 1);
            }
        } else if (statusBytes.length == 4 && statusBytes[0] == 0x03 && statusBytes[1] == 0x02 && statusBytes[2] == 0x00 && statusBytes[3] == 0x12) {
            // The four-byte status 03 02 00 12 ends the firmware step with 100 and starts the open
            // timer.
            bleLockerCallback.onFirmwareUpdateInProgress(100);
            openCompartmentCountDownTimer.start();
        }
        // Every status, matched or not, is logged as a comma-separated string.
        dataModelHardware.getPlainDataReceived().add(new DataModelBasic(BleUtils.convertToCommaSeparateString(statusBytes), String.valueOf(System.currentTimeMillis())));
    }

    @Override
    public void onTokenAvailable(String deviceUid, String token) {
        // The caller gets the whole hardware JSON, including this token, with an empty status
        // code.
        dataModelHardware.getDataReceived().add(new DataModelBasic(token, String.valueOf(System.currentTimeMillis())));
        bleLockerCallback.onDataAvailable(getHardwareData());
    }

    @Override
    public void onError(String deviceUid, int errorCode) {
        // Positive codes are internal; zero and negative codes come from the LockerConstants
        // range.
        boolean isInternalError = errorCode > 0;
        // During a firmware update every error is forwarded; code 2 also ends the update and
        // starts the open timer.
        if (isFirmwareUpdateInProgress) {
            bleLockerCallback.onError(isInternalError, errorCode);
            if (errorCode == 2) {
                isFirmwareUpdateInProgress = false;
                openCompartmentCountDownTimer.start();
            }
        } else {
            isOpenCompartmentInProgress = false;
            // An internal code 2 after a challenge was sent retries the next pair and is not
            // forwarded to the caller.
            if (isAuthExecuted && isInternalError && errorCode == 2 && authChallenges.containsValue(false)) {
                authenticate();
            } else {
                if (errorCode > 0) {
                    // Positive codes are stored as their number; others are looked up in
                    // LockerConstants.
                    dataModelHardware.setErrorMessage(String.valueOf(errorCode));
                } else {
                    dataModelHardware.setErrorMessage(LockerConstants.getErrorMessage(errorCode));
                }
                bleLockerCallback.onError(isInternalError, errorCode);
            }
        }
    }

    @Override
    public void onOpenCompartmentDetected(byte[] data) {
        // The raw bytes are turned into compartment IDs by BleUtils before reaching the caller.
        bleLockerCallback.onOpenCompartmentDetected(BleUtils.extractIds(data));
    }
}
