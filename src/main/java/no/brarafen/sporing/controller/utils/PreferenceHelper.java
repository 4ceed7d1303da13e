/*
 * Static helpers that store and load app state in the default SharedPreferences. The state covers
 * flags, plain strings and model objects kept as JSON strings. Every write goes through apply(),
 * so it is visible in memory at once and written to disk in the background. Values stored per
 * consignment use a key prefix plus the consignment number. Saving or deleting delivery info also
 * updates or removes its stop count under a second prefix.
 */
package no.brarafen.sporing.controller.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import no.brarafen.sporing.controller.model.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress;
import no.brarafen.sporing.controller.model.InnaforProfileModel;
import no.brarafen.sporing.controller.model.OrderInnaforResponse;
import no.brarafen.sporing.controller.model.PopularTimes;

import org.json.JSONArray;

import timber.log.Timber;

public class PreferenceHelper {

    /**
     * Changing any of these strings leaves values stored under the old key unreachable.
     */
    private static final String PREFS_KEY_FIREBASE_TOKEN = "firebase_token";
    private static final String PREFS_KEY_COOKIE = "cookie";
    private static final String PREFS_KEY_HAS_SEEN_ONBOARDING = "has_seen_onboarding";
    private static final String PREFS_KEY_PUSH_ENABLED = "push_notification";
    private static final String PREFS_KEY_DARKMODE_ENABLED = "dark_mode";
    private static final String PREFS_KEY_DELIVERY_STREET_ADDRESS = "delivery_street_address";
    private static final String PREFS_KEY_SENDER_ADDRESS = "sender_address";
    private static final String PREFS_KEY_SELCTED_NAVIGATION_TAB_HOME = "selected_tab_home";
    private static final String PREFS_KEY_INSIDE_DOOR_ORDER = "inside_door_order";
    private static final String PREFS_KEY_INSIDE_DOOR_PARCELS = "inside_door_parcels";
    private static final String PREF_PREVIOUS_DATE_OF_USER_RATING = "user_asked_for_rating";
    /**
     * A prefix: the full key is this string followed by the consignment number.
     */
    private static final String PREFS_KEY_GLOW_NUMBER_OF_STOPS = "glow_list_store_number_of_stops";
    private static final String PREFS_KEY_LOCK_PROFILE = "lock_profile";
    private static final String PREFS_KEY_REQUEST_CACHE = "request_cache";
    /**
     * A prefix: the full key is this string followed by the consignment number.
     */
    private static final String PREFS_KEY_GLOW = "glow_list_store_";
    private static final String PREFS_KEY_INIT_OBJECT = "init_object";
    private static final String PREFS_KEY_TRAFFIC_ACTIVITY = "traffic_activity";



    /**
     * Returns the default preferences of the given context. The synchronized modifier only covers
     * this lookup, not the edits made afterwards.
     */
    public static synchronized SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveInnaforOrder(Context context, OrderInnaforResponse orderInnaforResponse) {
        SharedPreferences preferences = getSharedPreferences(context);
        // The gsonSerialize output is read back by getInnaforOrder through gsonDeserialize, so the
        // two formats must match.
        preferences.edit().putString(PREFS_KEY_INSIDE_DOOR_ORDER, orderInnaforResponse.gsonSerialize()).apply();
    }

    public static OrderInnaforResponse getInnaforOrder(Context context) {
        final String sentInnaforOrder = getSharedPreferences(context).getString(PREFS_KEY_INSIDE_DOOR_ORDER, "");
        // An empty string is the marker for nothing stored, and in that case the method returns
        // null.
        if (!sentInnaforOrder.equals(""))
            return OrderInnaforResponse.gsonDeserialize(sentInnaforOrder);
        else
            return null;
    }

    public static String getCookie(Context context) {
        // Returns "" when no cookie has been stored.
        return getSharedPreferences(context).getString(PREFS_KEY_COOKIE, "");
    }

    public static void saveCookie(Context context, String cookie) {
        SharedPreferences preferences = getSharedPreferences(context);
        preferences.edit().putString(PREFS_KEY_COOKIE, cookie).apply();
    }

    public static boolean getHasSeenOnboarding(Context context) {
        // Returns false until saveHasSeenOnboarding(true) has been called.
        return getSharedPreferences(context).getBoolean(PREFS_KEY_HAS_SEEN_ONBOARDING, false);
    }

    public static void saveHasSeenOnboarding(Context context, boolean hasSeen) {
        SharedPreferences preferences = getSharedPreferences(context);
        preferences.edit().putBoolean(PREFS_KEY_HAS_SEEN_ONBOARDING, hasSeen).apply();
    }

