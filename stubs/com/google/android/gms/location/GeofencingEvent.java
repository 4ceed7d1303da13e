// Stand-in for Play services' GeofencingEvent (com.google.android.gms.location). No geofence is ever
// crossed without a location provider; an event is read back from an intent that carries one:
// the error code under "gms_error_code", the transition under TRANSITION_EXTRA and the ids of the
// triggering geofences under GEOFENCE_LIST_EXTRA.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    static final String ERROR_CODE_EXTRA = "gms_error_code";
    static final String TRANSITION_EXTRA = "com.google.android.location.intent.extra.transition";
    static final String GEOFENCE_LIST_EXTRA = "com.google.android.location.intent.extra.geofence_list";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggeringGeofences;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !(intent.hasExtra(ERROR_CODE_EXTRA) || intent.hasExtra(TRANSITION_EXTRA))) {
            return null;
        }
        ArrayList<String> ids = intent.getStringArrayListExtra(GEOFENCE_LIST_EXTRA);
        List<Geofence> fences = null;
        if (ids != null) {
            fences = new ArrayList<>();
            for (String id : ids) {
                fences.add(new Geofence.Builder().setRequestId(id).build());
            }
        }
        return new GeofencingEvent(intent.getIntExtra(ERROR_CODE_EXTRA, -1), intent.getIntExtra(TRANSITION_EXTRA, -1), fences);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }
}
