/*
 * Dialog text buttons. dialogButtonRes resolves a string resource and delegates to dialogButton,
 * which draws a Material3 TextButton whose label is the upper-cased text. Both functions track
 * argument changes in a dirty bit set so that an unchanged call can skip, and each registers a
 * restart lambda that repeats the call on recomposition.
 */
package dialog;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import app.ui.texts.TitleTexts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogButtonKt {

    /**
     * The change flags use slot 0 for textRes and slot 1 for onClick, three bits each, above bit
     * 0.
     */
    public static final void dialogButtonRes(final int textRes, final Function0 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1244206796);
        // dirty is assigned on both branches: either from the textRes check or, when the caller
        // already filled that slot, directly from the caller's flags.
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        // 91 is 1+2+8+16+64 and 18 is 2+16. Skipping needs both slots to read unchanged, bit 0 to
        // be clear, and the composer to allow it.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1244206796, dirty, -1, "no.brarafen.sporing.controller.ui.shared.dialog.DialogButton (DialogButton.kt:22)");
            }
            // The textRes slot already sits at slot 0, where stringResource expects it. Only
            // onClick's slot (dirty & 112) is forwarded, because onClick keeps position 1 in
            // dialogButton; the freshly resolved label gets a zero slot.
            dialogButton(StringResources_androidKt.stringResource(textRes, restartComposer, dirty & 14), onClick, restartComposer, dirty & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this button with the same arguments.
            final class RestartDialogButtonRes extends Lambda implements Function2 {
                RestartDialogButtonRes() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Replays with the original flags and bit 0 forced, so the skip test fails.
                    DialogButtonKt.dialogButtonRes(textRes, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartDialogButtonRes());
        }
    }

    /**
     * Compares the label and onClick the same way as dialogButtonRes and uses the same 91/18 skip
     * test.
     */
    public static final void dialogButton(final String text, final Function0 onClick, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-158442026);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-158442026, dirty, -1, "no.brarafen.sporing.controller.ui.shared.dialog.DialogButton (DialogButton.kt:27)");
            }
            // Button content lambda. It reads text from the enclosing call.
            final class ButtonLabel extends Lambda implements Function3 {
                ButtonLabel() {
                    super(3);
                }

                public final void invoke(RowScope $this$TextButton, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                    // 81 is 1+16+64. The label is drawn unless bit 0 is clear, the masked flags
                    // equal 16, and the composer allows skipping.
                    if ((innerChanged & 81) != 16 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1799781357, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.dialog.DialogButton.<anonymous> (DialogButton.kt:35)");
                        }
                        // Locale.ROOT keeps upper-casing independent of the device locale, so a
                        // lowercase "i" becomes "I" even under Turkish rules.
                        String upperCase = text.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        TitleTexts.TitleSecondaryColorText(upperCase, null, null, innerComposer, 0, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onClick's slot moves from bits 4-6 to slot 0 via (dirty >> 3) & 14, because onClick
            // is TextButton's first argument; for example, 32 becomes 4. The label lambda is
            // passed as the button's content.
            ButtonKt.TextButton(onClick, PaddingKt.k(SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null), Dp.p(4), 0.0f, 2, null), false, MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.$stable).e(), null, null, null, null, null, ComposableLambdaKt.composableLambda(restartComposer, -1799781357, true, new ButtonLabel()), restartComposer, ((dirty >> 3) & 14) | 805306416, 500);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this button with the same arguments.
            final class RestartDialogButton extends Lambda implements Function2 {
                RestartDialogButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Replays the captured text and onClick with bit 0 forced.
                    DialogButtonKt.dialogButton(text, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartDialogButton());
        }
    }
}
