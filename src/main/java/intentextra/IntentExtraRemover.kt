package intentextra

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.snackbar.SnackbarArranger
import app.snackbar.SnackbarData

/**
 * The snackbar of a page that was opened with an extra telling what to announce (e.g. the parcels
 * just added): once the snackbar is dismissed, [onDismissed] removes that extra, so the message is
 * not shown again when the page is built anew.
 */
class IntentExtraRemover(override var onDismissed: () -> Unit) : SnackbarArranger {
    val state: MutableState<SnackbarData?> = mutableStateOf(null)

    override val snackbarData: MutableState<SnackbarData?>
        get() = state
}
