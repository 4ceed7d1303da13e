/*
 * Renders the parcel-locker bottom sheet, picking a screen from the flow location and, in the
 * opening flow, from the current locker state. The parcel becomes an OpenParcelLocker model kept
 * in saveable state and rebuilt on every recomposition, and nothing is drawn while that model is
 * null. User actions go to OpenParcelLockerCallbacks, and suspend callbacks are launched on
 * coroutine scopes tied to the composition. The Connecting, Opening, DoorOpen, DoorClosed and
 * Error states share a three-slot custom layout with an animation, while the check, feedback and
 * help screens each have their own small wrapper.
 */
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
import androidx.compose.runtime.currentComposer
import app.parcel.ui3.AskPermissionContent
import app.parcel.ui3.AttachAddressLabelKt
import app.parcel.ui3.ConnectingContentKt
import app.parcel.ui3.DoorClosedContent
import app.parcel.ui3.DoorOpenContentKt
import app.parcel.ui3.EnableBluetoothContentKt
import app.parcel.ui3.EnableLocationContentKt
import app.parcel.ui3.EnableNetworkContentKt
import app.parcel.ui3.ErrorContentKt
import app.parcel.ui3.HelpContent
import app.parcel.ui3.OpeningContentKt
import app.theme.AppTheme
import no.brarafen.sporing.controller.ui.parcelList.observers.OnLifecycleEvent
import controller.extensions.findActivity
import controller.extensions.openAppSettings
import feedback.FeedbackContentKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.parcelLocker.LockerError
import no.brarafen.sporing.controller.parcelLocker.LockerProblem
import no.brarafen.sporing.controller.parcelLocker.LockerState

/**
 * Entry composable for the sheet. openParcelLockerUiState.primary selects the screen, and its
 * secondary value is passed on as the previous state for the animation. location selects between
 * help and the opening flow, and any other value, null included, draws nothing inside the Box.
 */
