package snackbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.snackbar.SnackbarArranger
import app.snackbar.SnackbarData

/** The snackbar of a page that has no view model to arrange it. */
class SnackbarState : SnackbarArranger {
    val snackbarHostState: MutableState<SnackbarData?> = mutableStateOf(null)

    override val snackbarData: MutableState<SnackbarData?>
        get() = snackbarHostState

    override var onDismissed: () -> Unit = {}
}
