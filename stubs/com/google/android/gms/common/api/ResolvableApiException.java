// Stand-in for Play services' ResolvableApiException: a failure the user can fix through the
// status's resolution (see Status.java).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return mStatus.getResolution();
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        mStatus.startResolutionForResult(activity, requestCode);
    }
}
