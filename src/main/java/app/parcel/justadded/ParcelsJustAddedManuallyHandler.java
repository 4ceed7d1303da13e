/*
 * Builds a handler inside composition and, as a side effect, publishes a snackbar for parcels that
 * were just added. newInstance remembers a saveable MutableState that starts with the given
 * ParcelsJustAddedManually, takes the snackbar text from that remembered value, and writes a
 * SnackbarData with a change-direction action into the caller's snackbar state. The handler it
 * returns carries no state of its own.
 */
package app.parcel.justadded;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import app.analytics.AnalyticsTracker;

import app.snackbar.SnackbarAction;
import app.snackbar.SnackbarData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public final class ParcelsJustAddedManuallyHandler {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ParcelsJustAddedManuallyHandler newInstance(final ParcelsJustAddedManually parcelsJustAddedManually, final Function0 onChangeDirection, MutableState snackbar, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(parcelsJustAddedManually, "parcelsJustAddedManually");
            Intrinsics.checkNotNullParameter(onChangeDirection, "onChangeDirection");
            Intrinsics.checkNotNullParameter(snackbar, "snackbar");
            // This group key opens here and composer.N() closes it before the return.
            composer.e(-1167050488);
            if (ComposerKt.I()) {
                ComposerKt.U(-1167050488, i, -1, "no.brarafen.sporing.controller.ui.addParcel.ParcelsJustAddedManuallyHandler.Companion.newInstance (ParcelsJustAddedManually.kt:25)");
            }
            // The factory only builds the first value; after that, the state returned by
            // RememberSaveableKt is used, and the text below is read from it rather than from the
            // argument.
            final MutableState manuallyAddedState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, new Function0() {
                @Override
                public final MutableState invoke() {
                    MutableState state;
                    state = SnapshotStateKt.h(parcelsJustAddedManually, null, 2, null);
                    return state;
                }
            }, composer, 8, 6);
            // This write runs on every composition of newInstance and replaces whatever the
            // snackbar state held; the action label comes from a string resource.
            snackbar.setValue(new SnackbarData(((ParcelsJustAddedManually) manuallyAddedState.getValue()).getSnackbarText(composer, 8), new SnackbarAction(StringResources_androidKt.b(2131820879, composer, 6), new Function0() {
                @Override
                public Object invoke() {
                    // The caller's direction callback runs first, then analytics records the event
                    // with the manual-entry flag of the current argument.
                    onChangeDirection.invoke();
                    AnalyticsTracker.instance.trackAddParcelChangedDirection(parcelsJustAddedManually.isTrackingNumberEnteredManually());
                    return Unit.INSTANCE;
                }
            }), false, 4, null));
            ParcelsJustAddedManuallyHandler parcelsJustAddedManuallyHandler = new ParcelsJustAddedManuallyHandler();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            composer.N();
            return parcelsJustAddedManuallyHandler;
        }
    }
}
