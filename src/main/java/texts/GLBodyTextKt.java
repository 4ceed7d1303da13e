/*
 * Draws body text in a Glance widget using the theme's a() color and weight
 * FontWeight.Companion.c(). GLBodyBlackText builds dirty from changed and defaults, with one
 * three-bit slot each for text, modifier and textAlign above bit 0. It then skips drawing, or
 * resolves defaults (bits 1, 2 and 4) and calls TextKt.Text.
 */
package texts;

import kotlin.Unit;

import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.glance.text.FontWeight;
import androidx.glance.text.TextAlign;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import o0.o_2;

public abstract class GLBodyTextKt {
    public static final void GLBodyBlackText(String text, GlanceModifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startedComposer = composer.r(799058650);
        // If the caller set no text bits (mask 14), the slot gets 4 when Q(text) is true and 2
        // otherwise.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.Q(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        GlanceModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.Q(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // The alignment slot gets 256 only when textAlign is not defaulted and i(textAlign) holds;
        // otherwise it gets 128.
        if ((changed & 896) == 0) {
            int alignBits;
            if ((defaults & 4) == 0 && startedComposer.i(textAlign)) {
                alignBits = 256;
            } else {
                alignBits = 128;
            }
            dirty |= alignBits;
        }
        // Mask 731 tests bit 0 plus the 2- and 8-bits of each slot, and 146 is 2 + 16 + 128; text
        // 2, modifier 16 and alignment 256 give 274 & 731 = 18, so that call draws.
        if ((dirty & 731) == 146 && startedComposer.u()) {
            startedComposer.A();
        } else {
            startedComposer.q();
            // When bit 0 of changed is set and G() is false, the modifier stays as passed and only
            // a defaulted alignment's slot is cleared.
            if ((changed & 1) != 0 && !startedComposer.G()) {
                startedComposer.A();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = GlanceModifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    textAlign = TextAlign.Companion.e();
                    dirty &= -897;
                }
            }
            startedComposer.P();
            if (o_2.I()) {
                o_2.U(799058650, dirty, -1, "no.brarafen.sporing.controller.ui.widget.theme.texts.GLBodyBlackText (GLBodyText.kt:11)");
            }
            // Style mask 106 leaves fontSize, fontStyle, textDecoration and fontFamily at their
            // defaults; Text's mask 8 defaults its fourth argument, so the 0 passed there is
            // ignored.
            int fontWeight = FontWeight.Companion.c();
            androidx.glance.unit.ColorProvider color = GlanceTheme.INSTANCE.getColors(startedComposer, GlanceTheme.$stable).a();
            // Only the text and modifier slot bits are passed on; textAlign reaches TextKt.Text through
            // the TextStyle style.
            TextKt.Text(text, actualModifier, new TextStyle(color, null, FontWeight.d(fontWeight), null, TextAlign.f(textAlign), null, null, 106, null), 0, startedComposer, (dirty & 14) | (dirty & 112), 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.x();
        if (scopeUpdateScope != null) {
            GlanceModifier restartModifier = actualModifier;
            int restartTextAlign = textAlign;
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    invoke((Composer) obj, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    GLBodyTextKt.GLBodyBlackText(text, restartModifier, restartTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new RestartLambda());
        }
    }
}
