/*
 * Draws a headline in a Glance widget. GLHeadlineBlackText keeps two three-bit slots in dirty, for
 * text and textAlign, and resolves a defaulted alignment to TextAlign.Companion.e(). It then
 * passes the theme's e() color to headlineText, which builds the style with
 * FontWeight.Companion.a() and size 30 and calls TextKt.Text without a modifier. The public
 * headline forwards to headlineText, and headlineText's restart lambda re-enters through it.
 */
package texts;

import kotlin.Unit;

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

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class GLHeadlineBlackTextKt {
    public static final void GLHeadlineBlackText(String text, int textAlign, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startedComposer = composer.r(-1071838228);
        // Defaults bit 1 marks text and bit 2 marks textAlign; a defaulted text sets its slot to 6
        // without calling Q.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // With no caller bits for alignment, 32 is set only if textAlign is not defaulted and
            // i(textAlign) holds; otherwise 16 is set.
            dirty |= (defaults & 2) == 0 && startedComposer.i(textAlign) ? 32 : 16;
        }
        // Mask 91 covers bit 0 plus the 2- and 8-bits of both slots, and 18 is 2 in each; dirty 18
        // may skip when u() holds, while 34 (text 2, alignment 32) gives 2 and draws.
        if ((dirty & 91) == 18 && startedComposer.u()) {
            startedComposer.A();
        } else {
            startedComposer.q();
            if ((changed & 1) != 0 && !startedComposer.G()) {
                startedComposer.A();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                textAlign = TextAlign.Companion.e();
                dirty &= -113;
            }
            startedComposer.P();
            if (o_2.I()) {
                o_2.U(-1071838228, dirty, -1, "no.brarafen.sporing.controller.ui.widget.theme.texts.GLHeadlineBlackText (GLHeadlineBlackText.kt:25)");
            }
            // 512 sets the 8-bit of the third slot, the color's; headlineText gets defaults 0, so
            // it keeps the alignment resolved above.
            headlineText(text, textAlign, GlanceTheme.INSTANCE.getColors(startedComposer, GlanceTheme.$stable).e(), startedComposer, 512 | (dirty & 14) | (dirty & 112), 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.x();
        if (scopeUpdateScope != null) {
            int restartTextAlign = textAlign;
            // Re-invokes this composable when its scope is recomposed
            final class BlackTextRestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                BlackTextRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    invoke((Composer) obj, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    GLHeadlineBlackTextKt.GLHeadlineBlackText(text, restartTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new BlackTextRestartLambda());
        }
    }

    /**
     * Only defaults bit 2 is read; when it is set, the alignment becomes TextAlign.Companion.e()
     * and -113 (~112) clears bits 4 to 6 of changed.
     */
    private static final void headlineText(String text, int textAlign, androidx.glance.unit.ColorProvider color, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.r(1730127525);
        int dirty;
        if ((defaults & 2) != 0) {
            textAlign = TextAlign.Companion.e();
            dirty = changed & (-113);
        } else {
            dirty = changed;
        }
        if (o_2.I()) {
            o_2.U(1730127525, dirty, -1, "no.brarafen.sporing.controller.ui.widget.theme.texts.GLHeadlineText (GLHeadlineBlackText.kt:12)");
        }
        int fontWeight = FontWeight.Companion.a();
        // Style mask 104 defaults fontStyle, textDecoration and fontFamily but keeps the size;
        // Text's mask 10 ignores the null modifier and the 0, and only the text slot of dirty is
        // passed on.
        long fontSize = TextUnitKt.f(30);
        TextKt.Text(text, null, new TextStyle(color, TextUnit.b(fontSize), FontWeight.d(fontWeight), null, TextAlign.f(textAlign), null, null, 104, null), 0, startedComposer, dirty & 14, 10);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.x();
        if (scopeUpdateScope != null) {
            int restartTextAlign = textAlign;
            // Re-invokes this composable when its scope is recomposed
            final class HeadlineRestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                HeadlineRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    invoke((Composer) obj, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Restarts through headline with the same text, color and defaults and the
                    // already resolved alignment.
                    GLHeadlineBlackTextKt.headline(text, restartTextAlign, color, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new HeadlineRestartLambda());
        }
    }

    /**
     * Forwards every argument unchanged to headlineText.
     */
    public static final void headline(String text, int textAlign, androidx.glance.unit.ColorProvider color, Composer composer, int changed, int defaults) {
        headlineText(text, textAlign, color, composer, changed, defaults);
    }
}
