/*
 * Parses a shipment JSON string into a DataModelShipment holding one Locker: carrier, service
 * point id and name from the top level, then the first locker's uid and, from its first pickup or
 * else first delivery piece, the piece, parcel, token, compartment and challenge/response pairs. A
 * JSONException from any missing required key makes the whole result null.
 */
package com.sydatix.infinity.ble.sdk.utils;

import com.sydatix.infinity.ble.sdk.datamodels.Auth;
import com.sydatix.infinity.ble.sdk.datamodels.DataModelShipment;
import com.sydatix.infinity.ble.sdk.datamodels.Locker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter {
    public static DataModelShipment convertFromJson(String jsonData) {
        try {
            DataModelShipment shipment = new DataModelShipment();
            JSONObject json = new JSONObject(jsonData);
            shipment.carrierName = json.getString("carrier_name");
            shipment.servicePointID = json.getString("sp_id");
            shipment.servicePointName = json.getString("name");

            JSONArray lockerJsonArray;
            JSONObject piecesJson;
            // The Locker is attached even when nothing fills it, so a shipment whose lockers array
            // is empty still gets a non-null, empty locker.
            Locker newLockerModel = new Locker();

            if(json.getJSONArray("lockers") != null && json.getJSONArray("lockers").length() > 0) {
                 JSONObject lockerObj = (JSONObject) json.getJSONArray("lockers").get(0);
                 if(lockerObj != null) {
                     newLockerModel.setLockerUid(lockerObj.getString("uid"));
                     piecesJson = lockerObj.getJSONObject("pieces");
                     if (piecesJson != null) {
                         // Pickup pieces win over delivery pieces; a key that is present but holds
                         // an empty array counts as absent.
                         if (piecesJson.has("pickup") && piecesJson.getJSONArray("pickup").length()>0)
                             lockerJsonArray = piecesJson.getJSONArray("pickup");
                         else if (piecesJson.has("delivery") && piecesJson.getJSONArray("delivery").length()>0)
                             lockerJsonArray = piecesJson.getJSONArray("delivery");
                         else
                             lockerJsonArray = null;
                     } else
                         lockerJsonArray = null;

                     if (lockerJsonArray != null && lockerJsonArray.length()>0) {

                         // Only the first piece is read; further pieces in the array are ignored.
                         JSONObject object = (JSONObject) lockerJsonArray.get(0);
                         newLockerModel.setPieceID(object.getString("piece_id"));
                         newLockerModel.setParcelID(object.getString("parcel_id"));
                         newLockerModel.setParcelToken(object.getString("token"));
                         newLockerModel.setCompartmentId(object.getLong("compartment_id"));
                         JSONArray array = object.getJSONArray("auth");
                         List<Auth> authList = new ArrayList<>();

                         // Keeps the order of the auth array; each entry must carry both challenge
                         // and response or the whole parse fails.
                         for (int i = 0; i < array.length(); i++) {
                             Auth object1 = new Auth();
                             JSONObject object2 = (JSONObject) array.get(i);
                             object1.setChallenge(object2.getString("challenge"));
                             object1.setResponse(object2.getString("response"));
                             authList.add(object1);
                         }
                         newLockerModel.setAuth(authList);
                     }
                 }
            }
            shipment.setLocker(newLockerModel);
            return shipment;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.logEvent("Exception converting Json string", e.getMessage());
            // Callers receive null on bad or incomplete JSON and must check for it.
            return null;
        }
    }
}
