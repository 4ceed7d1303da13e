/*
 * Network callback that forwards each availability report to the Function0 given at construction.
 * NetworkAvailableListener registers one per effect, and NetworkCallbackDisposable unregisters it.
 */
package app.ui.scaffold;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {

    final Function0<Unit> onNetworkAvailable;

    NetworkAvailableCallback(Function0<Unit> onNetworkAvailable) {
        this.onNetworkAvailable = onNetworkAvailable;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The action runs before the base method, once for every network reported as available.
        onNetworkAvailable.invoke();
        super.onAvailable(network);
    }
}
