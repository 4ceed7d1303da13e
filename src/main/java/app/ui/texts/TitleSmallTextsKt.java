/*
 * Composable text helpers that all draw through titleSmallText, which calls TextKt.c with an
 * AnnotatedString, the TextStyle from titleSmallTextStyle, the Modifier held by a TextModifier, an
 * optional TextAlign and a color. The public wrappers differ only in where the text and color come
 * from: a String, a value passed to StringResources_androidKt.b, the theme's default color, a
 * MaterialTheme color-scheme entry, Color.b.e(), or the default color read inside
 * AppThemeKt.ForceLightTheme or ForceDarkTheme. Each wrapper packs per-argument state into the
 * changed int as 3-bit fields after a bit-0 flag, and reads a defaults bitmask to fill in omitted
 * arguments: a new TextModifier and, where the parameter exists, a null TextAlign. Every function
 * that calls composer.r afterwards registers a restart lambda that calls the same function again
 * with the resolved arguments and the original defaults mask.
 */
package app.ui.texts;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.AppThemeKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;


import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

/**
 * Declared abstract with only static members, so it is used purely through static calls.
 */
public abstract class TitleSmallTextsKt {

    /**
     * Bit layout shared by the wrappers: in defaults, bit 1 marks text, bit 2 textModifier and bit
     * 4 the TextAlign as omitted; in changed/$dirty, text uses bits 1-3 (mask 14), textModifier
     * bits 4-6 (mask 112) and TextAlign bits 7-9 (mask 896).
     */
    public static final void titleSmallAlwaysBlackText(final String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, Composer composer, final int changed, final int defaults) {
        // A null text is rejected with an exception before any call on the composer.
        Intrinsics.checkNotNullParameter(text, "text");
        // Every later call in this body goes through restartComposer, and its x() result at the
        // end is where the restart lambda is registered.
        Composer restartComposer = composer.r(-373681391);
        int $dirty = changed;
        // Text field: an omitted text is forced to 3 (6 = 3 << 1); otherwise, if the caller left
        // the field at 0, Q(text) sets it to 2 (4) or 1 (2). A non-zero field from the caller is
        // kept as is.
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= restartComposer.Q(text) ? 4 : 2;
        }
        // textModifier is never passed to Q, so an omitted one gets field value 1 (16) and a
        // supplied one keeps whatever bits the caller put in bits 4-6.
        if ((defaults & 2) != 0) {
            $dirty |= 16;
        }
        // Same rule as for text, shifted to bits 7-9: 384 = 3 << 7, 256 = 2 << 7, 128 = 1 << 7.
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= restartComposer.Q(modifier) ? 256 : 128;
        }
        // Skip when the inputs are unchanged since the last composition.
        if ((defaults & 2) == 2 && ($dirty & 731) == 146 && restartComposer.u()) {
            // Reached only when textModifier was omitted and ($dirty & 731) == 146. 731 keeps bits
            // 0,1,3,4,6,7,9 and 146 is bits 1,4,7, so bit 0 must be clear and each field must be 1
            // or 3. For example, text from Q false (field 1), textModifier omitted (1) and
            // TextAlign omitted (3) give 2|16|384, which passes; a Q-true field of 2 fails. A
            // caller-supplied textModifier therefore always leads into the else branch.
            restartComposer.A();
        } else {
            restartComposer.q();
            // When the caller sets bit 0 of changed and G() returns false, the omitted arguments
            // are not refilled, so the values passed in are kept. The restart lambdas below pass
            // changed | 1 together with the already-resolved textModifier, so that path reuses it
            // instead of creating another one.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    // -113 is ~112: this clears the textModifier field (bits 4-6), so the 16 set
                    // above does not reach the code below.
                    $dirty &= -113;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // A fresh TextModifier is built on each pass that fills defaults; the restart
                    // lambda captures this instance.
                    textModifier = new TextModifier();
                    $dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    // An omitted TextAlign becomes null and is handed to TextKt.c as null.
                    modifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-373681391, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallAlwaysBlackText (TitleSmallTexts.kt:42)");
            }
            // Final copies so the local class below can capture the values resolved above.
            final TextModifier appTextModifier = textModifier;
            final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
            // Content passed to AppThemeKt.ForceLightTheme; it draws the text from inside that
            // wrapper, so the default color read in titleSmallText comes from whatever theme is in
            // effect there.
            final class AlwaysBlackContent extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysBlackContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Generic Function2 entry: unboxes the Integer and forwards to the typed
                    // invoke, returning Unit.INSTANCE.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int $changed) {
                    // 11 keeps bits 0,1,3, and == 2 requires bit 1 set with bits 0 and 3 clear;
                    // only then, and if u() returns true, is the body replaced by A().
                    if (($changed & 11) == 2 && composer2.u()) {
                        composer2.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-404130876, $changed, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallAlwaysBlackText.<anonymous> (TitleSmallTexts.kt:43)");
                        }
                        // 6 marks the two null AnnotatedString arguments as omitted. changed = 64
                        // sets textModifier's field to 4 and leaves the TextAlign field at 0;
                        // defaults = 8 marks color as omitted, so the 0L is replaced by the
                        // theme's s() color.
                        TitleSmallTextsKt.titleSmallText(new AnnotatedString(text, null, null, 6, null), appTextModifier, modifier2, 0L, composer2, 64, 8);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            // The key -404130876 is the same one used in the content's traced call. The trailing 6
            // sets the first argument's field to 3.
            AppThemeKt.ForceLightTheme(ComposableLambdaKt.b(restartComposer, -404130876, true, new AlwaysBlackContent()), restartComposer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Recaptured after the if/else because on the skip path no defaults were filled, so these
        // are the raw parameters; on the other path they are the resolved ones.
        final TextModifier appTextModifier = textModifier;
        final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
        // When x() returns null no restart lambda is registered, and nothing else changes.
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            // Recomposes this text with the same arguments when its scope is invalidated.
            final class AlwaysBlackRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysBlackRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int $changed) {
                    // Uses the outer changed (not the lambda's $changed) with bit 0 added, and the
                    // original defaults, so the next run makes the same omitted-argument choices.
                    TitleSmallTextsKt.titleSmallAlwaysBlackText(text, appTextModifier, modifier2, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            // The lambda keeps references to text, appTextModifier and modifier2 until it runs.
            updateScope.a(new AlwaysBlackRestart());
        }
    }

    /**
     * Same flow and bit layout as titleSmallAlwaysBlackText; only the wrapper differs,
     * AppThemeKt.ForceDarkTheme instead of ForceLightTheme.
     */
    public static final void titleSmallAlwaysWhiteText(final String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.r(1760903995);
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            // Example: if the caller passes changed = 0 and no defaults, Q(text) true gives field
            // 2 and $dirty = 4, which later fails the 731/146 test.
            $dirty |= restartComposer.Q(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= restartComposer.Q(modifier) ? 256 : 128;
        }
        if ((defaults & 2) == 2 && ($dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                if ((defaults & 2) != 0) {
                    textModifier = new TextModifier();
                    $dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    modifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(1760903995, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallAlwaysWhiteText (TitleSmallTexts.kt:36)");
            }
            final TextModifier appTextModifier = textModifier;
            final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
            final class AlwaysWhiteContent extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysWhiteContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int $changed) {
                    if (($changed & 11) == 2 && composer2.u()) {
                        composer2.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1307689168, $changed, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallAlwaysWhiteText.<anonymous> (TitleSmallTexts.kt:37)");
                        }
                        // Same 64/8 pair as the light variant: the text color is the theme's s()
                        // color read inside the ForceDarkTheme content.
                        TitleSmallTextsKt.titleSmallText(new AnnotatedString(text, null, null, 6, null), appTextModifier, modifier2, 0L, composer2, 64, 8);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            // Content key 1307689168 matches the key in its traced call.
            AppThemeKt.ForceDarkTheme(ComposableLambdaKt.b(restartComposer, 1307689168, true, new AlwaysWhiteContent()), restartComposer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        final TextModifier appTextModifier = textModifier;
        final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            final class AlwaysWhiteRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysWhiteRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int $changed) {
                    // Uses the outer changed with bit 0 set, as in the light variant.
                    TitleSmallTextsKt.titleSmallAlwaysWhiteText(text, appTextModifier, modifier2, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new AlwaysWhiteRestart());
        }
    }

    /**
     * Overload taking an int value instead of a String; the string is produced by
     * StringResources_androidKt.b during composition, so it is fetched again on each pass that
     * does not skip.
     */
    public static final void titleSmallBlackText(final int value, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.r(-1287929644);
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            // For the int argument the field comes from i(value) instead of Q; the 4/2 encoding is
            // the same.
            $dirty |= restartComposer.i(value) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= restartComposer.Q(modifier) ? 256 : 128;
        }
        if ((defaults & 2) == 2 && ($dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // Same default fill as the String wrappers; the StringResources_androidKt.b
                    // lookup below runs after it.
                    textModifier = new TextModifier();
                    $dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    modifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-1287929644, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallBlackText (TitleSmallTexts.kt:28)");
            }
            // Only text's slot bits ($dirty & 14) are handed to StringResources_androidKt.b, matching value's position
            // as the first parameter.
            String text = StringResources_androidKt.b(value, restartComposer, $dirty & 14);
            // ($dirty & 896) | 64 forwards the TextAlign field in its own bits 7-9 and sets
            // textModifier's field to 4; defaults = 8 means the 0L color is replaced by the
            // theme's s() color. Example: an omitted TextAlign gives (384 & 896) | 64 = 448.
            titleSmallText(new AnnotatedString(text, null, null, 6, null), textModifier, modifier, 0L, restartComposer, ($dirty & 896) | 64, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        final TextModifier appTextModifier = textModifier;
        final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            final class BlackResourceRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                BlackResourceRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int $changed) {
                    // Restarts with the int value, so the lookup is repeated on the next run.
                    TitleSmallTextsKt.titleSmallBlackText(value, appTextModifier, modifier2, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new BlackResourceRestart());
        }
    }

    /**
     * String overload of titleSmallBlackText; it draws the String directly and does no lookup.
     */
    public static final void titleSmallBlackText(final String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.r(-1217368032);
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= restartComposer.Q(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= restartComposer.Q(modifier) ? 256 : 128;
        }
        if ((defaults & 2) == 2 && ($dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                if ((defaults & 2) != 0) {
                    textModifier = new TextModifier();
                    $dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    modifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-1217368032, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallBlackText (TitleSmallTexts.kt:32)");
            }
            // Same 64 | TextAlign field and defaults 8 as the int overload, so the color is the
            // theme's s() color.
            titleSmallText(new AnnotatedString(text, null, null, 6, null), textModifier, modifier, 0L, restartComposer, ($dirty & 896) | 64, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        final TextModifier appTextModifier = textModifier;
        final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            final class BlackTextRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                BlackTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int $changed) {
                    TitleSmallTextsKt.titleSmallBlackText(text, appTextModifier, modifier2, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new BlackTextRestart());
        }
    }

    /**
     * Same argument handling as the other String wrappers; only the color differs.
     */
    public static final void titleSmallInversePrimaryText(final String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.r(-1942266963);
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= restartComposer.Q(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= restartComposer.Q(modifier) ? 256 : 128;
        }
        if ((defaults & 2) == 2 && ($dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                if ((defaults & 2) != 0) {
                    textModifier = new TextModifier();
                    $dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    modifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-1942266963, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallInversePrimaryText (TitleSmallTexts.kt:48)");
            }
            // The color is MaterialTheme's color-scheme q() entry, passed with defaults = 0, so
            // titleSmallText uses it as given instead of replacing it with s().
            titleSmallText(new AnnotatedString(text, null, null, 6, null), textModifier, modifier, MaterialTheme.a.a(restartComposer, MaterialTheme.b).q(), restartComposer, ($dirty & 896) | 64, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        final TextModifier appTextModifier = textModifier;
        final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            final class InversePrimaryRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                InversePrimaryRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int $changed) {
                    // The color is read again from the theme on the restart run rather than
                    // captured.
                    TitleSmallTextsKt.titleSmallInversePrimaryText(text, appTextModifier, modifier2, composer3, F0_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new InversePrimaryRestart());
        }
    }

    /**
     * Same argument handling as the other String wrappers; only the color differs.
     */
    public static final void titleSmallSecondaryText(final String text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.r(-1868418539);
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= restartComposer.Q(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= restartComposer.Q(modifier) ? 256 : 128;
        }
        if ((defaults & 2) == 2 && ($dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                if ((defaults & 2) != 0) {
                    textModifier = new TextModifier();
                    $dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    modifier = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-1868418539, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallSecondaryText (TitleSmallTexts.kt:56)");
            }
            // The color is the color-scheme I() entry; defaults = 0 keeps it from being replaced
            // by s().
            titleSmallText(new AnnotatedString(text, null, null, 6, null), textModifier, modifier, MaterialTheme.a.a(restartComposer, MaterialTheme.b).I(), restartComposer, ($dirty & 896) | 64, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        final TextModifier appTextModifier = textModifier;
        final androidx.compose.ui.text.style.TextAlign modifier2 = modifier;
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            final class SecondaryRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                SecondaryRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int $changed) {
                    // Restarts with the outer changed | 1 and the original defaults, as in the
                    // other wrappers.
                    TitleSmallTextsKt.titleSmallSecondaryText(text, appTextModifier, modifier2, composer3, F0_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new SecondaryRestart());
        }
    }

    /**
     * Parameter fields: text bits 1-3, textModifier 4-6, TextAlign 7-9, color 10-12; in defaults
     * only bit 8 (color) is read. Unlike the wrappers, it has no branch that skips the body, so it
     * draws on every call.
     */
    private static final void titleSmallText(final AnnotatedString text, final TextModifier textModifier, final androidx.compose.ui.text.style.TextAlign modifier, long color, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.r(-14922954);
        int $dirty = changed;
        // Default color comes from the current theme.
        if ((defaults & 8) != 0) {
            color = MaterialTheme.a.a(restartComposer, MaterialTheme.b).s();
            // -7169 is ~7168: this clears the color field (bits 10-12), because the color was just
            // replaced and the caller's bits no longer describe it.
            $dirty &= -7169;
        }
        if (o_2.I()) {
            o_2.U(-14922954, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallText (TitleSmallTexts.kt:18)");
        }
        // The Modifier is read from textModifier on each call, so a change inside the TextModifier
        // shows on the next run.
        Modifier textModifierValue = textModifier.getModifier();
        // Passes 0 as $changed; titleSmallTextStyle uses that value only in its traced call.
        TextStyle textStyle = titleSmallTextStyle(restartComposer, 0);
        // Slots are remapped to TextKt.c's parameter order. Text stays in bits 1-3. Color moves from
        // bits 10-12 to 7-9 (>> 3, & 896). Modifier moves from bits 7-9 to bits 28-30 (<< 21, &
        // 0x70000000 = 1879048192), its 10th-argument slot.
        TextKt.c(text, textModifierValue, color, 0L, null, null, null, 0L, null, modifier, 0L, 0, false, 0, 0, null, null, textStyle, restartComposer, ($dirty & 14) | ($dirty >> 3 & 896) | ($dirty << 21 & 1879048192), 0, 130552);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            // Captures the resolved color. Because the original defaults are passed again, when
            // bit 8 is set the restart reads s() from the theme again, and this captured value is
            // replaced.
            final long restartColor = color;
            final class TitleSmallRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                TitleSmallRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int $changed) {
                    // The restart passes changed | 1; this function never tests bit 0, so the flag
                    // only reaches TextKt.c through the field masks that keep bit 0 clear.
                    TitleSmallTextsKt.titleSmallText(text, textModifier, modifier, restartColor, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            // Registered even though this function never skips, so an invalidated scope redraws
            // from the same arguments.
            updateScope.a(new TitleSmallRestart());
        }
    }

    /**
     * Returns the typography style read through MaterialTheme.a.c(...).b(). The e() call and the N() call
     * must stay paired around the lookup, including the traced branch.
     */
    public static final TextStyle titleSmallTextStyle(Composer $composer, int $changed) {
        // The e() key 1987674271 matches the key in the traced call below; the javadoc requires
        // N() to close it.
        $composer.e(1987674271);
        if (o_2.I()) {
            o_2.U(1987674271, $changed, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallTextStyle (TitleSmallTexts.kt:14)");
        }
        // The style depends only on MaterialTheme, so callers get whatever typography the
        // surrounding theme provides.
        TextStyle textStyle = MaterialTheme.a.c($composer, MaterialTheme.b).b();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.N();
        return textStyle;
    }

    /**
     * Variant without a TextAlign parameter; defaults bit 1 is text and bit 2 is textModifier, and
     * the color is fixed to Color.b.e().
     */
    public static final void titleSmallUnspecifiedColorText(final String text, TextModifier textModifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.r(650088539);
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            // Same text-field encoding as the other wrappers: 6 when omitted, otherwise 4 or 2
            // from Q when the caller's field is 0.
            $dirty |= restartComposer.Q(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 16;
        }
        // Two-field form of the skip test: 91 keeps bits 0,1,3,4,6 and 18 is bits 1 and 4. As
        // elsewhere, a caller-supplied textModifier always leads into the else branch.
        if ((defaults & 2) == 2 && ($dirty & 91) == 18 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    $dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // Only textModifier has a default here; there is no TextAlign to set to null.
                textModifier = new TextModifier();
                $dirty &= -113;
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(650088539, $dirty, -1, "no.brarafen.sporing.controller.ui.shared.texts.TitleSmallUnspecifiedColorText (TitleSmallTexts.kt:52)");
            }
            // 3520 = 64 | 384 | 3072: textModifier gets value 4, while modifier (null) and color
            // (Color.b.e()) get value 3, the tag used for fixed arguments.
            titleSmallText(new AnnotatedString(text, null, null, 6, null), textModifier, null, Color.b.e(), restartComposer, 3520, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            // Captured inside the null check because only the restart lambda needs it.
            final TextModifier appTextModifier = textModifier;
            final class UnspecifiedColorRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                UnspecifiedColorRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int $changed) {
                    // Restarts with the same text and resolved textModifier; the fixed color is
                    // chosen again on the next run.
                    TitleSmallTextsKt.titleSmallUnspecifiedColorText(text, appTextModifier, composer3, F0_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new UnspecifiedColorRestart());
        }
    }

    /**
     * Forwards the arguments unchanged to titleSmallText, so callers must build changed and
     * defaults in its layout: fields for text, textModifier, TextAlign and color in bits 1-3, 4-6,
     * 7-9 and 10-12, and defaults bit 8 to replace color with the theme's s() color.
     */
    public static final void titleSmallTextPublic(AnnotatedString text, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign modifier, long color, Composer composer, int changed, int defaults) {
        titleSmallText(text, textModifier, modifier, color, composer, changed, defaults);
    }
}
