/*
 * Composable that shows a bottom sheet with fixed texts, an icon and two buttons: the first button
 * calls onContinue and the second calls onClose. It records whether each callback changed in the
 * dirty flags. It skips drawing when nothing changed and the composer allows skipping. Finally it
 * registers itself to be run again with the same callbacks when it recomposes.
 */
package app.parcel.ui3;

import app.bottomsheet.BottomSheetDialogs;
import app.bottomsheet.ButtonData;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public abstract class AttachAddressLabelKt {
    public static final void attachAddressLabel(final Function0 onClose, final Function0 onContinue, Composer composer, final int i) {
        int dirty;
        int closeFlag;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Composer restartComposer = composer.startRestartGroup(436552037);
        // Bits 1–3 (mask 14) hold the caller's information about onClose. Only when they are zero
        // does the composer compare the value, setting 4 if it changed and 2 if it did not.
        if ((i & 14) == 0) {
            if (restartComposer.changed(onClose)) {
                closeFlag = 4;
            } else {
                closeFlag = 2;
            }
            dirty = i | closeFlag;
        } else {
            dirty = i;
        }
        // The same applies to onContinue in bits 4–6 (mask 112): 32 means changed, 16 means
        // unchanged.
        if ((i & 112) == 0) {
            if (restartComposer.changed(onContinue)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Mask 91 is 1 + 2 + 8 + 16 + 64. The result equals 18 = 2 + 16 only when both slots hold
        // their unchanged values and bit 0 is clear, so any change, or a composer that cannot
        // skip, leads to a redraw.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(436552037, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.AttachAddressLabelContent (AttachAddressLabelContent.kt:19)");
            }
            // The button order matters: the first ButtonData is bound to onContinue and the second
            // to onClose.
            BottomSheetDialogs.showBottomSheetResources(2131822080, 2131822079, DrawableRequest.Companion.icon(2131165513), new ButtonData(2131822081, onContinue), new ButtonData(2131820877, onClose), restartComposer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the content emitted last time is kept as
            // it is.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // When the composer created no restart scope for this group, nothing is registered for a
        // later re-run.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed) {
                // Passes the caller's original flags i, not dirty, with the low bit set and
                // adjusted by updateChangedFlags, together with the same captured callbacks.
                AttachAddressLabelKt.attachAddressLabel(onClose, onContinue, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        });
    }
}
