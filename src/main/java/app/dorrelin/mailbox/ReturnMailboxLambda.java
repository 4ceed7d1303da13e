/*
 * Supplies the body of the pickup-info AnimatedVisibility block on the return-mailbox screen. The
 * shared INSTANCE is registered in ReturnMailboxSingletons and draws a single
 * InfoMessageCardSimple with one string resource. invoke adapts the untyped three-argument
 * Function3 call to showContent by casting, so its third argument must be a Number.
 */
package app.dorrelin.mailbox;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

import androidx.compose.runtime.Composer;
import o0.o_2;

final class ReturnMailboxLambda extends Lambda implements Function3 {
    public static final ReturnMailboxLambda INSTANCE = new ReturnMailboxLambda();

    ReturnMailboxLambda() {
        super(3);
    }

    public final void showContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        // A null scope throws here before anything is drawn.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (o_2.I()) {
            // The key -200923925 is the same one given to ComposableLambdaKt.c in
            // ReturnMailboxSingletons.
            o_2.U(-200923925, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxWhereToPickupActivty.ComposableSingletons$ReturnMailboxWhereToPickupKt.lambda-1.<anonymous> (ReturnMailboxWhereToPickup.kt:86)");
        }
        // Defaults mask 61 (bits 0, 2, 3, 4 and 5) marks every argument except the second, the
        // resolved string, as defaulted.
        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.b(2131821895, composer, 6), null, null, null, null, composer, 0, 61);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2) {
        showContent((AnimatedVisibilityScope) obj, (Composer) obj1, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
