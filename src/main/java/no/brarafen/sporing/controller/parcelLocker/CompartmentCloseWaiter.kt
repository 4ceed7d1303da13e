package no.brarafen.sporing.controller.parcelLocker

import app.callback.ResultHandle
import app.format.AppLogger
import app.format.ErrorCodeMessages
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Waits for the locker to report a compartment closed.
 */
class CompartmentCloseWaiter(
    private val foregroundServiceGateway: SydaTixServiceGateway
) : ForegroundServiceController(foregroundServiceGateway) {

    /**
     * Each awaitCompartmentClose call replaces this listener with one bound to its own
     * continuation.
     */
    private lateinit var callbackListener: ResultHandle

    companion object {
        const val MAX_LISTENERS = 8
    }

    /**
     * Suspends until the lock reports compartment [listenerId] closed again, for at
     * most three minutes. A timeout also yields a successful result. Cancelling the
     * coroutine disconnects the foreground service unless it was cancelled with a
     * [LockerCancellationException].
     */
    suspend fun awaitCompartmentClose(listenerId: Int): Result<Unit> =
        withTimeoutOrNull(3 * 60 * 1000L) {
            // The timeout is 3 * 60 * 1000 = 180000 ms. On expiry the block yields null, which the
            // elvis turns into a success.
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                callbackListener = object : ResultHandle {
                    override fun onCompartmentStatusChanged(s: String?, i: Int, i1: Int) {
                        //check if compartment closed
                        if (i1 == 0) {
                            // Only a status of 0 for the awaited compartment resumes the wait.
                            // Other compartments and other statuses are ignored.
                            if (i == listenerId) {
                                awaitResult(continuation, Result.success(Unit))
                            }
                        }

                    }

                    override fun onConnectionStatusChanged(
                        s: String?,
                        i: Int
                    ) {
                        // no actions necessary
                    }

                    override fun onTokenAvailable(p0: JSONObject?) {
                        // no actions necessary
                    }

                    override fun onProgress(progress: Int) {
                        // no actions necessary
                    }

                    override fun onOpenCompartmentDetected(p0: IntArray?) {
                        // no actions necessary
                    }

                    /**
                     * handle error codes received while listening for event.
                     */
                    override fun onError(isHardwareError: Boolean, code: Int) {
                        // Errors are only logged and never resume the continuation, so the wait
                        // goes on until a close or the timeout.
                        AppLogger.logMessage(
                            "AwaitCompartmentClose: onError: " + ErrorCodeMessages.INSTANCE.getErrorDescription(
                                code
                            ) + ", isHardwareError: " + isHardwareError
                        )
                    }

                }

                foregroundServiceGateway.setListener(callbackListener)

                //cleanup connection on cancellation
                continuation.invokeOnCancellation { thrown ->
                    startForeground()
                    // disconnect unless cancelled with a LockerCancellationException
                    if (thrown !is LockerCancellationException) {
                        // The timeout cancels this block with a TimeoutCancellationException,
                        // which is not a LockerCancellationException, so a timeout also
                        // disconnects the service.
                        foregroundServiceGateway.disconnect()
                    }
                }
            }
        } ?: Result.success(Unit)

}
