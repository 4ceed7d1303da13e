/*
 * Draws a bottom sheet that lists forms of payment. pickFormOfPaymentBottomSheet opens a restart
 * group, hands BottomSheet the Content lambda, and registers itself to be rerun with the same
 * arguments when that group is invalidated. Content lays out a column with one
 * FormOfPaymentKt.FormOfPayment row per list entry, in list order. Every row gets the same
 * selection callback, so picking a row reports that IFormOfPayment to the caller. The composer
 * start and end calls are nested and must stay paired.
 */
package app.payment.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import controller.extensions.ScrollbarModifierExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.payment.IFormOfPayment;

import elnoRio.FormOfPaymentKt;

public abstract class PickFormOfPaymentBottomSheet {
    public static final void pickFormOfPaymentBottomSheet(final BottomSheetState state, final List<? extends IFormOfPayment> list, final Function1<? super IFormOfPayment, Unit> onFormOfPaymentSelected, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(list, "formOfPayments");
        Intrinsics.checkNotNullParameter(onFormOfPaymentSelected, "onFormOfPaymentSelected");
        Composer startRestartGroup = composer.startRestartGroup(-1204030091);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1204030091, i, -1, "no.brarafen.sporing.controller.ui.shared.payment.PickFormOfPaymentBottomSheet (PickFormOfPaymentBottomSheet.kt:24)");
        }
        // Sheet content: a title, one row per form of payment and a bottom spacer in a column.
        final class Content extends Lambda implements Function3 {
            Content() {
                super(3);
            }

            public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$BottomSheet, Composer composer2, int changed) {
                Intrinsics.checkNotNullParameter($this$BottomSheet, "$this$BottomSheet");
                // 0x51 masks bits 0x01, 0x10 and 0x40. The body is skipped only when 0x10 is the
                // sole one of these set and the composer reports skipping. For example, changed =
                // 0x10 gives 16 and may skip, while 0x11 gives 17 and always runs the body.
                if ((changed & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(152670892, changed, -1, "no.brarafen.sporing.controller.ui.shared.payment.PickFormOfPaymentBottomSheet.<anonymous> (PickFormOfPaymentBottomSheet.kt:26)");
                    }
                    // The column's modifier chains SizeKt.h and SizeKt.x onto Modifier.Companion,
                    // then applies verticalScrollBarWithColor$default, whose mask 1 leaves the 0L
                    // argument at its default.
                    Modifier modifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.x(SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null), 0L, 1, null);
                    List<? extends IFormOfPayment> payments = list;
                    Function1<? super IFormOfPayment, Unit> onSelected = onFormOfPaymentSelected;
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.a.f(), androidx.compose.ui.Alignment.a.k(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifier);
                    // The node is created or reused only after this applier type check; otherwise
                    // ComposablesKt.invalidApplier is called first.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node is reused instead.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = o0.v1_2.a(composer2);
                    o0.v1_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    o0.v1_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is stored and pushed to the node through
                    // setCompositeKeyHash only on insertion or when it differs from the remembered
                    // value. An unchanged hash on recomposition skips the call.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // The materializer built from the column modifier runs before any child is
                    // emitted.
                    skippableContent.invoke(o0.R0_2.a(o0.R0_2.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    TextModifier textModifier = new TextModifier();
                    float padding = 16;
                    // The padding value 16 is passed three times, with the second position at 0
                    // and mask 2 marking it as defaulted. The title is given the fixed int id in
                    // the first argument.
                    TitleTexts.title(2131820702, TextModifier.paddingOf$default(textModifier, Dp.p(padding), 0.0F, Dp.p(padding), Dp.p(padding), 2, null), null, composer2, 70, 4);
                    composer2.startReplaceableGroup(-325268534);
                    // Rows follow list order, and each receives the same onSelected callback. An
                    // empty list leaves only the title and the spacer sized 32.
                    for (IFormOfPayment payment : payments) {
                        FormOfPaymentKt.FormOfPayment(payment, onSelected, composer2, 0);
                    }
                    composer2.endReplaceableGroup();
                    SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(32)), composer2, 6);
                    composer2.endReplaceableGroup();
                    // endNode closes the node opened by startReusableNode. The two end calls after
                    // it close the groups opened before measuring, innermost first.
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                invoke((androidx.compose.foundation.layout.ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The lambda is keyed 152670892, the same key Content passes to its trace start.
        BottomSheet.BottomSheet(state, null, ComposableLambdaKt.composableLambda(startRestartGroup, 152670892, true, new Content()), startRestartGroup, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup may return null. When it does not, the stored lambda reruns this
        // function with the same state, list and callback, passing i ORed with 1 through
        // updateChangedFlags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    PickFormOfPaymentBottomSheet.pickFormOfPaymentBottomSheet(state, list, onFormOfPaymentSelected, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
