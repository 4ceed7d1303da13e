/*
 * Holds the callbacks and state behind a parcel's option sheet, share sheet, delete confirmation
 * and rename dialog, and routes each chosen option to the matching callback. Companion.getInstance
 * fetches or builds one instance and then runs setup. setup creates the sheet states, a coroutine
 * scope and the two dialog flags, and draws whichever dialog flag is true while a parcel is
 * selected. getBottomSheets draws the option and share sheets, and selectOption hides the option
 * sheet, records the choice and then either raises a dialog flag or calls a callback. Every sheet
 * or dialog dismissal ends in onParcelOptionDone(null, parcel), so setup must run before the other
 * methods read its fields.
 */
package dalraBex;

import kotlin.Unit;

import app.analytics.AnalyticsTracker;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import dialog.ConfirmDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.profile.Profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.theme.AppThemeKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.saveable.RememberSaveableKt;

/**
 * One instance serves one composition slot; the callbacks and the two State inputs are fixed at
 * construction, while the sheet states, scope and dialog flags are filled in by setup.
 */
public final class UserCustomizableDalraBexUI {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    // Compose stability flag
    public static final int $stable = 8;
    /**
     * Called by selectOption for ACTION_SHARE; any sheet opening is left to the caller.
     */
    private final Function0 onShareParcelOption;
    /**
     * Receives null as its first argument and the selected parcel as its second on every dismissal
     * path (option sheet, share sheet, delete dialog, rename dialog), and only when a parcel is
     * selected.
     */
    private final Function2 onParcelOptionDone;
    /**
     * Handed unchanged to the share sheet, which decides when to call it.
     */
    private final Function1 onConfirmShareParcel;
    /**
     * Called straight from selectOption for ACTION_ARCHIVE, with no dialog of its own in this
     * class.
     */
    private final Function0 onConfirmArchiveParcel;
    private final Function0 onUndoArchiveParcel;
    private final Function0 onConfirmDeleteParcel;
    /**
     * Receives ParcelDirection.SENT or ParcelDirection.RECEIVE, depending on which direction
     * option was chosen.
     */
    private final Function1 onChangeDirection;
    /**
     * Receives the text entered in the rename dialog; the rename flag is cleared only after this
     * returns.
     */
    private final Function1 onSaveUserChosenName;
    private final Function0 onRemoveUserChosenName;
    /**
     * Read on each composition; null means no parcel is selected, which hides both dialogs and
     * turns every dismissal into a no-op.
     */
    private final State selectedParcelState;
    private final State profileState;
    /**
     * Set only in setup; getBottomSheets, selectOption and dismissDalraBex fail with an
     * uninitialized-property error if it is still null.
     */
    private BottomSheetState dalraBexBottomSheetState;
    /**
     * Set only in setup; read by getBottomSheets and dismissShareSheet.
     */
    private BottomSheetState shareParcelBottomSheetState;
    private BottomSheetState confirmBottomSheetState;
    /**
     * True asks setup's content to show the delete confirmation; selectOption sets it for
     * ACTION_DELETE, and confirming or dismissing clears it.
     */
    private MutableState deleteDialogState;
    /**
     * True asks setup's content to show the rename dialog; selectOption sets it for ACTION_RENAME,
     * and save, remove or dismiss clears it.
     */
    private MutableState renameDialogState;
    /**
     * Assigned in setup from a composition-scoped scope, and used by selectOption to run the
     * sheet's hide animation.
     */
    private CoroutineScope coroutineScope;
    /**
     * Kept because option clicks from the sheet carry no source of their own. They are tracked
     * with the source of the last selectOption or dismissDalraBex call.
     */
    private AnalyticsTracker.ParcelActionSource lastSource;

