/*
 * Renders a dialog that lets the user give a parcel a custom name. A String MutableState, seeded
 * from the parcel's saved name or an empty string, is shared by the input field's value, its
 * change listener and the save button's confirm action. CustomDialog receives a title, the cancel
 * callback and four composable slots: save, cancel, remove and a body with an explanation, a
 * spacer and the input field. The remove button appears only when the parcel has a saved name.
 * Public read and write helpers forward to private accessors, since the handler classes are
 * separate top-level classes.
 */
package dalraBex;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequester;

import dialog.CustomDialogKt;
import dialog.DialogButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.phone.input.InputFieldKt;

import no.brarafen.sporing.controller.model.parcel.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Dp;

import app.ui.texts.BodyTexts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class UserChosenNameDialogKt {
    /**
     * All four parameters must be non-null; the checks below throw otherwise.
     */
    public static final void CustomNameDialog(final Parcel parcel, final Function1<? super String, Unit> setName, final Function0<Unit> removeName, final Function0<Unit> cancelDialog, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(setName, "setName");
        Intrinsics.checkNotNullParameter(removeName, "removeName");
        Intrinsics.checkNotNullParameter(cancelDialog, "cancelDialog");
        Composer startRestartGroup = composer.startRestartGroup(-1762825969);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1762825969, i, -1, "com.example.tracking.controller.ui.controller.dalraBex.CustomNameDialog (UserChosenNameDialog.kt:46)");
        }
        final class InitialName extends Lambda implements Function0 {
            InitialName() {
                super(0);
            }

            @Override
            public final MutableState invoke() {
                String userChosenName = parcel.getUserChosenName();
                // A parcel without a saved name starts the field empty: null becomes "", so the
                // state never holds null.
                return SnapshotStateKt.mutableStateOf$default(userChosenName == null ? "" : userChosenName, null, 2, null);
            }
        }
        // The single text holder: the field and the confirm action read it, and the change
        // listener writes it.
        final MutableState userChosenNameState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, new InitialName(), startRestartGroup, 8, 6);
        final class SaveButton extends Lambda implements Function2 {
            SaveButton() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i2) {
                // Skips the slot body when the changed flags report no change and the composer
                // permits skipping.
                if ((i2 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1715050727, i2, -1, "com.example.tracking.controller.ui.controller.dalraBex.CustomNameDialog.<anonymous> (UserChosenNameDialog.kt:52)");
                }
                composer3.startReplaceableGroup(-584602980);
                // The non-short-circuit | runs every changed call, and each one records its
                // argument for the next comparison. Any change rebuilds the confirm action so it
                // holds the current callbacks.
                boolean changed = composer3.changed(userChosenNameState) | composer3.changedInstance(setName) | composer3.changedInstance(removeName);
                Object rememberedValue2 = composer3.rememberedValue();
                if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new CustomNameConfirmAction(setName, removeName, userChosenNameState);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                Function0 onSave = (Function0) rememberedValue2;
                composer3.endReplaceableGroup();
                // The save button's action is the stored confirm action.
                DialogButtonKt.dialogButtonRes(2131820882, onSave, composer3, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        final class CancelButton extends Lambda implements Function2 {
            CancelButton() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i2) {
                if ((i2 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1030820422, i2, -1, "com.example.tracking.controller.ui.controller.dalraBex.CustomNameDialog.<anonymous> (UserChosenNameDialog.kt:60)");
                }
                // Cancel forwards to cancelDialog, the same callback also passed as CustomDialog's
                // second argument.
                DialogButtonKt.dialogButtonRes(2131820878, cancelDialog, composer3, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        final class RemoveButton extends Lambda implements Function2 {
            RemoveButton() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i2) {
                if ((i2 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(346590117, i2, -1, "com.example.tracking.controller.ui.controller.dalraBex.CustomNameDialog.<anonymous> (UserChosenNameDialog.kt:62)");
                }
                // Only offered when the parcel already has a saved name
                CharSequence savedName = parcel.getUserChosenName();
                // An empty saved name counts as none, so "" shows no remove button. The check
                // reads the parcel, not the edited text, so typing never toggles the button.
                if (savedName != null && savedName.length() > 0) {
                    DialogButtonKt.dialogButtonRes(2131820884, removeName, composer3, 6);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        final class DialogContent extends Lambda implements Function4 {
            DialogContent() {
                super(4);
            }

            public final void content(ColumnScope columnScope, FocusRequester focusRequester, Composer composer3, int i2) {
                Intrinsics.checkNotNullParameter(columnScope, "$this$CustomDialog");
                Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
                // If the caller left focusRequester's changed bits unknown, they are filled in by
                // comparing with the last composition: 32 when it differs, 16 when it is the same.
                if ((i2 & 112) == 0) {
                    i2 |= composer3.changed(focusRequester) ? 32 : 16;
                }
                // Skips only when focusRequester is reported unchanged and the composer permits
                // skipping.
                if ((i2 & 721) == 144 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1255668681, i2, -1, "com.example.tracking.controller.ui.controller.dalraBex.CustomNameDialog.<anonymous> (UserChosenNameDialog.kt:68)");
                }
                BodyTexts.BodyBlackTextRes(2131821464, null, null, composer3, 6, 6);
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(16)), composer3, 6);
                String stringResource2 = StringResources_androidKt.stringResource(2131821465, composer3, 6);
                // The field shows the current state value, so each edit goes through
                // NameFieldChangeListener into the state and back into the field.
                String userChosenName = UserChosenNameDialogKt.readUserChosenName(userChosenNameState);
                composer3.startReplaceableGroup(-584602015);
                // The listener is recreated only when the state object changes.
                boolean changed = composer3.changed(userChosenNameState);
                Object rememberedValue2 = composer3.rememberedValue();
                if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new NameFieldChangeListener(userChosenNameState);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                Function1 onValueChange = (Function1) rememberedValue2;
                composer3.endReplaceableGroup();
                // (i2 << 3) & 896 moves focusRequester's changed bits from its slot here to its
                // slot in InputField's second flags word.
                InputFieldKt.InputField(userChosenName, stringResource2, false, null, null, null, null, null, 40, null, null, false, focusRequester, onValueChange, composer3, 100663296, (i2 << 3) & 896, 3836);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                content((ColumnScope) o, (FocusRequester) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        // Each composable lambda's key equals the key traced inside it. ((i >> 6) & 112) moves
        // cancelDialog's changed bits into the slot of CustomDialog's second parameter.
        CustomDialogKt.CustomDialog(StringResources_androidKt.stringResource(2131821466, startRestartGroup, 6), cancelDialog, ComposableLambdaKt.composableLambda(startRestartGroup, 1715050727, true, new SaveButton()), ComposableLambdaKt.composableLambda(startRestartGroup, 1030820422, true, new CancelButton()), ComposableLambdaKt.composableLambda(startRestartGroup, 346590117, true, new RemoveButton()), true, ComposableLambdaKt.composableLambda(startRestartGroup, -1255668681, true, new DialogContent()), startRestartGroup, ((i >> 6) & 112) | 1797504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A restart lambda is registered only when the runtime returns a scope for this group.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DialogRestart extends Lambda implements Function2 {
                DialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i2) {
                    // Re-runs the dialog with the captured arguments; OR-ing 1 into i sets the
                    // force bit so the re-run is not skipped.
                    UserChosenNameDialogKt.CustomNameDialog(parcel, setName, removeName, cancelDialog, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new DialogRestart());
        }
    }

    /**
     * The state must hold a String; the initial factory and the change listener store only
     * Strings.
     */
    private static final String getUserChosenName(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setUserChosenName(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Public forwarder for CustomNameConfirmAction and the field, which cannot reach the private
     * accessor.
     */
    public static final String readUserChosenName(MutableState mutableState) {
        return getUserChosenName(mutableState);
    }

    /**
     * Public forwarder used by NameFieldChangeListener to store each edit.
     */
    public static final void writeUserChosenName(MutableState mutableState, String str) {
        setUserChosenName(mutableState, str);
    }
}
