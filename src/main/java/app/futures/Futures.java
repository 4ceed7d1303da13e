/*
 * Attaches success and failure callbacks to listenable futures. addCallback registers a
 * CallbackListener that the future runs on the given executor. The listener reads the result with
 * getDone, which rejects unfinished futures and otherwise reads without reacting to interrupts.
 */
package app.futures;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures extends FuturesBase
{
  public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor)
  {
    Preconditions.checkNotNull(callback);
    future.execute(new CallbackListener<V>(future, callback), executor);
  }
  
  /**
   * Throws IllegalStateException when the future is not done yet, so it never waits for a result.
   */
  public static <V> V getDone(Future<V> future)
    throws ExecutionException
  {
    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
    return Uninterruptibles.getUninterruptibly(future);
  }
  
  private static final class CallbackListener<V>
    implements Runnable
  {
    final Future<V> future;
    final FutureCallback<? super V> callback;
    
    CallbackListener(Future<V> future, FutureCallback<? super V> callback)
    {
      this.future = future;
      this.callback = callback;
    }
    
    @Override
    public void run()
    {
      // Uses the fast-path failure first when one is available. Otherwise an ExecutionException is
      // unwrapped to its cause, while runtime exceptions and errors from reading the result, such
      // as cancellation, go to onFailure unchanged. Only one of onSuccess and onFailure is invoked
      // per run.
      Future<V> current = future;
      if (current instanceof InternalFutureFailureAccess) {
        Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess)current);
        if (failure != null) {
          callback.onFailure(failure);
          return;
        }
      }
      V value;
      try {
        value = getDone(future);
      }
      catch (ExecutionException e) {
        callback.onFailure(e.getCause());
        return;
      }
      catch (RuntimeException | Error e) {
        callback.onFailure(e);
        return;
      }
      callback.onSuccess(value);
    }
    
    @Override
    public String toString()
    {
      return MoreObjects.toStringHelper(this).addValue(callback).toString();
    }
  }
}
