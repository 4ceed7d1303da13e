/*
 * Static null guards. requireSet throws IllegalStateException naming the type's canonical name,
 * while requireNonNull and checkNotNull throw NullPointerException, the latter with the given
 * message, and return the value when it is non-null.
 */
package providers;

public abstract class ProviderChecks {
  public static void requireSet(
    final Object instance, final Class<?> type) {
    if (instance == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }

  public static Object requireNonNull(final Object instance) {
    if (instance == null) {
      throw new NullPointerException();
    }
    return instance;
  }

  public static Object checkNotNull(final Object t, final String message) {
    if (t == null) {
      throw new NullPointerException(message);
    }
    return t;
  }
}