@Composable
fun ParcelLockerBottomSheetContent(openParcelLockerUiState: ParcelLockerScreenState, parcel: Parcel, openParcelLockerEventHandler: OpenParcelLockerCallbacks, location: ParcelLockerFlow?, isFlowActive: Boolean, isFullscreen: Boolean) {
    // The minimum height keeps the Box at least 1 dp tall even when no branch below draws
    // anything, for example a null location, a null model or an unhandled state.
    Box(
        modifier = Modifier.defaultMinSize(minHeight = 1.dp)
    ) {
        AppTheme {
            // The initial value may be null when create cannot build a model from the parcel. The
            // line below only overwrites it with non-null results, so a model built earlier
            // survives a later null.
            var parcelLockerDialogUi by rememberSaveable { mutableStateOf(OpenParcelLocker.Companion.create(parcel)) }
            // Keep the dialog data in sync with the latest parcel
            OpenParcelLocker.Companion.create(parcel)?.let { parcelLockerDialogUi = it }

            // Context is captured here so the lifecycle observer, the permission screen and the
            // feedback and problem callbacks can reach the Activity and app settings.
            val context = LocalContext.current
            val scope =
                rememberCoroutineScope()

            // Only ON_DESTROY on a finishing Activity reports onContinue(true). A destroy where
            // the Activity is not finishing, or where no Activity is found, sends nothing.
            OnLifecycleEvent { event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val activity = context.findActivity()
                    if (activity != null && activity.isFinishing) {
                        scope.launch {
                            openParcelLockerEventHandler.onContinue(true)
                        }
                    }
                }
            }

            // Every branch below needs the model, so a null model leaves the sheet empty whatever
            // the location or state.
            parcelLockerDialogUi?.let { lockerData ->
                when (location) {
                    // isFlowActive is passed as the help screen's showTopBar, and isFullscreen as
                    // its bleLocationAccessPermissionFlag.
                    ParcelLockerFlow.HELP -> {
                        Help(openParcelLockerEventHandler, isFlowActive, lockerData, isFullscreen)
                    }

                    ParcelLockerFlow.OPEN_PARCEL_BOX_FLOW -> {
                        val currentState = openParcelLockerUiState.primary
                        // The five animation states take 95% of the available height, and every
                        // other state wraps its content. Children are stacked from the bottom and
                        // centred horizontally.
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
                                is LockerState.AttachAddressLabel -> {
                                    // The first lambda closes the sheet with onClose(false), and
                                    // the second advances the flow with onContinue(false). Both
                                    // are launched because the callbacks are suspend functions.
                                    AttachAddressLabelKt.attachAddressLabel(
                                        { scope.launch { openParcelLockerEventHandler.onClose(false) } },
                                        {
                                            scope.launch {
                                                openParcelLockerEventHandler.onContinue(false)
                                            }
                                        },
                                        currentComposer, 0
                                    )
                                }

                                is LockerState.CheckBluetoothAvailable -> {
                                    // The suspend onContinue is passed as a function value, and
                                    // the wrapper supplies its own scope to call it.
                                    CheckBluetoothAvailable(openParcelLockerEventHandler.onContinue)
                                }

                                is LockerState.CheckNetworkAvailable -> {
                                    CheckNetworkAvailable(openParcelLockerEventHandler.onContinue)
                                }

                                is LockerState.CheckLocationServicesEnabled -> {
                                    EnableLocationContentKt.enableLocationContent({
                                        scope.launch {
                                            openParcelLockerEventHandler.onContinue(false)
                                        }
                                    }, currentComposer, 0)
                                }

                                is LockerState.CheckPermissionGranted -> {
                                    // The permission screen needs the context to open the app's
                                    // system settings.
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
                                        openParcelLockerUiState.secondary,
                                        openParcelLockerEventHandler,
                                        parcel
                                    )
                                }

                                is LockerState.Feedback -> {
                                    Feedback(lockerData, openParcelLockerEventHandler, context)
                                }

                                // A null primary state draws an empty Column sized with
                                // wrapContentHeight.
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

/**
 * Shows the enable-Bluetooth screen. Its single action always continues with false, launched on
 * this composable's own scope.
 */
@Composable
private fun CheckBluetoothAvailable(
    onContinue: suspend (Boolean) -> Unit
) {
    val scope =
        rememberCoroutineScope()

    EnableBluetoothContentKt.enableBluetoothContent(
        {
            scope.launch {
                onContinue(false)
            }
        }, currentComposer, 0
    )
}


/**
 * Same pattern as CheckBluetoothAvailable, but for the network screen.
 */
@Composable
private fun CheckNetworkAvailable(
    onContinue: suspend (Boolean) -> Unit
) {
    val scope =
        rememberCoroutineScope()

    EnableNetworkContentKt.enableNetworkContent(
        {
            scope.launch {
                onContinue(false)
            }
        }, currentComposer, 0
    )
}

/**
 * Opening settings happens synchronously and does not advance the flow. Only closing the screen
 * calls onContinue(false).
 */
@Composable
private fun CheckPermissionGranted(
    context: Context,
    onContinue: suspend (Boolean) -> Unit
) {
    val scope =
        rememberCoroutineScope()

    AskPermissionContent(
        onGoToSettings = {
            context.openAppSettings()
        },
        onClose = {
            scope.launch {
                onContinue(false)
            }
        }
    )
}


/**
 * Runs the feedback form. On send, hasSent is true while onSendFeedback runs and for 500 ms after
 * it returns. Then toggleDialog turns on, and after 1000 ms more the flow continues, so the flow
 * moves on at least 1.5 s after sending finishes.
 */
@Composable
private fun Feedback(
    parcelLockerDialogUi: OpenParcelLocker,
    eventHandler: OpenParcelLockerCallbacks,
    context: Context
) {
    // Both flags use remember, not rememberSaveable, so a configuration change resets them to
    // false.
    var hasSent by remember { mutableStateOf(false) }
    var toggleDialog by remember { mutableStateOf(false) }

    val scope =
        rememberCoroutineScope()

    FeedbackContentKt.FeedbackContent(
        parcelLockerDialogUi,
        toggleDialog,
        hasSent,
        { feedbackPayload ->
            scope.launch {
                hasSent = true
                eventHandler.onSendFeedback(context, feedbackPayload)
                delay(500)
                hasSent = false
                toggleDialog = true
                delay(1000)
                eventHandler.onContinue(false)
            }
        },
        {
            // Dismissing without sending skips the delays and continues at once.
            scope.launch {
                eventHandler.onContinue(false)
            }
        },
        currentComposer, 0
    )
}

/**
 * Builds three composable slots for ParcelLockerCustomLayout: every state screen in its inactive
 * form, the animation, and the screen for the current state. previousState only affects the
 * animation's last argument.
 */
@Composable
private fun ColumnScope.HandleAnimationState(
    lockerData: OpenParcelLocker,
    lockerState: LockerState,
    previousState: LockerState?,
    eventHandler: OpenParcelLockerCallbacks,
    parcel: Parcel
) {
    val scope =
        rememberCoroutineScope()

    // Composes all five screens with the flag false and no-op callbacks, whatever the current
    // state. The error screen here always uses CONNECTION_FAILED.
    val content1: @Composable () -> Unit = {
            ConnectingContentKt.connectingContent(lockerData.parcelLockerInfo, {}, false, currentComposer, 0)
            OpeningContentKt.openingContent({}, lockerData.parcelLockerInfo, false, currentComposer, 0)
            DoorOpenContentKt.doorOpenContent(lockerData, false, {}, currentComposer, 0)
            DoorClosedContent(lockerData, false, {}, {}, emptyList())
            ErrorContentKt.errorContent(false, LockerError.CONNECTION_FAILED, {}, {}, currentComposer, 0)
        }
    // The last argument is false only when the previous state was Error. For example, a secondary
    // Error with a primary Connecting passes false, and a secondary Opening with a primary
    // DoorOpen passes true.
    val content2: @Composable () -> Unit = {
            SydaTixLottieAnimation(
                lockerData.parcelLockerInfo.animationUrl,
                lockerData.parcelLockerInfo.lockerName,
                lockerState,
                previousState !is LockerState.Error
            )
        }
    // The real screen for the current state, with the flag true and live callbacks. Help actions
    // call onHelp(false) directly without a coroutine.
    val content3: @Composable () -> Unit = {
            when (lockerState) {
                is LockerState.Connecting -> {
                    ConnectingContentKt.connectingContent(
                        lockerData.parcelLockerInfo,
                        { eventHandler.onHelp(false) },
                        true, currentComposer, 0
                    )
                }

                is LockerState.Opening -> {
                    OpeningContentKt.openingContent(
                        { eventHandler.onHelp(false) },
                        lockerData.parcelLockerInfo,
                        true, currentComposer, 0
                    )
                }

                is LockerState.DoorOpen -> {
                    DoorOpenContentKt.doorOpenContent(
                        lockerData,
                        true,
                        { eventHandler.onHelp(false) }, currentComposer, 0
                    )
                }

                is LockerState.DoorClosed -> {
                    DoorClosedContent(
                        lockerData,
                        true,
                        {
                            // The confirmation is recorded synchronously before the close is
                            // launched, so onConfirmOpened always runs before onClose starts.
                            eventHandler.onConfirmOpened()
                            scope.launch { eventHandler.onClose(false) }
                        },
                        {
                            // Reporting a door problem only notifies the handler, and the sheet is
                            // not closed here.
                            eventHandler.onDoorProblem()
                        },
                        parcel.events
                    )
                }

                is LockerState.Error -> {
                    // FATAL is used only when the Error state carries no error.
                    val lockerError =
                        (lockerState as? LockerState.Error)?.error
                            ?: LockerError.FATAL

                    ErrorContentKt.errorContent(
                        true,
                        lockerError,
                        {
                            // Retry first records the error with analytics and then closes the
                            // sheet with onClose(false).
                            AnalyticsTracker.instance.trackSwipErrorRetry(
                                lockerError
                            )
                            scope.launch { eventHandler.onClose(false) }
                        },
                        {
                            eventHandler.onHelp(false)
                        }, currentComposer, 0
                    )
                }

                else -> {
                    // Any other state throws IllegalStateException. The caller routes only the
                    // five states handled above into this function.
                    error("State not supported.")
                }
            }
        }
    ParcelLockerCustomLayoutKt.ParcelLockerCustomLayout(
        content1 as Function2<*, *, *>, content2 as Function2<*, *, *>, content3 as Function2<*, *, *>, currentComposer, 0
    )
}

/**
 * Shows help. A resolved answer continues the flow, while an unresolved one requests feedback,
 * both launched. A reported problem is passed straight to onReportProblem along with the context.
 */
@Composable
private fun Help(
    eventHandler: OpenParcelLockerCallbacks,
    showTopBar: Boolean,
    lockerData: OpenParcelLocker,
    bleLocationAccessPermissionFlag: Boolean
) {
    // The context is read here rather than passed in, because Help is reached from the HELP branch
    // and not from the opening-flow Column.
    val context = LocalContext.current

    val scope =
        rememberCoroutineScope()

    HelpContent.showHelpContent(
        { resolved: Boolean ->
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
        { problem: LockerProblem ->
            eventHandler.onReportProblem(context, problem)
        },
        lockerData,
        showTopBar,
        bleLocationAccessPermissionFlag, currentComposer, 0
    )
}
