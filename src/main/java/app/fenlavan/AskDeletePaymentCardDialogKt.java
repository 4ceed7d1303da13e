/*
 * Shows a confirmation dialog for deleting a payment card, only while showDialog is true. The
 * confirm side gets an action that calls onCloseDialog and then onDeleteCard, and the dialog also
 * receives onCloseDialog on its own. That combined action is stored in the composer and built
 * again only when the bits for either callback report a change. After the body, a block that calls
 * this function again with the same arguments is handed to the scope returned by x().
 */
package app.fenlavan;

import kotlin.Unit;

import dialog.ConfirmDialogKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.R;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import o0.o_2;

public abstract class AskDeletePaymentCardDialogKt {
    public static final void AskDeletePaymentCardDialog(final boolean showDialog, final Function0 onDeleteCard, final Function0 onCloseDialog, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDeleteCard, "onDeleteCard");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer restartComposer = composer.r(-1380063072);
        // Each parameter has its own bit group in changed (14, 112, 896). When a group is zero, a
        // composer check adds 4 or 2, 32 or 16, or 256 or 128. Trace: changed = 0 with all three
        // checks false gives dirty = 2 | 16 | 128 = 146.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.c(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.l(onDeleteCard) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.l(onCloseDialog) ? 256 : 128;
        }
        // 146 & 731 = 146, so the traced dirty of 146 takes the branch that calls A() instead of
        // building the dialog, provided u() also holds.
        if ((dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (o_2.I()) {
                o_2.U(-1380063072, dirty, -1, "no.brarafen.sporing.controller.ui.fenlaVan.AskDeletePaymentCardDialog (AskDeletePaymentCardDialog.kt:7)");
            }
            if (showDialog) {
                restartComposer.e(1092888876);
                // This is true only when a callback's check added its higher bit (256 or 32). With
                // dirty = 146 both tests fail, so the stored action is kept unless it equals
                // Composer.a.a().
                boolean invalid = (dirty & 896) == 256 | ((dirty & 112) == 32);
                Object value = restartComposer.g();
                if (invalid || value == Composer.a.a()) {
                    // Closes the dialog first, then deletes the card
                    Function0 function0 = new Function0() {
                        public final void deleteAndClose() {
                            onCloseDialog.invoke();
                            onDeleteCard.invoke();
                        }
                        @Override
                        public Object invoke() {
                            deleteAndClose();
                            return Unit.INSTANCE;
                        }
                    };
                    value = function0;
                    restartComposer.I(value);
                }
                final Function0 confirmDeleteAction = (Function0) value;
                restartComposer.N();
                // After shifting, only onCloseDialog's bits pass the mask. With dirty = 146, (146
                // << 9) & 458752 = 65536, so the flags become 65536 | 3510 = 69046.
                ConfirmDialogKt.confirmDialogWithResIds(R.string.delete_card, R.string.delete_card_description, R.string.delete, R.string.cancel, confirmDeleteAction, onCloseDialog, restartComposer, (dirty << 9) & 458752 | 3510);
            }
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.x();
        if (endRestartGroup != null) {
            kotlin.jvm.functions.Function2 block = new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object oa, Object ob) {
                    invoke((Composer) oa, ((Number) ob).intValue());
                    return Unit.INSTANCE;
                }
                public final void invoke(Composer nextComposer, int ignored) {
                    // changed | 1 sets the lowest bit before it goes to F0_2.a. The other
                    // arguments are the values captured on this call.
                    AskDeletePaymentCardDialogKt.AskDeletePaymentCardDialog(showDialog, onDeleteCard, onCloseDialog, nextComposer, F0_2.a(changed | 1));
                }
            };
            endRestartGroup.a(block);
        }
    }
}
