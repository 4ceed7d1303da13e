package no.brarafen.sporing.controller.parcelLocker

import app.analytics.AnalyticsTracker
import app.callback.ResultHandle
import app.format.AppLogger
import app.format.ErrorCodeMessages
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Handles the connection to the SWIP box.
 *
 * This class is responsible for establishing a connection with the
 * SWIP box, managing the status, and providing results back.
 *
 * @property gateway2 The gateway for service interaction.
 */
class SydaTixConnector(
    sydaTixForegroundServiceGateway: SydaTixServiceGateway,
) : ForegroundServiceController(sydaTixForegroundServiceGateway) {
    /**
     * Same gateway instance handed to the superclass, kept here under its concrete type so
     * setListener and sendUid can be called.
     */
    private val gateway2 = sydaTixForegroundServiceGateway

    /**
     * Replaced on every connect call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbackListener: ResultHandle

    /**
     * Initiates the connection to the SWIP box with the provided UID and key.
     *
     * This function handles the connection process, setting up a timeout and
     * handling responses from the SWIP box regarding the connection status.
     *
     * @param uid The unique identifier for the SWIP box.
     * @param key The key associated with the SWIP box.
     * @return a Result indicating the success or failure of the connection attempt.
     */
    internal suspend fun connect(
        uid: String,
        key: String,
    ): Result<Unit> =
        withTimeoutOrNull(60_000L) {
            // Waits up to 60_000 ms, that is 60 s, for a callback to settle the attempt. On expiry
            // the block is cancelled, the cancellation handler below runs, and the null result
            // becomes CONNECTION_FAILED.
            suspendCancellableCoroutine { cont ->
                callbackListener =
                    object : ResultHandle {
                        override fun onProgress(percentage: Int) {
                            // Not used in connection flow.
                        }

                        override fun onTokenAvailable(token: JSONObject?) {
                            // No action required during connection.
                        }

                        override fun onOpenCompartmentDetected(
                            compartmentOpenList: IntArray?,
                        ) {
                            // No action required during connection.
                        }

                        override fun onConnectionStatusChanged(
                            connectionManagerSource: String?,
                            connectionStatus: Int,
                        ) {
                            AppLogger.logInfo(
                                "onConnectionStatusChanged: ${ErrorCodeMessages.INSTANCE.getStatusDescription(
                                    connectionStatus,
                                )}",
                            )
                            // Only status 2 counts as connected and records an analytics event;
                            // 133 and every other status end the attempt with CONNECTION_FAILED.
                            when (connectionStatus) {
                                2 -> {
                                    AnalyticsTracker.instance.trackEvent("on_swip_connected")
                                    awaitResult(cont, Result.success(Unit))
                                }
                                133 -> {
                                    awaitResult(cont, Result.failure(LockerFault(LockerError.CONNECTION_FAILED)))
                                }
                                else -> {
                                    // Track when no handler is found for a status
                                    AnalyticsTracker.instance.trackSwipConnectionFailed(connectionStatus)
                                    AppLogger.logError(
                                        "onConnectionStatusChanged: Default error handling (retry) for status code: " +
                                            "${ErrorCodeMessages.INSTANCE.getStatusDescription(connectionStatus)}",
                                    )
                                    awaitResult(cont, Result.failure(LockerFault(LockerError.CONNECTION_FAILED)))
                                }
                            }
                        }

                        override fun onError(
                            connectionManagerSource: Boolean,
                            connectionStatus: Int,
                        ) {
                            AppLogger.logError(
                                "onError: ${ErrorCodeMessages.INSTANCE.getErrorDescription(
                                    connectionStatus,
                                )}, isHardwareError: $connectionManagerSource",
                            )

                            // Codes 3 and -3 and any unlisted code end the attempt, 3 as
                            // TOKEN_EXPIRED and the rest as CONNECTION_FAILED. Codes -8 and -5
                            // leave the continuation pending, so the attempt runs on until another
                            // callback or the timeout.
                            when (connectionStatus) {
                                3 -> {
                                    awaitResult(cont, Result.failure(LockerFailure(LockerError.TOKEN_EXPIRED)))
                                }
                                -3 -> {
                                    awaitResult(cont, Result.failure(LockerFault(LockerError.CONNECTION_FAILED)))
                                }
                                -8,
                                -5,
                                -> {
                                    // These error codes do not end the connection attempt.
                                }
                                else -> {
                                    // Fallback for unhandled error codes
                                    AppLogger.logError(
                                        "onError: Default error handling (retry) for error code: " +
                                            "${ErrorCodeMessages.INSTANCE.getErrorDescription(
                                                connectionStatus,
                                            )} " +
                                            "isHardwareError: $connectionManagerSource",
                                    )
                                    awaitResult(cont, Result.failure(LockerFault(LockerError.CONNECTION_FAILED)))
                                }
                            }
                        }

                        override fun onCompartmentStatusChanged(
                            connectionManagerSource: String?,
                            compartmentOpenList: Int,
                            compartmentStatus: Int,
                        ) {
                            // No action required during connection.
                        }
                    }

                // Runs on timeout as well as on caller cancellation, calling startForeground
                // before stopForeground in that order.
                cont.invokeOnCancellation {
                    startForeground()
                    stopForeground()
                }

                // The listener is registered before sendUid so callbacks raised by the connect
                // request reach this attempt. If the gateway has no bound service, both calls do
                // nothing and only the timeout ends the wait.
                try {
                    gateway2.setListener(callbackListener)
                    gateway2.sendUid(uid, key)
                } catch (e: Exception) {
                    // A thrown exception fails the attempt at once instead of waiting out the 60 s
                    // timeout.
                    AppLogger.logErrorWithData("Connecting to locker failed.", e)
                    awaitResult(cont, Result.failure(LockerFault(LockerError.CONNECTION_FAILED)))
                }
            }
        } ?: Result.failure(LockerFault(LockerError.CONNECTION_FAILED))
}
