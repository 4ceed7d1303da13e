package app.snackbar

/** What the app snackbar shows: a message, an optional action and whether it has a dismiss button. */
data class SnackbarData(
    val message: String,
    val action: SnackbarAction? = null,
    val showDismissButton: Boolean = false,
)

/** The snackbar's action button: its label and what a click does. */
data class SnackbarAction(val label: String, val onClick: () -> Unit)
