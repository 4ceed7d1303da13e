/*
 * Gathers one session's hardware exchange for reporting. It holds three DataModelBasic lists, the
 * locker uid, accumulated error text, and device and version info. The list getters return the
 * live lists, so callers fill them in place. getJson turns everything, plus Logger's log array,
 * into one nested JSON object. clearData resets the per-session parts but keeps the device info
 * and version strings.
 */
package com.sydatix.infinity.ble.sdk.datamodels;

import android.os.Build;
import android.text.TextUtils;

import com.sydatix.infinity.ble.sdk.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataModelHardware {
    private String lockerUID;
    private ArrayList<DataModelBasic> plainDataReceived, dataSent, dataReceived;
    private String deviceName, errorMessage, ver, platform;
    private String sdkVersion;

    public DataModelHardware() {
        plainDataReceived = new ArrayList<>();
        dataSent = new ArrayList<>();
        dataReceived = new ArrayList<>();
        lockerUID = "";
        // Manufacturer and model joined by one space.
        deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        // The Android release string of the running device.
        platform = Build.VERSION.RELEASE;
        errorMessage = "";
        ver = "1.0.0";
        sdkVersion = "1.1.3";
    }

    public ArrayList<DataModelBasic> getPlainDataReceived() {
        return plainDataReceived;
    }

    public ArrayList<DataModelBasic> getDataSent() {
        return dataSent;
    }

    public ArrayList<DataModelBasic> getDataReceived() {
        return dataReceived;
    }

    public void setLockerUID(String lockerUID) {
        this.lockerUID = lockerUID;
    }

    public void setErrorMessage(String errorMsg) {
        // Errors accumulate, one per line: setting "A" and then "B" yields "A\nB". After
        // clearData, the next call starts fresh.
        if (TextUtils.isEmpty(this.errorMessage)) {
            errorMessage = errorMsg;
        } else {
            errorMessage += "\n" + errorMsg;
        }
    }

    /**
     * Also empties the shared Logger array, so logs are lost for every other reader.
     */
    public void clearData() {
        lockerUID = "";
        errorMessage = "";
        dataSent.clear();
        dataReceived.clear();
        plainDataReceived.clear();
        Logger.clearLogsArray();
    }

    /**
     * The result has the shape {ver, lockerUid, data:{plainDataReceived, dataSent, dataReceived,
     * info}}. Each list entry becomes {data, ts}, and info carries the device name, appVersion,
     * sdkVersion, errorMessage, platform and logs. With org.json, putting a null value removes the
     * key, so a null appVersion leaves that key out.
     */
    public JSONObject getJson(String appVersion) {
        JSONObject dataModelRoot = new JSONObject();
        try {
            dataModelRoot.put("ver", ver);
            dataModelRoot.put("lockerUid", lockerUID);

            JSONArray plainDataReceivedJSONArray = new JSONArray();
            for (int i = 0; i < plainDataReceived.size(); i++) {
                JSONObject plainDataModelObj = new JSONObject();
                plainDataModelObj.put("data", plainDataReceived.get(i).getData());
                plainDataModelObj.put("ts", plainDataReceived.get(i).getTs());
                plainDataReceivedJSONArray.put(plainDataModelObj);
            }

            JSONArray dataSentJSONArray = new JSONArray();
            for (int i = 0; i < dataSent.size(); i++) {
                JSONObject dataSentModelObj = new JSONObject();
                dataSentModelObj.put("data", dataSent.get(i).getData());
                dataSentModelObj.put("ts", dataSent.get(i).getTs());
                dataSentJSONArray.put(dataSentModelObj);
            }

            JSONArray dataReceivedJSONArray = new JSONArray();
            for (int i = 0; i < dataReceived.size(); i++) {
                JSONObject dataReceivedModelObj = new JSONObject();
                dataReceivedModelObj.put("data", dataReceived.get(i).getData());
                dataReceivedModelObj.put("ts", dataReceived.get(i).getTs());
                dataReceivedJSONArray.put(dataReceivedModelObj);
            }

            JSONObject infoModelObj = new JSONObject();
            infoModelObj.put("deviceName", deviceName);
            infoModelObj.put("appVersion", appVersion);
            infoModelObj.put("sdkVersion", sdkVersion);
            infoModelObj.put("errorMessage", errorMessage);
            infoModelObj.put("platform", platform);

            JSONArray logsJSONArray = new JSONArray();
            for (int i = 0; i < Logger.getLogsArray().size(); i++) {
                logsJSONArray.put(Logger.getLogsArray().get(i));
            }
            infoModelObj.put("logs", logsJSONArray);

            JSONObject dataModelObj = new JSONObject();
            dataModelObj.put("plainDataReceived", plainDataReceivedJSONArray);
            dataModelObj.put("dataSent", dataSentJSONArray);
            dataModelObj.put("dataReceived", dataReceivedJSONArray);
            dataModelObj.put("info", infoModelObj);

            dataModelRoot.put("data", dataModelObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return dataModelRoot;
    }
}
