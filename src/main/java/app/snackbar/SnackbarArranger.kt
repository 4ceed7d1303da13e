package app.snackbar

import androidx.compose.runtime.MutableState

/**
 * What a page's snackbar reads: the message it shows, and what runs once it has been dismissed.
 * View models arrange it through [app.quabera.BaseViewModel]; screens without one hold their own.
 */
interface SnackbarArranger {
    /** The message the snackbar shows; the snackbar sets it back to null once dismissed. */
    val snackbarData: MutableState<SnackbarData?>

    /** Runs once the snackbar has been dismissed and hidden. */
    var onDismissed: () -> Unit
}
