/*
 * Draws one lead text in Compose in layers. LeadBlackTextRes turns a string resource id into text
 * through StringResources_androidKt, and LeadBlackText takes the text directly. Both fill in an
 * omitted TextModifier and TextAlign, then call the private LeadText, which draws a Material3 Text
 * with a colour and style read through MaterialTheme. Each function packs per-argument change
 * flags, can skip its body, and registers a restart lambda that re-enters it with the arguments it
 * resolved.
 */
package app.ui.texts;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.o_2;

public abstract class LeadTextsKt {
    /**
     * The last two ints are the caller's change flags and a default mask. Mask bit 1 marks the
     * resource id as omitted, bit 2 the modifier and bit 4 the alignment. An omitted argument, or
     * one whose flag slot the caller already filled, sets its slot without asking the composer.
     */
    public static final void LeadBlackTextRes(final int i, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, final int i2, final int i3) {
        int i4;
        androidx.compose.runtime.Composer restartComposer = composer.r(1072437614);
        int i5 = i2;
        if ((i3 & 1) != 0) {
            i5 |= 6;
        } else if ((i2 & 14) == 0) {
            i5 |= restartComposer.i(i) ? 4 : 2;
        }
        int i6 = i3 & 2;
        if (i6 != 0) {
            i5 |= 16;
        }
        int i7 = i3 & 4;
        if (i7 != 0) {
            i4 = i5 | 384;
        } else if ((i2 & 896) == 0) {
            i4 = i5 | (restartComposer.Q(textAlign) ? 256 : 128);
        } else {
            i4 = i5;
        }
        // An explicitly passed TextModifier (i6 == 0) always forces a full run because it is never
        // compared. Skipping is possible only when the modifier was defaulted, the packed flags
        // match the skip pattern, and the composer allows it.
        if (i6 != 2 || (i4 & 731) != 146 || !restartComposer.u()) {
            restartComposer.q();
            // Defaults are filled in only when bit 1 of the flags is clear or restartComposer.G()
            // returns true. The restart lambda passes i2 | 1, so a recomposition normally keeps
            // the TextModifier and alignment it captured instead of building a new TextModifier.
            if ((i2 & 1) == 0 || restartComposer.G()) {
                if (i6 != 0) {
                    textModifier = new TextModifier();
                    // Example: a call with only the resource id has mask 6. The modifier slot got
                    // 16 above; the new TextModifier replaces that argument, and the and with -113
                    // clears that slot's bits (112) again, while bit 4 leaves textAlign null.
                    i4 &= -113;
                }
                if (i7 != 0) {
                    textAlign = null;
                }
            } else {
                restartComposer.A();
                if (i6 != 0) {
                    i4 &= -113;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(1072437614, i4, -1, "no.brarafen.sporing.controller.ui.shared.texts.LeadBlackText (LeadTexts.kt:22)");
            }
            // The resolved string is passed with default mask 8, so LeadText takes its colour from
            // the theme and ignores the 0L given here. Only the alignment flag slot is forwarded
            // from i4.
            LeadText(StringResources_androidKt.b(i, restartComposer, i4 & 14), textModifier, textAlign, 0L, restartComposer, (i4 & 896) | 64, 8);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            restartComposer.A();
        }
        ScopeUpdateScope x = restartComposer.x();
        if (x != null) {
            final TextModifier textModifier3 = textModifier;
            final androidx.compose.ui.text.style.TextAlign textAlign2 = textAlign;
            final class LeadBlackTextResRestart extends Lambda implements Function2 {
                LeadBlackTextResRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int i8) {
                    LeadTextsKt.LeadBlackTextRes(i, textModifier3, textAlign2, composer2, F0_2.a(i2 | 1), i3);
                }
            }
            x.a(new LeadBlackTextResRestart());
        }
    }

