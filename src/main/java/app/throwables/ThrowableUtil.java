/*
 * Provides one static helper that records a second throwable as suppressed on the first, finding
 * Throwable's method by reflection at run time.
 */
package app.throwables;

public abstract class ThrowableUtil {

    // Calls addSuppressed reflectively; any failure is ignored.
    public static void addSuppressed(Throwable throwable, Throwable throwable2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, throwable2);
        } catch (Exception unused) {
        }
    }

}
