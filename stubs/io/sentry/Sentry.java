// Stand-in for the Sentry SDK's static entry point (io.sentry.Sentry). The app calls both the old
// `capture(Throwable)` and the newer `captureException`/`captureMessage`/`addBreadcrumb`/`setUser`,
// which no single served Sentry version holds. Nothing is sent anywhere.
package io.sentry;

import io.sentry.protocol.User;

public final class Sentry {

    private Sentry() {
    }

    public interface OptionsConfiguration<T> {
        void configure(T options);
    }

    public static void capture(Throwable throwable) {
    }

    public static void captureException(Throwable throwable) {
        capture(throwable);
    }

    public static void captureMessage(String message, SentryLevel level) {
    }

    public static void addBreadcrumb(Breadcrumb breadcrumb) {
    }

    public static void setUser(User user) {
    }
}