    /**
     * Fails fast if any of the eleven arguments is null, before any field is assigned.
     */
    public UserCustomizableDalraBexUI(Function0 onShareParcelOption, Function2 onParcelOptionDone, Function1 onConfirmShareParcel, Function0 onConfirmArchiveParcel, Function0 onUndoArchiveParcel, Function0 onConfirmDeleteParcel, Function1 onChangeDirection, Function1 onSaveUserChosenName, Function0 onRemoveUserChosenName, State selectedParcelState, State profileState) {
        Intrinsics.checkNotNullParameter(onShareParcelOption, "onShareParcelOption");
        Intrinsics.checkNotNullParameter(onParcelOptionDone, "onParcelOptionDone");
        Intrinsics.checkNotNullParameter(onConfirmShareParcel, "onConfirmShareParcel");
        Intrinsics.checkNotNullParameter(onConfirmArchiveParcel, "onConfirmArchiveParcel");
        Intrinsics.checkNotNullParameter(onUndoArchiveParcel, "onUndoArchiveParcel");
        Intrinsics.checkNotNullParameter(onConfirmDeleteParcel, "onConfirmDeleteParcel");
        Intrinsics.checkNotNullParameter(onChangeDirection, "onChangeDirection");
        Intrinsics.checkNotNullParameter(onSaveUserChosenName, "onSaveUserChosenName");
        Intrinsics.checkNotNullParameter(onRemoveUserChosenName, "onRemoveUserChosenName");
        Intrinsics.checkNotNullParameter(selectedParcelState, "selectedParcelState");
        Intrinsics.checkNotNullParameter(profileState, "profileState");
        this.onShareParcelOption = onShareParcelOption;
        this.onParcelOptionDone = onParcelOptionDone;
        this.onConfirmShareParcel = onConfirmShareParcel;
        this.onConfirmArchiveParcel = onConfirmArchiveParcel;
        this.onUndoArchiveParcel = onUndoArchiveParcel;
        this.onConfirmDeleteParcel = onConfirmDeleteParcel;
        this.onChangeDirection = onChangeDirection;
        this.onSaveUserChosenName = onSaveUserChosenName;
        this.onRemoveUserChosenName = onRemoveUserChosenName;
        this.selectedParcelState = selectedParcelState;
        this.profileState = profileState;
        // setup later reassigns both flags, so these false-valued instances serve only between
        // construction and the first setup run.
        this.deleteDialogState = SnapshotStateKt.h(false, null, 2, null);
        this.renameDialogState = SnapshotStateKt.h(false, null, 2, null);
        // Starts as UNKNOWN, so an option clicked before any selectOption or dismissDalraBex call
        // is tracked with source UNKNOWN.
        this.lastSource = AnalyticsTracker.ParcelActionSource.UNKNOWN;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The way to obtain the UI from composition: it returns the cached instance for this slot
         * and runs setup on it before returning.
         */
        public final UserCustomizableDalraBexUI getInstance(Function0 onShareParcelOption, Function2 onParcelOptionDone, Function1 onConfirmShareParcel, Function0 onConfirmArchiveParcel, Function0 onUndoArchiveParcel, Function0 onConfirmDeleteParcel, Function1 onChangeDirection, Function1 onSaveUserChosenName, Function0 onRemoveUserChosenName, State selectedParcelState, State profileState, Composer composer, int $changed, int $dirty) {
            Intrinsics.checkNotNullParameter(onShareParcelOption, "onShareParcelOption");
            Intrinsics.checkNotNullParameter(onParcelOptionDone, "onParcelOptionDone");
            Intrinsics.checkNotNullParameter(onConfirmShareParcel, "onConfirmShareParcel");
            Intrinsics.checkNotNullParameter(onConfirmArchiveParcel, "onConfirmArchiveParcel");
            Intrinsics.checkNotNullParameter(onUndoArchiveParcel, "onUndoArchiveParcel");
            Intrinsics.checkNotNullParameter(onConfirmDeleteParcel, "onConfirmDeleteParcel");
            Intrinsics.checkNotNullParameter(onChangeDirection, "onChangeDirection");
            Intrinsics.checkNotNullParameter(onSaveUserChosenName, "onSaveUserChosenName");
            Intrinsics.checkNotNullParameter(onRemoveUserChosenName, "onRemoveUserChosenName");
            Intrinsics.checkNotNullParameter(selectedParcelState, "selectedParcelState");
            Intrinsics.checkNotNullParameter(profileState, "profileState");
            composer.e(1275689755);
            if (ComposerKt.I()) {
                ComposerKt.U(1275689755, $changed, $dirty, "no.brarafen.sporing.controller.ui.controller.dalraBex.UserCustomizableDalraBexUI.Companion.getInstance (UserCustomizableDalraBexUI.kt:47)");
            }
            composer.e(230976174);
            Object cached = composer.g();
            // A new instance is built only when the value read back equals
            // Composer.Companion.getEmpty(); otherwise the earlier instance is reused, and the
            // callbacks and states passed on this call are ignored.
            if (cached == Composer.Companion.getEmpty()) {
                Object obj = new UserCustomizableDalraBexUI(onShareParcelOption, onParcelOptionDone, onConfirmShareParcel, onConfirmArchiveParcel, onUndoArchiveParcel, onConfirmDeleteParcel, onChangeDirection, onSaveUserChosenName, onRemoveUserChosenName, selectedParcelState, profileState);
                composer.I(obj);
                cached = obj;
            }
            UserCustomizableDalraBexUI dalraBexUi = (UserCustomizableDalraBexUI) cached;
            composer.N();
            // Runs on every getInstance call, not only when the instance is first built, so
            // setup's fields are reassigned on each composition.
            dalraBexUi.setup(composer, 8);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            composer.N();
            return dalraBexUi;
        }
    }

