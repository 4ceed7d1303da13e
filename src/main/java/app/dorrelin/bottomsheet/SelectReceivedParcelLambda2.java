/*
 * Draws the sheet title by handing its String argument to titleSmallBlackText. Before that, it
 * folds the result of composer.Q for that string into the changed flags, and it exposes the typed
 * method through the generic Function3.invoke.
 */
package app.dorrelin.bottomsheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

import app.ui.texts.TitleSmallTextsKt;

final class SelectReceivedParcelLambda2 extends Lambda implements Function3 {
    public static final SelectReceivedParcelLambda2 instance = new SelectReceivedParcelLambda2();

    SelectReceivedParcelLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Delegates to the typed overload below, where a null string is rejected by
        // checkNotNullParameter.
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Bits 1 to 3 (mask 14) are filled in only when the caller left them all zero: 4 if
        // composer.Q(it) returns true, 2 otherwise.
        if ((changed & 14) == 0) {
            changed |= composer.Q(it) ? 4 : 2;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. With changed = 16 on entry and Q false, changed becomes
        // 18 and the composer.A() branch can run. With Q true it becomes 20, masks to 16, and the
        // title is drawn.
        if ((changed & 91) == 18 && composer.u()) {
            composer.A();
        } else {
            // The begin and end trace calls share the o_2.I() guard, keeping them paired. Key
            // 32600775 must match the one in DorreLinComposables.
            if (o_2.I()) {
                o_2.U(32600775, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.ComposableSingletons$SelectReceivedParcelBottomSheetKt.lambda-2.<anonymous> (SelectReceivedParcelBottomSheet.kt:125)");
            }
            // Only the string-related bits (mask 14) are forwarded.
            TitleSmallTextsKt.titleSmallBlackText(it, null, null, composer, changed & 14, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }
}
