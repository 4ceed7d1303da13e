/*
 * Draws title text with Jetpack Compose in several color variants, each following Compose's
 * restart-group convention with a changed bitmask and a defaults bitmask. A public variant works
 * out its default modifier and alignment and decides whether it can skip. It then wraps its string
 * in an AnnotatedString and hands it to the private TitleText, which uses either the caller's
 * color or a MaterialTheme default and calls material Text with a typography style.
 * TitleAlwaysBlackText and TitleAlwaysWhiteText make that call inside ForceLightTheme or
 * ForceDarkTheme, so the default color comes from the forced theme. Each function that opens a
 * restart group registers a lambda that calls it again with the captured arguments and the force
 * bit set.
 */
package app.ui.texts;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextAlign;

import app.theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract and holding only static methods, so it serves as a namespace for the title composables.
 */
public abstract class TitleTexts {
    /**
     * Layout of changed: bit 0 forces recomposition, then three bits per parameter, with text in
     * bits 1-3 (mask 14), modifier in bits 4-6 (112) and textAlign in bits 7-9 (896). In defaults,
     * bit 1 marks text, bit 2 modifier and bit 4 textAlign as not supplied by the caller.
     */
    public static final void TitleAlwaysBlackText(final String text, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        // The group key is unique to this function and reappears in traceEventStart so that
        // tracing matches the group.
        Composer startRestartGroup = composer.startRestartGroup(-1492745147);
        // A defaulted text gets 6 (static), a zero slot means the caller did not know, so the
        // value is compared here (4 for different, 2 for same), and any other value from the
        // caller is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier is marked same (16); a caller's modifier keeps only the caller's
        // bits and is never compared with changed().
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        // Same scheme one slot higher: 384 for defaulted, 256 for different, 128 for same.
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Skipping needs a defaulted modifier, a clear force bit and every slot at same or static.
        // Example: text same (2), modifier defaulted (16) and textAlign same (128) give 146, and
        // 146 & 731 is 146, so with getSkipping() true the whole group is skipped.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The defaults group lets a forced restart keep the defaults worked out on the first
            // pass instead of building them again.
            startRestartGroup.startDefaults();
            // Force bit set and defaults still valid means a restart lambda is calling, and the
            // parameters already hold the earlier defaults, so that group is skipped; -113 is ~112
            // and clears the modifier slot.
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    // A fresh TextModifier cannot be compared with the one before, so its slot
                    // bits are cleared below.
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    // Null passes no alignment on, leaving Text's own default in force.
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            // Tracing costs only when a trace is running; the trace key equals the group key.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1492745147, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleAlwaysBlackText (TitleTexts.kt:53)");
            }
            // Copies into final locals so the local class can capture them.
            final TextModifier textModifier = modifier;
            final TextAlign finalTextAlign = textAlign;
            // Content for ForceLightTheme; it renders the title inside the theme that wrapper
            // provides.
            final class AlwaysBlackContent extends Lambda implements Function2 {
                AlwaysBlackContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Mask 11 takes the force bit and the low and high bits of the first slot; a
                    // value of 2 with getSkipping() true means nothing changed, so the body is
                    // skipped.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1333958840, innerChanged, -1, "com.example.app.controller.ui.shared.texts.TitleAlwaysBlackText.<anonymous> (TitleTexts.kt:54)");
                        }
                        // Color 0L is ignored because defaults 8 marks color as defaulted, so
                        // TitleText reads it from the theme active here, the forced light one. 64
                        // fills only the modifier slot, so TitleText compares the new
                        // AnnotatedString and the alignment itself.
                        TitleTexts.showTitleText(new AnnotatedString(text, null, null, 6, null), textModifier, finalTextAlign, 0L, innerComposer, 64, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The key matches the lambda's trace key; tracked set to true lets the content
            // recompose on its own, and 6 is the changed value for the content argument.
            AppThemeKt.ForceLightTheme(ComposableLambdaKt.composableLambda(startRestartGroup, 1333958840, true, new AlwaysBlackContent()), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Read again after the if/else because the else branch may have replaced modifier or
        // textAlign with defaults, and the restart must reuse exactly those.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        // endRestartGroup may return null, in which case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class AlwaysBlackRestart extends Lambda implements Function2 {
                AlwaysBlackRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Calls this function again with the captured arguments; changed | 1 sets the
                    // force bit, so the skip test fails, while the defaults group is skipped and
                    // the captured modifier and alignment survive.
                    TitleTexts.TitleAlwaysBlackText(text, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new AlwaysBlackRestart());
        }
    }

