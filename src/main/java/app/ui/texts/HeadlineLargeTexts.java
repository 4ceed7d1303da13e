/*
 * Routes headline text to TextKt.b through three public variants, all of which end in the private
 * headlineLargeText. One takes a String, one takes an int and turns it into a String through
 * StringResources_androidKt.b, and one calls showHeadlineLargeText from a lambda given to
 * AppThemeKt.ForceDarkTheme. Each public variant builds a dirty flag set from changed, defaults
 * and Q() or i() results, and may skip. Otherwise it replaces a defaulted modifier with a new
 * TextModifier and a defaulted textAlign with null, then registers a Restart lambda when x()
 * returns a scope. Every call made in this file passes color 0L with defaults 8, so the theme's
 * s() value replaces it.
 */
package app.ui.texts;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

import app.theme.AppThemeKt;

public abstract class HeadlineLargeTexts {

    /**
     * Flag slots follow the argument order after bit 0: text in bits 1-3, modifier 4-6 and
     * textAlign 7-9. In defaults, bit 1 is text, 2 is modifier and 4 is textAlign.
     */
    public static final void headlineLargeBlackText(
        String text,
        TextModifier modifier,
        androidx.compose.ui.text.style.TextAlign textAlign,
        androidx.compose.runtime.Composer composer,
        int changed,
        int defaults) {
        // A null text fails here, before composer.r runs.
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(818171764);
        // Change-tracking flags for each parameter
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.Q(text) ? 4 : 2) | changed;
        } else {
            // A flag the caller already placed in the text slot is trusted, and Q(text) is not
            // asked.
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.Q(textAlign) ? 256 : 128;
        }
        // Skipping needs a defaulted modifier, u() true, and dirty & 0x2db equal to 146, meaning
        // only bits 1, 4 and 7 of the masked bits are set. Example: text 2, modifier 0x10 and
        // textAlign 0x180 mask to 2|0x10|0x80 = 146 and skip; a text flag of 4 masks to 0 and
        // forces a draw.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            // When bit 0 of changed is set and G() is false, the arguments are kept as passed and
            // only the modifier slot is cleared.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    // The modifier and textAlign parameters are overwritten in place, so both the
                    // headline call and the Restart below see the defaulted values.
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(818171764, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.HeadlineLargeBlackText (HeadlineLargeTexts.kt:27)");
            }
            // Color is left at 0L with defaults 8, so headlineLargeText takes the theme's s()
            // value. 0x40 fills the modifier slot, and the color slot stays empty.
            headlineLargeText(text, modifier, textAlign, 0L, restartComposer, dirty & 0xe | 0x40 | dirty & 0x380, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // modifier and textAlign may be reassigned above, so Java lets the local class capture
        // them only through these unchanged copies.
        TextModifier restartModifier = modifier;
        androidx.compose.ui.text.style.TextAlign restartTextAlign = textAlign;
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // Re-invokes this function with the same arguments on recomposition
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int force) {
                    // changed is resent with bit 0 set, through F0_2.a, together with the original
                    // defaults, so the defaulting steps repeat on the re-run.
                    HeadlineLargeTexts.headlineLargeBlackText(text, restartModifier, restartTextAlign, recomposer,
                            F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }


    /**
     * Same as headlineLargeBlackText, but text is an int compared with i() instead of Q() and
     * turned into the string through StringResources_androidKt.b.
     */
    public static final void headlineLargeBlackResText(
            int text,
            TextModifier modifier,
            androidx.compose.ui.text.style.TextAlign textAlign,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults) {
        // The int text needs no null check, so the function starts directly with composer.r.
        androidx.compose.runtime.Composer restartComposer = composer.r(-73219704);
        // Change-tracking flags for each parameter
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.i(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.Q(textAlign) ? 256 : 128;
        }
        // Same skip rule as the String variant: the mask 0x2db must equal 146.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-73219704, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.HeadlineLargeBlackText (HeadlineLargeTexts.kt:23)");
            }
            // The int's slot (dirty & 0xe) goes to StringResources_androidKt.b. The resulting string's slot stays
            // zero for headlineLargeText, and only textAlign's slot is forwarded.
            headlineLargeText(StringResources_androidKt.b(text, restartComposer, dirty & 0xe), modifier, textAlign, 0L, restartComposer,
                    dirty & 0x380 | 0x40, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier restartModifier = modifier;
        androidx.compose.ui.text.style.TextAlign restartTextAlign = textAlign;
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // Re-invokes this function with the same arguments on recomposition
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int force) {
                    // The re-run receives the int, so the String is looked up again through
                    // StringResources_androidKt.b rather than kept.
                    HeadlineLargeTexts.headlineLargeBlackResText(text, restartModifier, restartTextAlign, recomposer,
                            F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Flag handling and defaulting match headlineLargeBlackText. The difference is that the
     * headline call runs inside a lambda given to AppThemeKt.ForceDarkTheme, with the same 0L
     * color and defaults 8 as the other variants.
     */
    public static final void headlineLargeAlwaysWhiteText(
        String text,
        TextModifier modifier,
        androidx.compose.ui.text.style.TextAlign textAlign,
        androidx.compose.runtime.Composer composer,
        int changed,
        int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(-2093015687);
        // Change-tracking flags for each parameter
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.Q(textAlign) ? 256 : 128;
        }
        // The skip test is the same as in the other variants; when it passes, ForceDarkTheme is
        // not called at all.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-2093015687, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.HeadlineLargeAlwaysWhiteText (HeadlineLargeTexts.kt:31)");
            }
            // These copies are taken after defaulting, so the Content lambda sees the new
            // TextModifier or null textAlign, and Java's capture rule is met.
            TextModifier contentModifier = modifier;
            androidx.compose.ui.text.style.TextAlign contentTextAlign = textAlign;
            // Headline content drawn inside the forced dark theme
            final class Content extends Lambda implements kotlin.jvm.functions.Function2 {
                Content() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    // The lambda body is skipped only when, among bits 0, 1 and 3 of
                    // contentChanged, just bit 1 is set and u() returns true.
                    if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                        contentComposer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-265660594, contentChanged, -1,
                                    "com.example.app.controller.ui.shared.texts.HeadlineLargeAlwaysWhiteText.<anonymous> (HeadlineLargeTexts.kt:32)");
                        }
                        // Flags 64 put 0x40 in the modifier slot and leave the text and textAlign
                        // slots empty. Defaults 8 make headlineLargeText replace the 0L color with
                        // s(), read through contentComposer.
                        HeadlineLargeTexts.showHeadlineLargeText(text, contentModifier, contentTextAlign, 0L, contentComposer, 64, 8);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            // The key -265660594 given to ComposableLambdaKt.b is the same one the Content body
            // passes to o_2.U; ForceDarkTheme gets flags 6.
            AppThemeKt.ForceDarkTheme(ComposableLambdaKt.b(restartComposer, -265660594, true, new Content()), restartComposer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier restartModifier = modifier;
        androidx.compose.ui.text.style.TextAlign restartTextAlign = textAlign;
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // Re-invokes this function with the same arguments on recomposition
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int force) {
                    HeadlineLargeTexts.headlineLargeAlwaysWhiteText(text, restartModifier, restartTextAlign, recomposer,
                            F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Public pass-through to headlineLargeText with all arguments unchanged; the Content lambda
     * and headlineLargeText's own Restart call it.
     */
    public static final void showHeadlineLargeText(
        String text, 
        TextModifier modifier, 
        androidx.compose.ui.text.style.TextAlign textAlign, 
        long color, 
        androidx.compose.runtime.Composer composer, 
        int changed, 
        int defaults) {
        headlineLargeText(text, modifier, textAlign, color, composer, changed, defaults);
    }

    // Private function used by the other three
    private static final void headlineLargeText(
        String text,
        TextModifier modifier,
        androidx.compose.ui.text.style.TextAlign textAlign,
        long color,
        androidx.compose.runtime.Composer composer,
        int changed,
        int defaults) {
        // There is no skip branch here: every call reaches TextKt.b with the headline style.
        androidx.compose.runtime.Composer restartComposer = composer.r(-169753238);
        int dirty;
        // Defaults bit 8 replaces color with the theme's s() value and clears its slot (bits
        // 10-12), because the caller's flag described the discarded 0L. Example: changed 0x544
        // becomes 0x144.
        if ((defaults & 8) != 0) {
            color = MaterialTheme.a.a(restartComposer, MaterialTheme.b).s();
            dirty = changed & ~0x1c00;
        } else {
            dirty = changed;
        }
        if (o_2.I()) {
            o_2.U(-169753238, dirty, -1,
                    "com.example.app.controller.ui.shared.texts.HeadlineLargeText (HeadlineLargeTexts.kt:13)");
        }
        // Only what getModifier() returns is passed on, so the modifier slot (bits 4-6) is not
        // forwarded.
        androidx.compose.ui.Modifier innerModifier = modifier.getModifier();
        // The style is g() of MaterialTheme.a.c(...), where DisplayTexts uses e() of the same
        // object.
        TextStyle style = MaterialTheme.a.c(restartComposer, MaterialTheme.b).g();
        // Flags move to the call's argument positions: text stays in bits 1-3, color moves from
        // 10-12 to 7-9, textAlign moves from 7-9 to 28-30, and the 0L fourth argument gets none.
        // Example: changed 0x144 gives 4|0|0x20000000 = 0x20000004.
        TextKt.b(text, innerModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                restartComposer, dirty & 0xe | dirty >> 3 & 0x380 | dirty << 21 & 0x70000000, 0, 65016);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // color may have been replaced above, so the Restart carries the theme value; because
            // defaults 8 is passed again, it is replaced anew on the re-run.
            long restartColor = color;
            // Re-invokes this function with the same arguments on recomposition
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int force) {
                    HeadlineLargeTexts.showHeadlineLargeText(text, modifier, textAlign, restartColor, recomposer,
                            F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
