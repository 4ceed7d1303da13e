/*
 * Composable confirmation dialogs that accept title, message and button labels either as string
 * resource ids or as plain strings, and render them all through one shared function. The three
 * wrappers resolve whichever values arrive as resource ids and then call showConfirmDialog with
 * plain strings and the same two callbacks. showConfirmDialog builds two button slots with
 * dialogButton and a body slot with BodyBlackText, then passes them with the title to
 * CustomDialog. All four functions follow one pattern: open a restart group, fold per-argument
 * change checks into a dirty bit set, skip when nothing changed, and register a lambda that
 * repeats the call on recomposition.
 */
package dialog;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.texts.BodyTexts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfirmDialogKt {

    /**
     * Takes all four strings as resource ids. The last parameter carries per-argument change flags
     * from the caller, three bits per argument starting at bit 1 in parameter order; bit 0 forces
     * the body to run.
     */
    public static final void confirmDialogWithResIds(final int titleRes, final int textRes, final int positiveButtonRes, final int negativeButtonRes, final Function0 onPositiveClicked, final Function0 onNegativeClicked, Composer composer, final int changed) {
        // dirty starts as the caller's flags and gains a result for each argument whose slot the
        // caller left at zero.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        Intrinsics.checkNotNullParameter(onNegativeClicked, "onNegativeClicked");
        // The key identifies this group in the composition. startRestartGroup and endRestartGroup
        // must pair on every path, the skip branch included.
        Composer restartComposer = composer.startRestartGroup(-275544431);
        // A zero slot means the caller gave no information, so the composer compares the value
        // with the one stored last time and writes 4 for changed or 2 for unchanged. The five
        // checks below repeat this shifted by three bits per argument.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(titleRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(textRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(positiveButtonRes) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(negativeButtonRes) ? 2048 : 1024;
        }
        // Callbacks go through changedInstance, which compares by instance identity rather than
        // equals.
        if ((changed & 57344) == 0) {
            dirty |= restartComposer.changedInstance(onPositiveClicked) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= restartComposer.changedInstance(onNegativeClicked) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the unchanged value of each of the six slots, while
        // the mask 374491 also covers bit 0. The body is therefore skipped only when every
        // argument reads unchanged, bit 0 is clear and the composer allows skipping. For example,
        // a new onPositiveClicked writes 16384 instead of 8192; the mask drops 16384, so the
        // comparison fails.
        if ((dirty & 374491) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is being recorded, with start and end
            // paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-275544431, dirty, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ConfirmDialog (ConfirmDialog.kt:32)");
            }
            // Each stringResource call gets its id's slot moved down to the first slot: dirty & 14
            // for the title, (dirty >> 3) & 14 for the text, and >> 6 and >> 9 for the buttons. A
            // changed textRes stores 32, and 32 >> 3 is 4. Only the callback slots are forwarded,
            // at their original positions, because they are also the fifth and sixth arguments of
            // showConfirmDialog. The resolved strings get zero slots, so showConfirmDialog
            // compares them itself.
            showConfirmDialog(StringResources_androidKt.stringResource(titleRes, restartComposer, dirty & 14), StringResources_androidKt.stringResource(textRes, restartComposer, (dirty >> 3) & 14), StringResources_androidKt.stringResource(positiveButtonRes, restartComposer, (dirty >> 6) & 14), StringResources_androidKt.stringResource(negativeButtonRes, restartComposer, (dirty >> 9) & 14), onPositiveClicked, onNegativeClicked, restartComposer, (dirty & 57344) | (dirty & 458752));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this dialog with the same arguments.
            final class RestartConfirmDialogWithResIds extends Lambda implements Function2 {
                RestartConfirmDialogWithResIds() {
                    // The 2 given to Lambda is its arity, matching Function2.
                    super(2);
                }

                /**
                 * Generic entry point the runtime calls: it unboxes the change flags, runs the
                 * typed invoke and returns Unit.INSTANCE.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Ignores innerChanged and replays the captured arguments with the original
                    // flags plus bit 0, which the skip test treats as a forced run.
                    ConfirmDialogKt.confirmDialogWithResIds(titleRes, textRes, positiveButtonRes, negativeButtonRes, onPositiveClicked, onNegativeClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartConfirmDialogWithResIds());
        }
    }

    /**
     * Follows the same flow as confirmDialogWithResIds, except that the message arrives as a ready
     * string, so only the title and button labels are resolved.
     */
    public static final void confirmDialogWithTextRes(final int titleRes, final String text, final int positiveButtonRes, final int negativeButtonRes, final Function0 onPositiveClicked, final Function0 onNegativeClicked, Composer composer, final int changed) {
        int dirty = changed;
        // text is null-checked up front alongside the callbacks, since it is passed straight
        // through to showConfirmDialog.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        Intrinsics.checkNotNullParameter(onNegativeClicked, "onNegativeClicked");
        Composer restartComposer = composer.startRestartGroup(-465624903);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(titleRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(positiveButtonRes) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(negativeButtonRes) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= restartComposer.changedInstance(onPositiveClicked) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= restartComposer.changedInstance(onNegativeClicked) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-465624903, dirty, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ConfirmDialog (ConfirmDialog.kt:63)");
            }
            // text holds slot 1 in both signatures, so its flags (dirty & 112) are forwarded with
            // the callback slots instead of being recomputed. The title and button labels are
            // freshly resolved and get zero slots.
            showConfirmDialog(StringResources_androidKt.stringResource(titleRes, restartComposer, dirty & 14), text, StringResources_androidKt.stringResource(positiveButtonRes, restartComposer, (dirty >> 6) & 14), StringResources_androidKt.stringResource(negativeButtonRes, restartComposer, (dirty >> 9) & 14), onPositiveClicked, onNegativeClicked, restartComposer, (dirty & 57344) | (dirty & 112) | (dirty & 458752));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this dialog with the same arguments.
            final class RestartConfirmDialogWithTextRes extends Lambda implements Function2 {
                RestartConfirmDialogWithTextRes() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Replays the captured arguments with bit 0 forced, as in the other restart
                    // lambdas.
                    ConfirmDialogKt.confirmDialogWithTextRes(titleRes, text, positiveButtonRes, negativeButtonRes, onPositiveClicked, onNegativeClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartConfirmDialogWithTextRes());
        }
    }

    /**
     * Title and message arrive as plain strings here; only the two button labels are resource ids.
     */
    public static final void confirmDialogWithButtonRes(final String title, final String text, final int positiveButtonRes, final int negativeButtonRes, final Function0 onPositiveClicked, final Function0 onNegativeClicked, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        Intrinsics.checkNotNullParameter(onNegativeClicked, "onNegativeClicked");
        Composer restartComposer = composer.startRestartGroup(-967849033);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(positiveButtonRes) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(negativeButtonRes) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= restartComposer.changedInstance(onPositiveClicked) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= restartComposer.changedInstance(onNegativeClicked) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-967849033, dirty, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ConfirmDialog (ConfirmDialog.kt:51)");
            }
            // Title and text hold slots 0 and 1 in both signatures, so dirty & 14 and dirty & 112
            // pass straight through with the callback slots. The two button labels are fresh
            // strings and get zero slots.
            showConfirmDialog(title, text, StringResources_androidKt.stringResource(positiveButtonRes, restartComposer, (dirty >> 6) & 14), StringResources_androidKt.stringResource(negativeButtonRes, restartComposer, (dirty >> 9) & 14), onPositiveClicked, onNegativeClicked, restartComposer, (dirty & 14) | (dirty & 112) | (dirty & 57344) | (dirty & 458752));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this dialog with the same arguments.
            final class RestartConfirmDialogWithButtonRes extends Lambda implements Function2 {
                RestartConfirmDialogWithButtonRes() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Replays with the original flags and bit 0 set, so the skip test cannot pass
                    // on this run.
                    ConfirmDialogKt.confirmDialogWithButtonRes(title, text, positiveButtonRes, negativeButtonRes, onPositiveClicked, onNegativeClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartConfirmDialogWithButtonRes());
        }
    }

    /**
     * Renderer shared by all three wrappers. Every argument is already a string or a callback, and
     * the slot lambdas built below capture them directly rather than receiving them as parameters.
     */
    public static final void showConfirmDialog(final String title, final String text, final String positiveButtonText, final String negativeButtonText, final Function0 onPositiveClicked, final Function0 onNegativeClicked, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        Intrinsics.checkNotNullParameter(onNegativeClicked, "onNegativeClicked");
        // There are six arguments again, so the same 374491/74898 skip test used by the wrappers
        // applies here.
        Composer restartComposer = composer.startRestartGroup(1087618781);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(positiveButtonText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(negativeButtonText) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onPositiveClicked) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onNegativeClicked) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1087618781, dirty, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ConfirmDialog (ConfirmDialog.kt:82)");
            }
            // Content for the positive button slot. It reads positiveButtonText and
            // onPositiveClicked from the enclosing call, so those values are captured, not passed
            // in.
            final class PositiveButton extends Lambda implements Function2 {
                PositiveButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The mask 11 covers bit 0 and two bits of the first slot. The button is drawn
                    // unless bit 0 is clear, the masked flags equal 2, and the composer allows
                    // skipping.
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1681302347, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ConfirmDialog.<anonymous> (ConfirmDialog.kt:86)");
                        }
                        // Passing 0 as flags leaves every slot empty, so dialogButton compares the
                        // label and callback itself.
                        DialogButtonKt.dialogButton(positiveButtonText, onPositiveClicked, innerComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }
            }
            // Mirrors the positive slot, using negativeButtonText and onNegativeClicked.
            final class NegativeButton extends Lambda implements Function2 {
                NegativeButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1396166444, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ConfirmDialog.<anonymous> (ConfirmDialog.kt:87)");
                        }
                        // onNegativeClicked runs from this button and is also handed to
                        // CustomDialog directly as its second argument.
                        DialogButtonKt.dialogButton(negativeButtonText, onNegativeClicked, innerComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }
            }
            // Body slot. CustomDialog invokes it with a ColumnScope receiver and a FocusRequester,
            // and it shows the message text.
            final class DialogText extends Lambda implements Function4 {
                DialogText() {
                    super(4);
                }

                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$CustomDialog, androidx.compose.ui.focus.FocusRequester it, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$CustomDialog, "$this$CustomDialog");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // 641 is 1+128+512. The content is drawn unless bit 0 is clear, the masked
                    // flags equal 128, and the composer allows skipping.
                    if ((innerChanged & 641) != 128 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1549184005, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.dialog.ConfirmDialog.<anonymous> (ConfirmDialog.kt:89)");
                        }
                        // Shows the captured message text inside the column.
                        BodyTexts.BodyBlackText(text, null, null, innerComposer, 0, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object scopeArg, Object itArg, Object composerArg, Object changedArg) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) scopeArg, (androidx.compose.ui.focus.FocusRequester) itArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Each composableLambda key matches the trace key used inside that slot. The title's
            // slot (dirty & 14) stays at slot 0. onNegativeClicked's slot moves from bits 16-18
            // down to bits 4-6 via >> 12, because it is CustomDialog's second argument; for
            // example, 131072 becomes 32.
            CustomDialogKt.CustomDialog(title, onNegativeClicked, ComposableLambdaKt.composableLambda(restartComposer, -1681302347, true, new PositiveButton()), ComposableLambdaKt.composableLambda(restartComposer, -1396166444, true, new NegativeButton()), null, false, ComposableLambdaKt.composableLambda(restartComposer, 1549184005, true, new DialogText()), restartComposer, 1576320 | (dirty & 14) | ((dirty >> 12) & 112), 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this dialog with the same arguments.
            final class RestartShowConfirmDialog extends Lambda implements Function2 {
                RestartShowConfirmDialog() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Replays the captured strings and callbacks with bit 0 forced.
                    ConfirmDialogKt.showConfirmDialog(title, text, positiveButtonText, negativeButtonText, onPositiveClicked, onNegativeClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartShowConfirmDialog());
        }
    }
}
