/*
 * Draws a summary screen that shows either a success view or an error view inside
 * ThemedPageScaffold. The title bar is wired to onBackPressed. The scaffold's content lambda picks
 * the success view when zonedDateTime is non-null and the error view otherwise, so
 * apiMessageException is only read when no time is given. Both views nest an inner column, holding
 * a spacer and a title-and-message block, inside an outer column that ends with a primary button.
 * They differ in texts, icon, the extra info card on success, and which callback the button gets.
 * Each function registers a restart lambda that calls itself again with the same captured
 * arguments.
 */
package summary;

import android.content.Context;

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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.exception.ApiMessageException;

import buttons.PrimaryButtonsKt;

import lorlevel.InfoMessageCardKt;

import elvitix.DrawableRequest;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.parcel.TitleAndMessageViewKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import theme.Dimens;

import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.ErrorMessageKt;
import controller.extensions.ScrollbarModifierExtensionsKt;

/**
 * Holds only static composable functions; the two private views are reached only from the entry
 * composable's content lambda and from their own restart lambdas.
 */
public abstract class SendFromParcelBoxSummaryKt {
    /**
     * Entry composable: a non-null zonedDateTime selects the success view, and null selects the
     * error view built from apiMessageException. onBackToMap goes to the error view's button and
     * onContinue to the success view's button. Unlike the error view, it derives no dirty flags
     * from its arguments.
     */
    public static final void SendFromParcelBoxSummary(final ZonedDateTime zonedDateTime, final ApiMessageException apiMessageException, final Function0 onBackPressed, final Function0 onBackToMap, final Function0 onContinue, Composer composer, final int changed) {
        // The key 445731676 used here reappears in the trace call below; the two are kept
        // identical.
        Composer composerStartRestartGroup = composer.r(445731676);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(445731676, changed, -1, "com.example.parcels.controller.ui.sendFromParcelLocker.summary.SendFromParcelBoxSummary (SendFromParcelBoxSummary.kt:50)");
        }
        // Shows the success state when a pickup time is known, otherwise the error state
        final class ScaffoldContent extends Lambda implements Function2 {
            ScaffoldContent() {
                super(2);
            }