    public static void savePushNotificationsState(Context context, boolean value) {
        SharedPreferences preferences = getSharedPreferences(context);

        preferences.edit().putBoolean(PREFS_KEY_PUSH_ENABLED, value).apply();
    }

    public static void saveDarkmodeState(Context context, boolean value) {
        SharedPreferences preferences = getSharedPreferences(context);

        preferences.edit().putBoolean(PREFS_KEY_DARKMODE_ENABLED, value).apply();
    }

    public static HomeDeliveryAddress getHomeDeliveryAddress(Context context) {
        final String homeDeliveryAddress = getSharedPreferences(context).getString(PREFS_KEY_DELIVERY_STREET_ADDRESS, "");
        // When nothing is stored, "" is still passed to fromJson, so how an empty input is handled
        // depends on fromJson.
        return HomeDeliveryAddress.Companion.fromJson(homeDeliveryAddress);
    }

    public static void saveHomeDeliveryAddress(Context context, HomeDeliveryAddress address) {
        getSharedPreferences(context).edit()
                .putString(PREFS_KEY_DELIVERY_STREET_ADDRESS, address.toJson())
                .apply();
    }

    public static void saveSelectedNavigationTab(Context context, String value) {
        SharedPreferences preferences = getSharedPreferences(context);
        preferences.edit().putString(PREFS_KEY_SELCTED_NAVIGATION_TAB_HOME, value).apply();
    }

    public static String getSelectedNavigationTab(Context context) {
        // Returns "" when no tab has been saved.
        return getSharedPreferences(context).getString(PREFS_KEY_SELCTED_NAVIGATION_TAB_HOME, "");
    }

    public static void saveInsideDoorParcelsOrdered(Context context, ArrayList<OrderInnaforResponse> orderArrayList) {
        SharedPreferences preferences = getSharedPreferences(context);

        // Each order is stored as its toString() text, which makes this a JSON array of strings.
        // The reader casts every element to String and parses it with fromJson, so toString must
        // produce what fromJson accepts.
        JSONArray ordersJSON = new JSONArray();
        for (OrderInnaforResponse o : orderArrayList) {
            ordersJSON.put(o.toString());
        }

        Timber.i("OrderInnaforResponse saved %s", ordersJSON.length());
        preferences.edit().putString(PREFS_KEY_INSIDE_DOOR_PARCELS, ordersJSON.toString()).apply();
    }

