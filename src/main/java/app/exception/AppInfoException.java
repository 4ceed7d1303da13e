package app.exception;

/**
 * Carries the app info report (push id, notification setting) through the error log path; it
 * marks no failure.
 */
public final class AppInfoException extends Exception {
    public AppInfoException() {
        super("AppInfo");
    }
}
