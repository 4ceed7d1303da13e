package app.entry

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.analytics.AnalyticsTracker
import app.bottomsheet.BottomSheet
import app.controller.ActivityController
import no.brarafen.sporing.controller.activity.BaseActivity
import app.quabera.ParcelLockerViewModel
import app.dialog.ConfirmDialog
import app.dialog.DialogState
import app.format.AppLogger
import app.format.ReviewPrompter
import app.info.InfoDialogFragment
import app.parcel.ui.showErrorDialog
import app.rating.RatingHelper
import app.theme.AppTheme
import app.ui.parcellocker.OpenParcelLockerEventHandler
import app.ui.parcellocker.OpenParcelLockerState
import app.ui.parcellocker.ParcelLockerBottomSheetContent
import app.ui.parcellocker.ParcelLockerFlow
import app.ui.parcellocker.ParcelLockerViewState
import app.ui.parcellocker.rememberOpenParcelLockerState
import controller.extensions.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload
import no.brarafen.sporing.controller.parcelLocker.LockerProblem

/**
 * Hosts the open parcel locker UI and dispatches its events to [ParcelLockerViewModel].
 */
class OpenParcelLockerActivityController(
    activity: BaseActivity,
) : ActivityController(activity) {
    /**
     * Scoped to the activity, so the same instance is shared across configuration changes.
     */
    private val viewModel: ParcelLockerViewModel by activity.viewModels { ParcelLockerViewModel.Factory(activity) }

    /**
     * Event handler for the parcel locker screens. Set on every composition of [OpenParcelLockerUI].
     */
    private lateinit var openParcelLockerEventHandler: OpenParcelLockerEventHandler

    /**
     * Read once when the controller is built, which also creates the view model then; later
     * changes are not reflected.
     */
    val isFeatureEnabled: Boolean = viewModel.isBusy()

    /**
     * View state derived from the current values of the view model.
     */
    private val viewState: State<ParcelLockerViewState> = derivedStateOf {
        ParcelLockerViewState(
            lockerFlow = viewModel.getStateType(),
            lockerState = viewModel.getLastStateTypeFlow().value,
            contactCustomerServiceState = viewModel.getUiStateFlow().value
        )
    }

    /**
     * The lambdas are passed by position, so their order must match the
     * OpenParcelLockerEventHandler constructor; swapping two with the same shape would still
     * compile.
     */
    private fun rememberEventHandler(scope: CoroutineScope, state: OpenParcelLockerState): OpenParcelLockerEventHandler =
        OpenParcelLockerEventHandler(
            { _ ->
                AnalyticsTracker.instance.logEvent("on_swip_close")
                state.close(scope)
            },
            { context: Context, feedback: ParcelLockerFeedbackPayload ->
                viewModel.sendFeedback(context, feedback)
                if (RatingHelper.check(activity)) {
                    ReviewPrompter.prompt(activity)
                } else {
                    RatingHelper.show(activity)
                }
            },
            { parcel: Parcel ->
                if (parcel.parcelLockerInfo != null) {
                    // The parcel is selected before the reset and navigation so the open flow
                    // starts from fresh state for this parcel.
                    viewModel.selectParcel(parcel)
                    state.reset()
                    state.navigateTo(ParcelLockerFlow.OPEN_PARCEL_BOX_FLOW)
                } else {
                    // Parcels without locker info get an info dialog and the flow is left where it
                    // is.
                    InfoDialogFragment.newInstance(activity, null).show(activity)
                }
            },
            {
                // Restarts the open flow for the already selected parcel without changing it.
                state.reset()
                state.navigateTo(ParcelLockerFlow.OPEN_PARCEL_BOX_FLOW)
            },
            { confirmed: Boolean ->
                AnalyticsTracker.instance.logEvent("on_swip_help_clicked")
                // Ask first while the locker can still be opened, unless the user already confirmed
                if (!confirmed && viewModel.getCanOpen().value) {
                    state.showDialog(DialogState.HELP)
                } else {
                    state.navigateTo(ParcelLockerFlow.HELP)
                }
            },
            { viewModel.resetError() },
            { viewModel.retry() },
            { context: Context, problem: LockerProblem ->
                viewModel.reportProblem(context, problem)
            },
            { viewModel.reopen() },
            { viewModel.clearFeedback() }
        )

    /**
     * Supports only CANCEL and HELP; null or any other state throws IllegalStateException. The
     * handler is called with true so it does not ask for confirmation again.
     */
    private suspend fun handleDialogState(
        dialogState: DialogState?,
        onDialogResult: (DialogState) -> Unit,
        eventHandler: OpenParcelLockerEventHandler,
    ) {
        when (dialogState) {
            DialogState.CANCEL -> {
                onDialogResult(DialogState.CANCEL)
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
            val uiScope = rememberCoroutineScope()

            /**
             * State holder for the parcel locker flow. When it reports the flow as done,
             * the session is ended and the caller is notified.
             */
            val transitionsState = rememberOpenParcelLockerState(
                viewModel.getCanOpen(),
                onDone = {
                    clearSession()
                    onOpenParcelLockerDone()
                }
            )

            // Reassigned on every composition so the handler always captures the current coroutine
            // scope and state holder. It is set before the parcel check below, so onParcelReceived
            // works even while no parcel is shown.
            openParcelLockerEventHandler = rememberEventHandler(uiScope, transitionsState)

            // With no selected parcel nothing below renders: no bottom sheet, error dialog or
            // confirm dialog.
            val parcel = viewModel.getParcel() ?: return@AppTheme

            BottomSheet(transitionsState.bottomSheetState) {
                ParcelLockerBottomSheetContent(
                    viewState = viewState.value,
                    parcel = parcel,
                    eventHandler = openParcelLockerEventHandler,
                    currentScreen = transitionsState.parcelLockerScreen.value,
                    waitingForCustomerService = viewState.value.contactCustomerServiceState.isLoading,
                    customerServiceFeedbackShown = viewState.value.contactCustomerServiceState.isSuccess
                )
            }

            // Hidden once customer service reports success, even if an error is still set.
            showErrorDialog(
                isVisible = viewState.value.contactCustomerServiceState.error != null &&
                    !viewState.value.contactCustomerServiceState.isSuccess,
                text = getErrorMessage(viewState.value.contactCustomerServiceState.error, activity),
                onDismissRequest = { openParcelLockerEventHandler.onErrorDismissed() }
            )

            ConfirmDialog(
                isVisible = transitionsState.dialogState.value != null,
                onConfirm = {
                    uiScope.launch {
                        transitionsState.setForce(true)
                        handleDialogState(
                            transitionsState.dialogState.value,
                            { dialogState ->
                                when (dialogState) {
                                    DialogState.CANCEL -> transitionsState.clearDialog()
                                    DialogState.HELP -> {
                                        transitionsState.clearDialog()
                                        transitionsState.navigateTo(ParcelLockerFlow.HELP)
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
     * Valid only after OpenParcelLockerUI has composed at least once; before that the lateinit
     * handler throws UninitializedPropertyAccessException.
     */
    fun onParcelReceived(parcel: Parcel) {
        openParcelLockerEventHandler.onParcelSelected(parcel)
    }

    private fun clearSession() = viewModel.stopAndCancel()

    override fun destroy() {
        AppLogger.i("onDestroy with isFinishing=${activity.isFinishing}")
        // A configuration change destroys the activity without finishing it, and the
        // activity-scoped view model survives it, so the session is only stopped when the activity
        // is really finishing.
        if (activity.isFinishing) {
            clearSession()
        }
        super.destroy()
    }
}