    /**
     * Same masks and steps as TitleAlwaysBlackText; only the group keys and the wrapping theme
     * differ.
     */
    public static final void TitleAlwaysWhiteText(final String text, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        // A key distinct from every other function here keeps the groups apart in the slot table.
        Composer startRestartGroup = composer.startRestartGroup(-387685925);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Skipping is possible only when the modifier was left at its default, because a supplied
        // modifier is never compared.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // A forced restart with valid defaults skips default resolution and keeps the captured
            // values.
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-387685925, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleAlwaysWhiteText (TitleTexts.kt:47)");
            }
            // Final copies for capture by AlwaysWhiteContent.
            final TextModifier textModifier = modifier;
            final TextAlign finalTextAlign = textAlign;
            final class AlwaysWhiteContent extends Lambda implements Function2 {
                AlwaysWhiteContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Skips the content when its flags report no change and the composer allows
                    // skipping.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1579162192, innerChanged, -1, "com.example.app.controller.ui.shared.texts.TitleAlwaysWhiteText.<anonymous> (TitleTexts.kt:48)");
                        }
                        // Defaults 8 again lets TitleText take its color from the theme, here the
                        // one ForceDarkTheme provides.
                        TitleTexts.showTitleText(new AnnotatedString(text, null, null, 6, null), textModifier, finalTextAlign, 0L, innerComposer, 64, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The content lambda key equals the trace key used inside AlwaysWhiteContent.
            AppThemeKt.ForceDarkTheme(ComposableLambdaKt.composableLambda(startRestartGroup, -1579162192, true, new AlwaysWhiteContent()), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the values after default resolution for the restart lambda.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class AlwaysWhiteRestart extends Lambda implements Function2 {
                AlwaysWhiteRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Restart keeps defaults unchanged and forces recomposition through bit 0.
                    TitleTexts.TitleAlwaysWhiteText(text, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new AlwaysWhiteRestart());
        }
    }

    /**
     * Like TitleBlack, but the first slot holds a string resource id, compared with the int
     * overload of changed().
     */
    public static final void TitleBlackRes(final int resId, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(956440104);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // An int resId is compared by value: 4 if it differs from the last composition, 2 if
            // not.
            dirty = (startRestartGroup.changed(resId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Example: resId same (2), modifier defaulted (16), textAlign different (256) give 274
        // after & 731, which is not 146, so the body runs.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Default resolution sits in its own group so that a forced restart can skip it.
            startRestartGroup.startDefaults();
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(956440104, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleBlackText (TitleTexts.kt:31)");
            }
            // stringResource gets the resId slot state (dirty & 14) as its own flags. The
            // textAlign slot is at the same position in TitleText, so dirty & 896 passes through
            // unshifted, 64 fills the modifier slot, and defaults 8 leaves color to the theme.
            TitleText(new AnnotatedString(StringResources_androidKt.stringResource(resId, startRestartGroup, dirty & 14), null, null, 6, null), modifier, textAlign, 0L, startRestartGroup, (dirty & 896) | 64, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the resolved modifier and alignment for the restart.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class BlackResRestart extends Lambda implements Function2 {
                BlackResRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The resource is looked up again on restart because stringResource runs
                    // inside the body.
                    TitleTexts.TitleBlackRes(resId, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new BlackResRestart());
        }
    }

    /**
     * String variant of TitleBlackRes: the text is wrapped directly instead of being read from
     * resources.
     */
    public static final void TitleBlack(final String text, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        // Own group key, so this group stays apart from those of the other variants.
        Composer startRestartGroup = composer.startRestartGroup(724053910);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Same skip test as the other modifier-taking variants, with mask 731 and target 146.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // On a forced restart the earlier defaults are kept and the modifier slot bits are
            // cleared.
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(724053910, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleBlackText (TitleTexts.kt:35)");
            }
            // Defaults 8 marks color as defaulted, so the 0L passed here is replaced by the theme
            // color inside TitleText.
            TitleText(new AnnotatedString(text, null, null, 6, null), modifier, textAlign, 0L, startRestartGroup, (dirty & 896) | 64, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copies for BlackRestart, taken after defaults are resolved.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class BlackRestart extends Lambda implements Function2 {
                BlackRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Re-entry with the force bit and the original defaults mask.
                    TitleTexts.TitleBlack(text, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new BlackRestart());
        }
    }

    /**
     * No modifier parameter, so textAlign moves to the second slot: changed mask 112 and defaults
     * bit 2.
     */
    public static final void TitleButtonText(final String text, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(1160909503);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int textAlignDefault = defaults & 2;
        if (textAlignDefault != 0) {
            // 48 marks a defaulted textAlign as static; otherwise 32 for different, 16 for same.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 32 : 16;
        }
        // Mask 91 covers the force bit and the first two slots; for example text same (2) plus
        // textAlign same (16) gives 18, so it skips.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // No defaults group is needed: the only default is a constant null, with nothing to
            // keep across restarts.
            if (textAlignDefault != 0) {
                textAlign = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1160909503, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleButtonText (TitleTexts.kt:67)");
            }
            // A new TextModifier is built on each run, and the color comes from LocalContentColor,
            // so the text takes the surrounding content color. Shifting left by 3 moves the
            // textAlign bits from slot 2 to slot 3, so 48 becomes 384. Defaults 0 makes TitleText
            // use this modifier and color.
            TitleText(new AnnotatedString(text, null, null, 6, null), new TextModifier(), textAlign, startRestartGroup.consume(ContentColorKt.getLocalContentColor()).y(), startRestartGroup, ((dirty << 3) & 896) | 64, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Only text and textAlign exist here, so only the alignment needs a final copy.
            final TextAlign finalTextAlign = textAlign;
            final class ButtonRestart extends Lambda implements Function2 {
                ButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Restart passes the original defaults, so a defaulted textAlign resolves to
                    // null again.
                    TitleTexts.TitleButtonText(text, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new ButtonRestart());
        }
    }

    /**
     * Draws the title in a color read from MaterialTheme colors instead of TitleText's default
     * color.
     */
    public static final void TitleDisabledText(final String text, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(-821986395);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Skip test as in the other modifier-taking variants.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Keeps previously resolved defaults when a restart lambda forces recomposition.
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-821986395, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleDisabledText (TitleTexts.kt:43)");
            }
            // Defaults 0 makes TitleText use the color given here; the colors come from the
            // MaterialTheme in effect at this call site.
            TitleText(new AnnotatedString(text, null, null, 6, null), modifier, textAlign, MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).E(), startRestartGroup, (dirty & 896) | 64, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the resolved modifier and alignment for DisabledRestart.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DisabledRestart extends Lambda implements Function2 {
                DisabledRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Re-entry with the force bit set; the color is read again from the theme on
                    // that pass.
                    TitleTexts.TitleDisabledText(text, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new DisabledRestart());
        }
    }

    /**
     * Same structure as TitleDisabledText, with a different accessor on the MaterialTheme colors.
     */
    public static final void TitleOnSecondaryColorText(final String text, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(-1238521133);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Skips only with a defaulted modifier and every slot same or static.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1238521133, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleOnSecondaryColorText (TitleTexts.kt:63)");
            }
            // The color is passed with defaults 0, so TitleText does not substitute its own
            // default.
            TitleText(new AnnotatedString(text, null, null, 6, null), modifier, textAlign, MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).x(), startRestartGroup, (dirty & 896) | 64, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copies for OnSecondaryColorRestart.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class OnSecondaryColorRestart extends Lambda implements Function2 {
                OnSecondaryColorRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Restart call with the original defaults mask.
                    TitleTexts.TitleOnSecondaryColorText(text, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new OnSecondaryColorRestart());
        }
    }

    /**
     * Same structure again, using the I() accessor on the MaterialTheme colors.
     */
    public static final void TitleSecondaryColorText(final String text, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(-204836494);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Same skip condition as the sibling variants.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-204836494, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleSecondaryColorText (TitleTexts.kt:59)");
            }
            // Uses the same theme color accessor as TitleSecondaryText, so the two differ only in
            // group and trace keys.
            TitleText(new AnnotatedString(text, null, null, 6, null), modifier, textAlign, MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).I(), startRestartGroup, (dirty & 896) | 64, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the resolved values for SecondaryColorRestart.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SecondaryColorRestart extends Lambda implements Function2 {
                SecondaryColorRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Re-entry keeps the force bit and the defaults mask.
                    TitleTexts.TitleSecondaryColorText(text, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new SecondaryColorRestart());
        }
    }

    /**
     * Same structure, with its own group key and the I() color accessor.
     */
    public static final void TitleSecondaryText(final String text, TextModifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(2041883137);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // Skip condition as in the sibling variants.
        if (modifierDefault == 2 && (dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2041883137, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleSecondaryText (TitleTexts.kt:72)");
            }
            // Explicit theme color with defaults 0, so TitleText uses it as given.
            TitleText(new AnnotatedString(text, null, null, 6, null), modifier, textAlign, MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).I(), startRestartGroup, (dirty & 896) | 64, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copies for SecondaryRestart.
        final TextModifier textModifier = modifier;
        final TextAlign finalTextAlign = textAlign;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SecondaryRestart extends Lambda implements Function2 {
                SecondaryRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Restart call with the force bit set.
                    TitleTexts.TitleSecondaryText(text, textModifier, finalTextAlign, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new SecondaryRestart());
        }
    }

    /**
     * Shared renderer. The slots are annotatedString (mask 14), textModifier (112), textAlign
     * (896) and color (7168); defaults bits 1, 2, 4 and 8 mark each one as not supplied.
     */
    private static final void TitleText(final AnnotatedString annotatedString, TextModifier textModifier, final TextAlign textAlign, long color, Composer composer, final int changed, final int defaults) {
        // Starting from changed means the caller's text state is kept when neither branch below
        // applies.
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2018620800);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(annotatedString) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        // A color that is defaulted or equal to the last one counts as same (1024); only a
        // supplied color that differs counts as different (2048).
        if ((changed & 7168) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && startRestartGroup.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        TextModifier resolvedModifier;
        // Mask 5851 extends 731 with the color slot; for example 2 + 16 + 128 + 1024 = 1170 skips,
        // and resolvedModifier keeps the parameter so the restart capture has a value.
        if (modifierDefault == 2 && (dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            resolvedModifier = textModifier;
        } else {
            startRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the captured modifier and color are kept;
            // -7169 is ~7168 and clears the color slot.
            if (((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) ? false : true) {
                startRestartGroup.skipToGroupEnd();
                if (modifierDefault != 0) {
                    dirty &= -113;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                resolvedModifier = textModifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = new TextModifier();
                    dirty &= -113;
                } else {
                    resolvedModifier = textModifier;
                }
                if ((defaults & 8) != 0) {
                    // The default color is read from MaterialTheme colors only while defaults are
                    // being computed, so a restart reuses the captured color.
                    color = MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).s();
                    dirty &= -7169;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2018620800, dirty, -1, "com.example.app.controller.ui.shared.texts.TitleText (TitleTexts.kt:21)");
            }
            // Text receives the annotatedString state (dirty & 14), the color state moved from
            // slot 4 to slot 3 (>> 3) and the textAlign state moved from slot 3 to bits 28-30 (<<
            // 21), which is Text's textAlign slot; the modifier slot is dropped because
            // getModifier() yields a derived value. The style comes from MaterialTheme typography.
            TextKt.Text(annotatedString, resolvedModifier.getModifier(), color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).n(), startRestartGroup, (dirty & 14) | ((dirty >> 3) & 896) | ((dirty << 21) & 1879048192), 0, 130552);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier and color, so the restart keeps the defaults it
            // already computed.
            final TextModifier finalModifier = resolvedModifier;
            final long finalColor = color;
            final class TitleRestart extends Lambda implements Function2 {
                TitleRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Goes through showTitleText to reach this private overload again, with the
                    // force bit and the original defaults.
                    TitleTexts.showTitleText(annotatedString, finalModifier, textAlign, finalColor, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new TitleRestart());
        }
    }

    // Public entry to the private TitleText, used by the content and restart lambdas.
    public static final void showTitleText(AnnotatedString annotatedString, TextModifier textModifier, TextAlign textAlign, long color, Composer composer, int changed, int defaults) {
        // Lets the local lambda classes and TitleText's own restart lambda reach the private
        // renderer through one shared entry.
        TitleText(annotatedString, textModifier, textAlign, color, composer, changed, defaults);
    }

    /**
     * Title text from a String in the theme color; forwards to TitleBlack.
     */
    public static final void TitleText(String text, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Masks pass through unchanged, so this overload keeps TitleBlack's slot and default-bit
        // layout.
        TitleBlack(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Title text from a resource; forwards to TitleBlackRes.
     */
    public static final void TitleText(int resId, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // The resId occupies the first slot exactly as in TitleBlackRes, so the masks stay valid
        // when forwarded.
        TitleBlackRes(resId, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Title text without a modifier, as the buttons draw their label; forwards to TitleButtonText.
     */
    public static final void TitleText(String text, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Argument order matches TitleButtonText, where textAlign is the second slot and defaults
        // bit 2.
        TitleButtonText(text, textAlign, composer, changed, defaults);
    }

    /**
     * Same as TitleBlack.
     */
    public static final void Title(String text, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // The caller's changed and defaults masks must follow TitleBlack's layout, since they are
        // passed through unchanged.
        TitleBlack(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as TitleBlack.
     */
    public static final void titleText(String text, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Passes everything through, so its skip and default behavior are exactly TitleBlack's.
        TitleBlack(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as TitleBlackRes.
     */
    public static final void title(int resId, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Renders the resource title with the theme's default color, as TitleBlackRes does.
        TitleBlackRes(resId, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as TitleBlackRes.
     */
    public static final void titleTextResource(int resId, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // The masks go straight through, so bit 2 of defaults still selects a fresh TextModifier.
        TitleBlackRes(resId, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as TitleBlackRes.
     */
    public static final void TitleFromResource(int resId, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Forwards unchanged; a defaulted textAlign ends up as null inside TitleBlackRes.
        TitleBlackRes(resId, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as TitleBlackRes.
     */
    public static final void SectionTitle(int resId, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Delegates without a group of its own, so recomposition and restarts are handled by
        // TitleBlackRes.
        TitleBlackRes(resId, modifier, textAlign, composer, changed, defaults);
    }
}
