/*
 * Draws title text in a Glance widget with the theme's a() color and weight
 * FontWeight.Companion.b(). GLTitleBlackText keeps three dirty slots for text, modifier and
 * textAlign. It skips drawing when the slots show no change and u() holds; otherwise it resolves
 * defaults to GlanceModifier.Companion and TextAlign.Companion.e() before calling TextKt.Text.
 * RestartLambda repeats the call with the resolved values and the original defaults.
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

public abstract class GLTitleTextKt {
    public static final void GLTitleBlackText(String text, GlanceModifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startedComposer = composer.r(-360617584);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.Q(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        GlanceModifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets its slot to 48 (16 + 32) without calling Q; otherwise,
            // unless the caller already set the slot, Q(modifier) picks 32 or 16.
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.Q(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 896) == 0) {
            int alignBits;
            if ((defaults & 4) == 0 && startedComposer.i(textAlign)) {
                alignBits = 256;
            } else {
                alignBits = 128;
            }
            dirty |= alignBits;
        }
        // Skipping needs dirty & 731 to equal 146: text slot 4 gives 148 & 731 = 144 and draws,
        // whereas slot 6 gives 150 & 731 = 146 and may skip.
        if ((dirty & 731) == 146 && startedComposer.u()) {
            startedComposer.A();
        } else {
            startedComposer.q();
            // Here the passed modifier is kept even when defaulted, and only the alignment slot is
            // cleared.
            if ((changed & 1) != 0 && !startedComposer.G()) {
                startedComposer.A();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                // actualModifier is replaced before both Text and the restart lambda read it.
                if (modifierDefault != 0) {
                    actualModifier = GlanceModifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    textAlign = TextAlign.Companion.e();
                    // ~896 clears the textAlign slot after TextAlign.Companion.e() replaces the value.
                    dirty &= -897;
                }
            }
            startedComposer.P();
            if (o_2.I()) {
                o_2.U(-360617584, dirty, -1, "no.brarafen.sporing.controller.ui.widget.theme.texts.GLTitleBlackText (GLTitleText.kt:11)");
            }
            int fontWeight = FontWeight.Companion.b();
            androidx.glance.unit.ColorProvider color = GlanceTheme.INSTANCE.getColors(startedComposer, GlanceTheme.$stable).a();
            // Style mask 106 keeps color, weight and alignment explicit; only the text and
            // modifier slots of dirty go on to Text.
            TextKt.Text(text, actualModifier, new TextStyle(color, null, FontWeight.d(fontWeight), null, TextAlign.f(textAlign), null, null, 106, null), 0, startedComposer, (dirty & 14) | (dirty & 112), 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.x();
        if (scopeUpdateScope != null) {
            // The captured values are those after default resolution, but the original changed
            // (with bit 0 forced on) and the original defaults are passed back.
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
                    GLTitleTextKt.GLTitleBlackText(text, restartModifier, restartTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new RestartLambda());
        }
    }
}
