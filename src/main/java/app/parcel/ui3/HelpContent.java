/*
 * Builds the parcel-locker help screen with Compose. showHelpContent shows either an info bottom
 * sheet or a back button followed by showHelpList. showHelpList shows the problems for the
 * locker's type or, once one is picked, showHelpDetails for that problem. The picked problem lives
 * in problemState, a MutableState that StateFactory starts at null; row clicks write it and every
 * back path reads or clears it. Each composable checks per-parameter flag bits in changed, keeps
 * its click lambdas across passes unless a captured input is flagged as changed, and ends by
 * handing composer.x() a callback that calls it again with the same arguments.
 */
package app.parcel.ui3;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.parcellocker.OpenParcelLocker;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineLargeTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import app.bottomsheet.BottomSheetDialogs;
import app.bottomsheet.ButtonData;

import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.FlatButtonKt;

import controller.extensions.ContextUtils;
import controller.extensions.ScrollbarModifierExtensionsKt;

import elvitix.DrawableRequest;

import lorlevel.InfoMessageCardKt;
import lorlevel.MessageCardButton;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import android.content.Context;

import java.util.List;

import kotlin.text.StringsKt;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.pickUpPoints.CountryCode;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.parcelLocker.LockerProblem;

/**
 * Has no instance members; it only groups the static composable functions and the helper methods
 * their lambdas call.
 */
public abstract class HelpContent {

