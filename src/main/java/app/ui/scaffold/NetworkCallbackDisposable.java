/*
 * Effect result that ties a registered NetworkAvailableCallback to its ConnectivityManager, so
 * that disposing the effect unregisters it.
 */
package app.ui.scaffold;

import android.net.ConnectivityManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class NetworkCallbackDisposable implements DisposableEffectResult {

    final ConnectivityManager connectivityManager;
    final NetworkAvailableCallback callback;

    public NetworkCallbackDisposable(
            ConnectivityManager connectivityManager,
            NetworkAvailableCallback callback
    ) {
        this.connectivityManager = connectivityManager;
        this.callback = callback;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Needs the same callback instance that was registered, and the constructor arguments
        // supply it.
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
