/*
 * Future whose execute runs a listener on an executor; Futures.addCallback needs that listener to
 * run only after completion.
 */
package app.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract interface ListenableFuture<V>
  extends Future<V>
{
  public abstract void execute(Runnable listener, Executor executor);
}
