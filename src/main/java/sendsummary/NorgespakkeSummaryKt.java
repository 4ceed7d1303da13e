/*
 * Renders an order summary page. A themed scaffold has a collapsing title and back action, and its
 * scrollable column lists breadcrumbs, sender, receiver, optional cash-on-delivery details,
 * optional delivery info, the price summary and the payment controller's output.
 * NorgespakkeSummary owns the scaffold and forwards the loading and error state to it. The body is
 * the local SummaryContent lambda, which reads the order, price and controller captured from the
 * outer call. CashOnDeliveryInfo is a private helper called from that body. Both functions
 * register restart lambdas that call themselves again with the same arguments.
 */
package sendsummary;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ScrollKt;

import theme.Spacing;

import app.send.elements.BreadcrumbsKt;
import app.send.elements.SummaryDeliveryInfo;
import app.send.elements.SummaryReceiverInfo;
import app.send.elements.SummarySenderInfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.phone.input.PhoneNumberVisualTransformation;
import app.entry.PaymentActivityController;
import app.ui.parcel.ErrorState;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.send.SendPriceSummaryKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.TitleSmallTextsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.send.SendDimension;
import no.brarafen.sporing.controller.model.send.SendOrder;
import no.brarafen.sporing.controller.model.send.SendPrice;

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

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NorgespakkeSummaryKt {
    /**
     * Emits a title and one body line with the cash-on-delivery amount and bank account. It emits
     * nothing when the order's cash-on-delivery flag is false. sendOrder is dereferenced straight
     * away, so a null order fails there.
     */
    private static final void CashOnDeliveryInfo(final SendOrder sendOrder, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1875830768);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1875830768, changed, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioSummary.CashOnDeliveryInfo (NorgespakkeSummary.kt:69)");
        }
        // Early exit: the restart group opened above is closed at once with no children. A restart
        // lambda is still registered, so Compose can run this function again with the same order
        // later.
        if (!sendOrder.getCashOnDeliveryInfo().getCashOnDelivery()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateScopeEndRestartGroup != null) {
                final class SkippedRestartScope extends Lambda implements Function2 {
                    SkippedRestartScope() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int scopeChanged) {
                        NorgespakkeSummaryKt.CashOnDeliveryInfo(sendOrder, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    }
                }
                scopeUpdateScopeEndRestartGroup.updateScope(new SkippedRestartScope());
                return;
            }
            return;
        }
        Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The amount string is built with the Android Context read from the composition.
        String cashOnDeliveryAmountString = sendOrder.getCashOnDeliveryAmountString(context);
        // The bank account goes through formatPhoneNumberText on
        // PhoneNumberVisualTransformation.formatter. The result fills the second argument of the
        // body text below.
        String strFormat = PhoneNumberVisualTransformation.formatter.formatPhoneNumberText(sendOrder.getCashOnDeliveryInfo().getBankAccount());
        Modifier.Companion companion = Modifier.Companion;
        // 8 dp padding via PaddingKt.k on a fresh modifier. The column is top-arranged and
        // start-aligned.
        Modifier paddedModifier = PaddingKt.k(companion, 0.0f, Dp.p(8), 1, null);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Companion companion2 = Alignment.Companion;
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(paddedModifier);
        Applier applier = composerStartRestartGroup.getApplier();
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer updaterComposer = Updater.a(composerStartRestartGroup);
        Updater.b(updaterComposer, measurePolicyColumnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        Updater.b(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
        // The key hash reaches the node only on insert or when it differs from the remembered
        // value.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title comes straight from a resource id. The body resource is formatted with two
        // arguments in this order: the amount string, then the formatted account.
        TitleSmallTextsKt.titleSmallBlackText(2131822062, null, null, composerStartRestartGroup, 6, 6);
        BodyTexts.BodyText(StringResources_androidKt.stringResource(2131822063, new Object[]{cashOnDeliveryAmountString, strFormat}, composerStartRestartGroup, 70), null, null, composerStartRestartGroup, 0, 6);
        // The closing order mirrors the opens: the content group, the node, then the two groups
        // started before the node.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no restart lambda is needed for this call.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int scopeChanged) {
                    // Re-calls the helper with the same order. The lowest flag bit is set before
                    // updateChangedFlags.
                    NorgespakkeSummaryKt.CashOnDeliveryInfo(sendOrder, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup2.updateScope(new RestartScope());
        }
    }

    /**
     * Every reference argument is checked non-null on entry and throws if null. Only isLoading, a
     * primitive, is not checked. One ThemedPageScaffold is composed, and all page content lives in
     * SummaryContent, which is handed to it as the content lambda.
     */
    public static final void NorgespakkeSummary(final Function0 onBackPressed, final PaymentActivityController paymentController, final boolean isLoading, final ErrorState failedTask, final SendOrder sendOrder, final SendPrice sendPrice, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(paymentController, "paymentController");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(sendOrder, "sendOrder");
        Intrinsics.checkNotNullParameter(sendPrice, "sendPrice");
        Composer composerStartRestartGroup = composer.startRestartGroup(-281810728);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-281810728, changed, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioSummary.NorgespakkeSummary (NorgespakkeSummary.kt:36)");
        }
        // Page body passed to the scaffold under key -1961931923. It captures paymentController,
        // sendOrder and sendPrice from the enclosing call.
        final class SummaryContent extends Lambda implements Function2 {
            SummaryContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Skips the whole body when the flags show no change and the composer is skipping.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1961931923, contentChanged, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioSummary.NorgespakkeSummary.<anonymous> (NorgespakkeSummary.kt:45)");
                    }
                    // The scroll state is remembered starting at offset 0, so the position
                    // outlives recompositions of this lambda. The Spacing content padding is
                    // chained after the scroll modifier.
                    Modifier contentModifier = PaddingKt.h(ScrollKt.f(Modifier.Companion, ScrollKt.rememberScrollState(0, contentComposer, 0, 1), false, null, false, 14, null), Spacing.INSTANCE.getContentPadding());
                    SendOrder order = sendOrder;
                    SendPrice price = sendPrice;
                    PaymentActivityController controller = paymentController;
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap currentCompositionLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = composeNodeCompanion.getConstructor();
                    Function3 materializerOf = LayoutKt.materializerOf(contentModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer updaterComposer = Updater.a(contentComposer);
                    Updater.b(updaterComposer, measurePolicyColumnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                    Updater.b(updaterComposer, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
                    if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Breadcrumbs gets 4 and 4 as given. The children after it stack top to bottom
                    // in call order.
                    BreadcrumbsKt.Breadcrumbs(4, 4, contentComposer, 54);
                    SummarySenderInfo.summarySenderInfo(order.getSender(), contentComposer, 0);
                    SummaryReceiverInfo.summaryReceiverInfo(order.getReceiver(), contentComposer, 0);
                    // The helper adds nothing for orders without cash on delivery.
                    NorgespakkeSummaryKt.CashOnDeliveryInfo(order, contentComposer, 8);
                    // Delivery info needs a terms link, and either a null dimension or a null link
                    // skips it. Example: a dimension with a non-null link shows the link, delivery
                    // type, pickup details and sender. Otherwise the column goes straight on to
                    // the price summary.
                    SendDimension sendDimension = order.getSendDimension();
                    String termsAndConditionsLink;
                    if (sendDimension != null) {
                        termsAndConditionsLink = sendDimension.getTermsAndConditionsLink();
                    } else {
                        termsAndConditionsLink = null;
                    }
                    // The optional delivery block has its own replaceable group, so showing or
                    // hiding it does not shift the slots of the calls after it.
                    contentComposer.startReplaceableGroup(824516735);
                    if (termsAndConditionsLink != null) {
                        SummaryDeliveryInfo.summaryDeliveryInfo(termsAndConditionsLink, order.getDeliveryType(), order.getPickupDetails(),
                                order.getSender(), contentComposer, 512);
                    }
                    contentComposer.endReplaceableGroup();
                    // The price summary gets the SendPrice, the order's weight price and false as
                    // its third argument.
                    SendPriceSummaryKt.sendPriceSummary(price, order.getSendWeightPrice(), false, contentComposer, 456, 0);
                    // The controller's onResult is composed last inside the column, so any UI it
                    // emits follows the price summary.
                    controller.onResult(contentComposer, 8);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The ornament carries the title resource, the back callback and the DYNAMIC collapsing
        // mode. failedTask and isLoading go in as the scaffold's second and fourth arguments.
        // changed << 3 & 0x1c00 moves isLoading's change bits into place. Here isLoading is the
        // third parameter, at bits 7–9 (mask 0x380). Shifting by 3 gives bits 10–12 (0x1c00), the
        // fourth-parameter slot where the scaffold receives isLoading.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131820693, composerStartRestartGroup, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), failedTask, false, isLoading, null, false,
                null, null, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1961931923, true, new SummaryContent()), composerStartRestartGroup, changed << 3 & 0x1c00 | 0x6000040, 244);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart only when Compose returns a scope.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SummaryRestartScope extends Lambda implements Function2 {
                SummaryRestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int scopeChanged) {
                    // Re-calls the page with every captured argument unchanged.
                    NorgespakkeSummaryKt.NorgespakkeSummary(onBackPressed, paymentController, isLoading, failedTask, sendOrder, sendPrice, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SummaryRestartScope());
        }
    }
}
