/*
 * Wraps the bottom sheet and three Compose MutableState holders for the visible dialog, the
 * current screen and a force flag, which the locker flow's UI reads and writes. Each method writes
 * one holder or drives the sheet, so composables reading those holders see the change.
 * rememberOpenParcelLockerState builds instances and hands the same dialog and force holders to
 * the sheet's close check. setForce and showForceCloseDialog therefore act on exactly what that
 * check reads.
 */
package app.ui.parcellocker;

import app.analytics.AnalyticsTracker;

import app.bottomsheet.BottomSheetState;

import app.dialog.DialogState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class OpenParcelLockerState {
    private final BottomSheetState bottomSheetState;
    private final MutableState dialogState;
    private final MutableState force;
    private final MutableState parcelLockerScreen;

    public OpenParcelLockerState(BottomSheetState bottomSheetState, MutableState dialogState, MutableState parcelLockerScreen, MutableState force) {
        Intrinsics.checkNotNullParameter(bottomSheetState, "bottomSheetState");
        Intrinsics.checkNotNullParameter(dialogState, "dialogState");
        Intrinsics.checkNotNullParameter(parcelLockerScreen, "parcelLockerScreen");
        Intrinsics.checkNotNullParameter(force, "force");
        this.bottomSheetState = bottomSheetState;
        this.dialogState = dialogState;
        this.parcelLockerScreen = parcelLockerScreen;
        this.force = force;
    }

    public final void clearDialog() {
        // A null value means no dialog is shown.
        this.dialogState.setValue(null);
    }

    public final BottomSheetState getBottomSheetState() {
        return this.bottomSheetState;
    }

    public final MutableState getDialogState() {
        return this.dialogState;
    }

    public final MutableState getParcelLockerScreen() {
        return this.parcelLockerScreen;
    }

    public final void showBottomSheet() {
        this.bottomSheetState.show();
    }

    public final void setForce(boolean force) {
        // This class has no getter for the flag; the close check in OpenParcelLockerStates reads
        // it.
        this.force.setValue(Boolean.valueOf(force));
    }

    public final void setScreen(ParcelLockerFlow input) {
        this.parcelLockerScreen.setValue(input);
    }

    public final void hideBottomSheet(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The hide animation runs in the given scope, so it runs only while that scope is active.
        this.bottomSheetState.animateHide(scope);
    }

    public final void showForceCloseDialog(DialogState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The event is tracked on every call, before the dialog is set, even if the same dialog is
        // already showing.
        AnalyticsTracker.instance.trackEvent("on_swip_force_close_dialog_displayed");
        this.dialogState.setValue(state);
    }
}
