package app.di;

import providers.Provider;

/**
 * A {@link Provider} implementation which remembers the instance produced from the delegate
 * provider and returns it on each invocation.
 *
 * <p>Instances of this class are fully thread-safe.
 */
public final class MemoizedProvider implements Provider {

  /**
   * A sentinel distinct from null, so a null result is cached too. A delegate returning null is
   * called only once.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;

  public MemoizedProvider(Provider delegate) {
    this.delegate = delegate;
  }

  /**
   * Wrap given provider in a {@code MemoizedProvider}.
   *
   * <p>If provider is already an instance of {@code MemoizedProvider}, it is returned as is.
   *
   * @param provider The non {@code null} delegate provider.
   * @return The wrapped provider.
   */
  public static Provider wrap(Provider provider) {
    // Wrapping an existing MemoizedProvider again would only add a second lock and lookup.
    if (provider instanceof MemoizedProvider) {
      return provider;
    }
    return new MemoizedProvider(provider);
  }

  public volatile Object instance = UNINITIALIZED;

  @Override
  public final Object get() {
    Object result = instance;
    // Fast path with no lock once a value is stored. The volatile field makes the stored value
    // visible to other threads.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The lock is reentrant, so delegate.get() can call back into get() on this thread and
          // store a value first.
          Object currentInstance = instance;

          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          instance = result;
          // After this point the delegate is read only while instance is UNINITIALIZED, which
          // never recurs.
          delegate = null; // Allow for GC'ing the wrapped delegate.
        }
      }
    }
    return result;
  }
}
