/*
 * Supplies one shared three-argument function object that takes a Modifier, a Composer and a flag
 * int and returns the same Modifier unchanged. TextModifier.conditional passes INSTANCE to
 * ModifierExtensionsKt.conditional alongside the caller's own function. The generic invoke casts
 * its arguments, so a non-Modifier first argument or a non-Number third argument throws
 * ClassCastException.
 */
package app.ui.texts;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.o_2;

final class ConditionalIdentityModifier extends Lambda implements Function3 {
    public static final ConditionalIdentityModifier INSTANCE = new ConditionalIdentityModifier();

    ConditionalIdentityModifier() {
        super(3);
    }

    public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier modifier2, androidx.compose.runtime.Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier2, "$this$conditional");
        composer.e(-1823521663);
        if (o_2.I()) {
            o_2.U(-1823521663, i, -1, "no.brarafen.sporing.controller.ui.shared.texts.TextModifier.conditional.<anonymous> (TextModifier.kt:72)");
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return modifier2;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((androidx.compose.ui.Modifier) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
    }
}
