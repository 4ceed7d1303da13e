/*
 * Draws a full-width row with an optional title, a subtitle and a Material 3 switch. The row gets
 * an onClick action that calls onToggle with the opposite of checked, and the switch gets no
 * handler of its own. TextSwitch does the work, TextSwitchNoTitle forwards to it with a null
 * title, and textSwitchColors supplies the switch colors. Each composable packs per-argument
 * change state into the changed and dirty ints: three bits per argument above bit 0. It skips its
 * body when every slot reports unchanged, and afterwards it registers a Recompose lambda that
 * calls it again with the same arguments.
 */
package selectioncontrols;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.AlphaKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import app.theme.AppThemeColor;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

public abstract class TextSwitchKt {
    /**
     * title may be null, in which case no title is drawn; subtitle and onToggle must be non-null.
     * In defaults, bit 8 gives enabled a default, bit 16 padding and bit 32 contentPadding, while
     * bits 1, 2, 4 and 64 only mark their slots as static.
     */
    public static final void TextSwitch(final String title, final String subtitle, final boolean checked, boolean enabled, PaddingValues padding, PaddingValues contentPadding, final Function1 onToggle, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        // The restart group opened here must be closed by endRestartGroup below on both the skip
        // path and the full path, or the composer's group structure breaks.
        Composer current = composer.startRestartGroup(-1950427866);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // title's slot is bits 1 to 3: 4 means changed, 2 unchanged and 6 static. A slot the
            // caller already filled (changed & 14 non-zero) is kept as is.
            dirty = (current.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.changed(checked) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= current.changed(enabled) ? 2048 : 1024;
        }
        int paddingDefault = defaults & 16;
        if (paddingDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= current.changed(padding) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            // contentPadding has no separate branch for its default bit, so a defaulted value is
            // recorded as unchanged (65536) rather than static, and its slot is cleared again
            // below once the default is filled in.
            dirty |= (defaults & 32) == 0 && current.changed(contentPadding) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= current.changedInstance(onToggle) ? 1048576 : 524288;
        }
        // Nothing changed: reuse the previous composition
        if ((dirty & 2995931) == 599186 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            current.startDefaults();
            // Bit 0 of changed is set by the Recompose lambda below, which passes values that are
            // already resolved. Unless defaults were invalidated, the default assignments are
            // skipped and those values are kept.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    // 458752 is contentPadding's full slot mask, so this clears all three of its
                    // bits and leaves the slot uncertain.
                    dirty &= -458753;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (paddingDefault != 0) {
                    padding = PaddingKt.c(0.0f, 0.0f, 3, null);
                }
                if ((defaults & 32) != 0) {
                    // The default content padding is built from 16, 8, 16 and 8. The slot is then
                    // cleared the same way as in the other branch.
                    contentPadding = PaddingKt.d(Dp.p((float) 16), Dp.p((float) 8), Dp.p((float) 16), Dp.p((float) 8));
                    dirty &= -458753;
                }
            }
            current.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1950427866, dirty, -1, "com.example.app.controller.ui.shared.selectionControls.TextSwitch (TextSwitch.kt:64)");
            }
            // Each label is picked from a pair of string resources by checked, so both labels
            // change whenever checked flips. switchLabel goes to the switch's semantics and
            // toggleLabel to the row's action.
            String switchLabel = StringResources_androidKt.stringResource(checked ? 2131822110 : 2131822108, current, 0);
            String toggleLabel = StringResources_androidKt.stringResource(checked ? 2131822107 : 2131822109, current, 0);
            Modifier.Companion companion = Modifier.Companion;
            // padding is applied outside the onClick wrapper and contentPadding inside it (see
            // clickableModifier), so only contentPadding lies within the clickable modifier.
            Modifier outerModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), padding);
            current.startReplaceableGroup(797720271);
            int onToggleBits = dirty & 3670016;
            int checkedBits = dirty & 896;
            // The remembered onClick is rebuilt when checked's slot reads 256 or onToggle's reads
            // 1048576 (both mean changed), so a new checked value yields a lambda that sends its
            // opposite. The non-short-circuit | still evaluates both tests.
            boolean clickInvalid = checkedBits == 256 | onToggleBits == 1048576;
            Object onClickAction = current.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, as on first
            // composition, so a lambda is always created then.
            if (clickInvalid || onClickAction == Composer.Companion.getEmpty()) {
                final class OnClickAction extends Lambda implements Function0 {
                    OnClickAction() {
                        super(0);
                    }

                    public final void toggle() {
                        onToggle.invoke(!checked);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }
                }
                onClickAction = new OnClickAction();
                current.updateRememberedValue(onClickAction);
            }
            Function0 onClick = (Function0) onClickAction;
            current.endReplaceableGroup();
            Modifier clickableModifier = PaddingKt.padding(ClickableKt.e(outerModifier, enabled, null, null, onClick, 6, null), contentPadding);
            current.startReplaceableGroup(797720374);
            // This lambda is also keyed on toggleLabel, which has no slot in dirty and is
            // therefore compared directly through changed.
            boolean semanticsInvalid = onToggleBits == 1048576 | current.changed(toggleLabel) | checkedBits == 256;
            Object clickSemantics = current.rememberedValue();
            if (semanticsInvalid || clickSemantics == Composer.Companion.getEmpty()) {
                final class ClickSemantics extends Lambda implements Function1 {
                    ClickSemantics() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        invoke((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        // Hands toggleLabel and a TextSwitchToggleAction to the semantics
                        // receiver. The action captures the same onToggle and checked as onClick
                        // and so performs the same toggle.
                        SemanticsPropertiesKt.w($this$semantics, toggleLabel, new TextSwitchToggleAction(onToggle, checked));
                    }
                }
                clickSemantics = new ClickSemantics();
                current.updateRememberedValue(clickSemantics);
            }
            Function1 clickSemanticsBlock = (Function1) clickSemantics;
            current.endReplaceableGroup();
            Modifier rowModifier = SemanticsModifierKt.semantics$default(clickableModifier, false, clickSemanticsBlock, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.d();
            // Row
            current.startReplaceableGroup(693286680);
            // Sets up the row node: the measure policy and composition locals are written on every
            // pass. The key hash is written only when inserting or when it differs from the
            // remembered one.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, current, 54);
            current.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.getConstructor();
            Function3 rowContent = LayoutKt.b(rowModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // A new layout node is created on first insertion, and on recomposition the existing
            // node is reused.
            if (current.getInserting()) {
                current.createNode(rowConstructor);
            } else {
                current.useNode();
            }
            Composer rowUpdater = Updater.a(current);
            Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            // Column with title and subtitle
            Modifier columnModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null);
            current.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.k(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Function0 columnConstructor = node.getConstructor();
            Function3 columnContent = LayoutKt.b(columnModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnConstructor);
            } else {
                current.useNode();
            }
            Composer columnUpdater = Updater.a(current);
            Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            current.startReplaceableGroup(-1826899635);
            // The title is optional. TextSwitchNoTitle passes null here, which leaves only the
            // subtitle in the column.
            if (title != null) {
                // Gives the title a padding of 4 in the last of paddingOf's four values, and the
                // other three keep their defaults.
                TextModifier textModifier = TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p((float) 4), 7, null);
                TitleTexts.TitleBlack(title, textModifier, null, current, 64, 4);
            }
            current.endReplaceableGroup();
            // Disabled rows draw the subtitle in the disabled body style. Each branch has its own
            // group key, so switching enabled replaces the subtitle's group.
            if (enabled) {
                current.startReplaceableGroup(-1826899498);
                // (dirty >> 3) & 14 moves subtitle's slot into the first slot the text composable
                // reads: a changed subtitle, 32, becomes 4.
                BodyTexts.BodyBlackText(subtitle, null, null, current, (dirty >> 3) & 14, 6);
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(-1826899430);
                BodyTexts.BodyDisabledText(subtitle, null, null, current, (dirty >> 3) & 14, 6);
                current.endReplaceableGroup();
            }
            // Closes the column's content group, its node and its two outer groups, in the reverse
            // order in which they were started above.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Every disabled color in textSwitchColors equals its enabled counterpart, so the
            // dimmed look of a disabled switch comes only from the 0.5 alpha on switchModifier.
            SwitchColors textSwitchColors = textSwitchColors(current, 0);
            Modifier switchModifier = AlphaKt.alpha(PaddingKt.m(companion, Dp.p((float) 16), 0.0f, 0.0f, 0.0f, 14, null), enabled ? 1.0f : 0.5f);
            current.startReplaceableGroup(218813393);
            // The switch's semantics block is rebuilt only when switchLabel changes. checked needs
            // no key of its own because switchLabel already depends on it.
            boolean labelChanged = current.changed(switchLabel);
            Object stateSemantics = current.rememberedValue();
            if (labelChanged || stateSemantics == Composer.Companion.getEmpty()) {
                final class StateSemantics extends Lambda implements Function1 {
                    StateSemantics() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        invoke((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        SemanticsPropertiesKt.b0($this$semantics, switchLabel);
                    }
                }
                stateSemantics = new StateSemantics();
                current.updateRememberedValue(stateSemantics);
            }
            Function1 stateSemanticsBlock = (Function1) stateSemantics;
            current.endReplaceableGroup();
            // onCheckedChange is null, so taps reach onToggle only through the row. The flags move
            // checked's slot (bits 7 to 9) down to the first slot, mark the null second argument
            // static with 48, and shift enabled's slot up three bits into the fifth: a changed
            // enabled, 2048, becomes 16384.
            SwitchKt.Switch(checked, null, SemanticsModifierKt.semantics$default(switchModifier, false, stateSemanticsBlock, 1, null), checked ? ComposableSingletons.INSTANCE.getLambda2() : null, enabled, textSwitchColors, null, current, ((dirty >> 6) & 14) | 48 | ((dirty << 3) & 57344), 64);
            // Closes the row's content group, its node and its two outer groups, mirroring the
            // starts above.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, it gets a lambda that re-runs this call, which
        // lets the row recompose on its own.
        ScopeUpdateScope endScope = current.endRestartGroup();
        if (endScope != null) {
            // The resolved enabled and padding values are captured, so a restart reuses them
            // instead of recomputing the defaults.
            boolean enabledValue = enabled;
            PaddingValues paddingValue = padding;
            PaddingValues contentPaddingValue = contentPadding;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object flags) {
                    invoke((Composer) nextComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // changed | 1 sets bit 0 before updateChangedFlags adjusts the flags. This
                    // fails the skip test and bypasses the default assignments unless defaults
                    // were invalidated.
                    TextSwitchKt.TextSwitch(title, subtitle, checked, enabledValue, paddingValue, contentPaddingValue, onToggle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endScope.updateScope(new Recompose());
        }
    }

    /**
     * Same row without a title: text becomes the subtitle. In defaults, bit 4 gives enabled a
     * default, bit 8 padding and bit 16 contentPadding.
     */
    public static final void TextSwitchNoTitle(final String text, final boolean checked, boolean enabled, PaddingValues padding, PaddingValues contentPadding, final Function1 onToggle, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Composer current = composer.startRestartGroup(540092879);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.changed(checked) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.changed(enabled) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= current.changed(padding) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            // As in TextSwitch, a defaulted contentPadding is recorded as unchanged (8192), and
            // its slot is cleared once the default is filled in.
            dirty |= (defaults & 16) == 0 && current.changed(contentPadding) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= current.changedInstance(onToggle) ? 131072 : 65536;
        }
        // Nothing changed: reuse the previous composition
        if ((374491 & dirty) == 74898 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            current.startDefaults();
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (paddingDefault != 0) {
                    padding = PaddingKt.c(0.0f, 0.0f, 3, null);
                }
                if ((defaults & 16) != 0) {
                    contentPadding = PaddingKt.d(Dp.p((float) 16), Dp.p((float) 8), Dp.p((float) 16), Dp.p((float) 8));
                    dirty &= -57345;
                }
            }
            current.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(540092879, dirty, -1, "com.example.app.controller.ui.shared.selectionControls.TextSwitch (TextSwitch.kt:53)");
            }
            // Each slot moves up three bits because every argument sits one position later in
            // TextSwitch, and 6 marks the null title static. For example, a changed text, 4,
            // becomes 32 in subtitle's slot.
            int shifted = dirty << 3;
            TextSwitch(null, text, checked, enabled, padding, contentPadding, onToggle, current, (shifted & 112) | 6 | (shifted & 896) | (shifted & 7168) | (shifted & 57344) | (458752 & shifted) | (shifted & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endScope = current.endRestartGroup();
        if (endScope != null) {
            boolean enabledValue = enabled;
            PaddingValues paddingValue = padding;
            PaddingValues contentPaddingValue = contentPadding;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object flags) {
                    invoke((Composer) nextComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Re-runs with the resolved values and bit 0 set, just as TextSwitch's own
                    // restart lambda does.
                    TextSwitchKt.TextSwitchNoTitle(text, checked, enabledValue, paddingValue, contentPaddingValue, onToggle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endScope.updateScope(new Recompose());
        }
    }

    /**
     * Builds the switch colors: the checked thumbs use the app's surface color and the rest come
     * from MaterialTheme's color scheme. Each disabled color repeats the matching enabled color.
     */
    private static final SwitchColors textSwitchColors(Composer composer, int changed) {
        composer.startReplaceableGroup(881940675);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(881940675, changed, -1, "com.example.app.controller.ui.shared.selectionControls.textSwitchColors (TextSwitch.kt:115)");
        }
        SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
        AppThemeColor themeColor = AppThemeColor.Instance;
        long checkedThumbColor = themeColor.getSurfaceColor();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStability = MaterialTheme.b;
        long checkedIconColor = theme.a(composer, themeStability).D();
        long checkedTrackColor = theme.a(composer, themeStability).D();
        long uncheckedThumbColor = theme.a(composer, themeStability).E();
        long uncheckedBorderColor = theme.a(composer, themeStability).E();
        long uncheckedTrackColor = theme.a(composer, themeStability).G();
        long disabledCheckedThumbColor = themeColor.getSurfaceColor();
        long disabledCheckedIconColor = theme.a(composer, themeStability).D();
        long disabledCheckedTrackColor = theme.a(composer, themeStability).D();
        long disabledUncheckedThumbColor = theme.a(composer, themeStability).E();
        long disabledUncheckedBorderColor = theme.a(composer, themeStability).E();
        // The disabled unchecked track reuses the same scheme color as uncheckedTrackColor,
        // keeping disabled and enabled tracks identical.
        SwitchColors colors = switchDefaults.b(checkedThumbColor, checkedTrackColor, 0L, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, 0L, disabledCheckedThumbColor, disabledCheckedTrackColor, 0L, disabledCheckedIconColor, disabledUncheckedThumbColor, theme.a(composer, themeStability).G(), disabledUncheckedBorderColor, 0L, composer, 0, SwitchDefaults.c << 18, 33924);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }
}
