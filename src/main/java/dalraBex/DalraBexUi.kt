package dalraBex

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.analytics.AnalyticsTracker.ParcelActionSource
import app.parcel.justadded.ParcelsJustAddedManually
import app.quabera.ParcelViewModel
import app.snackbar.SnackbarData
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption
import no.brarafen.sporing.controller.model.parcellocker.ClaimPickUpAccessLink
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * Ties the parcel option sheets of [optionsView] to the parcel actions of a page: each option the
 * user confirms runs on the selected parcel through the page's [ParcelViewModel]. While an action
 * runs, the page is told it is refreshing; a failed action is left on the page's [ErrorState] as a
 * retry, and a finished one is reported through onParcelOptionDone.
 */
class DalraBexUi private constructor(
    private val activity: Activity,
    private val parcelViewModel: ParcelViewModel,
    private val errorState: ErrorState,
    private val selectedParcel: State<Parcel?>,
    private val profile: State<Profile?>,
    private val onRefreshingChanged: (Boolean) -> Unit,
    private val onParcelOptionDone: (Any?, Parcel?) -> Unit,
) {
    lateinit var optionsView: UserCustomizableDalraBexUI
        private set

    companion object {
        /** Call from composition: the sheets are remembered at this position. */
        @Composable
        fun setup(
            activity: Activity,
            parcelViewModel: ParcelViewModel,
            errorState: ErrorState,
            snackbarData: MutableState<SnackbarData?>,
            selectedParcel: State<Parcel?>,
            profile: State<Profile?>,
            onRefreshingChanged: (Boolean) -> Unit,
            onParcelOptionDone: (Any?, Parcel?) -> Unit,
        ): DalraBexUi {
            val ui = DalraBexUi(activity, parcelViewModel, errorState, selectedParcel, profile, onRefreshingChanged) { result, parcel ->
                // A new option closes whatever message the page was showing.
                snackbarData.value = null
                onParcelOptionDone(result, parcel)
            }
            ui.optionsView = UserCustomizableDalraBexUI.Companion(null).getInstance(
                { ui.optionsView.dismissShareSheet() },
                { result: Any?, parcel: Any? -> ui.onParcelOptionDone(result, parcel as Parcel?) },
                { shareAccess: Any? -> ui.share(shareAccess as Boolean) },
                { ui.runOnSelected(UserCustomizableParcelOption.ACTION_ARCHIVE) { parcel, done -> parcelViewModel.requestPrireTo(parcel, done) } },
                { ui.runOnSelected(UserCustomizableParcelOption.ACTION_UNDO_ARCHIVE) { parcel, done -> parcelViewModel.requestParcel(parcel, done) } },
                { ui.runOnSelected(UserCustomizableParcelOption.ACTION_DELETE) { parcel, done -> parcelViewModel.requestParcelStatus(parcel, done) } },
                { direction: Any? ->
                    ui.runOnSelected(if (direction == ParcelDirection.SENT) UserCustomizableParcelOption.ACTION_SET_DIRECTION_SENT else UserCustomizableParcelOption.ACTION_SET_DIRECTION_RECEIVE) { parcel, done ->
                        parcelViewModel.requestParcelsByDirection(parcel, direction as ParcelDirection, done)
                    }
                },
                { name: Any? -> ui.runOnSelected(UserCustomizableParcelOption.ACTION_RENAME) { parcel, done -> parcelViewModel.requestNamedParcel(parcel, name as String, done) } },
                { ui.runOnSelected(UserCustomizableParcelOption.ACTION_RENAME) { parcel, done -> parcelViewModel.requestParcelSummary(parcel, done) } },
                selectedParcel,
                profile,
                currentComposer, 0, 0
            )
            return ui
        }
    }

    /** Opens the option sheet for the selected parcel; later option clicks are tracked with [source]. */
    fun onParcelOptionDone(source: ParcelActionSource) {
        optionsView.dismissDalraBex(source)
    }

    fun selectOption(option: UserCustomizableParcelOption, source: ParcelActionSource) {
        optionsView.selectOption(option, source)
    }

    @Composable
    fun getBottomSheets() {
        optionsView.getBottomSheets(currentComposer, 8)
    }

    /** The snackbar's action for just-added parcels: moves them to the other direction. */
    fun showParcelsJustAdded(parcels: ParcelsJustAddedManually) {
        val direction =
            if (parcels.currentDirection == ParcelDirection.SENT) ParcelDirection.RECEIVE else ParcelDirection.SENT
        parcels.parcels.filterIsInstance<Parcel>().forEach { parcel ->
            run(parcel, null) { done -> parcelViewModel.requestParcelsByDirection(parcel, direction, done) }
        }
    }

    private fun share(shareAccess: Boolean) {
        val parcel = selectedParcel.value ?: return
        // Unchecking the box of a parcel whose pick-up access is already shared takes the access back.
        if (!shareAccess && parcel.recipient?.sharedAccessPhoneNumber != null) {
            run(parcel, null) { done -> parcelViewModel.requestParcelRoute(parcel, done) }
        }
        // Granting pick-up access asks the server for a share and shares the link it returns.
        if (shareAccess) {
            run(parcel, UserCustomizableParcelOption.ACTION_SHARE) { done ->
                parcelViewModel.requestParcelRoute(parcel) { result ->
                    ((result as? Result<*>)?.getOrNull() as? ClaimPickUpAccessLink)?.let { shareText(activity.getString(R.string.shared_package_with_you) + " " + it.url) }
                    done(result)
                }
            }
            return
        }
        val text = ShareTextFormatter.format(activity, parcel, profile.value) ?: return
        shareText(text)
        onParcelOptionDone(UserCustomizableParcelOption.ACTION_SHARE, parcel)
    }

    private fun shareText(text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_package)))
    }

    private fun runOnSelected(option: UserCustomizableParcelOption, action: (Parcel, (Any) -> Unit) -> Unit) {
        val parcel = selectedParcel.value ?: return
        run(parcel, option) { done -> action(parcel, done) }
    }

    /** Runs [action] on [parcel]; once it is done, [option] (the option that ran) is handed on. */
    private fun run(parcel: Parcel, option: UserCustomizableParcelOption?, action: ((Any) -> Unit) -> Unit) {
        onRefreshingChanged(true)
        action { result ->
            onRefreshingChanged(false)
            val error = (result as? Result<*>)?.exceptionOrNull()
            if (error != null) {
                errorState.showError(error) { run(parcel, option, action) }
            } else {
                onParcelOptionDone(option, parcel)
            }
        }
    }
}
