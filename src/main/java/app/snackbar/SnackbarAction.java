package app.snackbar;

import kotlin.jvm.functions.Function0;

/** The snackbar's action button: its label and what a tap on it runs. */
public final class SnackbarAction {
    private final String label;
    private final Function0 onClick;

    public SnackbarAction(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    public final String getLabel() {
        return label;
    }

    public final Function0 getOnClick() {
        return onClick;
    }
}
