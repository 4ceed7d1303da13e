/*
 * Receives either the value of a completed future or its failure.
 */
package app.futures;

public abstract interface FutureCallback<V>
{
  public abstract void onSuccess(V value);
  
  public abstract void onFailure(Throwable throwable);
}
