/*
 * Composes an order summary page inside ThemedPageScaffold. The scaffold gets a collapsing title
 * ornament with the back action, the error state, the loading flag and a content lambda. That
 * content is one column showing breadcrumbs, sender, receiver, delivery details, price and finally
 * the payment controller's own composable output, top to bottom. Content is a local class wrapped
 * by composableLambda under the same key its trace uses. The restart scope re-runs the whole
 * method with the same arguments.
 */
package app.ui.raltelix;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.entry.PaymentActivityController;
import app.ui.parcel.ErrorState;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.send.elements.BreadcrumbsKt;
import app.send.elements.SummaryDeliveryInfo;
import app.send.elements.SummaryReceiverInfo;
import app.send.elements.SummarySenderInfo;
import app.ui.quabera.QuabeRaSummaryPriceKt;
import theme.Dimens;
import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.send.QuabeRaOrder;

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

public abstract class QuabeRaSummaryKt {

    /**
     * Every reference parameter is null-checked before startRestartGroup, so a null argument
     * throws before any group is opened.
     */
    public static final void showQuabeRaSummary(Function0 onBackPressed, PaymentActivityController paymentController, boolean isLoading, ErrorState failedTask, QuabeRaOrder quabeRaOrder, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(paymentController, "paymentController");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(quabeRaOrder, "quabeRaOrder");
        Composer composer2 = composer.startRestartGroup(-203039418);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-203039418, changed, -1,
                    "com.example.app.controller.ui.send.quabeRa.quabeRaSummary.QuabeRaSummary (QuabeRaSummary.kt:28)");
        }
        // Page body: breadcrumbs, sender, receiver, delivery, price and payment
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            /**
             * flags & 0xb keeps bits 0, 1 and 3, and a result of exactly 2 lets the body be
             * bypassed while the composer is skipping. E.g. flags 2 can skip; flags 3 has the
             * force bit set and recomposes.
             */
            public final void invoke(Composer comp, int flags) {
                if ((flags & 0xb) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals the key passed to composableLambda below.
                        ComposerKt.traceEventStart(-1754010277, flags, -1,
                                "com.example.app.controller.ui.send.quabeRa.quabeRaSummary.QuabeRaSummary.<anonymous> (QuabeRaSummary.kt:37)");
                    }
                    // Combines the vertical scroll bar extension, with its colour argument
                    // defaulted, and the shared content padding value from Dimens.
                    Modifier contentModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(Modifier.Companion, 0L, 1, null), Dimens.INSTANCE.getContentPadding());
                    QuabeRaOrder order = quabeRaOrder;
                    PaymentActivityController controllerCopy = paymentController;
                    // Same column sequence as a regular layout block: policy, key hash, locals,
                    // create or reuse the node, materialize the modifier, then the body; the
                    // starts are closed in reverse after the last section.
                    comp.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
                    comp.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
                    CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    Function3 skippableContent = LayoutKt.modifierMaterializerOf(contentModifier);
                    if (!(comp.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Composer updater = Updater.a(comp);
                    Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                        updater.updateRememberedValue(currentCompositeKeyHash);
                        updater.apply(currentCompositeKeyHash, setKeyHash);
                    }
                    skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(comp)), comp, 0);
                    comp.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The order of these calls is the top-to-bottom order within the column.
                    BreadcrumbsKt.Breadcrumbs(3, 3, comp, 54);
                    SummarySenderInfo.summarySenderInfo(order.getSender(), comp, 0);
                    SummaryReceiverInfo.summaryReceiverInfo(null, comp, 6);
                    // Takes a title from a string resource plus the order's delivery type, pickup
                    // details and sender.
                    SummaryDeliveryInfo.summaryDeliveryInfo(StringResources_androidKt.stringResource(2131822020, comp, 6), order.getParcelDeliveryType(), order.getPickupDetails(),
                            order.getSender(), comp, 512);
                    // Default mask 0 means both arguments are used as passed.
                    QuabeRaSummaryPriceKt.QuabeRaSummaryPrice(order, false, comp, 56, 0);
                    // The controller emits its own composable part last, inside this column, so it
                    // appears below the price section.
                    controllerCopy.onResult(comp, 8);
                    comp.endReplaceableGroup();
                    comp.endNode();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // changed << 3 & 0x1c00 moves isLoading's change bits from argument 2 (bits 7-9, 0x380) to
        // the scaffold's argument 3 slot (bits 10-12), e.g. 0x380 << 3 = 0x1c00. The default mask
        // 244 (binary 11110100) marks arguments 2, 4, 5, 6 and 7, the ones given false or null
        // here, as defaulted.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131822017, composer2, 6), onBackPressed, null, null, 12, null), failedTask, false, isLoading, null, false,
                null, null, ComposableLambdaKt.composableLambda(composer2, -1754010277, true, new Content()), composer2, changed << 3 & 0x1c00 | 0x6000040, 244);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope is returned, the Restarter lets the runtime re-run this page with the same
        // captured arguments.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class Restarter extends Lambda implements Function2 {
                Restarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    // changed | 1 sets the force bit so the restarted call is not skipped.
                    QuabeRaSummaryKt.showQuabeRaSummary(onBackPressed, paymentController, isLoading, failedTask, quabeRaOrder, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restarter());
        }
    }
}
