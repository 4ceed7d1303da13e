/*
 * Builds headline text through one private routine, drawHeadline. It takes the style from
 * HeadlineTextStyle, the modifier from TextModifier.getModifier(), and a color that falls back to
 * MaterialTheme.a.a(...).s(), then calls TextKt.c with remapped flags. The public entry points
 * resolve omitted arguments and change flags, then pass an AnnotatedString with either the default
 * color or a theme color read with .r() or .I(). The string-resource variant looks its text up
 * first. HeadlineAlwaysWhiteText does not draw directly; it wraps a HeadlineBlackText call in a
 * lambda handed to AppThemeKt.ForceDarkTheme. Each composable registers a lambda that reruns it
 * with its captured arguments.
 */
package app.ui.texts;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.AppThemeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

/**
 * Holds only static members and is abstract, so it is never instantiated itself.
 */
public abstract class HeadlineTextsKt {
    /**
     * Resolves its arguments like the other entry points, then builds a content lambda that calls
     * HeadlineBlackText and hands it to AppThemeKt.ForceDarkTheme. In defaults, 1 marks text
     * omitted, 2 textModifier and 4 modifier. changed uses three-bit slots starting at bit 1.
     */
    public static final void HeadlineAlwaysWhiteText(String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        String textValue = text;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        // A null text fails here, before any composer call.
        Intrinsics.checkNotNullParameter(textValue, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(100833563);
        // An omitted text puts 6 in its slot. An explicit one is compared with restartComposer.Q
        // only when bits 1-3 of changed are zero, adding 4 on true and 2 on false.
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
        // Skipping needs textModifier omitted and dirty & 731 == 146: bit 0 clear, and in each of
        // the three slots the low bit set and the high bit clear. Example: an omitted modifier
        // puts 384 in its slot, and 384 & 731 = 128, which matches.
        if ((defaults & 2) == 2 && (dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            // Bit 0 of changed, which reruns set, selects the branch that keeps the received
            // values unless restartComposer.G() returns true.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    dirty &= ~112;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // The fresh TextModifier feeds the content lambda and is also captured for
                    // reruns.
                    actualTextModifier = new TextModifier();
                    dirty &= ~112;
                }
                if ((defaults & 4) != 0) {
                    // This null reaches HeadlineBlackText as an explicit argument with defaults 0,
                    // and from there goes on to TextKt.c.
                    actualModifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(100833563, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineAlwaysWhiteText (HeadlineTexts.kt:47)");
            }
            // ContentLambda sees these finals, which are the resolved values rather than the raw
            // arguments.
            final TextModifier contentTextModifier = actualTextModifier;
            final androidx.compose.ui.text.style.TextAlign contentModifier = actualModifier;
            final String contentText = textValue;
            // Draws the black headline inside the forced dark theme
            final class ContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                ContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The content skips only when innerChanged & 11 equals 2, meaning bit 1 is set and
                 * bits 0 and 3 are clear, and innerComposer.u() also returns true.
                 */
                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.u()) {
                        innerComposer.A();
                        return;
                    }
                    if (o_2.I()) {
                        // This key is the same one passed to ComposableLambdaKt.b below.
                        o_2.U(-1432409808, innerChanged, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineAlwaysWhiteText.<anonymous> (HeadlineTexts.kt:48)");
                    }
                    // Passing 64 and defaults 0 supplies all three arguments explicitly.
                    // HeadlineBlackText's skip test therefore fails on its defaults check and it
                    // always reaches drawHeadline. Because changed 64 leaves bits 1-3 and 7-9 at
                    // zero, it compares text and modifier with Q itself.
                    HeadlineTextsKt.HeadlineBlackText(contentText, contentTextModifier, contentModifier, innerComposer, 64, 0);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
            // The lambda reaches ForceDarkTheme through ComposableLambdaKt.b with the key also
            // used by the o_2.U call inside it, and with changed 6.
            AppThemeKt.ForceDarkTheme(ComposableLambdaKt.b(restartComposer, -1432409808, true, new ContentLambda()), restartComposer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The rerun captures the resolved values, including any TextModifier made above.
        TextModifier resultTextModifier = actualTextModifier;
        androidx.compose.ui.text.style.TextAlign resultModifier = actualModifier;
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final TextModifier capturedTextModifier = resultTextModifier;
            final androidx.compose.ui.text.style.TextAlign capturedModifier = resultModifier;
            final String capturedText = textValue;
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    // Reruns with changed | 1 through F0_2.a and the same defaults; the lambda's
                    // changedFlags is not read.
                    HeadlineTextsKt.HeadlineAlwaysWhiteText(capturedText, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Looks up textRes with StringResources_androidKt.b and draws it in the default color. There
     * is no null check, since textRes is an int, and its slot comes from restartComposer.i rather
     * than Q.
     */
    public static final void HeadlineBlackRes(final int textRes, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        androidx.compose.runtime.Composer restartComposer = composer.r(-1628455202);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // restartComposer.i is queried only when the caller left bits 1-3 of changed at zero;
            // the result adds 4 on true and 2 on false.
            dirty = changed | (restartComposer.i(textRes) ? 4 : 2);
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
        // This is the same skip test as the string variants. With textRes from i false, an omitted
        // textModifier and Q false on modifier, dirty is 146 and matches.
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
                    // drawHeadline forwards this null to TextKt.c as the tenth argument.
                    actualModifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-1628455202, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineBlackText (HeadlineTexts.kt:27)");
            }
            // dirty & 14 hands the textRes slot to StringResources_androidKt.b. drawHeadline gets
            // only the modifier slot plus 64, and defaults 8 makes it replace 0L with
            // MaterialTheme.a.a(...).s(). Example: dirty 146 forwards 128 | 64 = 192.
            drawHeadline(new androidx.compose.ui.text.AnnotatedString(StringResources_androidKt.b(textRes, restartComposer, dirty & 14), null, null, 6, null), actualTextModifier, actualModifier, 0L, restartComposer, (dirty & 896) | 64, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier resultTextModifier = actualTextModifier;
        androidx.compose.ui.text.style.TextAlign resultModifier = actualModifier;
        ScopeUpdateScope scope = restartComposer.x();
        // No rerun is scheduled when restartComposer.x() returns null.
        if (scope != null) {
            final TextModifier capturedTextModifier = resultTextModifier;
            final androidx.compose.ui.text.style.TextAlign capturedModifier = resultModifier;
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    // textRes is captured straight from the parameter, since it is never
                    // reassigned here.
                    HeadlineTextsKt.HeadlineBlackRes(textRes, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Draws text in the color drawHeadline picks by default. HeadlineAlwaysWhiteText also calls
     * it, with every argument supplied.
     */
    public static final void HeadlineBlackText(String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        String textValue = text;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        // A null text fails here, before restartComposer.r is called.
        Intrinsics.checkNotNullParameter(textValue, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(1608416128);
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
        // The skip is possible only with textModifier omitted, because a supplied one is never
        // compared and so its slot is not trusted to match.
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
                    // This is made only when textModifier was omitted and the keep branch was not
                    // taken. Clearing bits 4-6 removes the 16 set above.
                    actualTextModifier = new TextModifier();
                    dirty &= ~112;
                }
                if ((defaults & 4) != 0) {
                    actualModifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(1608416128, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineBlackText (HeadlineTexts.kt:31)");
            }
            // With 0L and defaults 8 the color argument is never used: drawHeadline reads the
            // theme color and clears the color slot.
            drawHeadline(new androidx.compose.ui.text.AnnotatedString(textValue, null, null, 6, null), actualTextModifier, actualModifier, 0L, restartComposer, (dirty & 896) | 64, 8);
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
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    HeadlineTextsKt.HeadlineBlackText(capturedText, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Draws the string in the color read with MaterialTheme.a.a(...).r().
     */
    public static final void HeadlineInverseSurfaceText(String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        String textValue = text;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        // Follows the same entry sequence as HeadlineBlackText: null check, then text and modifier
        // flags, then the skip test.
        Intrinsics.checkNotNullParameter(textValue, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(843304930);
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
                o_2.U(843304930, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineInverseSurfaceText (HeadlineTexts.kt:39)");
            }
            // The color is read in this composable's group and passed with defaults 0, so
            // drawHeadline keeps it. Its color slot is zero, because only bits 7-9 of dirty are
            // forwarded along with 64.
            drawHeadline(new androidx.compose.ui.text.AnnotatedString(textValue, null, null, 6, null), actualTextModifier, actualModifier, MaterialTheme.a.a(restartComposer, MaterialTheme.b).r(), restartComposer, (dirty & 896) | 64, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier resultTextModifier = actualTextModifier;
        androidx.compose.ui.text.style.TextAlign resultModifier = actualModifier;
        ScopeUpdateScope scope = restartComposer.x();
        // The captured text and resolved values make a rerun read the color again from the theme
        // inside this method.
        if (scope != null) {
            final TextModifier capturedTextModifier = resultTextModifier;
            final androidx.compose.ui.text.style.TextAlign capturedModifier = resultModifier;
            final String capturedText = textValue;
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    HeadlineTextsKt.HeadlineInverseSurfaceText(capturedText, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Same flow as HeadlineInverseSurfaceText, but the color is read with MaterialTheme.a.a(...).I().
     */
    public static final void HeadlineSecondaryText(String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        TextModifier actualTextModifier;
        int dirty;
        String textValue = text;
        androidx.compose.ui.text.style.TextAlign actualModifier = modifier;
        // A null text fails here, before restartComposer.r is called.
        Intrinsics.checkNotNullParameter(textValue, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(-1383550667);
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
            // Reruns set bit 0, so the received arguments, including a TextModifier made on an
            // earlier pass, are reused unless restartComposer.G() returns true.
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
                o_2.U(-1383550667, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineSecondaryText (HeadlineTexts.kt:43)");
            }
            // defaults 0 leaves drawHeadline's 8 bit clear, so this color is drawn as passed.
            drawHeadline(new androidx.compose.ui.text.AnnotatedString(textValue, null, null, 6, null), actualTextModifier, actualModifier, MaterialTheme.a.a(restartComposer, MaterialTheme.b).I(), restartComposer, (dirty & 896) | 64, 0);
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
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    HeadlineTextsKt.HeadlineSecondaryText(capturedText, capturedTextModifier, capturedModifier, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Forwards every argument to drawHeadline unchanged, so callers must use its flag layout.
     * Setting 8 in defaults makes color be replaced by the theme's.
     */
    public static final void HeadlineText(androidx.compose.ui.text.AnnotatedString annotatedString, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        drawHeadline(annotatedString, textModifier, modifier, color, composer, changed, defaults);
    }

    /**
     * Reads MaterialTheme.a.c(...).h() between composer.e and composer.N. The result is not
     * cached, and drawHeadline fetches it again on each pass with changed 0.
     */
    public static final TextStyle HeadlineTextStyle(androidx.compose.runtime.Composer composer, int changed) {
        composer.e(620658879);
        if (o_2.I()) {
            o_2.U(620658879, changed, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineTextStyle (HeadlineTexts.kt:13)");
        }
        TextStyle textStyle = MaterialTheme.a.c(composer, MaterialTheme.b).h();
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return textStyle;
    }

    /**
     * Draws annotatedString with HeadlineTextStyle through TextKt.c. Slots: annotatedString at bits
     * 1-3, textModifier at 4-6, modifier at 7-9, color at 10-12.
     */
    private static final void drawHeadline(final androidx.compose.ui.text.AnnotatedString annotatedString, final TextModifier textModifier, final androidx.compose.ui.text.style.TextAlign modifier, long color, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        // There is no skip test here, so once this is called it always reaches TextKt.c.
        androidx.compose.runtime.Composer restartComposer = composer.r(-33423786);
        int dirty;
        // Bit 8 of the defaults mask: no color given, use the theme's default
        if ((defaults & 8) != 0) {
            color = MaterialTheme.a.a(restartComposer, MaterialTheme.b).s();
            // 0x1c00 covers bits 10-12, the color slot, which is cleared because the caller's
            // value was replaced. Example: changed 0x1c40 becomes 0x40.
            dirty = changed & ~0x1c00;
        } else {
            dirty = changed;
        }
        if (o_2.I()) {
            o_2.U(-33423786, dirty, -1, "com.example.tracker.controller.ui.shared.texts.HeadlineText (HeadlineTexts.kt:17)");
        }
        // Only getModifier() of textModifier is drawn with; modifier goes in as the tenth TextKt.c
        // argument.
        androidx.compose.ui.Modifier innerModifier = textModifier.getModifier();
        TextStyle textStyle = HeadlineTextStyle(restartComposer, 0);
        // Bits 1-3 pass through, color bits 10-12 shift down to 7-9, and modifier bits 7-9 shift
        // up to 28-30. Example: dirty 192 gives 0 | (24 & 896 = 0) | (0x18000000 & 0x70000000 =
        // 0x10000000), so only bit 28 survives and the 64 is lost.
        TextKt.c(annotatedString, innerModifier, color, 0L, null, null, null, 0L, null, modifier, 0L, 0, false, 0, 0, null, null, textStyle, restartComposer, (dirty & 14) | ((dirty >> 3) & 896) | ((dirty << 21) & 1879048192), 0, 130552);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // The rerun passes the resolved color but the original defaults, so when 8 was set the
            // theme color is read again and replaces it.
            final long usedColor = color;
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changedFlags) {
                    HeadlineTextsKt.drawHeadline(annotatedString, textModifier, modifier, usedColor, innerComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