    /**
     * Gives the delete-confirm lambda inside setup access to the private onConfirmDeleteParcel
     * field.
     */
    public static final Function0 access$getOnConfirmDeleteParcel$p(UserCustomizableDalraBexUI dalraBexUi) {
        return dalraBexUi.onConfirmDeleteParcel;
    }

    /**
     * Must run in composition before getBottomSheets, selectOption, dismissDalraBex or
     * dismissShareSheet, because they read the fields it assigns.
     */
    private final void setup(Composer $composer, final int $changed) {
        // Everything from here to the end of the method belongs to one restartable group, so a
        // recomposition calls setup again through the block registered at the end.
        Composer restartComposer = $composer.r(-1964103164);
        if (ComposerKt.I()) {
            ComposerKt.U(-1964103164, $changed, -1, "no.brarafen.sporing.controller.ui.controller.dalraBex.UserCustomizableDalraBexUI.setup (UserCustomizableDalraBexUI.kt:76)");
        }
        // The three sheet states are made with identical arguments and differ only in which field
        // holds them.
        this.dalraBexBottomSheetState = BottomSheet.rememberBottomSheetState(true, null, null, restartComposer, 6, 6);
        this.shareParcelBottomSheetState = BottomSheet.rememberBottomSheetState(true, null, null, restartComposer, 6, 6);
        this.confirmBottomSheetState = BottomSheet.rememberBottomSheetState(true, null, null, restartComposer, 6, 6);
        restartComposer.e(773894976);
        restartComposer.e(-492369756);
        Object cached = restartComposer.g();
        if (cached == Composer.Companion.getEmpty()) {
            // The scope is created only when nothing is cached yet; later runs reuse the same
            // CompositionScopedCoroutineScopeCanceller and therefore the same scope.
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartComposer));
            restartComposer.I(canceller);
            cached = canceller;
        }
        restartComposer.N();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) cached).getCoroutineScope();
        restartComposer.N();
        this.coroutineScope = scope;
        // Replaces the constructor's delete flag with one created by RememberSaveableKt; its
        // factory also starts the flag at false.
        this.deleteDialogState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, (Function0) new Function0() {
            @Override
            public final MutableState invoke() {
                return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
            }
        }, restartComposer, 3080, 6);
        // The rename flag is replaced the same way, and it too starts at false.
        this.renameDialogState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, (Function0) new Function0() {
            @Override
            public final MutableState invoke() {
                return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
            }
        }, restartComposer, 3080, 6);
        // Theme-wrapped content that draws only the two dialogs; the sheets themselves are drawn
        // by getBottomSheets.
        AppThemeKt.AppTheme(0, ComposableLambdaKt.composableLambda(restartComposer, 283763278, true, new Function2() {

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                if ((i & 11) == 2 && composer.u()) {
                    composer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(283763278, i, -1, "no.brarafen.sporing.controller.ui.controller.dalraBex.UserCustomizableDalraBexUI.setup.<anonymous> (UserCustomizableDalraBexUI.kt:85)");
                    }
                    final UserCustomizableDalraBexUI ui = UserCustomizableDalraBexUI.this;
                    // Read once per run of this content; the dismiss lambdas capture this value,
                    // not the state, so they report the parcel that was shown.
                    final Parcel parcel = (Parcel) ui.selectedParcelState.getValue();
                    // Clears the flag before calling onConfirmDeleteParcel and does not call
                    // onParcelOptionDone, so confirming a delete is not reported as a dismissal.
                    Function0 deleteConfirmAction = new Function0() {
                        public final void confirm() {
                            ui.deleteDialogState.setValue(false);
                            UserCustomizableDalraBexUI.access$getOnConfirmDeleteParcel$p(ui).invoke();
                        }

                        @Override
                        public Object invoke() {
                            confirm();
                            return Unit.INSTANCE;

                        }
                    };
                    // Null when no parcel is selected; that is harmless because the dialog below
                    // is drawn only when parcel is non-null.
                    Function0 deleteDialogDismissAction = parcel != null ? new Function0() {
                        public final void dismiss() {
                            ui.deleteDialogState.setValue(false);
                            ui.onParcelOptionDone.invoke((Object) null, parcel);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;

                        }
                    } : null;
                    // Saves first and then clears the flag, which is the reverse of the delete
                    // confirm's order.
                    Function1 renameSaveAction = new Function1() {
                        public final void invoke(String it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            ui.onSaveUserChosenName.invoke(it);
                            ui.renameDialogState.setValue(false);
                        }

                        @Override
                        public Object invoke(Object p1) {
                            invoke((String) p1);
                            return Unit.INSTANCE;

                        }
                    };
                    // Removing the chosen name also closes the dialog, and like saving it does not
                    // call onParcelOptionDone.
                    Function0 removeUserChosenName = new Function0() {
                        public final void remove() {
                            ui.onRemoveUserChosenName.invoke();
                            ui.renameDialogState.setValue(false);
                        }

                        @Override
                        public Object invoke() {
                            remove();
                            return Unit.INSTANCE;

                        }
                    };
                    // Built on the same null rule as the delete dismiss action; it closes the
                    // rename dialog and reports the parcel as done.
                    Function0 renameDialogDismissAction = parcel != null ? new Function0() {
                        public final void dismiss() {
                            ui.renameDialogState.setValue(false);
                            ui.onParcelOptionDone.invoke((Object) null, parcel);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;

                        }
                    } : null;
                    composer.e(-1336343706);
                    // Both conditions are required; for example, a true flag with no selected
                    // parcel draws nothing, and the flag stays true.
                    if (((Boolean) ui.deleteDialogState.getValue()).booleanValue() && parcel != null) {
                        // The four resource ids and the two actions are passed as is;
                        // deleteConfirmAction runs on confirm and deleteDialogDismissAction runs
                        // on dismiss.
                        ConfirmDialogKt.confirmDialogWithResIds(2131821462, 2131821461, 2131821460, 2131820878, deleteConfirmAction, deleteDialogDismissAction, composer, 3510);
                    }
                    composer.N();
                    // Checked independently of the delete dialog, so both dialogs could be drawn
                    // together if both flags were true.
                    if (((Boolean) ui.renameDialogState.getValue()).booleanValue() && parcel != null) {
                        UserChosenNameDialogKt.CustomNameDialog(parcel, renameSaveAction, removeUserChosenName, renameDialogDismissAction, composer, 8);
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }), restartComposer, 48, 1);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // Registers a block that reruns setup with the same flags plus 1 whenever this group has
        // to recompose.
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    UserCustomizableDalraBexUI.this.setup(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Draws the option sheet and the share sheet from setup's states; calling it before setup
     * fails at the null check below.
     */
    public final void getBottomSheets(Composer $composer, final int $changed) {
        Composer restartComposer = $composer.r(1464983180);
        if (ComposerKt.I()) {
            ComposerKt.U(1464983180, $changed, -1, "no.brarafen.sporing.controller.ui.controller.dalraBex.UserCustomizableDalraBexUI.getBottomSheets (UserCustomizableDalraBexUI.kt:150)");
        }
        BottomSheetState bottomSheetState = this.dalraBexBottomSheetState;
        if (bottomSheetState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalraBexBottomSheetState");
            bottomSheetState = null;
        }
        // Option clicks carry no source of their own, so they are forwarded to selectOption with
        // whatever lastSource holds at click time.
        UserCustomizableParcelOptionBottomSheetKt.UserCustomizableParcelOptionBottomSheet(bottomSheetState, new Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke((UserCustomizableParcelOption) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(UserCustomizableParcelOption it) {
                Intrinsics.checkNotNullParameter(it, "it");
                UserCustomizableDalraBexUI.this.selectOption(it, UserCustomizableDalraBexUI.this.lastSource);
            }
        }, new Function0() {
            // Reads the parcel when the dismissal happens rather than when the sheet was drawn,
            // and does nothing if none is selected by then.
            public final void dismiss() {
                Parcel parcel = (Parcel) UserCustomizableDalraBexUI.this.selectedParcelState.getValue();
                if (parcel != null) {
                    UserCustomizableDalraBexUI.this.onParcelOptionDone.invoke((Object) null, parcel);
                }
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;

            }
        }, (Parcel) this.selectedParcelState.getValue(), restartComposer, 4104);
        BottomSheetState bottomSheetState2 = this.shareParcelBottomSheetState;
        if (bottomSheetState2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareParcelBottomSheetState");
            bottomSheetState2 = null;
        }
        // Passes the current parcel and profile, possibly null, together with onConfirmShareParcel
        // straight through to the share sheet.
        ShareParcelBottomSheetKt.ShareParcelBottomSheet(bottomSheetState2, (Parcel) this.selectedParcelState.getValue(), (Profile) this.profileState.getValue(), this.onConfirmShareParcel, new Function0() {
            public final void dismiss() {
                Parcel parcel = (Parcel) UserCustomizableDalraBexUI.this.selectedParcelState.getValue();
                if (parcel != null) {
                    UserCustomizableDalraBexUI.this.onParcelOptionDone.invoke((Object) null, parcel);
                }
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;

            }
        }, restartComposer, 584);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    UserCustomizableDalraBexUI.this.getBottomSheets(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Order of effects: the source is recorded, the option sheet is asked to hide, the choice is
     * tracked, and only then is the option acted on; for example, ACTION_DELETE raises
     * deleteDialogState, and the next run of setup's content shows the confirmation.
     */
    public final void selectOption(UserCustomizableParcelOption option, AnalyticsTracker.ParcelActionSource source) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(source, "source");
        // Recorded before anything can fail, so a later click from the sheet reuses this source.
        this.lastSource = source;
        BottomSheetState bottomSheetState = this.dalraBexBottomSheetState;
        CoroutineScope coroutineScope = null;
        if (bottomSheetState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalraBexBottomSheetState");
            bottomSheetState = null;
        }
        // Fails if setup has not yet provided the scope.
        CoroutineScope it = this.coroutineScope;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
        } else {
            coroutineScope = it;
        }
        // The hide animation runs on setup's scope, while the switch below runs without waiting
        // for it to finish.
        bottomSheetState.animateHide(coroutineScope);
        AnalyticsTracker.instance.trackCustomizableParcelOption(option, source);
        // Two options only raise a dialog flag and leave the callback call to the dialog, while
        // the others call a callback directly; an option not listed is still hidden and tracked
        // but otherwise ignored.
        switch (option) {
            case ACTION_RENAME:
                this.renameDialogState.setValue(true);
                break;
            case ACTION_SHARE:
                this.onShareParcelOption.invoke();
                break;
            case ACTION_SET_DIRECTION_SENT:
                this.onChangeDirection.invoke(ParcelDirection.SENT);
                break;
            case ACTION_SET_DIRECTION_RECEIVE:
                this.onChangeDirection.invoke(ParcelDirection.RECEIVE);
                break;
            case ACTION_ARCHIVE:
                this.onConfirmArchiveParcel.invoke();
                break;
            case ACTION_UNDO_ARCHIVE:
                this.onUndoArchiveParcel.invoke();
                break;
            case ACTION_DELETE:
                this.deleteDialogState.setValue(true);
                break;
            default:
                break;
        }
    }

    /**
     * Records source so that the next option clicked from the sheet is tracked with it, then acts
     * on the option sheet state from setup.
     */
    public final void dismissDalraBex(AnalyticsTracker.ParcelActionSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.lastSource = source;
        BottomSheetState bottomSheetState = this.dalraBexBottomSheetState;
        if (bottomSheetState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalraBexBottomSheetState");
            bottomSheetState = null;
        }
        bottomSheetState.show();
    }

    /**
     * Acts on the share sheet state and, unlike dismissDalraBex, records no source.
     */
    public final void dismissShareSheet() {
        BottomSheetState shareParcelBottomSheetState = this.shareParcelBottomSheetState;
        if (shareParcelBottomSheetState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareParcelBottomSheetState");
            shareParcelBottomSheetState = null;
        }
        shareParcelBottomSheetState.show();
    }
}
