package app.ui.parcellocker

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsTracker
import app.parcel.ui3.AskPermissionContent
import app.parcel.ui3.ConnectingContent
import app.parcel.ui3.DoorClosedContent
import app.parcel.ui3.DoorOpenContent
import app.parcel.ui3.EnableBluetoothContent
import app.parcel.ui3.EnableLocationContent
import app.parcel.ui3.EnableNetworkContent
import app.parcel.ui3.ErrorContent
import app.parcel.ui3.IntroContent
import app.parcel.ui3.OpeningContent
import app.parcel.ui3.ParcelLockerHelpContent
import app.theme.AppTheme
import app.ui.lifecycle.OnLifecycleEvent
import controller.extensions.findActivity
import controller.extensions.openAppSettings
import feedback.ParcelLockerFeedbackContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.parcelLocker.LockerError
import no.brarafen.sporing.controller.parcelLocker.LockerState

@Composable
fun ParcelLockerBottomSheetContent(openParcelLockerUiState: ParcelLockerScreenState, parcel: Parcel, openParcelLockerEventHandler: OpenParcelLockerCallbacks, location: ParcelLockerFlow?, isFlowActive: Boolean, isFullscreen: Boolean) {
    // Keeps the box at least 1 dp tall even when nothing inside is drawn, such as null dialog
    // data, a null state or a flow other than the two handled.
    Box(
        modifier = Modifier.defaultMinSize(minHeight = 1.dp)
    ) {
        AppTheme {
            // Seeded from the parcel, and may be null; survives recreation through the saved
            // state.
            var parcelLockerDialogUi by rememberSaveable { mutableStateOf(ParcelLockerDialogUi.fromParcel(parcel)) }
            // Keep the dialog data in sync with the latest parcel
            ParcelLockerDialogUi.fromParcel(parcel)?.let { parcelLockerDialogUi = it }

            val context = LocalContext.current
            val scope =
                rememberCoroutineScope()

            OnLifecycleEvent { event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Reacts only when the activity is really finishing. A configuration change
                    // also destroys it, but isFinishing is false then, so no continue is sent.
                    val activity = context.findActivity()
                    if (activity != null && activity.isFinishing) {
                        scope.launch {
                            // True marks this finishing path. Every user-driven continue in this
                            // file passes false.
                            openParcelLockerEventHandler.onContinue(true)
                        }
                    }
                }
            }

            parcelLockerDialogUi?.let { lockerData ->
                when (location) {
                    ParcelLockerFlow.HELP -> {
                        // isFlowActive controls whether the help screen shows its top bar.
                        Help(openParcelLockerEventHandler, isFlowActive, lockerData, isFullscreen)
                    }

                    ParcelLockerFlow.OPEN_PARCEL_BOX_FLOW -> {
                        val currentState = openParcelLockerUiState.currentState
                        // These five states are the same ones routed to HandleAnimationState
                        // below. They take 95% of the height, while the setup screens wrap their
                        // content.
                        Column(
                            modifier = when (currentState) {
                                is LockerState.Connecting,
                                is LockerState.Opening,
                                is LockerState.DoorOpen,
                                is LockerState.DoorClosed,
                                is LockerState.Error -> Modifier.fillMaxHeight(0.95f)

                                else -> Modifier.wrapContentHeight()
                            },
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            when (currentState) {
                                is LockerState.Intro -> {
                                    IntroContent(
                                        {
                                            scope.launch {
                                                openParcelLockerEventHandler.onContinue(false)
                                            }
                                        },
                                        openParcelLockerEventHandler.onClose
                                    )
                                }

                                is LockerState.BluetoothDisabled -> {
                                    CheckBluetoothAvailable(openParcelLockerEventHandler.onContinue)
                                }

                                is LockerState.NetworkUnavailable -> {
                                    CheckNetworkAvailable(openParcelLockerEventHandler.onContinue)
                                }

                                is LockerState.LocationDisabled -> {
                                    EnableLocationContent(onOpenLocationSettings = {
                                        scope.launch {
                                            openParcelLockerEventHandler.onContinue(false)
                                        }
                                    })
                                }

                                is LockerState.PermissionDenied -> {
                                    CheckPermissionGranted(context, openParcelLockerEventHandler.onContinue)
                                }

                                is LockerState.Connecting,
                                is LockerState.Opening,
                                is LockerState.DoorOpen,
                                is LockerState.DoorClosed,
                                is LockerState.Error -> {
                                    HandleAnimationState(
                                        lockerData,
                                        currentState,
                                        openParcelLockerUiState.previousState,
                                        openParcelLockerEventHandler,
                                        parcel
                                    )
                                }

                                is LockerState.Feedback -> {
                                    // The context is passed through because sending feedback needs
                                    // it.
                                    Feedback(lockerData, openParcelLockerEventHandler, context)
                                }

                                // No state yet, so nothing is drawn.
                                null -> {}

                                else -> {}
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

@Composable
private fun CheckBluetoothAvailable(
    onContinue: suspend (Boolean) -> Unit
) {
    // Each helper owns its own scope, so the suspend onContinue can run from a plain click
    // callback.
    val scope =
        rememberCoroutineScope()

    EnableBluetoothContent(
        onOpenBluetoothSettings = {
            scope.launch {
                onContinue(false)
            }
        }
    )
}


@Composable
private fun CheckNetworkAvailable(
    onContinue: suspend (Boolean) -> Unit
) {
    val scope =
        rememberCoroutineScope()

    EnableNetworkContent(
        onOpenNetworkSettings = {
            scope.launch {
                onContinue(false)
            }
        }
    )
}

@Composable
private fun CheckPermissionGranted(
    context: Context,
    onContinue: suspend (Boolean) -> Unit
) {
    val scope =
        rememberCoroutineScope()

    AskPermissionContent(
        onOpenSettings = {
            context.openAppSettings()
        },
        onTryAgain = {
            scope.launch {
                onContinue(false)
            }
        }
    )
}


@Composable
private fun Feedback(
    parcelLockerDialogUi: ParcelLockerDialogUi,
    eventHandler: OpenParcelLockerCallbacks,
    context: Context
) {
    // Plain remember, so both flags reset to false when the activity is recreated.
    var hasSent by remember { mutableStateOf(false) }
    var toggleDialog by remember { mutableStateOf(false) }

    val scope =
        rememberCoroutineScope()

    ParcelLockerFeedbackContent(
        parcelLockerDialogUi,
        toggleDialog,
        hasSent,
        { feedbackPayload ->
            scope.launch {
                hasSent = true
                eventHandler.onSendFeedback(context, feedbackPayload)
                // The sent state stays on for the call plus 500 ms. The confirmation dialog then
                // shows for 1000 ms before the flow continues, about 1.5 s after the call returns.
                delay(500)
                hasSent = false
                toggleDialog = true
                delay(1000)
                eventHandler.onContinue(false)
            }
        },
        {
            scope.launch {
                eventHandler.onContinue(false)
            }
        }
    )
}

@Composable
private fun ColumnScope.HandleAnimationState(
    lockerData: ParcelLockerDialogUi,
    lockerState: LockerState,
    previousState: LockerState?,
    eventHandler: OpenParcelLockerCallbacks,
    parcel: Parcel
) {
    // content1 always gets all five state contents with their flag set to false and no-op
    // callbacks, whatever the current state is. Only content3 follows lockerState and wires real
    // handlers.
    ParcelLockerCustomLayout(
        content1 = {
            ConnectingContent(lockerData.parcelLockerInfo, {}, false)
            OpeningContent({}, lockerData.parcelLockerInfo, false)
            DoorOpenContent(lockerData, false, {})
            DoorClosedContent(lockerData, false, {}, {}, emptyList())
            ErrorContent(false, LockerError.CONNECTION_FAILED, {}, {})
        },
        content2 = {
            SydaTixLottieAnimation(
                lockerData.parcelLockerInfo.animationUrl,
                lockerData.parcelLockerInfo.lockerName,
                lockerState,
                previousState !is LockerState.Error
            )
        },
        content3 = {
            when (lockerState) {
                is LockerState.Connecting -> {
                    ConnectingContent(
                        lockerData.parcelLockerInfo,
                        { eventHandler.onCancel(false) },
                        true
                    )
                }

                is LockerState.Opening -> {
                    OpeningContent(
                        { eventHandler.onCancel(false) },
                        lockerData.parcelLockerInfo,
                        true
                    )
                }

                is LockerState.DoorOpen -> {
                    DoorOpenContent(
                        lockerData,
                        true,
                        { eventHandler.onCancel(false) }
                    )
                }

                is LockerState.DoorClosed -> {
                    DoorClosedContent(
                        lockerData,
                        true,
                        {
                            // The door is confirmed as opened before the sheet is closed.
                            eventHandler.onConfirmOpened()
                            eventHandler.onClose()
                        },
                        {
                            eventHandler.onDoorProblem()
                        },
                        parcel.events
                    )
                }

                is LockerState.Error -> {
                    // A null error is shown and tracked as FATAL.
                    val lockerError =
                        (lockerState as? LockerState.Error)?.error
                            ?: LockerError.FATAL

                    ErrorContent(
                        true,
                        lockerError,
                        {
                            // The error is tracked only when the user takes the close action. The
                            // cancel action closes nothing and tracks nothing.
                            AnalyticsTracker.instance.trackParcelLockerError(
                                lockerError
                            )
                            eventHandler.onClose()
                        },
                        {
                            eventHandler.onCancel(false)
                        }
                    )
                }

                else -> {
                    // Throws for any other state. The caller routes only the five states handled
                    // above to this function, so this branch is not reached from there.
                    error("State not supported.")
                }
            }
        }
    )
}

@Composable
private fun Help(
    eventHandler: OpenParcelLockerCallbacks,
    showTopBar: Boolean,
    lockerData: ParcelLockerDialogUi,
    bleLocationAccessPermissionFlag: Boolean
) {
    val context = LocalContext.current

    val scope =
        rememberCoroutineScope()

    ParcelLockerHelpContent(
        { resolved ->
            if (resolved) {
                scope.launch {
                    eventHandler.onContinue(false)
                }
            } else {
                scope.launch {
                    eventHandler.onRequestFeedback()
                }
            }
        },
        { problem ->
            eventHandler.onReportProblem(context, problem)
        },
        lockerData,
        showTopBar,
        bleLocationAccessPermissionFlag
    )
}
