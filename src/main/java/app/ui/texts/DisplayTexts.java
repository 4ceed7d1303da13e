/*
 * Routes a string to TextKt.b with one shared TextStyle, through two public variants that differ
 * only in where their color values come from. displayScaffoldBlackText and
 * displaySecondaryColorText each fold their arguments into a dirty flag set and may skip.
 * Otherwise they replace a defaulted modifier and textAlign and call the private displayText,
 * passing a color read from MaterialTheme.a.a(...), either s() or I(). displayText can swap
 * textColor for TextUnit.b.a(), takes its style from getDisplayTextStyle and calls TextKt.b. The
 * three functions that open with composer.r each end, when x() returns a scope, by handing it a
 * Restart lambda that holds the resolved arguments.
 */
package app.ui.texts;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.o_2;

import androidx.compose.ui.unit.TextUnit;

public abstract class DisplayTexts {

    /**
     * The defaults bits stand for text (1), modifier (2), textAlign (4) and color (8). changed
     * packs the caller's flags in 3-bit slots after bit 0: text in bits 1-3, modifier 4-6,
     * textAlign 7-9 and color 10-12.
     */
    public static final void displayScaffoldBlackText(
        String text,
        TextModifier modifier,
        androidx.compose.ui.text.style.TextAlign textAlign,
        long color,
        androidx.compose.runtime.Composer composer,
        int changed,
        int defaults) {
        int dirty = changed;
        // A null text fails here, before composer.r is called or any flag is computed.
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(695290029);
        // Change-tracking flags for each parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Q(text) is asked only when the caller left the text slot at zero, giving 4 when it
            // returns true and 2 otherwise; a non-zero caller slot is kept.
            dirty = (restartComposer.Q(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with 0x10 without any Q() check; a modifier that is
            // passed in gets no flag and is never compared.
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        androidx.compose.ui.text.style.TextAlign textAlignValue;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
            textAlignValue = textAlign;
        } else if ((changed & 0x380) == 0) {
            textAlignValue = textAlign;
            dirty |= restartComposer.Q(textAlign) ? 256 : 128;
        } else {
            textAlignValue = textAlign;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.j(color) ? 2048 : 1024;
        }
        TextModifier modifierValue;
        // Skipping needs a defaulted modifier, u() true, and the masked flags equal to 1170
        // (0x492). The mask keeps the low and high bit of each slot, so each slot must hold only
        // its low bit. Example: text 6, modifier 0x10, textAlign 128 and color 1024 mask to
        // 2|0x10|128|1024 = 1170 and skip; a text flag of 4 masks to 0 and forces a draw.
        if (modifierDefault == 2 && (dirty & 0x16db) == 1170 && restartComposer.u()) {
            restartComposer.A();
            modifierValue = modifier;
        } else {
            restartComposer.q();
            // When bit 0 of changed is set and G() is false, A() is called and the arguments are
            // used as given, with no new TextModifier and no null textAlign; only the modifier
            // slot is cleared.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    // Each non-skipped call with a defaulted modifier builds a new TextModifier,
                    // and clearing bits 4-6 drops the 0x10 set above.
                    modifierValue = new TextModifier();
                    dirty &= ~0x70;
                } else {
                    modifierValue = modifier;
                }
                if (textAlignDefault != 0) {
                    textAlignValue = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(695290029, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.DisplayScaffoldBlackText (DisplayTexts.kt:28)");
            }
            // Text and textAlign keep their slots and 0x40 fills the modifier slot. Color's slot
            // shifts from bits 10-12 to 13-15 because this color becomes displayText's fifth
            // argument, while the theme's s() value takes the fourth with an empty slot. Example:
            // text 4, textAlign 256 and color 2048 give 4|0x40|256|0x4000 = 0x4144. A defaulted
            // color sends 16, so displayText discards this color.
            displayText(text, modifierValue, textAlignValue, MaterialTheme.a.a(restartComposer, MaterialTheme.b).s(), color, restartComposer,
                    dirty & 0xe | 0x40 | dirty & 0x380 | dirty << 3 & 0xe000, (defaults & 8) != 0 ? 16 : 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // These copies hold the values after defaulting; textAlignValue may be reassigned
            // above, so the local class cannot capture it directly.
            TextModifier restartModifier = modifierValue;
            androidx.compose.ui.text.style.TextAlign restartTextAlign = textAlignValue;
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
                    // The original changed is sent with bit 0 set, through F0_2.a, and defaults is
                    // passed unchanged, so the defaulting steps run again on the re-run.
                    DisplayTexts.displayScaffoldBlackText(text, restartModifier, restartTextAlign, color, recomposer,
                            F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }


    public static final void displaySecondaryColorText(
        String text,
        TextModifier modifier,
        androidx.compose.ui.text.style.TextAlign textAlign,
        androidx.compose.runtime.Composer composer,
        int changed,
        int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer restartComposer = composer.r(-670729358);
        // Change-tracking flags for each parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.Q(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        androidx.compose.ui.text.style.TextAlign textAlignValue;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
            textAlignValue = textAlign;
        } else if ((changed & 0x380) == 0) {
            textAlignValue = textAlign;
            dirty |= restartComposer.Q(textAlign) ? 256 : 128;
        } else {
            textAlignValue = textAlign;
        }
        TextModifier modifierValue;
        // The smaller mask 0x2db and target 146 (0x92) allow only bits 1, 4 and 7 among the
        // checked bits: text 2 or 6, a defaulted modifier, and textAlign 128 or 0x180.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.A();
            modifierValue = modifier;
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = new TextModifier();
                    dirty &= ~0x70;
                } else {
                    modifierValue = modifier;
                }
                if (textAlignDefault != 0) {
                    textAlignValue = null;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-670729358, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.DisplaySecondaryColorText (DisplayTexts.kt:25)");
            }
            // textColor is passed as 0L with defaults 16 (bit 4), so displayText replaces it with
            // TextUnit.b.a(). The color argument is the theme's I() value.
            displayText(text, modifierValue, textAlignValue, MaterialTheme.a.a(restartComposer, MaterialTheme.b).I(), 0L, restartComposer,
                    dirty & 0xe | 0x40 | dirty & 0x380, 16);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            TextModifier restartModifier = modifierValue;
            androidx.compose.ui.text.style.TextAlign restartTextAlign = textAlignValue;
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
                    DisplayTexts.displaySecondaryColorText(text, restartModifier, restartTextAlign, recomposer,
                            F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Shared renderer. color and textColor become the third and fourth arguments of TextKt.b, and
     * the modifier is unwrapped through getModifier().
     */
    private static final void displayText(
        String text,
        TextModifier modifier,
        androidx.compose.ui.text.style.TextAlign textAlign,
        long color,
        long textColor,
        androidx.compose.runtime.Composer composer,
        int changed,
        int defaults) {
        // Unlike the two public variants, this function has no skip branch, so every call reaches
        // TextKt.b.
        androidx.compose.runtime.Composer restartComposer = composer.r(-681407453);
        // Bit 16 of defaults marks textColor as defaulted and swaps it for TextUnit.b.a().
        // displaySecondaryColorText always sets this bit, and displayScaffoldBlackText sets it
        // only when its own color was defaulted.
        if ((defaults & 0x10) != 0) {
            textColor = TextUnit.b.a();
        }
        if (o_2.I()) {
            o_2.U(-681407453, changed, -1, "com.example.app.controller.ui.shared.texts.DisplayText (DisplayTexts.kt:14)");
        }
        // The TextModifier itself never reaches TextKt.b, so the modifier slot (bits 4-6) is
        // dropped from the flags below.
        androidx.compose.ui.Modifier innerModifier = modifier.getModifier();
        TextStyle style = getDisplayTextStyle(restartComposer, 0);
        // Shifting right by 3 moves color from bits 10-12 to 7-9 and textColor from 13-15 to
        // 10-12, matching their third and fourth positions in the call. textAlign moves left by
        // 21, from bits 7-9 to 28-30, for the tenth position. Example: 0x4144 gives
        // 4|0|0x800|0x20000000, so the caller's color flag 2048 lands back on bit 11.
        int shifted = changed >> 3;
        TextKt.b(text, innerModifier, color, textColor, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                restartComposer, changed & 0xe | shifted & 0x380 | shifted & 0x1c00 | changed << 21 & 0x70000000, 0, 65008);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            long restartTextColor = textColor;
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
                    // The re-run goes through showDisplayText with the original defaults, so a
                    // defaulted textColor is replaced again rather than reused.
                    DisplayTexts.showDisplayText(text, modifier, textAlign, color, restartTextColor, recomposer,
                            F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Public pass-through to the private displayText with every argument unchanged; displayText's
     * own Restart calls back through it.
     */
    public static final void showDisplayText(String str, TextModifier textModifier, androidx.compose.ui.text.style.TextAlign textAlign, long j, long j2, androidx.compose.runtime.Composer composer, int i, int i2) {
        displayText(str, textModifier, textAlign, j, j2, composer, i, i2);
    }

    /**
     * Returns the e() style of MaterialTheme.a.c(composer, MaterialTheme.b). changed reaches only
     * o_2.U, and unlike the draw functions this one registers no Restart.
     */
    public static final TextStyle getDisplayTextStyle(androidx.compose.runtime.Composer composer, int changed) {
        composer.e(2145221841);
        if (o_2.I()) {
            o_2.U(2145221841, changed, -1,
                    "com.example.app.controller.ui.shared.texts.getDisplayTextStyle (DisplayTexts.kt:10)");
        }
        TextStyle style = MaterialTheme.a.c(composer, MaterialTheme.b).e();
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return style;
    }
}
