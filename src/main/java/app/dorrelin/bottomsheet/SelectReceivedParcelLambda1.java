/*
 * Draws one lazy-list item of the bottom sheet as a Spacer whose modifier is built from Dp.p(32),
 * and adapts that typed render method to the untyped Function3 call.
 */
package app.dorrelin.bottomsheet;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.lazy.LazyItemScope;

final class SelectReceivedParcelLambda1 extends Lambda implements Function3 {
    /**
     * One shared instance with no fields of its own; DorreLinComposables wraps this object rather
     * than creating new ones.
     */
    public static final SelectReceivedParcelLambda1 instance = new SelectReceivedParcelLambda1();

    SelectReceivedParcelLambda1() {
        super(3);
    }

    /**
     * The LazyItemScope receiver is checked for null but not otherwise used, so the item looks the
     * same wherever it is placed.
     */
    public final void renderSheetItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // 0x51 is 81, keeping bits 0, 4 and 6, so the test holds only when bit 4 is set and bits 0
        // and 6 are clear, e.g. changed = 16 or 48. Only then, and only if composer.u() also
        // returns true, does composer.A() run in place of the Spacer.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.A();
        } else {
            // o_2.U and o_2.T are both guarded by o_2.I(), so they stay paired. The key 871565205
            // matches the one registered in DorreLinComposables.
            if (o_2.I()) {
                o_2.U(871565205, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.ComposableSingletons$SelectReceivedParcelBottomSheetKt.lambda-1.<anonymous> (SelectReceivedParcelBottomSheet.kt:92)");
            }
            SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.p(32)), composer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // The casts are unchecked, so arguments other than a LazyItemScope, a Composer and a
        // Number fail with ClassCastException; Unit.INSTANCE is returned because Function3 must
        // yield an Object.
        renderSheetItem((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
