// Stand-in for Firebase Analytics: no service is reached. Members carry the names the app calls:
// a = logEvent, b = setAnalyticsCollectionEnabled.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class FirebaseAnalytics {
    public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public void a(String name, Bundle params) {
    }

    public void b(boolean enabled) {
    }
}
