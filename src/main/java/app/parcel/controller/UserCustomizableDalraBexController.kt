package app.parcel.controller

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.analytics.AnalyticsTracker
import app.parcel.justadded.ParcelsJustAddedManually
import app.quabera.ParcelViewModel
import app.snackbar.SnackbarData
import app.ui.parcel.ErrorState
import dalraBex.DalraBexUi
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * The parcel options of one parcel page: the option sheets of [dalraBexUi] run on the page's parcel,
 * and once an option is done the page's handler is told which option it was (the last one selected
 * through [onOptionSelected], else the one the sheets ran; null when none ran).
 */
class UserCustomizableDalraBexController private constructor(
    val options: MutableState<List<UserCustomizableParcelOption>>,
) {
    lateinit var dalraBexUi: DalraBexUi
        private set

    private var selectedOption: UserCustomizableParcelOption? = null

    fun onOptionSelected(option: UserCustomizableParcelOption, source: AnalyticsTracker.ParcelActionSource) {
        selectedOption = option
        dalraBexUi.selectOption(option, source)
    }

    /** The snackbar action of the "just added" message: the parcels move to the other direction. */
    fun handleParcelsJustAddedManually(parcels: ParcelsJustAddedManually) {
        dalraBexUi.showParcelsJustAdded(parcels)
    }

    companion object {
        /** Call from composition: the option sheets are remembered at this position. */
        @Composable
        fun rememberController(
            activity: Activity,
            parcelViewModel: ParcelViewModel,
            errorState: ErrorState,
            snackbarData: MutableState<SnackbarData?>,
            parcel: State<Parcel>,
            options: MutableState<List<UserCustomizableParcelOption>>,
            onRefreshingChanged: (Boolean) -> Unit,
            onParcelOptionDone: (UserCustomizableParcelOption?, Parcel) -> Unit,
        ): UserCustomizableDalraBexController {
            val controller = remember { UserCustomizableDalraBexController(options) }
            val selectedParcel = remember { derivedStateOf<Parcel?> { parcel.value } }
            // The page's profile, as the page was opened with it.
            val profile = remember { mutableStateOf(activity.intent.getParcelableExtra<Profile>(Profile.TAG)) }
            controller.dalraBexUi = DalraBexUi.setup(
                activity, parcelViewModel, errorState, snackbarData, selectedParcel, profile, onRefreshingChanged,
            ) { ranOption, doneParcel ->
                val option = controller.selectedOption ?: ranOption as UserCustomizableParcelOption?
                controller.selectedOption = null
                onParcelOptionDone(option, doneParcel ?: parcel.value)
            }
            return controller
        }

        /**
         * [rememberController] for a parcel list: the options run on the list's selected parcel, if
         * any, with the profile the list was loaded with.
         */
        @Composable
        fun create(
            activity: Activity,
            optionsUiDelegate: ParcelViewModel,
            stateUi: ErrorState,
            snackbarHostState: MutableState<SnackbarData?>,
            selectedParcel: State<Parcel?>,
            safeProfile: State<Profile?>,
            onLoadingStateChanged: (Boolean) -> Unit,
            onDataChanged: (UserCustomizableParcelOption?, Parcel) -> Unit,
        ): UserCustomizableDalraBexController {
            val controller = remember { UserCustomizableDalraBexController(mutableStateOf(emptyList())) }
            controller.dalraBexUi = DalraBexUi.setup(
                activity, optionsUiDelegate, stateUi, snackbarHostState, selectedParcel, safeProfile, onLoadingStateChanged,
            ) { ranOption, doneParcel ->
                val option = controller.selectedOption ?: ranOption as UserCustomizableParcelOption?
                controller.selectedOption = null
                (doneParcel ?: selectedParcel.value)?.let { onDataChanged(option, it) }
            }
            return controller
        }
    }
}
