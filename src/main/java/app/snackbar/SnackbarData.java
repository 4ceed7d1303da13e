package app.snackbar;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the app's snackbar shows: the message, an optional action button and whether a dismiss
 * button is shown beside it (shown unless the caller says otherwise).
 */
public final class SnackbarData {
    private final String message;
    private final SnackbarAction action;
    private final boolean showDismissButton;

    public SnackbarData(String message, SnackbarAction action, boolean showDismissButton) {
        this.message = message;
        this.action = action;
        this.showDismissButton = showDismissButton;
    }

    /** Bit 4 of defaults leaves showDismissButton at true. */
    public SnackbarData(String message, SnackbarAction action, boolean showDismissButton, int defaults, DefaultConstructorMarker marker) {
        this(message, action, (defaults & 4) != 0 || showDismissButton);
    }

    public final String getMessage() {
        return message;
    }

    public final SnackbarAction getAction() {
        return action;
    }

    public final boolean getShowDismissButton() {
        return showDismissButton;
    }
}