    /**
     * onFinishHelp receives true when the user leaves from the info sheet and false when leaving
     * from the problem list. onNotifyCustomerServicePressed is passed down to the details card and
     * receives the chosen LockerProblem, and notifyButtonState is forwarded to that card's button.
     * changed holds three flag bits per parameter in declaration order above bit 0, so
     * onFinishHelp uses mask 14 and showInfoSheet mask 57344.
     */
    public static final void showHelpContent(final Function1 onFinishHelp, final Function1 onNotifyCustomerServicePressed, final OpenParcelLocker openParcelLocker, final boolean notifyButtonState, final boolean showInfoSheet, Composer outerComposer, final int changed) {
        Intrinsics.checkNotNullParameter(onFinishHelp, "onFinishHelp");
        Intrinsics.checkNotNullParameter(onNotifyCustomerServicePressed, "onNotifyCustomerServicePressed");
        Intrinsics.checkNotNullParameter(openParcelLocker, "openParcelLocker");
        Composer composer = outerComposer.r(-1146764794);
        if (ComposerKt.I()) {
            ComposerKt.U(-1146764794, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.HelpContent (HelpContent.kt:80)");
        }
        // problemState holds the LockerProblem being viewed, and StateFactory gives it null, so
        // the list comes first. Every back lambda and the select lambda capture this same object,
        // so a write from one is seen by the others.
        final MutableState problemState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, StateFactory.INSTANCE, composer, 3080, 6);
        composer.e(736042141);
        // Takes showInfoSheet's slot (mask 57344) and XORs it with 24576. An empty slot gives
        // 24576, which is above 16384, so composer.c compares the value. A slot equal to 16384 is
        // counted as changed by the second test. A slot of 8192 gives 16384 and counts as
        // unchanged.
        int showInfoSheetBits = changed & 57344 ^ 24576;
        boolean showInfoSheetChanged = showInfoSheetBits > 16384 && composer.c(showInfoSheet) || (changed & 24576) == 16384;
        // The same test for onFinishHelp in the lowest slot: 0^6=6 is above 4, so composer.l is
        // consulted. A slot of 4 counts as changed directly, and a slot of 2 gives 4, which is
        // treated as unchanged.
        int onFinishHelpBits = changed & 14 ^ 6;
        // The back lambda captures showInfoSheet, onFinishHelp and problemState, so any of the
        // three being flagged forces a new one. The bitwise | runs every check, where || would
        // skip the later ones.
        boolean backInvalid = showInfoSheetChanged | (onFinishHelpBits > 4 && composer.l(onFinishHelp) || (changed & 6) == 4) | composer.Q(problemState);
        Object backAction = composer.g();
        // The earlier lambda from composer.g() is reused unless an input was flagged or it is the
        // same object as Composer.a.a(). In either of those cases a new one is built and passed to
        // composer.I.
        if (backInvalid || backAction == Composer.a.a()) {
            backAction = new Function0() {
                @Override
                public final Object invoke() {
                    showHelpContent$lambda$3$lambda$2$lambda$0(showInfoSheet, onFinishHelp, problemState);
                    return Unit.INSTANCE;
                }
            };
            composer.I(backAction);
        }
        Function0 onBack = (Function0) backAction;
        composer.N();
        // onBack wraps the same helper as onOk and onBackPressed, so system back and the on-screen
        // buttons follow one rule.
        BackHandlerKt.a(false, onBack, composer, 0, 1);
        Modifier fillMaxWidth = SizeKt.h(Modifier.a, 0.0f, 1, null);
        composer.e(-483455358);
        // Each composer.e opened from here is matched by a composer.N after the if/else, and
        // composer.t by composer.O. Both branches below keep their own e/N counts even, so edits
        // inside them must keep that balance.
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
        composer.e(-1323940314);
        int keyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion node = ComposeUiNode.a0;
        Function0 constructor = node.a();
        Function3 content = LayoutKt.b(fillMaxWidth);
        if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.n()) {
            composer.B(constructor);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        // keyHash is written only when updater.n() is true or updater.g() differs from it, so an
        // unchanged hash is not written again.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(keyHash))) {
            updater.I(Integer.valueOf(keyHash));
            updater.z(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // showInfoSheet true gives a bottom sheet with one OK button. False gives a back button
        // plus either the list or the details of the selected problem.
        if (showInfoSheet) {
            composer.e(-879214910);
            DrawableRequest icon = DrawableRequest.Companion.iconWithBackgroundCircle$default(DrawableRequest.Companion, R.drawable.tak_fg, false, 2, null);
            composer.e(-879214534);
            // The OK button gets its own kept lambda, checked against the same three inputs as the
            // back action.
            boolean okInvalid = (showInfoSheetBits > 16384 && composer.c(showInfoSheet) || (changed & 24576) == 16384)
                    | (onFinishHelpBits > 4 && composer.l(onFinishHelp) || (6 & changed) == 4) | composer.Q(problemState);
            Object okAction = composer.g();
            if (okInvalid || okAction == Composer.a.a()) {
                okAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        showHelpContent$lambda$3$lambda$2$lambda$0(showInfoSheet, onFinishHelp, problemState);
                        return Unit.INSTANCE;
                    }
                };
                composer.I(okAction);
            }
            Function0 onOk = (Function0) okAction;
            composer.N();
            // The OK button ends the help through the shared helper; since showInfoSheet is true
            // in this branch, that always means onFinishHelp(true).
            BottomSheetDialogs.showBottomSheetResources(R.string.help_title, R.string.help_info_text, icon, new ButtonData(R.string.ok, onOk), null, composer, 54, 16);
            composer.N();
        } else {
            composer.e(-879214483);
            String backText = StringResources_androidKt.stringResource(R.string.general_back_text, composer, 6);
            ButtonIcon backIcon = new ButtonIcon(ButtonSide.LEFT, PainterResources_androidKt.painterResource(R.drawable.om_fg, composer, 6));
            composer.e(-879214204);
            boolean showInfoSheetChangedAgain = showInfoSheetBits > 16384 && composer.c(showInfoSheet) || (changed & 24576) == 16384;
            // Same three inputs again for the visible back button. Here showInfoSheet is false, so
            // pressing it clears a selected problem or, with none selected, calls
            // onFinishHelp(false).
            boolean backButtonInvalid = (onFinishHelpBits > 4 && composer.l(onFinishHelp) || (6 & changed) == 4) | showInfoSheetChangedAgain | composer.Q(problemState);
            Object backButtonAction = composer.g();
            if (backButtonInvalid || backButtonAction == Composer.a.a()) {
                backButtonAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        showHelpContent$lambda$3$lambda$2$lambda$0(showInfoSheet, onFinishHelp, problemState);
                        return Unit.INSTANCE;
                    }
                };
                composer.I(backButtonAction);
            }
            Function0 onBackPressed = (Function0) backButtonAction;
            composer.N();
            FlatButtonKt.flatButton(backText, backIcon, null, onBackPressed, composer, 64, 4);
            // Reading problemState here decides what showHelpList draws: null gives the list,
            // anything else gives that problem's details.
            LockerProblem problem = getProblem(problemState);
            composer.e(-879213925);
            // The select lambda captures only problemState, so only a change to that object forces
            // a new one.
            boolean stateChanged = composer.Q(problemState);
            Object selectAction = composer.g();
            if (stateChanged || selectAction == Composer.a.a()) {
                selectAction = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        LockerProblem selected = (LockerProblem) value;
                        Intrinsics.checkNotNullParameter(selected, "it");
                        // Storing the clicked problem switches this screen from the list to its
                        // details on the next pass, because getProblem above then returns it.
                        showHelpContent$lambda$14$lambda$13(problemState, selected);
                        return Unit.INSTANCE;
                    }
                };
                composer.I(selectAction);
            }
            Function1 onProblemSelected = (Function1) selectAction;
            composer.N();
            // Shifting left by 3 moves each flag slot up one parameter.
            // onNotifyCustomerServicePressed's bits (mask 112) land on 896, showHelpList's third
            // slot, and notifyButtonState's bits (7168) land on 57344, its fifth slot. The other
            // shifted slots are masked off, and 64 is set inside openParcelLocker's slot.
            int shiftedChanged = changed << 3;
            showHelpList(problem, openParcelLocker, onNotifyCustomerServicePressed, onProblemSelected, notifyButtonState, composer, shiftedChanged & 896 | 64 | shiftedChanged & 57344);
            composer.N();
        }
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // When composer.x() returns a scope, it is given a callback that calls showHelpContent
        // again with the captured arguments and changed | 1 passed through RecomposeScopeImplKt.a.
        // Each composable below ends the same way.
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return HelpContent.showHelpContent$lambda$15(onFinishHelp, onNotifyCustomerServicePressed, openParcelLocker, notifyButtonState, showInfoSheet, changed, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Rebuilds the showHelpContent call from the captured arguments, adding bit 0 to the captured
     * changed flags.
     */
    private static Unit showHelpContent$lambda$15(Function1 onFinishHelp, Function1 onNotifyCustomerServicePressed, OpenParcelLocker openParcelLocker, boolean notifyButtonState, boolean showInfoSheet, int changed, Composer composer, int force) {
        showHelpContent(onFinishHelp, onNotifyCustomerServicePressed, openParcelLocker, notifyButtonState, showInfoSheet, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    // Back finishes the help when the info sheet is shown, otherwise it first closes the opened problem.
    private static final void showHelpContent$lambda$3$lambda$2(boolean showInfoSheet, Function1 onFinishHelp, MutableState problemState) {
        if (showInfoSheet) {
            onFinishHelp.invoke(Boolean.TRUE);
        } else if (getProblem(problemState) != null) {
            setProblem(problemState, null);
        } else {
            onFinishHelp.invoke(Boolean.FALSE);
        }
    }

    /**
     * All three back paths reach the rule above through this method. Example with showInfoSheet
     * false and a problem open: the first back clears problemState and the list reappears, and a
     * second back calls onFinishHelp(false).
     */
    public static final void showHelpContent$lambda$3$lambda$2$lambda$0(boolean showInfoSheet, Function1 onFinishHelp, MutableState problemState) {
        showHelpContent$lambda$3$lambda$2(showInfoSheet, onFinishHelp, problemState);
    }

    /**
     * The cast holds because the only writes shown are StateFactory's null and setProblem, which
     * takes a LockerProblem or null.
     */
    private static final LockerProblem getProblem(MutableState problemState) {
        return (LockerProblem) problemState.getValue();
    }

    /**
     * Passing null returns showHelpList to the problem list.
     */
    private static final void setProblem(MutableState problemState, LockerProblem lockerProblem) {
        problemState.setValue(lockerProblem);
    }

    /**
     * Called by the list's select lambda; a non-null problem makes showHelpList render
     * showHelpDetails on the next pass.
     */
    public static final void showHelpContent$lambda$14$lambda$13(MutableState problemState, LockerProblem lockerProblem) {
        setProblem(problemState, lockerProblem);
    }

    /**
     * Renders one problem's page: a headline, the problem title and description, an optional
     * resolution bullet list, and a message card whose button passes problem to
     * onNotifyCustomerServicePressed. Flag slots are mask 14 for the callback, 112 for problem and
     * 896 for notifyButtonState.
     */
    public static final void showHelpDetails(final Function1 onNotifyCustomerServicePressed, final LockerProblem problem, final boolean notifyButtonState, Composer outerComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onNotifyCustomerServicePressed, "onNotifyCustomerServicePressed");
        Intrinsics.checkNotNullParameter(problem, "problem");
        Composer composer = outerComposer.r(449051601);
        // When the caller left a slot empty, the composer compares the value and records 4
        // (changed) or 2 (unchanged) in that slot; slots the caller already filled are kept.
        // Example: changed 0 with all three values equal yields dirty 2|16|128 = 146.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.l(onNotifyCustomerServicePressed) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.Q(problem) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.c(notifyButtonState) ? 256 : 128;
        }
        // The body is skipped only when dirty & 731 equals 146 and composer.u() returns true;
        // composer.A() then runs instead. That comparison needs each slot to read 2 in the kept
        // bits and bit 0 to be clear, so the changed | 1 from the recompose callback always
        // reaches the full body.
        if ((dirty & 731) != 146 || !composer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(449051601, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.HelpDetails (HelpContent.kt:184)");
            }
            Modifier.Companion companion = Modifier.a;
            Modifier scrollModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(companion, 0L, 1, null);
            // The value 16 is reused three times in the modifier below and for the spacer after
            // the description.
            float padding = 16;
            Modifier paddedModifier = PaddingKt.m(scrollModifier, Dp.p(padding), 0.0f, Dp.p(padding), Dp.p(padding), 2, null);
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion node = ComposeUiNode.a0;
            Function0 constructor = node.a();
            Function3 content = LayoutKt.b(paddedModifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(constructor);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(keyHash))) {
                updater.I(Integer.valueOf(keyHash));
                updater.z(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            SpacerKt.a(SizeKt.i(companion, Dp.p(32)), composer, 6);
            // getTitle, getProblemTitle and getProblemDescription are string resource ids,
            // resolved by the Res text functions.
            HeadlineLargeTexts.headlineLargeBlackResText(problem.getTitle(), null, null, composer, 0, 6);
            SpacerKt.a(SizeKt.i(companion, Dp.p(32)), composer, 6);
            TitleTexts.TitleBlackRes(problem.getProblemTitle(), null, null, composer, 0, 6);
            BodyTexts.BodyBlackTextRes(problem.getProblemDescription(), null, null, composer, 0, 6);
            SpacerKt.a(SizeKt.i(companion, Dp.p(padding)), composer, 6);
            composer.e(974454669);
            // A null getResolutionBulletListText drops the resolution heading, the bullet list and
            // the spacer after it. A non-null value is a string resource id, unboxed for
            // showBulletList.
            if (problem.getResolutionBulletListText() != null) {
                TitleTexts.TitleBlack(StringResources_androidKt.stringResource(R.string.locker_problem_resolution_title, composer, 6), null, null, composer, 0, 6);
                showBulletList(problem.getResolutionBulletListText().intValue(), composer, 0);
                SpacerKt.a(SizeKt.i(companion, Dp.p(32)), composer, 6);
            }
            composer.N();
            // Card title and body come from resource ids on the problem, so each problem can word
            // the customer service notice differently.
            String notifyTitle = StringResources_androidKt.stringResource(problem.getNotifyCustomerServiceTitle(), composer, 0);
            String notifyBody = StringResources_androidKt.stringResource(problem.getNotifyCustomerServiceBody(), composer, 0);
            composer.e(974455218);
            // The notify lambda captures onNotifyCustomerServicePressed and problem, so it is
            // rebuilt when slot 0 reads 4 or slot 1 reads 32. notifyButtonState is not captured
            // and so is not checked here.
            boolean notifyInvalid = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object notifyAction = composer.g();
            if (notifyInvalid || notifyAction == Composer.a.a()) {
                notifyAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return HelpContent.showHelpDetails$lambda$21$lambda$20$lambda$19(onNotifyCustomerServicePressed, problem);
                    }
                };
                composer.I(notifyAction);
            }
            Function0 onNotify = (Function0) notifyAction;
            composer.N();
            // notifyButtonState goes into the MessageCardButton next to the button's text
            // resource, and a press runs onNotify with this page's problem.
            InfoMessageCardKt.InfoMessageCardSimple(notifyTitle, notifyBody, null, new MessageCardButton(R.string.locker_problem_notify_customer_service_button, notifyButtonState, onNotify), null, null, composer, 0, 52);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            composer.A();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return HelpContent.showHelpDetails$lambda$22(onNotifyCustomerServicePressed, problem, notifyButtonState, changed, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Sends the page's problem to the caller's callback and returns Unit for the Function0 wrapper
     * above.
     */
    private static Unit showHelpDetails$lambda$21$lambda$20$lambda$19(Function1 onNotifyCustomerServicePressed, LockerProblem problem) {
        onNotifyCustomerServicePressed.invoke(problem);
        return Unit.INSTANCE;
    }

    /**
     * Calls showHelpDetails again with the captured arguments and bit 0 added to the captured
     * flags.
     */
    private static Unit showHelpDetails$lambda$22(Function1 onNotifyCustomerServicePressed, LockerProblem problem, boolean notifyButtonState, int changed, Composer composer, int force) {
        showHelpDetails(onNotifyCustomerServicePressed, problem, notifyButtonState, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the problem list when problem is null, otherwise showHelpDetails for problem.
     * onProblemSelected sits in flag slot mask 7168 and notifyButtonState in mask 57344.
     */
    private static final void showHelpList(final LockerProblem problem, final OpenParcelLocker openParcelLocker, final Function1 onNotifyCustomerServicePressed, final Function1 onProblemSelected, final boolean notifyButtonState, Composer outerComposer, final int changed) {
        Composer composer = outerComposer.r(-1216759735);
        if (ComposerKt.I()) {
            ComposerKt.U(-1216759735, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.HelpList (HelpContent.kt:135)");
        }
        if (problem == null) {
            composer.e(637614040);
            // The list depends only on openParcelLocker's type and is fetched again on every pass
            // through this branch.
            final List<LockerProblem> problems = LockerProblem.Companion.getProblems(openParcelLocker.getType());
            Modifier.Companion companion = Modifier.a;
            Modifier scrollModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(companion, 0L, 1, null);
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion node = ComposeUiNode.a0;
            Function0 constructor = node.a();
            Function3 content = LayoutKt.b(scrollModifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(constructor);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(keyHash))) {
                updater.I(Integer.valueOf(keyHash));
                updater.z(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            SpacerKt.a(SizeKt.i(companion, Dp.p(32)), composer, 6);
            TextModifier textModifier = new TextModifier();
            float padding = 16;
            HeadlineLargeTexts.headlineLargeBlackResText(R.string.locker_problem_title, TextModifier.paddingOf$default(textModifier, Dp.p(padding), 0.0f, 0.0f, 0.0f, 14, null), null, composer, 70, 4);
            SpacerKt.a(SizeKt.i(companion, Dp.p(32)), composer, 6);
            TitleTexts.TitleBlackRes(R.string.locker_problem_subtitle, TextModifier.paddingOf$default(new TextModifier(), Dp.p(padding), 0.0f, 0.0f, 0.0f, 14, null), null, composer, 70, 4);
            SpacerKt.a(SizeKt.i(companion, Dp.p(padding)), composer, 6);
            composer.e(-1229064372);
            // One row per problem. Each row keeps its own click lambda, checked against the item
            // and onProblemSelected, which is why the check sits inside the loop.
            for (final LockerProblem item : problems) {
                String itemTitle = StringResources_androidKt.stringResource(item.getTitle(), composer, 0);
                composer.e(-2010444937);
                // onProblemSelected's slot (mask 7168) XOR 3072: an empty slot gives 3072, which
                // is above 2048, so composer.l is asked, while a slot of 2048 counts as changed
                // directly.
                boolean selectChanged = (changed & 7168 ^ 3072) > 2048 && composer.l(onProblemSelected) || (changed & 3072) == 2048;
                boolean itemInvalid = composer.Q(item) | selectChanged;
                Object itemAction = composer.g();
                if (itemInvalid || itemAction == Composer.a.a()) {
                    itemAction = new Function0() {
                        @Override
                        public final Object invoke() {
                            return HelpContent.showHelpList$lambda$30$lambda$26$lambda$25$lambda$24(onProblemSelected, item);
                        }
                    };
                    composer.I(itemAction);
                }
                Function0 onItemClicked = (Function0) itemAction;
                composer.N();
                showTroubleShootItem(itemTitle, onItemClicked, composer, 0);
            }
            composer.N();
            // The context is captured by the call button's lambda below and passed to
            // ContextUtils.callCustomerService.
            final Context context = composer.o(AndroidCompositionLocals_androidKt.g());
            Delivery delivery = openParcelLocker.getParcel().getDelivery();
            // Only a ParcelLockerDelivery is checked for a pick-up point. Any other delivery, a
            // missing pick-up point or a missing country code leaves countryCode null, and then no
            // call button appears.
            ParcelLockerDelivery parcelLockerDelivery = delivery instanceof ParcelLockerDelivery ? (ParcelLockerDelivery) delivery : null;
            PickUpPoint pickUpPoint;
            CountryCode countryCode = (parcelLockerDelivery == null || (pickUpPoint = parcelLockerDelivery.getPickUpPoint()) == null) ? null : pickUpPoint.getCountryCode();
            // Customer service phone number string for the pick-up point's country
            Integer phoneNumberRes;
            if (countryCode == null) {
                phoneNumberRes = null;
            } else {
                // Only NO, SE and DK map to a number string; every other country code leaves
                // phoneNumberRes null and hides the call button.
                switch (countryCode) {
                    case NO:
                        phoneNumberRes = 2131821244;
                        break;
                    case SE:
                        phoneNumberRes = 2131821932;
                        break;
                    case DK:
                        phoneNumberRes = 2131820921;
                        break;
                    default:
                        phoneNumberRes = null;
                        break;
                }
            }
            composer.e(637615293);
            if (phoneNumberRes != null) {
                // The same string is formatted into the button text through
                // locker_call_customer_service_text and handed to the call lambda, so the shown
                // number and the dialed number always match.
                final String phoneNumber = StringResources_androidKt.stringResource(phoneNumberRes.intValue(), composer, 0);
                String callText = StringResources_androidKt.stringResource(R.string.locker_call_customer_service_text, new Object[]{phoneNumber}, composer, 70);
                Modifier fillMaxWidth = SizeKt.h(Modifier.a, 0.0f, 1, null);
                Modifier paddedModifier = PaddingKt.l(fillMaxWidth, Dp.p(padding), Dp.p(32), Dp.p(padding), Dp.p(32));
                // Unlike the row lambdas, this one is built anew on every pass, capturing context
                // and phoneNumber.
                FlatButtonKt.flatButton(callText, new ButtonIcon(ButtonSide.LEFT, PainterResources_androidKt.painterResource(R.drawable.phone_no_fg, composer, 6)), paddedModifier, new Function0() {
                    @Override
                    public final Object invoke() {
                        return HelpContent.showHelpList$lambda$30$lambda$28$lambda$27(context, phoneNumber);
                    }
                }, composer, 64, 0);
            }
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
        } else {
            composer.e(637615972);
            // Shifting right by 6 moves onNotifyCustomerServicePressed (mask 896) to 14 and
            // notifyButtonState (57344) to 896. Shifting left by 3 moves problem's slot 14 to 112,
            // matching showHelpDetails' parameter order.
            int shiftedChanged = changed >> 6;
            showHelpDetails(onNotifyCustomerServicePressed, problem, notifyButtonState, composer, shiftedChanged & 896 | (shiftedChanged & 14 | changed << 3 & 112));
            composer.N();
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return HelpContent.showHelpList$lambda$31(problem, openParcelLocker, onNotifyCustomerServicePressed, onProblemSelected, notifyButtonState, changed, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Sends the clicked row's problem to onProblemSelected, which in showHelpContent stores it in
     * problemState.
     */
    private static Unit showHelpList$lambda$30$lambda$26$lambda$25$lambda$24(Function1 onProblemSelected, LockerProblem problem) {
        onProblemSelected.invoke(problem);
        return Unit.INSTANCE;
    }

    /**
     * Dials the number string resolved in showHelpList, using the context captured there.
     */
    private static Unit showHelpList$lambda$30$lambda$28$lambda$27(Context context, String phoneNumber) {
        ContextUtils.callCustomerService(context, phoneNumber);
        return Unit.INSTANCE;
    }

    /**
     * Calls showHelpList again through access$showHelpList, with bit 0 added to the captured
     * flags.
     */
    private static Unit showHelpList$lambda$31(LockerProblem problem, OpenParcelLocker openParcelLocker, Function1 onNotifyCustomerServicePressed, Function1 onProblemSelected, boolean notifyButtonState, int changed, Composer composer, int force) {
        access$showHelpList(problem, openParcelLocker, onNotifyCustomerServicePressed, onProblemSelected, notifyButtonState, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one list row that runs onItemClicked when tapped, with text between two spacers of 16.
     * text uses flag mask 14 and onItemClicked mask 112. The body is skipped when dirty & 91
     * equals 18, which means both slots read 2 with bit 0 clear, and composer.u() is true.
     */
    public static final void showTroubleShootItem(final String text, final Function0 onItemClicked, Composer outerComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Composer composer = outerComposer.r(-1582909253);
        // Empty slots get 4 or 2 from the composer's comparison, as in showHelpDetails. Example:
        // both unchanged and changed 0 gives dirty 2|16 = 18.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.Q(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.l(onItemClicked) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-1582909253, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.TroubleShootItem (HelpContent.kt:221)");
            }
            Modifier.Companion companion = Modifier.a;
            composer.e(1584788613);
            // Only onItemClicked is captured, so the click lambda is rebuilt only when its slot
            // reads 32.
            boolean clickInvalid = (dirty & 112) == 32;
            Object clickAction = composer.g();
            if (clickInvalid || clickAction == Composer.a.a()) {
                clickAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return HelpContent.showTroubleShootItem$lambda$36$lambda$35(onItemClicked);
                    }
                };
                composer.I(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.N();
            // The click handling is attached before the padding modifier, so the padded area
            // around the text also responds to taps.
            Modifier clickableModifier = SizeKt.h(ClickableKt.e(companion, false, null, null, onClick, 7, null), 0.0f, 1, null);
            float padding = 16;
            Modifier paddedModifier = PaddingKt.m(clickableModifier, Dp.p(padding), 0.0f, Dp.p(padding), 0.0f, 10, null);
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion node = ComposeUiNode.a0;
            Function0 constructor = node.a();
            Function3 content = LayoutKt.b(paddedModifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(constructor);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(keyHash))) {
                updater.I(Integer.valueOf(keyHash));
                updater.z(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            SpacerKt.a(SizeKt.i(companion, Dp.p(padding)), composer, 6);
            // dirty & 14 passes text's flag slot on as it is, since text is also the first
            // parameter of BodyBlackText.
            BodyTexts.BodyBlackText(text, null, null, composer, dirty & 14, 6);
            SpacerKt.a(SizeKt.i(companion, Dp.p(padding)), composer, 6);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            composer.A();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return HelpContent.showTroubleShootItem$lambda$37(text, onItemClicked, changed, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Runs the row's callback, which in showHelpList forwards the row's problem.
     */
    private static Unit showTroubleShootItem$lambda$36$lambda$35(Function0 onItemClicked) {
        onItemClicked.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Calls showTroubleShootItem again with bit 0 added to the captured flags.
     */
    private static Unit showTroubleShootItem$lambda$37(String text, Function0 onItemClicked, int changed, Composer composer, int force) {
        showTroubleShootItem(text, onItemClicked, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the string behind textRes as bullet points. Its flag slot is mask 14. The skip test
     * keeps bit 0 and the slot bits in mask 11, and skips only when that equals 2 and composer.u()
     * is true.
     */
    public static final void showBulletList(final int textRes, Composer outerComposer, final int changed) {
        Composer composer = outerComposer.r(-181449708);
        int dirty;
        if ((changed & 14) == 0) {
            // An empty slot gets 4 when composer.i reports the id as changed and 2 otherwise.
            dirty = (composer.i(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-181449708, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.BulletList (HelpContent.kt:213)");
            }
            // One bullet point per line of the string resource
            for (String line : StringsKt.split(StringResources_androidKt.stringResource(textRes, composer, dirty & 14), new String[]{"\n"}, false, 0)) {
                // Splitting keeps empty pieces. An empty string gives one empty bullet, and
                // "a\nb\n" gives three bullets with the last one empty.
                BodyTexts.BodyBlackBulletPointText(line, null, null, composer, 0, 6);
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            composer.A();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return HelpContent.showBulletList$lambda$38(textRes, changed, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Calls showBulletList again with bit 0 added to the captured flags.
     */
    private static Unit showBulletList$lambda$38(int textRes, int changed, Composer composer, int force) {
        showBulletList(textRes, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder that lets showHelpList's recompose callback reach the private showHelpList
     * with unchanged arguments.
     */
    public static final void access$showHelpList(LockerProblem problem, OpenParcelLocker openParcelLocker, Function1 onNotifyCustomerServicePressed, Function1 onProblemSelected, boolean notifyButtonState, Composer composer, int changed) {
        showHelpList(problem, openParcelLocker, onNotifyCustomerServicePressed, onProblemSelected, notifyButtonState, composer, changed);
    }
}
