/*
 * Hosts a bottom-sheet Compose flow for opening a parcel locker, backed by an activity-scoped view
 * model. OpenParcelLockerUI creates a state holder for the flow and, on every composition, a new
 * callback set that turns screen events into view-model calls and screen or dialog changes.
 * onParcelReceived uses that callback set, so it needs OpenParcelLockerUI to have composed at
 * least once; before that the lateinit field throws. The session is stopped when the state holder
 * reports the flow done, or in destroy when the activity is finishing.
 */
package app.entry

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.analytics.AnalyticsTracker
import app.bottomsheet.BottomSheet
import app.controller.ActivityController
import no.brarafen.sporing.controller.activity.BaseActivity
import app.quabera.ParcelLockerViewModel
import app.dialog.ConfirmDialog
import app.dialog.DialogState
import app.dialog.MessageDialog
import app.format.AppLogger
import app.parcel.ui.ErrorDialogKt
import app.theme.AppTheme
import app.ui.parcellocker.OpenParcelLockerCallbacks
import app.ui.parcellocker.OpenParcelLockerState
import app.ui.parcellocker.OpenParcelLockerStates
import app.ui.parcellocker.ParcelLockerBottomSheetContent
import app.ui.parcellocker.ParcelLockerFlow
import app.ui.parcellocker.ParcelLockerScreenState
import app.ui.parcellocker.onClose
import app.ui.parcellocker.onErrorDismissed
import app.ui.parcellocker.onHelp
import app.ui.parcellocker.onParcelSelected
import controller.extensions.ErrorMessageKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload
import no.brarafen.sporing.controller.parcelLocker.LockerProblem
import no.brarafen.sporing.controller.utils.Utils

/**
 * Hosts the open parcel locker UI and dispatches its events to [ParcelLockerViewModel].
 */