    public static ArrayList<OrderInnaforResponse> getInsideDoorParcelsOrdered(Context context) {
        SharedPreferences preferences = getSharedPreferences(context);

        ArrayList<OrderInnaforResponse> orderInnaforResponseList = new ArrayList<>();
        try {
            // The "[]" default makes an absent key produce an empty list.
            JSONArray ordersJSON = new JSONArray(preferences.getString(PREFS_KEY_INSIDE_DOOR_PARCELS, "[]"));

            for (int i = 0; i < ordersJSON.length(); i++) {
                OrderInnaforResponse order = OrderInnaforResponse.fromJson((String) ordersJSON.get(i));
                orderInnaforResponseList.add(order);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        Timber.i("OrderInnaforResponse getting %s", orderInnaforResponseList.size());

        return orderInnaforResponseList;
    }

    public static void deleteInsideDoorParcelsOrdered(Context context) {
        Timber.d("deleteInsideDoorParcels");
        SharedPreferences preferences = getSharedPreferences(context);
        // After removal, getInsideDoorParcelsOrdered returns an empty list.
        preferences.edit().remove(PREFS_KEY_INSIDE_DOOR_PARCELS).apply();
    }

    public static InnaforProfileModel getLockProfile(Context context) {
        final String profile = getSharedPreferences(context).getString(PREFS_KEY_LOCK_PROFILE, "");
        // When no profile is stored, "" is passed to fromJson.
        return InnaforProfileModel.fromJson(profile);
    }

    public static void saveLockProfile(Context context, InnaforProfileModel profileModel) {
        SharedPreferences preferences = getSharedPreferences(context);
        // toString() is the stored form that getLockProfile later reads back through fromJson.
        preferences.edit().putString(PREFS_KEY_LOCK_PROFILE, profileModel.toString()).apply();
    }

    public static void deleteLockProfile(Context context) {
        Timber.d("deleteLockProfile");
        SharedPreferences preferences = getSharedPreferences(context);
        preferences.edit().remove(PREFS_KEY_LOCK_PROFILE).apply();
    }

    public static GlowDeliveryInfo getGlowDeliveryInfo(Context context, String consignmentNumber) {
        // The default here is null, unlike most getters. isNullOrBlank treats a missing entry and
        // a blank one the same way.
        final String glowDelivery = getSharedPreferences(context).getString(PREFS_KEY_GLOW + consignmentNumber, null);
        if (!Utils.isNullOrBlank(glowDelivery)) {
            // Returns null when parsing yields null. Otherwise the JSON is parsed a second time to
            // build the object that is returned.
            if (new Gson().fromJson(glowDelivery, GlowDeliveryInfo.class) != null) {
                return new Gson().fromJson(glowDelivery, GlowDeliveryInfo.class);
            }
            return null;
        }
        return null;
    }

    public static void saveGlowDeliveryInfo(
            Context context, GlowDeliveryInfo glowDeliveryInfo) {
        // The key uses getConsignmentNumber(), which must equal the consignmentNumber later passed
        // to the get and delete methods.
        getSharedPreferences(context)
                .edit()
                .putString(
                        PREFS_KEY_GLOW + glowDeliveryInfo.getConsignmentNumber(),
                        new Gson().toJson(glowDeliveryInfo))
                .apply();
        // The stop count is stored after the info itself.
        saveGlowNumberOfStops(context, glowDeliveryInfo);
    }

    /**
     * Returns 0 when no count is stored for this consignment.
     */
    public static int getGlowNumberOfStops(Context context, String consignmentNumber) {
        return getSharedPreferences(context).getInt(PREFS_KEY_GLOW_NUMBER_OF_STOPS + consignmentNumber, 0);
    }

    private static void saveGlowNumberOfStops(Context context, GlowDeliveryInfo glowDeliveryInfo) {
        // A count is only written when it is non-null and larger than the stored one, so the
        // stored value keeps the highest count seen. For example, with 3 stored, a new value of 5
        // is saved, but a new value of 2 leaves 3.
        if (glowDeliveryInfo.getNumberOfStopsLeft() != null) {
            if (glowDeliveryInfo.getNumberOfStopsLeft() > getGlowNumberOfStops(context, glowDeliveryInfo.getConsignmentNumber())) {
                getSharedPreferences(context)
                        .edit()
                        .putInt(
                                PREFS_KEY_GLOW_NUMBER_OF_STOPS + glowDeliveryInfo.getConsignmentNumber(),
                                glowDeliveryInfo.getNumberOfStopsLeft())
                        .apply();
            }
        }
    }

    public static void deleteGlowDeliveryInfo(Context context, String consignmentNumber) {
        getSharedPreferences(context)
                .edit()
                .remove(PREFS_KEY_GLOW + consignmentNumber)
                .apply();
        // The stop count is removed too, so the next save for this consignment starts again from
        // 0.
        deleteGlowNumberOfStops(context, consignmentNumber);
    }

    private static void deleteGlowNumberOfStops(Context context, String consignmentNumber) {
        getSharedPreferences(context)
                .edit()
                .remove(PREFS_KEY_GLOW_NUMBER_OF_STOPS + consignmentNumber)
                .apply();
    }

    /**
     * Stores the date string exactly as given. Note that date comes before context in the
     * parameter list.
     */
    public static void savePreviousAppRatingDate(String date, Context context) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(PREF_PREVIOUS_DATE_OF_USER_RATING, date);
        editor.apply();
    }

    /**
     * @return returns null if no value is stored
     */
    public static String getPreviousAppRatingDate(Context context) {
        return getSharedPreferences(context).getString(PREF_PREVIOUS_DATE_OF_USER_RATING, null);
    }


    public static void saveTrafficActivity(Context context, PopularTimes trafficActivity) {
        SharedPreferences preferences = getSharedPreferences(context);
        // toString() is the stored form that getTrafficActivity parses back with
        // PopularTimes.Companion.fromJson.
        preferences.edit().putString(PREFS_KEY_TRAFFIC_ACTIVITY, trafficActivity.toString()).apply();
    }

    public static PopularTimes getTrafficActivity(Context context) {
        final String trafficActivity = getSharedPreferences(context).getString(PREFS_KEY_TRAFFIC_ACTIVITY, "");
        // Returns null for a missing or blank value.
        if (!Utils.isNullOrBlank(trafficActivity)) {
            return PopularTimes.Companion.fromJson(trafficActivity);
        } else {
            return null;
        }
    }
}