    /**
     * Uses the same flag, skip and default handling as LeadBlackTextRes, but the text is compared
     * as an object. A null str throws from the Intrinsics check before anything is composed.
     */
    public static final void LeadBlackText(final String str, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, final int i, final int i2) {
        int i3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(1426419968);
        int i4 = i;
        if ((i2 & 1) != 0) {
            i4 |= 6;
        } else if ((i & 14) == 0) {
            i4 |= restartComposer.Q(str) ? 4 : 2;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i4 |= 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 = i4 | 384;
        } else if ((i & 896) == 0) {
            i3 = i4 | (restartComposer.Q(textAlign) ? 256 : 128);
        } else {
            i3 = i4;
        }
        if (i5 != 2 || (i3 & 731) != 146 || !restartComposer.u()) {
            restartComposer.q();
            if ((i & 1) == 0 || restartComposer.G()) {
                if (i5 != 0) {
                    textModifier = new TextModifier();
                    i3 &= -113;
                }
                if (i6 != 0) {
                    textAlign = null;
                }
            } else {
                restartComposer.A();
                if (i5 != 0) {
                    i3 &= -113;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(1426419968, i3, -1, "no.brarafen.sporing.controller.ui.shared.texts.LeadBlackText (LeadTexts.kt:26)");
            }
            // Unlike the resource variant, this forwards the text's own flag slot (i3 & 14), since
            // LeadText receives the same string the caller passed.
            LeadText(str, textModifier, textAlign, 0L, restartComposer, (i3 & 14) | 64 | (i3 & 896), 8);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            restartComposer.A();
        }
        ScopeUpdateScope x = restartComposer.x();
        if (x != null) {
            final TextModifier textModifier2 = textModifier;
            final androidx.compose.ui.text.style.TextAlign textAlign2 = textAlign;
            final class LeadBlackTextRestart extends Lambda implements Function2 {
                LeadBlackTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int i7) {
                    LeadTextsKt.LeadBlackText(str, textModifier2, textAlign2, composer2, F0_2.a(i | 1), i2);
                }
            }
            x.a(new LeadBlackTextRestart());
        }
    }

    /**
     * Mask bit 8 in i2 means no colour was given. The colour is then read through MaterialTheme,
     * and the and with -7169 clears that argument's flag bits, since j is not used. The modifier
     * is read from the TextModifier each time this runs.
     */
    private static final void LeadText(final String str, final TextModifier textModifier, final androidx.compose.ui.text.style.TextAlign textAlign, long j, androidx.compose.runtime.Composer composer, final int i, final int i2) {
        long w;
        int i3;
        androidx.compose.runtime.Composer restartComposer = composer.r(1763282636);
        int i4 = i;
        if ((i2 & 8) != 0) {
            w = MaterialTheme.a.a(restartComposer, MaterialTheme.b).s();
            i3 = i4 & (-7169);
        } else {
            w = j;
            i3 = i4;
        }
        if (o_2.I()) {
            o_2.U(1763282636, i3, -1, "no.brarafen.sporing.controller.ui.shared.texts.LeadText (LeadTexts.kt:12)");
        }
        androidx.compose.ui.Modifier modifier = textModifier.getModifier();
        TextStyle style = MaterialTheme.a.c(restartComposer, MaterialTheme.b).m();
        // The flag expression moves the text, colour and alignment slots into the positions Text
        // uses for those parameters. Every other Text argument is passed as 0, null or false.
        TextKt.b(str, modifier, w, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, restartComposer, (i3 & 14) | ((i3 >> 3) & 896) | ((i3 << 21) & 1879048192), 0, 65016);
        if (o_2.I()) {
            o_2.T();
        }
        // The restart lambda passes the resolved colour j2 but the original mask i2. So when bit 8
        // was set, the colour is read from the theme again on restart rather than reusing j2.
        ScopeUpdateScope x = restartComposer.x();
        if (x != null) {
            final long j2 = w;
            final class LeadTextRestart extends Lambda implements Function2 {
                LeadTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int i5) {
                    LeadTextsKt.LeadTextWithColor(str, textModifier, textAlign, j2, composer2, F0_2.a(i | 1), i2);
                }
            }
            x.a(new LeadTextRestart());
        }
    }

    // Public entry to the private LeadText, used by its restart scope.
    public static final void LeadTextWithColor(String str, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign textAlign, long j, androidx.compose.runtime.Composer composer, int i, int i2) {
        LeadText(str, textModifier, textAlign, j, composer, i, i2);
    }
}
