/*
 * Builds a Compose modifier behind a mutable builder. Each method replaces the private modifier
 * with one built from its current value and returns this, so calls chain and run in the order
 * written. Padding, test tags and semantics are plain calls, while conditional and
 * pulsateAnimation also need a Composer. LeadText reads the result through getModifier when it
 * draws.
 */
package app.ui.texts;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;

import controller.extensions.ModifierExtensionsKt;

public final class TextModifier {
    /**
     * Every builder call overwrites this field, so one instance reused across calls carries all
     * earlier calls with it.
     */
    private androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.a_5;

    /**
     * Mask bit 1 replaces the first value and bit 2 the second with Dp.p(0) before calling
     * paddingSymmetric; obj is not used.
     */
    public static TextModifier padding$default(TextModifier textModifier, float f, float f10, int i, Object obj) {
        if ((i & 1) != 0) {
            f = Dp.p(0);
        }
        if ((i & 2) != 0) {
            f10 = Dp.p(0);
        }
        return textModifier.paddingSymmetric(f, f10);
    }

    /** The four-sided padding as callers name it with its defaults: same as paddingOf$default. */
    public static TextModifier padding$default(TextModifier textModifier, float f, float f10, float f11, float f12, int i, Object obj) {
        return paddingOf$default(textModifier, f, f10, f11, f12, i, obj);
    }

    /**
     * Mask bits 1, 2, 4 and 8 each replace the matching value with Dp.p(0). For example, mask 5
     * keeps only the second and fourth values given.
     */
    public static TextModifier paddingOf$default(TextModifier textModifier, float f, float f10, float f11, float f12, int i, Object obj) {
        if ((i & 1) != 0) {
            f = Dp.p(0);
        }
        if ((i & 2) != 0) {
            f10 = Dp.p(0);
        }
        if ((i & 4) != 0) {
            f11 = Dp.p(0);
        }
        if ((i & 8) != 0) {
            f12 = Dp.p(0);
        }
        return textModifier.paddingOf(f, f10, f11, f12);
    }

    public final TextModifier applyProperties(kotlin.jvm.functions.Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "properties");
        this.modifier = SemanticsModifierKt.a(this.modifier, function1);
        return this;
    }

    public final TextModifier applyPropertiesInspectable(kotlin.jvm.functions.Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "properties");
        this.modifier = SemanticsModifierKt.semantics$default(this.modifier, false, function1, 1, null);
        return this;
    }

    /**
     * Shifting the flags left by 3 moves each slot one place later, because the extension takes
     * the current modifier as an extra first argument. ConditionalIdentityModifier.INSTANCE is
     * passed beside ifTrue as a function that returns its modifier unchanged.
     */
    public final TextModifier conditional(boolean z, Function3 composableFunction3, androidx.compose.runtime.Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composableFunction3, "ifTrue");
        composer.e(843231480);
        if (o0.o_2.I()) {
            o0.o_2.U(843231480, i, -1, "no.brarafen.sporing.controller.ui.shared.texts.TextModifier.conditional (TextModifier.kt:71)");
        }
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        int i2 = i << 3;
        this.modifier = ModifierExtensionsKt.conditional(modifier2, z, composableFunction3, ConditionalIdentityModifier.INSTANCE, composer, (i2 & 112) | (i2 & 896), 0);
        if (o0.o_2.I()) {
            o0.o_2.T();
        }
        composer.N();
        return this;
    }

    public final androidx.compose.ui.Modifier getModifier() {
        return this.modifier;
    }

    public final TextModifier padding(float f) {
        return paddingSymmetric(f, f);
    }

    public final TextModifier paddingOf(float f, float f10, float f11, float f12) {
        this.modifier = this.modifier.h(PaddingKt.l(androidx.compose.ui.Modifier.a_5, f, f10, f11, f12));
        return this;
    }

    /**
     * The arguments are swapped: paddingSymmetric(a, b) calls paddingOf(b, a, b, a). So padding(f)
     * puts f in all four positions.
     */
    public final TextModifier paddingSymmetric(float f, float f10) {
        return paddingOf(f10, f, f10, f);
    }

    /**
     * Defaults are filled from mask i2 before use. Bits 1 and 8 make the booleans false, and bits
     * 2 and 4 read the two colours through MaterialTheme with this Composer. The same shift by 3
     * places the four flag slots after the extension's modifier argument.
     */
    public final TextModifier pulsateAnimation(boolean z, long j, long j2, boolean z2, androidx.compose.runtime.Composer composer, int i, int i2) {
        composer.e(-1546754903);
        if ((i2 & 1) != 0) {
            z = false;
        }
        if ((i2 & 2) != 0) {
            j = MaterialTheme.a.a(composer, MaterialTheme.b).V();
        }
        if ((i2 & 4) != 0) {
            j2 = MaterialTheme.a.a(composer, MaterialTheme.b).a();
        }
        if ((i2 & 8) != 0) {
            z2 = false;
        }
        if (o0.o_2.I()) {
            o0.o_2.U(-1546754903, i, -1, "no.brarafen.sporing.controller.ui.shared.texts.TextModifier.pulsateAnimation (TextModifier.kt:30)");
        }
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        int i10 = i << 3;
        this.modifier = ModifierExtensionsKt.pulsateAnimation(modifier2, z, j, j2, z2, composer, (i10 & 112) | (i10 & 896) | (i10 & 7168) | (i10 & 57344), 0);
        if (o0.o_2.I()) {
            o0.o_2.T();
        }
        composer.N();
        return this;
    }

    /**
     * A null tag throws from the Intrinsics check before the modifier is touched.
     */
    public final TextModifier testTag(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.modifier = this.modifier.h(TestTagKt.a(androidx.compose.ui.Modifier.a_5, str));
        return this;
    }
}
