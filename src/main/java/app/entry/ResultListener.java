/*
 * Callback that receives a Compose Composer and an int flags value.
 */
package app.entry;

import androidx.compose.runtime.Composer;

public abstract interface ResultListener {
  public abstract void onResult(Composer composer, int flags);
}
