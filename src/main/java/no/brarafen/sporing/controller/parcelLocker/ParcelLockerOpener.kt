/*
 * Opens one compartment of a parcel locker by sending a cached token to a foreground service
 * gateway and turning the gateway's callbacks into a single suspending Result. openCompartment
 * fetches the token for the PIN, sets a callback listener on the gateway, then sends the token. It
 * stays suspended until a callback passes a result to the continuation. Connection and error
 * callbacks map their codes to failures, and status 1 on the requested compartment gives success.
 * The whole exchange is limited to 60 seconds, and running out of time gives OPENING_FAILED.
 */
package no.brarafen.sporing.controller.parcelLocker

import app.analytics.AnalyticsTracker
import android.content.Context
import app.background.ParcelLockerCache
import app.callback.ResultHandle
import app.format.AppLogger
import app.format.ErrorCodeMessages
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerToken
import org.json.JSONObject

class ParcelLockerOpener(
    private val context: Context, private val foregroundServiceGateway: SydaTixServiceGateway
) : ForegroundServiceController(foregroundServiceGateway) {

    /**
     * Keeps the most recently fetched token and is replaced on each call that finds one.
     */
    private var token: ParcelLockerToken? = null
    /**
     * Replaced on every call that reaches the suspension, so the gateway is given the newest
     * call's listener.
     */
    private lateinit var callbackListener: ResultHandle

    /**
     * Lets the listener code pass a result to the controller's two-argument awaitResult with this
     * continuation as the first argument. The JvmName keeps its JVM signature apart from the
     * awaitResult it calls.
     */
    @JvmName("resumeWithResult")
    private fun <T> CancellableContinuation<T>.awaitResult(result: T) = awaitResult(this, result)

    suspend fun openCompartment(
        pin: String,
        compartmentId: Int
    ): Result<Unit> {
        // If the block does not finish within 60 seconds it is cancelled and yields null, which
        // the elvis operator at the end turns into OPENING_FAILED.
        return withTimeoutOrNull(60_000L) {
            // The token is fetched from the cache for this pin on every call.
            val fetchedToken = ParcelLockerCache.getParcelLockerToken(context, pin).getOrNull()

            return@withTimeoutOrNull if (fetchedToken != null) {
                token = fetchedToken
                // Stays suspended until a listener callback or the catch block below calls
                // awaitResult, or until the timeout cancels it.
                suspendCancellableCoroutine { cont ->
                    callbackListener = object : ResultHandle {
                        override fun onConnectionStatusChanged(name: String?, status: Int) {
                            AppLogger.logDebug("Open: onConnectionStatusChanged: ${ErrorCodeMessages.INSTANCE.getStatusDescription(status)}")
                            // Every status handled here ends in a failure, because success comes
                            // only from onCompartmentStatusChanged.
                            when (status) {
                                -11 -> {
                                    // Opening the locker failed
                                    cont.awaitResult(Result.failure(LockerException(LockerError.OPENING_FAILED)))
                                }

                                -7 -> {
                                    // Disconnected from the locker
                                    cont.awaitResult(Result.failure(LockerException(LockerError.DISCONNECTED)))
                                }

                                19 -> {
                                    // The device timed out
                                    cont.awaitResult(Result.failure(LockerException(LockerError.DEVICE_TIMEOUT)))
                                }

                                else -> {
                                    // Unhandled status code
                                    AppLogger.logMessage("Open: onConnectionStatusChanged: Default error handling (restart flow) for status code: ${ErrorCodeMessages.INSTANCE.getStatusDescription(status)}")
                                    cont.awaitResult(Result.failure(LockerException(LockerError.OPENING_FAILED)))
                                }
                            }
                        }

                        // Any status other than 1, or status 1 for a different compartment, is
                        // ignored, so the call keeps waiting.
                        override fun onCompartmentStatusChanged(
                            name: String?,
                            compartment: Int,
                            status: Int
                        ) {
                            // Status 1 on the requested compartment completes the opening successfully
                            if (status == 1 && compartment == compartmentId) {
                                AnalyticsTracker.instance.trackEvent("on_swip_open")
                                // Launched in its own scope, so registration does not hold up
                                // the result or fall under the 60-second limit.
                                CoroutineScope(Dispatchers.IO).launch {
                                    ParcelLockerCache.registerParcelUpdate(
                                        context,
                                        pin
                                    )
                                }
                                cont.awaitResult(Result.success(Unit))
                            }
                        }

                        override fun onOpenCompartmentDetected(openCompartments: IntArray?) {
                            // Not used in this flow.
                        }

                        override fun onError(isHardwareError: Boolean, errorCode: Int) {
                            AppLogger.logMessage("Open: onError: ${ErrorCodeMessages.INSTANCE.getErrorDescription(errorCode)}, isHardwareError: $isHardwareError")
                            // Codes 2 and 3 give a LockerFailure and the default gives a
                            // LockerFault, while -8 gives a LockerException. Code -6 leaves the
                            // call suspended until another callback arrives or the timeout fires.
                            when (errorCode) {

                                -8 -> {
                                    // Opening the locker failed
                                    cont.awaitResult(Result.failure(LockerException(LockerError.OPENING_FAILED)))
                                }

                                -6 -> {
                                    // No action for this error code
                                }

                                2, 3 -> {
                                    // Token expired
                                    cont.awaitResult(Result.failure(LockerFailure(LockerError.TOKEN_EXPIRED)))
                                }

                                else -> {
                                    AppLogger.logMessage("Open: onError: Default error handling (restart flow) for error code: ${ErrorCodeMessages.INSTANCE.getErrorDescription(errorCode)} isHardwareError: $isHardwareError")
                                    cont.awaitResult(Result.failure(LockerFault(LockerError.OPENING_FAILED)))
                                }
                            }
                        }

                        override fun onProgress(progress: Int) {
                            // Not used
                        }

                        override fun onTokenAvailable(authenticationDetails: JSONObject?) {
                            // Not used
                        }

                    }

                    // Runs when the continuation is cancelled, which includes the 60-second
                    // timeout. It calls startForeground and then stopForeground.
                    cont.invokeOnCancellation {
                        startForeground()
                        stopForeground()
                    }

                    // The listener is set before sendToken so that callbacks caused by sending the
                    // token reach this call.
                    foregroundServiceGateway.setListener(callbackListener)

                    try {
                        foregroundServiceGateway.sendToken(fetchedToken)
                    } catch (e: Exception) {
                        AppLogger.logErrorWithData("Open compartment failed", e)
                        // If sendToken throws, the call ends at once with OPENING_FAILED instead
                        // of waiting for the timeout.
                        cont.awaitResult(Result.failure(LockerFault(LockerError.OPENING_FAILED)))
                    }
                }
            } else {
                // If the cache lookup fails or gives no token, the call returns UNABLE_FETCH_TOKEN
                // at once without touching the gateway.
                Result.failure(LockerFault(LockerError.UNABLE_FETCH_TOKEN))
            }
        } ?: Result.failure(LockerFault(LockerError.OPENING_FAILED))
    }
}
