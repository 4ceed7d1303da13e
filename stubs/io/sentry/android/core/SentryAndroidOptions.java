// Stand-in for sentry-android-core's SentryAndroidOptions (see io/sentry/Sentry.java): holds the DSN.
package io.sentry.android.core;

public final class SentryAndroidOptions {
    private String dsn;

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }
}
