/*
 * Runs a parcel locker pickup as a chain of step objects held in Compose state, for a UI to
 * observe. openParcel stores the parcel, starts the requirement observers and calls progress.
 * progress runs on one background job at a time: it shows any pending check step first, or else
 * asks nextStateFor for the next step and lets openCompartment run it. The observers' callbacks
 * add check steps to the shared pendingSteps queue or clear them, and call progress again.
 * Reaching NullStep, or calling stopAndCancel, runs closeParcelBox, which stops the observers and
 * resets all state.
 */
package app.quabera

import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.format.AppLogger
import app.background.ParcelLockerCache
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.ProductName
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerProblemPayload
import no.brarafen.sporing.controller.parcelLocker.AndroidAvailabilityChecker
import no.brarafen.sporing.controller.parcelLocker.AttachAddressStep
import no.brarafen.sporing.controller.parcelLocker.BluetoothCheckStep
import no.brarafen.sporing.controller.parcelLocker.BluetoothLockerDriver
import no.brarafen.sporing.controller.parcelLocker.CompartmentCloseWaiter
import no.brarafen.sporing.controller.parcelLocker.CompartmentStrategy
import no.brarafen.sporing.controller.parcelLocker.LockerWatcher
import no.brarafen.sporing.controller.parcelLocker.DefaultLocationServiceObserver
import no.brarafen.sporing.controller.parcelLocker.DoorClosedStep
import no.brarafen.sporing.controller.parcelLocker.ErrorStep
import no.brarafen.sporing.controller.parcelLocker.FeedbackStep
import no.brarafen.sporing.controller.parcelLocker.LocationCheckStep
import no.brarafen.sporing.controller.parcelLocker.LocationServiceObserver
import no.brarafen.sporing.controller.parcelLocker.LockerAccess
import no.brarafen.sporing.controller.parcelLocker.LockerAvailability
import no.brarafen.sporing.controller.parcelLocker.LockerCancellationException
import no.brarafen.sporing.controller.parcelLocker.LockerConnector
import no.brarafen.sporing.controller.parcelLocker.LockerDriver
import no.brarafen.sporing.controller.parcelLocker.LockerException
import no.brarafen.sporing.controller.parcelLocker.LockerFailure
import no.brarafen.sporing.controller.parcelLocker.LockerFault
import no.brarafen.sporing.controller.parcelLocker.LockerIdStrategy
import no.brarafen.sporing.controller.parcelLocker.LockerProblem
import no.brarafen.sporing.controller.parcelLocker.LockerSession
import no.brarafen.sporing.controller.parcelLocker.LockerState
import no.brarafen.sporing.controller.parcelLocker.LockerStep
import no.brarafen.sporing.controller.parcelLocker.NetworkCheckStep
import no.brarafen.sporing.controller.parcelLocker.NetworkObserver
import no.brarafen.sporing.controller.parcelLocker.NullStep
import no.brarafen.sporing.controller.parcelLocker.ParcelBoxLocker
import no.brarafen.sporing.controller.parcelLocker.ParcelLockerController
import no.brarafen.sporing.controller.parcelLocker.ParcelLockerOpener
import no.brarafen.sporing.controller.parcelLocker.PermissionCheckStep
import no.brarafen.sporing.controller.parcelLocker.PermissionRequester
import no.brarafen.sporing.controller.parcelLocker.SydaTixConnector
import no.brarafen.sporing.controller.parcelLocker.SydaTixServiceGateway
import app.prefs.SwipboksPrefs
import app.ui.parcellocker.ContactCustomerServiceState

