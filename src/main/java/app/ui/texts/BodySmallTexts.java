/*
 * Small body-text composables that turn a String, a string resource id or an AnnotatedString into
 * themed text, each picking a colour from the MaterialTheme colour scheme (or a fixed Color) and
 * funnelling into the private BodySmallText, which adds the bodySmall typography and the
 * TextModifier's modifier. Most public entries open a restart group, build per-argument change
 * flags into dirty, substitute defaults for textModifier (a new TextModifier) and textAlign
 * (null), then either skip or render. Afterwards they register a lambda on the closed scope that
 * re-calls the same function with the resolved arguments and bit 0 added to changed. Several names
 * only forward, and BodySmallErrorText resolves its defaults inline without a restart scope.
 */
package app.ui.texts;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.UpdateChangedFlags;

/**
 * Holds only static functions; being abstract, it cannot be instantiated directly.
 */
public abstract class BodySmallTexts {
    /**
     * Renders text in the scheme's getBlack() colour. The changed word holds a three-bit slot per
     * argument (text under mask 14, textModifier under 112, textAlign under 896) plus bit 0. In
     * defaults, bits 1, 2 and 4 mark text, textModifier and textAlign as omitted.
     */
    public static final void BodySmallBlackText(final String text, TextModifier textModifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        // Each function in this class opens its group with its own distinct fixed key, so their
        // groups stay apart.
        Composer restartComposer = composer.startRestartGroup(-612334864);
        // Work out which arguments changed since the last composition
        int dirty;
        // A defaulted text gets slot value 6 and is never compared; no replacement value is
        // substituted for text itself.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The slot is compared only when the caller left it at 0. 4 records a changed value
            // and 2 an equal one, so changed=0 with a new string gives dirty=4.
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textModifierDefault = defaults & 2;
        // textModifier is never passed to changed(); its slot gets 16 only when defaulted, and
        // that is cleared again further down.
        if (textModifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        // textAlign uses the same scheme one slot higher: 384 when defaulted, otherwise 256 for
        // changed and 128 for equal.
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 256 : 128;
        }
        // Skipping needs textModifier defaulted, bit 0 clear, and every tested slot reading equal:
        // 146 = 2 + 16 + 128 under mask 731. For example, text equal (2), textModifier defaulted
        // (16), textAlign equal (128) and no bit 0 gives 146, so the body is skipped. A changed
        // textAlign (256), a re-run carrying bit 0, or a caller-supplied textModifier all fail the
        // test, and the body runs.
        if (textModifierDefault == 2 && (dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Substitution of defaults sits in its own defaults group so a forced re-run can skip
            // it as a unit.
            restartComposer.startDefaults();
            // On a forced re-run with valid defaults, the group is skipped and the passed
            // arguments are kept. The restart lambda already hands back the resolved textModifier
            // and textAlign, so defaulted values carry over.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (textModifierDefault != 0) {
                    // -113 is ~112, which clears textModifier's whole slot, including the 16 set
                    // earlier.
                    dirty &= -113;
                }
            } else {
                if (textModifierDefault != 0) {
                    // A new TextModifier is built on every non-skipped run that defaults it.
                    // BodySmallText calls getModifier() on it, so it must not be null.
                    textModifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    // The null textAlign is forwarded unchanged to BodySmallText.
                    textAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // Reports dirty with the trace event only while tracing is on; the matching
                // traceEventEnd uses the same check.
                ComposerKt.traceEventStart(-612334864, dirty, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallBlackText (BodySmallTexts.kt:27)");
            }
            // The string is wrapped in a new AnnotatedString on every run, so text's slot is left
            // 0. Only textAlign's slot (dirty & 896) is forwarded, plus 64, which falls inside
            // textModifier's slot (mask 112).
            BodySmallText(new AnnotatedString(text, null, null, 6, null), textModifier, textAlign, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getBlack(), restartComposer, (dirty & 896) | 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copies let the anonymous restart lambda capture the arguments as resolved above,
        // defaults included.
        final TextModifier resolvedTextModifier = textModifier;
        final TextAlign resolvedTextAlign = textAlign;
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope means nothing is registered. Otherwise the lambda re-calls this overload
        // with the same defaults and changed | 1. Because 731 includes bit 0, that re-run never
        // matches 146 and always renders.
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    BodySmallBlackText(text, resolvedTextModifier, resolvedTextAlign, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Same flow as the String BodySmallBlackText; only the colour differs, taken from
     * getDisabled().
     */
    public static final void BodySmallDisabledText(final String text, TextModifier textModifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1094520059);
        // Work out which arguments changed since the last composition
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textModifierDefault = defaults & 2;
        if (textModifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 256 : 128;
        }
        if (textModifierDefault == 2 && (dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (textModifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (textModifierDefault != 0) {
                    textModifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1094520059, dirty, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallDisabledText (BodySmallTexts.kt:39)");
            }
            BodySmallText(new AnnotatedString(text, null, null, 6, null), textModifier, textAlign, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getDisabled(), restartComposer, (dirty & 896) | 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final TextModifier resolvedTextModifier = textModifier;
        final TextAlign resolvedTextAlign = textAlign;
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    BodySmallDisabledText(text, resolvedTextModifier, resolvedTextAlign, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Resource variant of BodySmallBlackText: the first slot tracks the int id, not the resolved
     * string, so the skip test compares ids.
     */
    public static final void BodySmallBlackTextRes(final int stringRes, TextModifier textModifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(1523875400);
        // Work out which arguments changed since the last composition
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Compares the id as an int; an equal id gives 2 even if the string it names would
            // resolve differently.
            dirty = changed | (restartComposer.changed(stringRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textModifierDefault = defaults & 2;
        if (textModifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 256 : 128;
        }
        if (textModifierDefault == 2 && (dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (textModifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (textModifierDefault != 0) {
                    textModifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1523875400, dirty, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallBlackText (BodySmallTexts.kt:23)");
            }
            // stringResource receives the id's slot (dirty & 14) as its flag word. The resolved
            // string is then wrapped and forwarded exactly as in the String overload, so it is
            // looked up again on every non-skipped run.
            BodySmallText(new AnnotatedString(StringResources_androidKt.stringResource(stringRes, restartComposer, dirty & 14), null, null, 6, null), textModifier, textAlign, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getBlack(), restartComposer, (dirty & 896) | 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final TextModifier resolvedTextModifier = textModifier;
        final TextAlign resolvedTextAlign = textAlign;
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    // The re-run passes the id, not the resolved string, so the lookup repeats on
                    // re-entry.
                    BodySmallBlackTextRes(stringRes, resolvedTextModifier, resolvedTextAlign, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shared sink: hands annotatedString, the modifier from textModifier.getModifier(), color,
     * textAlign and the theme's bodySmall typography to TextKt.c. Its changed word uses slots for
     * annotatedString (14), textModifier (112), textAlign (896) and color (7168). It never skips,
     * so it runs the call on every entry.
     */
    private static final void BodySmallText(final AnnotatedString annotatedString, final TextModifier textModifier, final TextAlign textAlign, final long color, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-880024422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-880024422, changed, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallText (BodySmallTexts.kt:13)");
        }
        // The flag word is remapped for the callee. annotatedString's slot stays under 14, and
        // color's slot (bits 10–12) shifts right 3 into 896. textAlign's slot (bits 7–9) shifts
        // left 21 into bits 28–30 (1879048192), so a changed textAlign (256) becomes 536870912.
        // textModifier's slot is dropped, since only getModifier() is passed. The last two int
        // arguments are fixed values.
        TextKt.c(annotatedString, textModifier.getModifier(), color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall(), restartComposer, (changed & 14) | ((changed >> 3) & 896) | ((changed << 21) & 1879048192), 0, 130552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-entry goes through the public BodySmallTextColored, which forwards straight back
            // here with the updated flags.
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    BodySmallTextColored(annotatedString, textModifier, textAlign, color, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The AnnotatedString is passed through unwrapped, so unlike the String overloads its own slot
     * (dirty & 14) is forwarded alongside 64 and textAlign's slot. This lets BodySmallText see
     * whether the text changed.
     */
    public static final void BodySmallBlackText(final AnnotatedString text, TextModifier textModifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(718260386);
        // Work out which arguments changed since the last composition
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textModifierDefault = defaults & 2;
        if (textModifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 256 : 128;
        }
        if (textModifierDefault == 2 && (dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (textModifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (textModifierDefault != 0) {
                    textModifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(718260386, dirty, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallBlackText (BodySmallTexts.kt:31)");
            }
            BodySmallText(text, textModifier, textAlign, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getBlack(), restartComposer, (dirty & 14) | 64 | (dirty & 896));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final TextModifier resolvedTextModifier = textModifier;
        final TextAlign resolvedTextAlign = textAlign;
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    BodySmallBlackText(text, resolvedTextModifier, resolvedTextAlign, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Resource variant of BodySmallDisabledText: it resolves stringRes through stringResource and
     * renders in getDisabled(). Skipping compares the id, as in BodySmallBlackTextRes.
     */
    public static final void BodySmallDisabledTextRes(final int stringRes, TextModifier textModifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(1309478483);
        // Work out which arguments changed since the last composition
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(stringRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textModifierDefault = defaults & 2;
        if (textModifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 256 : 128;
        }
        if (textModifierDefault == 2 && (dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (textModifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (textModifierDefault != 0) {
                    textModifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1309478483, dirty, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallDisabledText (BodySmallTexts.kt:35)");
            }
            BodySmallText(new AnnotatedString(StringResources_androidKt.stringResource(stringRes, restartComposer, dirty & 14), null, null, 6, null), textModifier, textAlign, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getDisabled(), restartComposer, (dirty & 896) | 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final TextModifier resolvedTextModifier = textModifier;
        final TextAlign resolvedTextAlign = textAlign;
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    BodySmallDisabledTextRes(stringRes, resolvedTextModifier, resolvedTextAlign, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * String variant rendered in getInverseOnSurface(); the flag and default handling matches the
     * String BodySmallBlackText.
     */
    public static final void BodySmallInverseOnSurfaceText(final String text, TextModifier textModifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(-331513917);
        // Work out which arguments changed since the last composition
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textModifierDefault = defaults & 2;
        if (textModifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 256 : 128;
        }
        if (textModifierDefault == 2 && (dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (textModifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (textModifierDefault != 0) {
                    textModifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-331513917, dirty, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallInverseOnSurfaceText (BodySmallTexts.kt:47)");
            }
            BodySmallText(new AnnotatedString(text, null, null, 6, null), textModifier, textAlign, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getInverseOnSurface(), restartComposer, (dirty & 896) | 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final TextModifier resolvedTextModifier = textModifier;
        final TextAlign resolvedTextAlign = textAlign;
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    BodySmallInverseOnSurfaceText(text, resolvedTextModifier, resolvedTextAlign, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * String variant whose colour comes from Color.Companion.e() instead of a theme lookup, so it
     * reads no colour scheme.
     */
    public static final void BodySmallUnspecifiedColorText(final String text, TextModifier textModifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(1787066389);
        // Work out which arguments changed since the last composition
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textModifierDefault = defaults & 2;
        if (textModifierDefault != 0) {
            dirty |= 16;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 256 : 128;
        }
        if (textModifierDefault == 2 && (dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (textModifierDefault != 0) {
                    dirty &= -113;
                }
            } else {
                if (textModifierDefault != 0) {
                    textModifier = new TextModifier();
                    dirty &= -113;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1787066389, dirty, -1, "com.example.tracking.controller.ui.shared.texts.BodySmallUnspecifiedColorText (BodySmallTexts.kt:51)");
            }
            // The flag word is 3136 instead of 64: besides 64 in textModifier's slot, it sets 3072
            // in the color slot (bits 10–12). BodySmallText shifts that to 384 for its callee.
            BodySmallText(new AnnotatedString(text, null, null, 6, null), textModifier, textAlign, Color.Companion.e(), restartComposer, (dirty & 896) | 3136);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final TextModifier resolvedTextModifier = textModifier;
        final TextAlign resolvedTextAlign = textAlign;
        // Re-run this function when its scope is invalidated
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changedFlags) {
                    BodySmallUnspecifiedColorText(text, resolvedTextModifier, resolvedTextAlign, (Composer) nextComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public entry to the private BodySmallText with a caller-chosen colour. It opens no group and
     * does no defaulting, so textModifier must be non-null and changed must follow BodySmallText's
     * slot layout.
     */
    public static final void BodySmallTextColored(AnnotatedString annotatedString, TextModifier textModifier, TextAlign textAlign, long color, Composer composer, int changed) {
        BodySmallText(annotatedString, textModifier, textAlign, color, composer, changed);
    }

    /**
     * Same as BodySmallBlackText.
     */
    public static final void BodySmallText(String text, TextModifier textModifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // changed and defaults are forwarded unchanged, so the caller's words must follow
        // BodySmallBlackText's layout. Defaults bit 2 still yields a new TextModifier and bit 4 a
        // null textAlign.
        BodySmallBlackText(text, textModifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodySmallBlackText.
     */
    public static final void bodySmallText(String text, TextModifier textModifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        BodySmallBlackText(text, textModifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodySmallBlackText.
     */
    public static final void BodySmall(String text, TextModifier textModifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Opens no group of its own; the restart group and any re-run belong to
        // BodySmallBlackText.
        BodySmallBlackText(text, textModifier, textAlign, composer, changed, defaults);
    }

    /**
     * Small body text in the theme's error colour (the scheme's short name w is the error role).
     */
    public static final void BodySmallErrorText(String text, TextModifier textModifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Opens a replaceable group rather than a restart group, computes no dirty flags and
        // registers no re-run lambda, so it has no scope of its own to be re-invoked.
        composer.startReplaceableGroup(-1191336120);
        // Defaults are resolved inline on every call: defaults bit 2 gives a new TextModifier and
        // bit 4 a null textAlign. The caller's textAlign slot (changed & 896) is forwarded
        // unchanged with 64, and the colour comes from the scheme's w().
        BodySmallText(new AnnotatedString(text, null, null, 6, null), (defaults & 2) != 0 ? new TextModifier() : textModifier, (defaults & 4) != 0 ? null : textAlign, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).w(), composer, (changed & 896) | 64);
        composer.endReplaceableGroup();
    }
}
