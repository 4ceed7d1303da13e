package no.brarafen.sporing.controller.parcelLocker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import app.format.AppLogger
import controller.extensions.ContextUtils

/**
 * NetworkObserver class is used to observe the network status.
 *
 * @property context The context used to access the connectivity manager.
 */
class NetworkObserver(
    private val context: Context,
) : LockerWatcher {
    /**
     * The cast throws if the system returns no ConnectivityManager.
     */
    private var connectivityManager =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Matches networks with internet capability on either Wi-Fi or cellular, since several
     * transport types are accepted when any one of them matches.
     */
    private val networkRequest: NetworkRequest =
        NetworkRequest
            .Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

    /**
     * Starts observing the network status.
     *
     * If the device is currently online,
     * it invokes the [onNetworkAvailable]
     * callback; otherwise, it invokes the [onNetworkUnavailable] callback.
     *
     * @param onNetworkAvailable A callback function that is invoked when network is available.
     * @param onNetworkUnavailable A callback function that is invoked when network is unavailable.
     */
    override fun start(
        onNetworkAvailable: () -> Unit,
        onNetworkUnavailable: () -> Unit,
    ) {
        // Reports the current state at once, before any callback arrives. A callback may then
        // report the same state again, so handlers should tolerate repeats.
        if (ContextUtils.isOnline(context)) {
            onNetworkAvailable()
        } else {
            onNetworkUnavailable()
        }

        networkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    onNetworkAvailable()
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    onNetworkUnavailable()
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    onNetworkUnavailable()
                }
            }
        // requestNetwork asks the system to satisfy the request rather than only listening, and
        // the callback stays registered until stop unregisters it.
        connectivityManager.requestNetwork(networkRequest, networkCallback!!)
    }

    /**
     * Stops observing the network status.
     */
    override fun stop() {
        // Calling stop before start, or twice, does nothing because the field is null then.
        try {
            networkCallback?.let {
                connectivityManager.unregisterNetworkCallback(it)
                networkCallback = null
            }
        } catch (e: IllegalArgumentException) {
            AppLogger.logException("NetworkObserver networkCallback already unregistered.", e)
        }
    }
}
