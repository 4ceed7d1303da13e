/*
 * Composable factory that builds an OpenParcelLockerState and keeps its parts across
 * recompositions. The screen, dialog and force holders and the bottom sheet state each come from
 * the caller. When the matching bit is set in defaults, the part is created here instead, and the
 * holders are created through rememberSaveable. A created sheet gets two remembered callbacks. The
 * first is a confirm-change check that refuses closing during a critical section unless forced,
 * and shows the cancel dialog instead. The second is an on-closed handler that clears the screen
 * and then calls onBottomSheetClosed. Each composer group opened here is closed before returning.
 */
package app.ui.parcellocker;

import kotlin.Unit;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import app.dialog.DialogState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import o0.o_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class OpenParcelLockerStates {
    public static final OpenParcelLockerState rememberOpenParcelLockerState(final State isCriticalSection, MutableState parcelLockerScreen, MutableState dialogState, MutableState force, final kotlin.jvm.functions.Function0 onBottomSheetClosed, BottomSheetState bottomSheetState, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(isCriticalSection, "isCriticalSection");
        Intrinsics.checkNotNullParameter(onBottomSheetClosed, "onBottomSheetClosed");
        composer.e(-1325329902);
        // Bit 2 of defaults marks the screen holder as not supplied; the one created here starts
        // at OPEN_PARCEL_BOX_FLOW.
        final MutableState screenState = (defaults & 2) != 0 ? (MutableState) RememberSaveableKt.c(new Object[0], null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return OpenParcelLockerStates.rememberOpenParcelLockerState$lambda$0();
            }
        }, composer, 3080, 6) : parcelLockerScreen;
        // A created dialog holder starts at null, so no dialog is shown.
        final MutableState shownDialog = (defaults & 4) != 0 ? (MutableState) RememberSaveableKt.c(new Object[0], null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return OpenParcelLockerStates.rememberOpenParcelLockerState$lambda$1();
            }
        }, composer, 3080, 6) : dialogState;
        // A created force holder starts at false, so the close check applies until setForce(true).
        final MutableState forceState = (defaults & 8) != 0 ? (MutableState) RememberSaveableKt.c(new Object[0], null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return OpenParcelLockerStates.rememberOpenParcelLockerState$lambda$2();
            }
        }, composer, 3080, 6) : force;
        BottomSheetState sheetState;
        // The close check and on-closed handler exist only for a sheet created here. When the
        // caller passes bottomSheetState, isCriticalSection and onBottomSheetClosed go unused, and
        // the shown dialog is not tied to closing.
        if ((defaults & 32) != 0) {
            composer.e(-344949910);
            // the remembered callbacks are rebuilt only when a captured argument changed
            boolean invalid = ((((changed & 7168) ^ 3072) > 2048 && composer.Q(forceState)) || (changed & 3072) == 2048) | ((((changed & 14) ^ 6) > 4 && composer.Q(isCriticalSection)) || (changed & 6) == 4) | ((((changed & 896) ^ 384) > 256 && composer.Q(shownDialog)) || (changed & 384) == 256);
            Object confirmClose = composer.g();
            if (invalid || confirmClose == androidx.compose.runtime.Composer.a.a()) {
                confirmClose = new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Object invoke() {
                        return OpenParcelLockerStates.rememberOpenParcelLockerState$lambda$4$lambda$3(forceState, isCriticalSection, shownDialog);
                    }
                };
                // Otherwise the callback stored earlier is reused, so the sheet keeps the same
                // instance across recompositions.
                composer.I(confirmClose);
            }
            kotlin.jvm.functions.Function0 confirmStateChange = (kotlin.jvm.functions.Function0) confirmClose;
            composer.N();
            composer.e(-344950037);
            // The on-closed handler depends only on screenState and onBottomSheetClosed.
            boolean invalid2 = ((((changed & 112) ^ 48) > 32 && composer.Q(screenState)) || (changed & 48) == 32) | ((((changed & 57344) ^ 24576) > 16384 && composer.l(onBottomSheetClosed)) || (changed & 24576) == 16384);
            Object onClosed = composer.g();
            if (invalid2 || onClosed == androidx.compose.runtime.Composer.a.a()) {
                onClosed = new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Object invoke() {
                        return OpenParcelLockerStates.rememberOpenParcelLockerState$lambda$6$lambda$5(screenState, onBottomSheetClosed);
                    }
                };
                composer.I(onClosed);
            }
            kotlin.jvm.functions.Function0 onSheetClosed = (kotlin.jvm.functions.Function0) onClosed;
            composer.N();
            sheetState = BottomSheet.rememberBottomSheetState(true, confirmStateChange, onSheetClosed, composer, 6, 0);
        } else {
            sheetState = bottomSheetState;
        }
        if (o_2.I()) {
            o_2.U(-1325329902, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.rememberOpenParcelLockerState (OpenParcelLockerBottomSheetState.kt:71)");
        }
        // The close check captured these same shownDialog and forceState objects, so the state's
        // setters write what that check reads.
        OpenParcelLockerState openParcelLockerState = new OpenParcelLockerState(sheetState, shownDialog, screenState, forceState);
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return openParcelLockerState;
    }

    private static final MutableState rememberOpenParcelLockerState$lambda$0() {
        return SnapshotStateKt.h(ParcelLockerFlow.OPEN_PARCEL_BOX_FLOW, null, 2, null);
    }

    private static final MutableState rememberOpenParcelLockerState$lambda$1() {
        return SnapshotStateKt.h(null, null, 2, null);
    }

    private static final MutableState rememberOpenParcelLockerState$lambda$2() {
        return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
    }

    // Closing is refused while a critical section runs, unless forced; the cancel dialog is shown instead.
    private static final boolean rememberOpenParcelLockerState$lambda$4$lambda$3(MutableState forceState, State isCriticalSection, MutableState dialogState) {
        // With force false and a non-critical section, closing is allowed too. Both values are
        // unboxed, so a null in either holder throws.
        if (!((Boolean) forceState.getValue()).booleanValue() && ((Boolean) isCriticalSection.getValue()).booleanValue()) {
            dialogState.setValue(DialogState.CANCEL);
            return false;
        }
        return true;
    }

    private static final Unit rememberOpenParcelLockerState$lambda$6$lambda$5(MutableState screenState, kotlin.jvm.functions.Function0 onBottomSheetClosed) {
        // The screen is cleared before the callback runs, so onBottomSheetClosed already sees a
        // null screen.
        screenState.setValue(null);
        onBottomSheetClosed.invoke();
        return Unit.INSTANCE;
    }
}
