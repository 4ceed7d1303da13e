/*
 * Builds small headline text by passing an AnnotatedString, a style, a color and
 * TextModifier.getModifier() to TextKt.c. There are three entry points: a string resource id, a
 * plain string in the default color, and a plain string in the color from
 * MaterialTheme.a.a(...).I(). Each one resolves omitted arguments, computes per-argument change
 * flags, and then either takes the skip branch or calls drawHeadlineSmall. drawHeadlineSmall falls
 * back to the theme color MaterialTheme.a.a(...).s() when none is given, reads the style from
 * HeadlineSmallTextStyle and remaps the flags for TextKt.c. Every composable here registers a
 * lambda that calls it again with its captured arguments and bit 0 of changed set.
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

/**
 * Holds only static members and is abstract, so it is never instantiated itself.
 */
public abstract class HeadlineSmallTextsKt {
    /**
     * Resolves textRes through StringResources_androidKt.b and draws the result in the default
     * color. In defaults, 1 marks textRes omitted, 2 textModifier and 4 modifier. changed holds
     * bit 0 plus one three-bit slot per argument, starting at bit 1.
     */
    public static final void HeadlineSmallBlackRes(final int textRes, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        androidx.compose.runtime.Composer restartComposer = composer.r(983112968);
        // An omitted textRes puts 6 in its slot. Otherwise restartComposer.i is queried only when
        // the caller left bits 1-3 of changed at zero, and it adds 4 on true and 2 on false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.i(textRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Both branches keep textModifier as passed; the omitted case only adds 16. A supplied
        // textModifier is never compared, so its slot keeps whatever changed carried.
        if ((defaults & 2) != 0) {
            dirty |= 16;
            actualTextModifier = textModifier;
        } else {
            actualTextModifier = textModifier;
        }
        // 384 marks an omitted modifier. Otherwise restartComposer.Q picks 256 or 128, again only
        // when bits 7-9 of changed are zero.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(actualModifier) ? 256 : 128;
        }
        // The skip branch needs textModifier omitted and dirty & 731 == 146: bit 0 clear, and in
        // each slot the low bit set and the high bit clear, with the middle bit ignored. Example:
        // defaults 2, changed 0, i false and Q false give 2|16|128 = 146, and 146 & 731 = 146, so
        // only restartComposer.u() is left to decide.
        if ((defaults & 2) == 2 && (dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            // On a rerun bit 0 of changed is set, so this branch keeps the received values unless
            // restartComposer.G() returns true; otherwise the omitted arguments get fresh defaults
            // below.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    dirty &= ~112;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // A new TextModifier is made only on this path. The restart lambda captures
                    // it, so later reruns that take the keep branch above reuse the same instance.
                    actualTextModifier = new TextModifier();
                    dirty &= ~112;
                }
                if ((defaults & 4) != 0) {
                    // An omitted modifier reaches TextKt.c as null.
                    actualModifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(983112968, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineSmallBlackText (HeadlineSmallTexts.kt:34)");
            }
            // Only the modifier slot plus 64 is forwarded, so drawHeadlineSmall sees zero color
            // bits. With defaults 8 it replaces the 0L color with the theme's. Example: dirty 146
            // forwards 128 | 64 = 192.
            drawHeadlineSmall(new androidx.compose.ui.text.AnnotatedString(StringResources_androidKt.b(textRes, restartComposer, dirty & 14), null, null, 6, null), actualTextModifier, actualModifier, 0L, restartComposer, (dirty & 896) | 64, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // These hold the resolved values, so a rerun passes what this pass used rather than what
        // the caller first passed.
        TextModifier resultTextModifier = actualTextModifier;
        androidx.compose.ui.text.style.TextAlign resultModifier = actualModifier;
        // The restart lambda is registered only when restartComposer.x() returns a scope; with
        // null nothing is scheduled.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final TextModifier capturedTextModifier = resultTextModifier;
            final androidx.compose.ui.text.style.TextAlign capturedModifier = resultModifier;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    // Reruns with the captured changed plus bit 0, passed through F0_2.a, and the
                    // original defaults; the changedFlags argument is not read.
                    HeadlineSmallTextsKt.HeadlineSmallBlackRes(textRes, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Uses the same flag handling as HeadlineSmallBlackRes, except that text is null-checked first
     * and its slot comes from restartComposer.Q instead of restartComposer.i.
     */
    public static final void HeadlineSmallBlackText(String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        String textValue = text;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        // A null text fails here, before restartComposer.r is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(-1044954356);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.Q(textValue) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 16;
            actualTextModifier = textModifier;
        } else {
            actualTextModifier = textModifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(actualModifier) ? 256 : 128;
        }
        if ((defaults & 2) == 2 && (dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    dirty &= ~112;
                }
            } else {
                if ((defaults & 2) != 0) {
                    actualTextModifier = new TextModifier();
                    dirty &= ~112;
                }
                if ((defaults & 4) != 0) {
                    actualModifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-1044954356, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineSmallBlackText (HeadlineSmallTexts.kt:30)");
            }
            // The plain string is wrapped with both span arguments null. Defaults 8 makes
            // drawHeadlineSmall use the theme color in place of 0L.
            drawHeadlineSmall(new androidx.compose.ui.text.AnnotatedString(textValue, null, null, 6, null), actualTextModifier, actualModifier, 0L, restartComposer, (dirty & 896) | 64, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier resultTextModifier = actualTextModifier;
        androidx.compose.ui.text.style.TextAlign resultModifier = actualModifier;
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final TextModifier capturedTextModifier = resultTextModifier;
            final androidx.compose.ui.text.style.TextAlign capturedModifier = resultModifier;
            // text is captured so that the rerun passes the same string.
            final String capturedText = textValue;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    HeadlineSmallTextsKt.HeadlineSmallBlackText(capturedText, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Same as HeadlineSmallBlackText, but the color is read with MaterialTheme.a.a(...).I().
     */
    public static final void HeadlineSmallSecondaryText(String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        String textValue = text;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(2016578807);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.Q(textValue) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 16;
            actualTextModifier = textModifier;
        } else {
            actualTextModifier = textModifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(actualModifier) ? 256 : 128;
        }
        if ((defaults & 2) == 2 && (dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    dirty &= ~112;
                }
            } else {
                if ((defaults & 2) != 0) {
                    actualTextModifier = new TextModifier();
                    dirty &= ~112;
                }
                if ((defaults & 4) != 0) {
                    actualModifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(2016578807, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineSmallSecondaryText (HeadlineSmallTexts.kt:38)");
            }
            // The color is explicit here and defaults is 0, so drawHeadlineSmall keeps it as
            // passed. Its color slot is still zero, because only bits 7-9 of dirty are forwarded
            // along with 64.
            drawHeadlineSmall(new androidx.compose.ui.text.AnnotatedString(textValue, null, null, 6, null), actualTextModifier, actualModifier, MaterialTheme.a.a(restartComposer, MaterialTheme.b).I(), restartComposer, (dirty & 896) | 64, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier resultTextModifier = actualTextModifier;
        androidx.compose.ui.text.style.TextAlign resultModifier = actualModifier;
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final TextModifier capturedTextModifier = resultTextModifier;
            final androidx.compose.ui.text.style.TextAlign capturedModifier = resultModifier;
            final String capturedText = textValue;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    HeadlineSmallTextsKt.HeadlineSmallSecondaryText(capturedText, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Forwards every argument unchanged, so the caller must supply changed and defaults in
     * drawHeadlineSmall's layout. Setting 8 in defaults makes it use the theme color instead of
     * color.
     */
    public static final void HeadlineSmallText(androidx.compose.ui.text.AnnotatedString annotatedString, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        drawHeadlineSmall(annotatedString, textModifier, modifier, color, composer, changed, defaults);
    }

    /**
     * Reads MaterialTheme.a.c(...).i() between composer.e and composer.N on every call; nothing is
     * cached here.
     */
    public static final TextStyle HeadlineSmallTextStyle(androidx.compose.runtime.Composer composer, int changed) {
        composer.e(717760045);
        if (o_2.I()) {
            o_2.U(717760045, changed, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineSmallTextStyle (HeadlineSmallTexts.kt:12)");
        }
        TextStyle textStyle = MaterialTheme.a.c(composer, MaterialTheme.b).i();
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return textStyle;
    }

    /**
     * Draws annotatedString with HeadlineSmallTextStyle through TextKt.c. Slots: annotatedString at
     * bits 1-3, textModifier at 4-6, modifier at 7-9, color at 10-12.
     */
    private static final void drawHeadlineSmall(final androidx.compose.ui.text.AnnotatedString annotatedString, final TextModifier textModifier, final androidx.compose.ui.text.style.TextAlign modifier, long color, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        // There is no skip test here, so once this is called it always reaches TextKt.c.
        androidx.compose.runtime.Composer restartComposer = composer.r(-1179941322);
        int dirty;
        // Bit 8 of the defaults mask: no color given, use the theme's default
        if ((defaults & 8) != 0) {
            color = MaterialTheme.a.a(restartComposer, MaterialTheme.b).s();
            // Bits 10-12, the color slot, are cleared because the value from the caller was
            // replaced. Example: changed 0x1c40 becomes 0x40.
            dirty = changed & ~0x1c00;
        } else {
            dirty = changed;
        }
        if (o_2.I()) {
            o_2.U(-1179941322, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineSmallText (HeadlineSmallTexts.kt:16)");
        }
        // textModifier must be non-null at this point, because getModifier() is called on it
        // directly.
        androidx.compose.ui.Modifier innerModifier = textModifier.getModifier();
        // The style is fetched again with changed 0 on every pass.
        TextStyle textStyle = HeadlineSmallTextStyle(restartComposer, 0);
        // Flags are remapped for TextKt.c. Bits 1-3 stay, color bits 10-12 move to 7-9 by >> 3, and
        // modifier bits 7-9 move to 28-30 by << 21. Example: 0x180 (omitted modifier) becomes
        // 0x30000000, and the callers' bit 6 is dropped.
        TextKt.c(annotatedString, innerModifier, color, 0L, null, null, null, 0L, null, modifier, 0L, 0, false, 0, 0, null, null, textStyle, restartComposer, (dirty & 14) | ((dirty >> 3) & 896) | ((dirty << 21) & 1879048192), 0, 130552);
        if (o_2.I()) {
            o_2.T();
        }
        // The rerun captures the color after defaulting but keeps the original defaults, so with 8
        // set the theme color is read again on every rerun.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final long usedColor = color;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    HeadlineSmallTextsKt.drawHeadlineSmall(annotatedString, textModifier, modifier, usedColor, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
