/*
 * Carries the restart-dialog flag and its two callbacks for the feedback page, with value equality
 * over all three fields. AppFeedbackContent reads the flag to decide whether to show the dialog,
 * and hands both callbacks to that dialog.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateState {
    private final Function0<Unit> onCloseDialog;
    private final Function0<Unit> onRestartApp;
    private final boolean showRestartAppDialog;

    /**
     * Both callbacks must be non-null; a null fails in checkNotNullParameter before any field is
     * set. The primitive flag needs no check.
     */
    public InAppUpdateState(boolean showRestartAppDialog, Function0<Unit> onRestartApp, Function0<Unit> onCloseDialog) {
        Intrinsics.checkNotNullParameter(onRestartApp, "onRestartApp");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        this.showRestartAppDialog = showRestartAppDialog;
        this.onRestartApp = onRestartApp;
        this.onCloseDialog = onCloseDialog;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppUpdateState)) {
            return false;
        }
        InAppUpdateState inAppUpdateState = (InAppUpdateState) obj;
        // The fields are compared in order: the flag, then onRestartApp, then onCloseDialog. The
        // first mismatch returns false.
        if (this.showRestartAppDialog != inAppUpdateState.showRestartAppDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onRestartApp, inAppUpdateState.onRestartApp)) {
            return false;
        }
        return Intrinsics.areEqual(this.onCloseDialog, inAppUpdateState.onCloseDialog);
    }

    public final Function0<Unit> getOnCloseDialog() {
        return this.onCloseDialog;
    }

    public final Function0<Unit> getOnRestartApp() {
        return this.onRestartApp;
    }

    public final boolean getShowRestartAppDialog() {
        return this.showRestartAppDialog;
    }

    public int hashCode() {
        // For example, with the flag false Boolean.hashCode gives 1237, so the result is (1237 *
        // 31 + h1) * 31 + h2, where h1 and h2 are the callbacks' hash codes and the int arithmetic
        // wraps on overflow.
        return (((Boolean.hashCode(this.showRestartAppDialog) * 31) + this.onRestartApp.hashCode()) * 31) + this.onCloseDialog.hashCode();
    }

    public String toString() {
        return "InAppUpdateState(showRestartAppDialog=" + this.showRestartAppDialog + ", onRestartApp=" + this.onRestartApp + ", onCloseDialog=" + this.onCloseDialog + ")";
    }
}
