/*
 * Builds the app feedback page as a composable. appFeedback checks its three arguments for null,
 * folds them into a dirty bit set, and then either bypasses the body or hands ThemedPageScaffold
 * two things: a collapsing title bar wired to onBackPressed, and the AppFeedbackContent lambda.
 * That lambda reads inAppUpdateState to decide whether to show a confirm dialog, then lays out a
 * headline, a body text and a button that runs onSendFeedbackPressed. Afterwards appFeedback
 * registers AppFeedbackRestart with the scope from x(), which calls appFeedback again with the
 * same three arguments.
 */
package app.feedback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;

import theme.Paddings;

import buttons.ButtonIcon;
import buttons.PrimaryButtonsKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import dialog.ConfirmDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class AppFeedbackKt {
    /**
     * changed holds one group of bits per parameter, at masks 14, 112 and 896 for onBackPressed,
     * onSendFeedbackPressed and inAppUpdateState. dirty starts from changed, and only the groups
     * that are zero get filled in below.
     */
    public static final void appFeedback(final Function0<Unit> onBackPressed, final Function0<Unit> onSendFeedbackPressed, final InAppUpdateState inAppUpdateState, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onSendFeedbackPressed, "onSendFeedbackPressed");
        Intrinsics.checkNotNullParameter(inAppUpdateState, "inAppUpdateState");
        Composer restartComposer = composer.r(-73647263);
        // Only when the first group is zero does l(onBackPressed) choose between 4 and 2. The
        // other bits of changed are OR-ed in here, so the later branches only add to dirty.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.l(onBackPressed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.l(onSendFeedbackPressed) ? 32 : 16;
        }
        // The third parameter goes through Q() rather than l(), adding 256 or 128.
        if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(inAppUpdateState) ? 256 : 128;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. The test therefore holds
        // only when each group ended on 2, 16 or 128 and bit 0 is clear, and u() must also pass.
        // For example, dirty = 2 | 32 | 128 = 162 gives 162 & 731 = 130, not 146, so a 32 for
        // onSendFeedbackPressed alone forces the full branch.
        if ((dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (ComposerKt.I()) {
                // The trace label and key reach U() only while I() is true, and the key matches
                // the one given to r() at the top.
                ComposerKt.U(-73647263, dirty, -1, "no.brarafen.sporing.controller.ui.profile.appFeedback.AppFeedback (AppFeedback.kt:37)");
            }
            // Page body: optional restart dialog, then the feedback texts and the send button in a column
            final class AppFeedbackContent extends Lambda implements Function2 {
                AppFeedbackContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // 11 keeps bits 0, 1 and 3, so this bypass needs bit 1 set with bits 0 and 3
                    // clear, plus u(). For example, contentChanged = 6 gives 6 & 11 = 2.
                    if ((contentChanged & 11) == 2 && contentComposer.u()) {
                        contentComposer.A();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-47028426, contentChanged, -1, "no.brarafen.sporing.controller.ui.profile.appFeedback.AppFeedback.<anonymous> (AppFeedback.kt:44)");
                        }
                        contentComposer.e(-2021205153);
                        // The flag is read on every invoke, not captured once. Both of the
                        // dialog's actions come straight from inAppUpdateState, so confirming or
                        // closing is handled by whoever built that state.
                        if (inAppUpdateState.getShowRestartAppDialog()) {
                            ConfirmDialogKt.confirmDialogWithResIds(2131820776, 2131820775, 2131820774, 2131820872, inAppUpdateState.getOnRestartApp(), inAppUpdateState.getOnCloseDialog(), contentComposer, 3510);
                        }
                        contentComposer.N();
                        Modifier.Companion companion = Modifier.Companion;
                        // The column's modifier chains SizeKt.f, then verticalScrollBarWithColor
                        // with its color left at the default (0L with mask 1), then PaddingKt.h
                        // with Paddings.contentPadding().
                        Modifier modifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(companion, 0.0f, 1, null), 0L, 1, null), Paddings.INSTANCE.contentPadding());
                        Function0 sendFeedbackAction = onSendFeedbackPressed;
                        contentComposer.e(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), contentComposer, 0);
                        contentComposer.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap compositionContext = contentComposer.F();
                        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                        Function0 factory = composeNodeCompanion.a();
                        Function3 materializer = LayoutKt.b(modifier);
                        // If v() is not an Applier, ComposablesKt.c() is called before t() opens
                        // the node.
                        if (!(contentComposer.v() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.t();
                        // n() selects between B(factory) and H(). The Updater.b calls that follow
                        // run on both paths.
                        if (contentComposer.n()) {
                            contentComposer.B(factory);
                        } else {
                            contentComposer.H();
                        }
                        Composer updater = Updater.a(contentComposer);
                        Updater.b(updater, measurePolicy, composeNodeCompanion.c());
                        Updater.b(updater, compositionContext, composeNodeCompanion.e());
                        Function2 setCompositeKeyHash = composeNodeCompanion.b();
                        // The key hash is written only when n() holds or g() differs from
                        // compositeKeyHash, so an unchanged hash causes no I() or z() call.
                        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                            updater.I(Integer.valueOf(compositeKeyHash));
                            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The headline is one string resource formatted with a second string
                        // resource as its single argument, and the inner lookup runs first.
                        HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.c(2131821720, new Object[]{StringResources_androidKt.b(2131820829, contentComposer, 6)}, contentComposer, 70), null, null, contentComposer, 0, 6);
                        SpacerKt.a(SizeKt.i(companion, Dp.p(8)), contentComposer, 6);
                        BodyTexts.bodyText(2131821719, null, null, contentComposer, 6, 6);
                        SpacerKt.a(SizeKt.i(companion, Dp.p(16)), contentComposer, 6);
                        // Tapping this button calls onSendFeedbackPressed directly, through the
                        // sendFeedbackAction local.
                        PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131821718, contentComposer, 6), false, null, ButtonIcon.Companion.left(2131165461, contentComposer, 54), sendFeedbackAction, contentComposer, 4096, 6);
                        SpacerKt.a(SizeKt.i(companion, Dp.p(32)), contentComposer, 6);
                        // These closing calls run in reverse order of the openings: N() for
                        // e(2058660585), O() for t(), then N() for e(-1323940314) and N() for
                        // e(-483455358). Any new group added in the body must keep this pairing.
                        contentComposer.N();
                        contentComposer.O();
                        contentComposer.N();
                        contentComposer.N();
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }
            }
            // The title bar takes the page title resource, onBackPressed as its back action, and
            // CollapsingMode.DYNAMIC. The content is wrapped under key -47028426, the same key
            // AppFeedbackContent passes to U().
            ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131821724, restartComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), null, false, false, null, false, null, null, ComposableLambdaKt.b(restartComposer, -47028426, true, new AppFeedbackContent()), restartComposer, 100663296, 254);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.x();
        // When x() returns null, no restart lambda is registered.
        if (scope != null) {
            final class AppFeedbackRestart extends Lambda implements Function2 {
                AppFeedbackRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // This passes the original changed, not dirty, with bit 0 set through changed
                    // | 1. It also passes the three arguments captured from the first call.
                    AppFeedbackKt.appFeedback(onBackPressed, onSendFeedbackPressed, inAppUpdateState, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new AppFeedbackRestart());
        }
    }
}
