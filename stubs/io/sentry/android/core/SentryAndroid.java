// Stand-in for sentry-android-core's SentryAndroid (see io/sentry/Sentry.java): init runs the
// app's options callback; no reporting service is contacted.
package io.sentry.android.core;

import android.content.Context;
import io.sentry.Sentry;

public final class SentryAndroid {
    private SentryAndroid() {
    }

    public static void init(Context context, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        configuration.configure(new SentryAndroidOptions());
    }
}