class OpenParcelLockerActivityController(
    activity: BaseActivity,
) : ActivityController(activity) {
    /**
     * Resolved lazily through the activity's view model store, so the instance outlives
     * configuration changes, and the factory is used only when no instance exists yet.
     */
    private val viewModel: ParcelLockerViewModel by activity.viewModels { ParcelLockerViewModel.Factory(activity) }

    /**
     * Event handler for the parcel locker screens. Set on every composition of [OpenParcelLockerUI].
     */
    private lateinit var openParcelLockerEventHandler: OpenParcelLockerCallbacks

    /**
     * Whether the open flow is running, read from the view model on each call.
     */
    val isBusy: Boolean get() = viewModel.isBusy()

    /**
     * View state derived from the current values of the view model.
     */
    private val viewState: State<ParcelLockerScreenState> = derivedStateOf {
        // derivedStateOf recomputes only when snapshot state read inside this block changes;
        // values that are not snapshot state keep whatever was read at the last recompute.
        ParcelLockerScreenState(
            viewModel.stateType,
            viewModel.lastStateTypeFlow.value,
            viewModel.contactCustomerServiceState.value
        )
    }

    /**
     * The lambdas are passed by position, so their order must match the
     * OpenParcelLockerCallbacks constructor; swapping two with the same shape would still
     * compile.
     */
    private fun rememberEventHandler(scope: CoroutineScope, state: OpenParcelLockerState): OpenParcelLockerCallbacks {
        // The Boolean is ignored, so a forced close from handleDialogState behaves like a normal
        // close: it tracks the event and then hides the sheet in the given scope.
        val onClose: suspend (Boolean) -> Unit = { _ ->
            AnalyticsTracker.instance.trackEvent("on_swip_close")
            state.hideBottomSheet(scope)
        }
        // The callback slots are filled by position: close, feedback, parcel selected, reopen
        // sheet, help, progress, reopen, customer service and then two resets.
        return OpenParcelLockerCallbacks(
            onClose as Function2<*, *, *>,
            { context: Context, feedback: ParcelLockerFeedbackPayload ->
                viewModel.sendFeedback(context, feedback)
                // The rating dialog is shown right after feedback is sent, whatever the send
                // outcome.
                Utils.showAppRatingDialog(activity, WeakReference(activity))
            },
            { parcel: Parcel ->
                if (parcel.parcelLockerInfo != null) {
                    // Only a parcel with locker info starts the open flow. The UI state is reset
                    // after the open request starts and before the sheet appears on the open-box
                    // screen.
                    viewModel.openParcel(parcel)
                    viewModel.resetUiState()
                    state.showBottomSheet()
                    state.setScreen(ParcelLockerFlow.OPEN_PARCEL_BOX_FLOW)
                } else {
                    // Without locker info, only a message dialog is shown and the sheet stays as
                    // it is.
                    MessageDialog.createWithResources(activity).showDialog(activity)
                }
            },
            { _: Any? ->
                state.showBottomSheet()
                // Shows the sheet again at the open-box screen without calling the view model.
                state.setScreen(ParcelLockerFlow.OPEN_PARCEL_BOX_FLOW)
            },
            { confirmed: Boolean ->
                AnalyticsTracker.instance.trackEvent("on_swip_help_clicked")
                // Ask first while the locker can still be opened, unless the user already confirmed
                if (!confirmed && viewModel.canOpen.value) {
                    // For example, tapping help with confirmed=false while canOpen is true shows
                    // the HELP confirm dialog. Confirming it reaches handleDialogState, which
                    // calls onHelp(true) and so skips this branch.
                    state.showForceCloseDialog(DialogState.HELP)
                } else {
                    state.setScreen(ParcelLockerFlow.HELP)
                }
            },
            { viewModel.progress() },
            { viewModel.reopen() },
            { context: Context, problem: LockerProblem ->
                viewModel.notifyCustomerService(context, problem)
            },
            { viewModel.resetUiState() },
            { viewModel.resetUiState() }
        )
    }

    /**
     * Reports the pending dialog through onDialogResult first and then fires the matching event
     * with force. Any other value, including null, throws IllegalStateException.
     */
    private suspend fun handleDialogState(
        dialogState: DialogState?,
        onDialogResult: (DialogState) -> Unit,
        eventHandler: OpenParcelLockerCallbacks,
    ) {
        when (dialogState) {
            DialogState.CANCEL -> {
                onDialogResult(DialogState.CANCEL)
                // Passing true marks the close as already confirmed; the close handler above hides
                // the sheet.
                eventHandler.onClose(true)
            }
            DialogState.HELP -> {
                onDialogResult(DialogState.HELP)
                eventHandler.onHelp(true)
            }
            else -> error("Dialog state not supported.")
        }
    }

    @Composable
    fun OpenParcelLockerUI(onOpenParcelLockerDone: () -> Unit) {
        AppTheme {
            // Coroutines launched in this scope are cancelled when the composable leaves the
            // composition.
            val uiScope = rememberCoroutineScope()

            /**
             * State holder for the parcel locker flow. When it reports the flow as done,
             * the session is ended and the caller is notified.
             */
            val transitionsState = OpenParcelLockerStates.rememberOpenParcelLockerState(
                viewModel.canOpen, null, null, null,
                {
                    // The session is stopped before the caller is told the flow is done.
                    clearSession()
                    onOpenParcelLockerDone()
                },
                null, currentComposer, 0, 46
            )

            // rememberEventHandler does not use remember, so each recomposition assigns a new
            // handler object built around the current scope and state.
            openParcelLockerEventHandler = rememberEventHandler(uiScope, transitionsState)

            // With no parcel, nothing below is drawn, not even the error or confirm dialogs,
            // although the handler above is already set.
            val parcel = viewModel.parcel ?: return@AppTheme

            BottomSheet(transitionsState.bottomSheetState) {
                ParcelLockerBottomSheetContent(
                    openParcelLockerUiState = viewState.value,
                    parcel = parcel,
                    openParcelLockerEventHandler = openParcelLockerEventHandler,
                    location = transitionsState.parcelLockerScreen.value as ParcelLockerFlow?,
                    isFlowActive = viewState.value.contactCustomerServiceState.isLoading,
                    isFullscreen = viewState.value.contactCustomerServiceState.isSuccess
                )
            }

            // The error dialog shows only when an error exists and the state is not a success. The
            // message falls back to the network error string.
            ErrorDialogKt.showErrorDialog(
                viewState.value.contactCustomerServiceState.error != null &&
                    !viewState.value.contactCustomerServiceState.isSuccess,
                ErrorMessageKt.getErrorMessage(viewState.value.contactCustomerServiceState.error, activity, R.string.network_error_type_error_occured_2),
                { openParcelLockerEventHandler.onErrorDismissed() }, currentComposer, 0
            )

            ConfirmDialog(
                isVisible = transitionsState.dialogState.value != null,
                onConfirm = {
                    uiScope.launch {
                        // The force flag is raised only while the pending dialog's action runs,
                        // and it is lowered again once handleDialogState returns.
                        transitionsState.setForce(true)
                        handleDialogState(
                            transitionsState.dialogState.value as DialogState?,
                            { dialogState ->
                                when (dialogState) {
                                    DialogState.CANCEL -> transitionsState.clearDialog()
                                    // The HELP screen is set here and then again by onHelp(true)
                                    // in handleDialogState.
                                    DialogState.HELP -> {
                                        transitionsState.clearDialog()
                                        transitionsState.setScreen(ParcelLockerFlow.HELP)
                                    }
                                    else -> {}
                                }
                            },
                            openParcelLockerEventHandler
                        )
                        transitionsState.setForce(false)
                    }
                },
                onDismiss = { transitionsState.clearDialog() }
            )
        }
    }

    /**
     * This relies on OpenParcelLockerUI having composed first, since the handler is only assigned
     * there.
     */
    fun onParcelReceived(parcel: Parcel) {
        openParcelLockerEventHandler.onParcelSelected(parcel)
    }

    private fun clearSession() = viewModel.stopAndCancel()

    override fun destroy() {
        AppLogger.i("onDestroy with isFinishing=${activity.isFinishing}")
        // On a configuration change the activity is not finishing, so the view-model session keeps
        // running for the recreated activity.
        if (activity.isFinishing) {
            clearSession()
        }
        super.destroy()
    }
}
