// Stand-in for Play services' CredentialsClient. There is no Google account or SIM here: the hint
// picker intent names Play services' picker, which nothing on this machine answers, so no number
// comes back and the user types it in.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public final class CredentialsClient {
    private final Activity activity;

    CredentialsClient(Activity activity) {
        this.activity = activity;
    }

    public PendingIntent getHintPickerIntent(HintRequest request) {
        Intent picker = new Intent("com.google.android.gms.auth.api.credentials.PICKER");
        return PendingIntent.getActivity(activity, 2000, picker, PendingIntent.FLAG_IMMUTABLE);
    }
}
