/*
 * Caches the first value its a_2 delegate returns and hands that value back on later get calls.
 * get uses double-checked locking on the volatile instance field, with UNINITIALIZED marking that
 * no value is stored yet, and it releases the delegate once a value is stored. resolve rejects a
 * recursive call that stored a different result, and of returns a SingletonProvider unchanged
 * instead of wrapping it again.
 */
package providers;

import R7.a_2;

@SuppressWarnings("rawtypes")
public final class SingletonProvider implements a_2 {
  private static final Object UNINITIALIZED = new Object();

  private volatile Object instance = UNINITIALIZED;

  private volatile a_2 provider;

  private SingletonProvider(final a_2 delegate) {
    this.provider = delegate;
  }

  public static a_2 of(final a_2 provider) {
    ProviderChecks.requireNonNull(provider);
    if (provider instanceof SingletonProvider) return provider;
    return new SingletonProvider(provider);
  }

  public static Object resolve(final Object current, final Object newValue) {
    // Accepts the new value when nothing is stored, when a LazyProvider is stored, or when the
    // same object is already stored; any other stored value throws.
    if (current == UNINITIALIZED || current instanceof LazyProvider || current == newValue) return newValue;
    throw new IllegalStateException(
        "Scoped provider was invoked recursively returning different results: "
          + current + " & " + newValue + ". This is likely due to a circular dependency."
      );
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If provider.get() throws, instance stays UNINITIALIZED and the next get tries the
          // delegate again.
          result = provider.get();
          // the field is read again here, since a recursive call may have stored a value meanwhile
          instance = resolve(instance, result);
          // Once instance holds a value, no later get reaches the delegate, so dropping the
          // reference changes no result.
          provider = null;
        }
      }
    }
    return result;
  }
}
