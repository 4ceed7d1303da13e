package app.ui.texts;

import kotlin.jvm.functions.Function3;

import f8.p_2;
import kotlin.jvm.internal.Lambda;

import o0.o_2;

/**
 * TextModifier.conditional passes this to ModifierExtensionsKt.conditional as the other branch. It
 * returns the modifier it receives unchanged, so that branch adds nothing.
 */
final class ConditionalIdentityModifier extends Lambda implements Function3 {
    public static final ConditionalIdentityModifier INSTANCE = new ConditionalIdentityModifier();

    ConditionalIdentityModifier() {
        super(3);
    }

    public final A0.i_2 invoke(A0.i_2 modifier2, o0.l_2 composer, int i) {
        p_2.f(modifier2, "$this$conditional");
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
        return invoke((A0.i_2) o, (o0.l_2) o1, ((Number) o2).intValue());
    }
}
