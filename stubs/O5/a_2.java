// Stand-in for firebase-analytics-ktx's AnalyticsKt (renamed O5.a_2): `Firebase.analytics`.
package O5;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a(h6.a_2 firebase) {
        return FirebaseAnalytics.INSTANCE;
    }
}
