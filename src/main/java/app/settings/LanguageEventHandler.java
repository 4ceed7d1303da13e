/*
 * Carries the state and callbacks of a language picker dialog: a flag saying whether the dialog is
 * shown, a one-argument callback for the chosen language, and two no-argument callbacks for
 * opening and closing it. All values are fixed at construction and only read back through getters.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageEventHandler {
    private final boolean showLanguageDialog;
    private final Function1 onLanguageSelected;
    private final Function0 onShowDialog;
    private final Function0 onDismissDialog;

    /**
     * The boolean needs no null check; each of the three callbacks is checked and throws on null.
     */
    public LanguageEventHandler(boolean showLanguageDialog, Function1 onLanguageSelected, Function0 onShowDialog,
            Function0 onDismissDialog) {
        Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");
        Intrinsics.checkNotNullParameter(onShowDialog, "onShowDialog");
        Intrinsics.checkNotNullParameter(onDismissDialog, "onDismissDialog");
        this.showLanguageDialog = showLanguageDialog;
        this.onLanguageSelected = onLanguageSelected;
        this.onShowDialog = onShowDialog;
        this.onDismissDialog = onDismissDialog;
    }

    public final Function0 getOnDismissDialog() {
        return onDismissDialog;
    }

    public final Function1 getOnLanguageSelected() {
        return onLanguageSelected;
    }

    public final Function0 getOnShowDialog() {
        return onShowDialog;
    }

    public final boolean getShowLanguageDialog() {
        return showLanguageDialog;
    }
}