class ParcelLockerViewModel(
    private val networkObserver: LockerWatcher,
    private val bluetoothObserver: LockerDriver,
    private val locationServiceObserver: LocationServiceObserver,
    private val initialRequirementCheck: LockerAvailability,
    private val parcelLockerService: LockerSession,
    private val permissionObserver: LockerConnector,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Holds the Android-version-dependent permission setup, computed once when the class is first
     * used.
     */
    companion object {
        /**
         * True below Android 12 (API 31, VERSION_CODES.S). Only then is the location observer
         * started in observeRequirements.
         */
        val legacyLocationPermission: Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S

        /**
         * Below Android 12 only fine location is required; from Android 12 on, the three Bluetooth
         * runtime permissions are required instead.
         */
        val requiredPermissions: List<String> = if (legacyLocationPermission) listOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) else listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    }

    /**
     * Starts each observer with two callbacks. The first callback acts only while that check step
     * is on screen: it drops every queued copy of the step and calls progress, so the flow moves
     * on. The second callback queues the step and calls progress, so the check is shown before any
     * further flow step. The second callback appends without checking for duplicates, so the queue
     * can hold several copies; removeAll in the first callback clears them all.
     */
    private suspend fun observeRequirements() {
        networkObserver.start(
            {
                if (currentState.value is NetworkCheckStep) {
                    synchronized(pendingSteps) { pendingSteps.removeAll { it is NetworkCheckStep } }
                    progress()
                }
            },
            {
                synchronized(pendingSteps) { pendingSteps += NetworkCheckStep.INSTANCE }
                progress()
            }
        )
        bluetoothObserver.start(
            {
                if (currentState.value is BluetoothCheckStep) {
                    synchronized(pendingSteps) { pendingSteps.removeAll { it is BluetoothCheckStep } }
                    progress()
                }
            },
            {
                synchronized(pendingSteps) { pendingSteps += BluetoothCheckStep.INSTANCE }
                progress()
            }
        )
        permissionObserver.openConnection(
            {
                if (currentState.value is PermissionCheckStep) {
                    synchronized(pendingSteps) { pendingSteps.removeAll { it is PermissionCheckStep } }
                    progress()
                }
            },
            {
                synchronized(pendingSteps) { pendingSteps += PermissionCheckStep.INSTANCE }
                progress()
            }
        )

        // The location service check applies only to the legacy permission model. Newer versions
        // never queue LocationCheckStep.
        if (legacyLocationPermission) {
            locationServiceObserver.start(
                {
                    if (currentState.value is LocationCheckStep) {
                        synchronized(pendingSteps) { pendingSteps.removeAll { it is LocationCheckStep } }
                        progress()
                    }
                },
                {
                    synchronized(pendingSteps) { pendingSteps += LocationCheckStep.INSTANCE }
                    progress()
                }
            )
        }
    }

    /**
     * Stops the location observer as well, even on versions where observeRequirements never
     * started it.
     */
    private suspend fun stopServices() {
        networkObserver.stop()
        bluetoothObserver.stop()
        permissionObserver.closeConnection()
        locationServiceObserver.stop()
    }

    /**
     * Tears the flow down and resets every observable value to its starting value. Both progress
     * (on reaching NullStep) and stopAndCancel call it.
     */
    private suspend fun closeParcelBox() {
        AppLogger.logVerbose("Stopping OpenParcelBox Flow")
        stopServices()
        // Read before currentState is cleared on the next line; afterwards isProcessing can no
        // longer be checked.
        val wasProcessing = currentState.value?.isProcessing() == true
        currentState.value = null
        // When progress calls this, the job cancelled here is the caller's own coroutine, so later
        // work must not rely on cancellable suspension.
        job?.cancel()
        parcelLockerService.cancel()
        synchronized(pendingSteps) { pendingSteps.clear() }
        parcelState.value = null
        customerServiceState.value = ContactCustomerServiceState(false, null, false)
        // Tell the service whether a step was still in progress when the flow was closed.
        GlobalScope.launch(dispatcher) {
            if (wasProcessing) {
                parcelLockerService.setConfirmed(true)
            } else {
                parcelLockerService.setConfirmed(false)
            }
        }.let { withContext(NonCancellable) { it.join() } }
        busy = false
    }

    private var job: Job? = null
    /**
     * Set in openParcel and cleared at the end of closeParcelBox; isBusy exposes it.
     */
    private var busy = false
    private val currentState = mutableStateOf<LockerStep?>(null)
    val stateType: LockerState? by derivedStateOf {
        currentState.value?.state
    }
    /**
     * Holds the state of the step that was replaced most recently. setCurrentState updates it on
     * every transition.
     */
    private val lastState = mutableStateOf<LockerState?>(null)
    val lastStateTypeFlow: State<LockerState?> = lastState
    /**
     * Becomes false both when no flow is running (null step) and when the current step is not
     * processing.
     */
    val canOpen: State<Boolean> = derivedStateOf { currentState.value?.isProcessing() ?: false }
    private val customerServiceState = mutableStateOf(ContactCustomerServiceState(false, null, false))
    val contactCustomerServiceState: State<ContactCustomerServiceState> = derivedStateOf {
        customerServiceState.value
    }
    /**
     * Queue of check steps raised by the observers. The observer callbacks and the progress loop
     * both touch it, so every access goes through synchronized(pendingSteps).
     */
    private val pendingSteps = ArrayDeque<LockerStep>()
    private var parcelState = mutableStateOf<Parcel?>(null)
    val parcel: Parcel? by derivedStateOf {
        parcelState.value
    }

    /**
     * Returns null when the parcel lacks a number, locker info or pickup point id. It also returns
     * null when the step is not a LockerAccess, or when openLocker succeeds. A failure becomes an
     * ErrorStep whose next step decides what a later progress runs.
     */
    private suspend fun openCompartment(currentStep: LockerStep): ErrorStep? {
        val parcelNumber = parcel?.parcelNumber ?: return null
        val parcelLockerInfo = parcel?.parcelLockerInfo ?: return null
        val pickUpPointId = parcel?.pickUpPoint?.id ?: return null
        val openParcelBoxResult = if (currentStep is LockerAccess) {
            currentStep.openLocker(
                parcelLockerInfo,
                parcelNumber,
                pickUpPointId
            )
        } else {
            null
        }
        val parcelBoxOpenException = openParcelBoxResult?.exceptionOrNull()
        return if (parcelBoxOpenException != null) {
            // A LockerFault retries the same step. For example, a fault in CompartmentStrategy
            // gives ErrorStep(error, thatStep), and nextStateFor then returns that
            // CompartmentStrategy again. LockerFailure and LockerException restart at a new
            // LockerIdStrategy instead.
            when (parcelBoxOpenException) {
                is LockerFault -> {
                    ErrorStep(
                        parcelBoxOpenException.error,
                        currentStep
                    )
                }

                is LockerFailure -> {
                    ErrorStep(parcelBoxOpenException.error, LockerIdStrategy(parcelLockerService))
                }

                is LockerException -> {
                    ErrorStep(parcelBoxOpenException.error, LockerIdStrategy(parcelLockerService))
                }

                else -> throw IllegalStateException("Exceptions other than above types is not supported.")
            }
        } else {
            null
        }
    }

    /**
     * Maps the current step to the next one in the fixed sequence. After a check step the sequence
     * restarts from the beginning, not from where it was interrupted. Example for a parcel with
     * SEND_FROM_PARCEL_BOX whose product is not NORWAY_PARCEL_SMALL: null → AttachAddressStep →
     * LockerIdStrategy → ParcelBoxLocker → CompartmentStrategy → DoorClosedStep → FeedbackStep →
     * NullStep. Without that feature, null leads straight to LockerIdStrategy.
     */
    private fun nextStateFor(previousStep: LockerStep?): LockerStep {
        val step = if (previousStep == null ||
            previousStep is PermissionCheckStep ||
            previousStep is BluetoothCheckStep ||
            previousStep is NetworkCheckStep ||
            previousStep is LocationCheckStep
        ) {
            if (parcel?.hasFeature(FeatureId.SEND_FROM_PARCEL_BOX) == true &&
                parcel?.productName != ProductName.NORWAY_PARCEL_SMALL
            ) {
                AttachAddressStep.INSTANCE
            } else {
                LockerIdStrategy(parcelLockerService)
            }
        } else if (previousStep is AttachAddressStep) {
            LockerIdStrategy(parcelLockerService)
        } else if (previousStep is LockerIdStrategy) {
            ParcelBoxLocker(parcelLockerService)
        } else if (previousStep is ParcelBoxLocker) {
            CompartmentStrategy(parcelLockerService)
        } else if (previousStep is CompartmentStrategy) {
            DoorClosedStep.INSTANCE
        } else if (previousStep is DoorClosedStep) {
            FeedbackStep.INSTANCE
        } else if (previousStep is FeedbackStep ||
            previousStep is NullStep
        ) {
            // NullStep maps to itself, so a finished flow stays terminal; progress closes the flow
            // when it sees NullStep.
            NullStep.INSTANCE
        } else if (previousStep is ErrorStep) {
            previousStep.nextStep
        } else {
            throw IllegalStateException("step not supported $previousStep")
        }
        return step
    }

    fun isBusy() = busy

    /**
     * Reports the problem for the current parcel's compartment. While the report runs, the state
     * is (true, null, false). It becomes (false, null, true) on success or (false, error, false)
     * on failure. A missing parcel field throws inside the launched coroutine, not to the caller.
     */
    fun notifyCustomerService(context: Context, problem: LockerProblem) =
        viewModelScope.launch(dispatcher) {
            customerServiceState.value = ContactCustomerServiceState(true, null, false)
            AnalyticsTracker.instance.trackSwipSendMessageToCs(problem)
            val parcelNumber = parcel?.parcelNumber
                ?: throw IllegalStateException("Parcel number was null.")
            val parcelLockerInfo = parcel?.parcelLockerInfo
                ?: throw IllegalStateException("Parcel locker info is null")
            val pickUpPointId = parcel?.pickUpPoint?.id
                ?: throw IllegalStateException("Pickup point id was null")
            val result = ParcelLockerCache.reportProblem(
                context,
                parcelNumber,
                ParcelLockerProblemPayload(
                    parcelLockerInfo.compartmentId.toString(),
                    pickUpPointId,
                    parcelLockerInfo.lockerName,
                    problem.name
                )
            )
            if (result.isSuccess) {
                // Marks the parcel as reported only after the server call succeeded.
                SwipboksPrefs.markParcelSentToCustomerService(context, parcelNumber)
                AnalyticsTracker.instance.trackEvent("on_swip_send_message_to_cs_successful")
                customerServiceState.value = ContactCustomerServiceState(false, null, true)
            }

            result.exceptionOrNull()?.let {
                AppLogger.logErrorWithData(it.message ?: "Failed to notify customer service.", it)
                customerServiceState.value = ContactCustomerServiceState(false, it, false)
            }
        }

    /**
     * Posts feedback for the current parcel. A failure is only logged and changes no observable
     * state.
     */
    fun sendFeedback(context: Context, feedbackPayload: ParcelLockerFeedbackPayload) =
        viewModelScope.launch(dispatcher) {
            val parcelNumber = parcel?.parcelNumber
                ?: throw IllegalStateException("Parcel number was null.")

            val result = ParcelLockerCache.sendFeedback(
                context,
                parcelNumber,
                feedbackPayload
            )
            if (result.isSuccess) {
                AnalyticsTracker.instance.trackEvent("on_swip_success_feedback")
            }

            result.exceptionOrNull()
                ?.let { AppLogger.logErrorWithData(it.message ?: "Failed to post feedback.", it) }
        }

    /**
     * Records the outgoing step's state in lastState before replacing the step.
     */
    private fun setCurrentState(newState: LockerStep) {
        AppLogger.logInfo("Going from ${currentState.value} to $newState")

        lastState.value = currentState.value?.state
        currentState.value = newState
    }

    /**
     * Runs at most one flow job at a time. Any still-active job is cancelled, and the new job
     * first waits for that job to end. The wait runs under NonCancellable, so it is not skipped if
     * this new job is itself cancelled in turn. That keeps two loops from advancing the same steps
     * at once.
     */
    fun progress() {
        val previous = job
        if (job?.isActive == true) {
            job?.cancel(LockerCancellationException("Progress called while other job was active."))
        }
        job = viewModelScope.launch(dispatcher) {
            withContext(NonCancellable) { previous?.join() }
            while (true) {
                if (!isActive) {
                    break
                }
                // A pending permission check takes precedence over the other pending steps
                val pending = synchronized(pendingSteps) {
                    // The permission step is only peeked, not removed, so it stays queued until
                    // its first observer callback removes it. Other pending steps are removed as
                    // they are taken. Example: with permission and network checks both queued, the
                    // permission check is shown. Only after its callback clears it does the
                    // network check come off the queue.
                    pendingSteps.firstOrNull { pendingStep ->
                        pendingStep is PermissionCheckStep
                    } ?: pendingSteps.firstOrNull()?.also {
                        pendingSteps.removeFirst()
                    }
                }
                // A pending check stops the loop. The next progress call, usually from an observer
                // callback, continues the flow.
                if (pending != null) {
                    setCurrentState(pending)
                    break
                } else {
                    val next = nextStateFor(currentState.value)
                    setCurrentState(next)
                    val errorState = openCompartment(next)
                    // The isActive check keeps a job that was cancelled during openLocker from
                    // overwriting the state set by the newer job.
                    if (errorState != null && isActive) {
                        setCurrentState(errorState)
                    }

                    if (currentState.value is NullStep) {
                        closeParcelBox()
                    }
                    // The loop continues only while the step just set reports isFinished.
                    // Otherwise it waits for another progress call, for example after user input
                    // or reopen.
                    if (currentState.value == null || currentState.value?.isFinished() != true) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Sets LockerIdStrategy as the current step without running it, so nextStateFor returns
     * ParcelBoxLocker and the flow resumes from there.
     */
    fun reopen() = viewModelScope.launch(dispatcher) {
        AnalyticsTracker.instance.trackEvent("on_swip_reopen")
        setCurrentState(LockerIdStrategy(parcelLockerService))
        progress()
    }

    fun resetUiState() {
        customerServiceState.value = ContactCustomerServiceState(false, null, false)
    }

    /**
     * Starts a flow for the parcel. The parcel must be stored before progress runs, because
     * nextStateFor and openCompartment read it. If the initial requirement check fails, nothing
     * advances here; the observers' callbacks drive the first progress instead.
     */
    fun openParcel(parcel: Parcel) = viewModelScope.launch(dispatcher) {
        busy = true
        parcelState.value = parcel
        observeRequirements()
        parcelLockerService.briviRioId(parcel.parcelNumber)
        val isReady = initialRequirementCheck.isAvailable()
        if (isReady) {
            progress()
        }
    }

    /**
     * Runs on GlobalScope so the teardown can finish after viewModelScope is cancelled. cancel()
     * then cancels this launched coroutine itself once closeParcelBox returns.
     */
    fun stopAndCancel() =
        GlobalScope.launch(dispatcher) {
            closeParcelBox()
            cancel()
        }

    /**
     * Cancels only the service. Steps, queue and observers are left as they are.
     */
    fun cancelService() {
        parcelLockerService.cancel()
    }

    /**
     * Builds the view model with Android-backed observers. A single SydaTixServiceGateway instance
     * is shared by the connector, opener, close waiter and controller.
     */
    class Factory(private val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val parcelBoxService = SydaTixServiceGateway(context)
            // The result is cast to T unchecked, whatever modelClass asked for.
            return ParcelLockerViewModel(
                networkObserver = NetworkObserver(context),
                bluetoothObserver = BluetoothLockerDriver(context),
                locationServiceObserver = DefaultLocationServiceObserver(context),
                initialRequirementCheck = AndroidAvailabilityChecker(context),
                parcelLockerService = ParcelLockerController(
                    SydaTixConnector(parcelBoxService),
                    ParcelLockerOpener(context, parcelBoxService),
                    CompartmentCloseWaiter(parcelBoxService),
                    parcelBoxService
                ),
                permissionObserver = PermissionRequester(context)
            ) as T
        }
    }
}