            /**
             * Generic Function2 entry used by the composable lambda: it casts the first argument
             * to Composer and unboxes the second from Number before delegating, so any other
             * argument types throw ClassCastException.
             */
            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // 0xb is 11, covering bits 0, 1 and 3; the test equals 2 only when bit 1 alone of
                // those is set, e.g. contentChanged 2 gives 2 but 3 gives 3. Only then, and when
                // u() also holds, is the body skipped and A() run instead.
                if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(-1689827215, contentChanged, -1, "com.example.parcels.controller.ui.sendFromParcelLocker.summary.SendFromParcelBoxSummary.<anonymous> (SendFromParcelBoxSummary.kt:57)");
                    }
                    if (zonedDateTime != null) {
                        contentComposer.e(2135162173);
                        // The fixed flag 8 reaches the success view, whose button shift gives (8
                        // << 9) & 57344 = 0, so PrimaryButton receives no flags for onContinue;
                        // the error view gets 0 and computes its own slots.
                        SendFromParcelBoxSummarySuccess(zonedDateTime, onContinue, contentComposer, 8);
                        contentComposer.N();
                    } else {
                        // Each branch is wrapped in its own e/N pair with a distinct key,
                        // 2135162173 or 2135162264, so the two branches never share a key.
                        contentComposer.e(2135162264);
                        SendFromParcelBoxSummaryError(apiMessageException, onBackToMap, contentComposer, 0);
                        contentComposer.N();
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }
        // Default mask 254 is binary 11111110: parameters 1 to 7, the nulls and falses, take their
        // defaults, and only the ornament at index 0 and the content lambda at index 8 are used.
        // Flags 100663296 equal 6 shifted left by 24, the three-bit slot of parameter 8. The
        // lambda key -1689827215 matches the trace key inside ScaffoldContent.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131821595, composerStartRestartGroup, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), null, false, false, null, false, null, null, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1689827215, true, new ScaffoldContent()), composerStartRestartGroup, 100663296, 254);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // x() may return null; the restart lambda is registered only when it returns a scope.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartSummary extends Lambda implements Function2 {
                RestartSummary() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-enters with the captured arguments and the original changed value, with
                    // bit 0 set through updateChangedFlags; restartChanged is ignored.
                    SendFromParcelBoxSummary(zonedDateTime, apiMessageException, onBackPressed, onBackToMap, onContinue, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartSummary());
        }
    }

    /**
     * Error view: the parameter named onContinue receives onBackToMap from the entry composable
     * and drives the single button. A null apiMessageException yields a null error code and so the
     * generic title.
     */
    private static final void SendFromParcelBoxSummaryError(final ApiMessageException apiMessageException, final Function0 onContinue, Composer composer, final int changed) {
        int dirty;
        ApiMessageException.ErrorCode errorCode;
        int iMessageId;
        int changedFlag;
        Composer composerStartRestartGroup = composer.r(-632000229);
        // Each parameter owns a three-bit slot starting at bit 1: mask 14, bits 1 to 3, for
        // apiMessageException, and mask 112, bits 4 to 6, for onContinue. A slot is computed here
        // only when the caller left it zero, with Q choosing 4 or 2.
        if ((changed & 14) == 0) {
            if (composerStartRestartGroup.Q(apiMessageException)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }
            dirty = changedFlag | changed;
        } else {
            dirty = changed;
        }
        // Same for the callback, whose slot values 32 and 16 are 4 and 2 shifted up three bits.
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.l(onContinue) ? 32 : 16;
        }
        // Mask 91 is binary 1011011. With changed 0 and both Q and l false, dirty is 2 | 16 = 18,
        // which passes the test, so the body is skipped if u() holds. If Q is true instead, dirty
        // is 20, 20 & 91 is 16, and the body runs.
        if ((dirty & 91) == 18 && composerStartRestartGroup.u()) {
            composerStartRestartGroup.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(-632000229, dirty, -1, "com.example.parcels.controller.ui.sendFromParcelLocker.summary.SendFromParcelBoxSummaryError (SendFromParcelBoxSummary.kt:90)");
            }
            if (apiMessageException != null) {
                errorCode = apiMessageException.getErrorCode();
            } else {
                errorCode = null;
            }
            // Known capacity errors get a dedicated title, everything else a generic one
            if (errorCode == null) {
                iMessageId = 2131820927;
            } else {
                // The null test above must stay before this switch, since switching on a null enum
                // throws NullPointerException. NO_REQUESTED_CAPACITY_AVAILABLE maps to 2131821582
                // and EASILY_ACCESSIBLE_NOT_AVAILABLE to 2131821584. Every other value shares
                // 2131820927 with the null case, so a new dedicated title needs its own case here.
                switch (errorCode) {
                    case NO_REQUESTED_CAPACITY_AVAILABLE:
                        iMessageId = 2131821582;
                        break;
                    case EASILY_ACCESSIBLE_NOT_AVAILABLE:
                        iMessageId = 2131821584;
                        break;
                    default:
                        iMessageId = 2131820927;
                        break;
                }
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Outer column modifier: the size call on Modifier.Companion, then the scrollbar
            // extension with mask 1, so the 0L colour argument is replaced by its default, then
            // the screen padding from Dimens.
            Modifier modifier = PaddingKt.padding(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0.0f, 1, null), 0L, 1, null), Dimens.INSTANCE.getScreenPadding());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.d();
            // Opening sequence of the outer column: e with -483455358, e with -1323940314, t(),
            // and later e with 2058660585 once the node is set up; the N, O, N, N calls after the
            // button mirror it.
            composerStartRestartGroup.e(-483455358);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.k(), composerStartRestartGroup, 6);
            composerStartRestartGroup.e(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.a();
            Function3 composableFunction3MaterializerOf = LayoutKt.b(modifier);
            if (!(composerStartRestartGroup.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(constructor);
            } else {
                composerStartRestartGroup.H();
            }
            Composer composerUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater, measurePolicyColumnMeasurePolicy, composeNodeCompanion.c());
            Updater.b(composerUpdater, compositionLocalMap, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            // The composite key hash is written to the node only when n() holds or the stored g()
            // value differs from currentCompositeKeyHash, so an unchanged hash is not applied
            // again.
            if (composerUpdater.n() || !Intrinsics.areEqual(composerUpdater.g(), Integer.valueOf(currentCompositeKeyHash))) {
                composerUpdater.I(Integer.valueOf(currentCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            composableFunction3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier modifierFillWidth = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            Alignment.Horizontal horizontalCenterHorizontally = companion.g();
            // Inner column, opened with the same sequence; its measure policy uses arrangement.f()
            // and companion.g() with flag 48, where the outer one uses arrangement.d() and
            // companion.k() with flag 6.
            composerStartRestartGroup.e(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.f(), horizontalCenterHorizontally, composerStartRestartGroup, 48);
            composerStartRestartGroup.e(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap2 = composerStartRestartGroup.F();
            Function0 constructor2 = composeNodeCompanion.a();
            Function3 composableFunction3MaterializerOf2 = LayoutKt.b(modifierFillWidth);
            if (!(composerStartRestartGroup.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(constructor2);
            } else {
                composerStartRestartGroup.H();
            }
            Composer composerUpdater2 = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater2, measurePolicyColumnMeasurePolicy2, composeNodeCompanion.c());
            Updater.b(composerUpdater2, compositionLocalMap2, composeNodeCompanion.e());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
            if (composerUpdater2.n() || !Intrinsics.areEqual(composerUpdater2.g(), Integer.valueOf(currentCompositeKeyHash2))) {
                composerUpdater2.I(Integer.valueOf(currentCompositeKeyHash2));
                composerUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            composableFunction3MaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            // Fixed 32 dp gap above the title and message, the same in both views.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(32)), composerStartRestartGroup, 6);
            String title = StringResources_androidKt.stringResource(iMessageId, composerStartRestartGroup, 0);
            // The Context is read from the composition locals so getErrorMessage can resolve the
            // error text.
            Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.g());
            // getErrorMessage receives apiMessageException as given, including null; its mask 2
            // replaces the 0 argument with the default. AnnotatedString mask 6 keeps only the
            // text, and TitleAndMessageView mask 8 defaults its fourth argument.
            TitleAndMessageViewKt.TitleAndMessageView(title, new androidx.compose.ui.text.AnnotatedString(ErrorMessageKt.getErrorMessage$default(apiMessageException, context, 0, 2, null), null, null, 6, null), DrawableRequest.Companion.icon(2131165422), null, composerStartRestartGroup, 0, 8);
            // These four calls mirror the inner column's opening sequence, so the button that
            // follows is placed in the outer column, below the inner one.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            // (dirty << 9) & 57344 moves the onContinue slot, bits 4 to 6, up nine bits to bits 13
            // to 15, the slot of parameter 4 where PrimaryButton takes the callback; e.g. a slot
            // value 32 becomes 16384. Mask 14 defaults parameters 1 to 3.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(2131821581, composerStartRestartGroup, 6), false, null, null, onContinue, composerStartRestartGroup, (dirty << 9) & 57344, 14);
            // Mirrors the outer column's opening sequence in the same order used for the inner
            // column.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Captures the original changed value rather than dirty, so slots the caller left at zero
        // are computed again on restart.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartError extends Lambda implements Function2 {
                RestartError() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    SendFromParcelBoxSummaryError(apiMessageException, onContinue, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartError());
        }
    }

    /**
     * Success view: it derives no dirty flags and has no skip branch, so its whole body runs on
     * every call. zonedDateTime is non-null here because the entry composable calls it only in the
     * non-null branch, and the restart reuses that same value.
     */
    private static final void SendFromParcelBoxSummarySuccess(final ZonedDateTime zonedDateTime, final Function0 onContinue, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.r(1974977071);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(1974977071, changed, -1, "com.example.parcels.controller.ui.sendFromParcelLocker.summary.SendFromParcelBoxSummarySuccess (SendFromParcelBoxSummary.kt:65)");
        }
        // zonedDateTime is formatted against the Context from the composition locals before layout
        // starts; the string feeds the message below.
        String strFormatRelativeDateFull = DateTimeExtensionsKt.formatRelativeDateFull(zonedDateTime, composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.g()));
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Same outer and inner column setup as the error view; only the content between the spacer
        // and the button differs.
        Modifier modifier = PaddingKt.padding(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0.0f, 1, null), 0L, 1, null), Dimens.INSTANCE.getScreenPadding());
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.d();
        composerStartRestartGroup.e(-483455358);
        Alignment.Companion companion = Alignment.Companion;
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.k(), composerStartRestartGroup, 6);
        composerStartRestartGroup.e(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.a(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMap = composerStartRestartGroup.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.a();
        Function3 composableFunction3MaterializerOf = LayoutKt.b(modifier);
        if (!(composerStartRestartGroup.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerStartRestartGroup.t();
        if (composerStartRestartGroup.n()) {
            composerStartRestartGroup.B(constructor);
        } else {
            composerStartRestartGroup.H();
        }
        Composer composerUpdater = Updater.a(composerStartRestartGroup);
        Updater.b(composerUpdater, measurePolicyColumnMeasurePolicy, composeNodeCompanion.c());
        Updater.b(composerUpdater, compositionLocalMap, composeNodeCompanion.e());
        Function2 setCompositeKeyHash = composeNodeCompanion.b();
        if (composerUpdater.n() || !Intrinsics.areEqual(composerUpdater.g(), Integer.valueOf(currentCompositeKeyHash))) {
            composerUpdater.I(Integer.valueOf(currentCompositeKeyHash));
            composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        composableFunction3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier modifierFillWidth = SizeKt.f(modifierCompanion, 0.0f, 1, null);
        Alignment.Horizontal horizontalCenterHorizontally = companion.g();
        composerStartRestartGroup.e(-483455358);
        MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.f(), horizontalCenterHorizontally, composerStartRestartGroup, 48);
        composerStartRestartGroup.e(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.a(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMap2 = composerStartRestartGroup.F();
        Function0 constructor2 = composeNodeCompanion.a();
        Function3 composableFunction3MaterializerOf2 = LayoutKt.b(modifierFillWidth);
        if (!(composerStartRestartGroup.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerStartRestartGroup.t();
        if (composerStartRestartGroup.n()) {
            composerStartRestartGroup.B(constructor2);
        } else {
            composerStartRestartGroup.H();
        }
        Composer composerUpdater2 = Updater.a(composerStartRestartGroup);
        Updater.b(composerUpdater2, measurePolicyColumnMeasurePolicy2, composeNodeCompanion.c());
        Updater.b(composerUpdater2, compositionLocalMap2, composeNodeCompanion.e());
        Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
        if (composerUpdater2.n() || !Intrinsics.areEqual(composerUpdater2.g(), Integer.valueOf(currentCompositeKeyHash2))) {
            composerUpdater2.I(Integer.valueOf(currentCompositeKeyHash2));
            composerUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        composableFunction3MaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.e(2058660585);
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(32)), composerStartRestartGroup, 6);
        // The formatted date fills the single format argument of message resource 2131821591
        // through the Object array. The icon uses iconWithBackgroundCircle with false, where the
        // error view uses a plain icon.
        TitleAndMessageViewKt.TitleAndMessageView(StringResources_androidKt.stringResource(2131821592, composerStartRestartGroup, 6), new androidx.compose.ui.text.AnnotatedString(StringResources_androidKt.stringResource(2131821591, new Object[]{strFormatRelativeDateFull}, composerStartRestartGroup, 70), null, null, 6, null), DrawableRequest.Companion.iconWithBackgroundCircle(2131165541, false), null, composerStartRestartGroup, 0, 8);
        // Mask 45 is binary 101101, so parameters 0, 2, 3 and 5 take defaults and only the text
        // and padding are used. Flags 24576 are 6 shifted left by 12, the slot of parameter 4. The
        // padding call supplies 16 as its fourth value, and mask 7 defaults the first three.
        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.stringResource(2131821939, composerStartRestartGroup, 6), null, null, PaddingKt.e(0.0f, 0.0f, 0.0f, Dp.p(16), 7, null), null, composerStartRestartGroup, 24576, 45);
        composerStartRestartGroup.N();
        composerStartRestartGroup.O();
        composerStartRestartGroup.N();
        composerStartRestartGroup.N();
        // Same slot shift as in the error view, applied to changed directly since no dirty value
        // exists here: a caller slot value 16 for onContinue becomes 8192.
        PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(2131821590, composerStartRestartGroup, 6), false, null, null, onContinue, composerStartRestartGroup, (changed << 9) & 57344, 14);
        composerStartRestartGroup.N();
        composerStartRestartGroup.O();
        composerStartRestartGroup.N();
        composerStartRestartGroup.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // The restart lambda re-invokes this view with the captured time, callback and original
        // changed value, with bit 0 set.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartSuccess extends Lambda implements Function2 {
                RestartSuccess() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    SendFromParcelBoxSummarySuccess(zonedDateTime, onContinue, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartSuccess());
        }
    }
}
