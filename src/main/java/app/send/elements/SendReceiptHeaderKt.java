/*
 * Draws a header column: a spacer, an illustration circle whose image comes from
 * SendReceiptHeaderSingletons, a headline from a fixed string resource, and a lead text built from
 * the titleId resource with email as its format argument. Changes to email and titleId are tracked
 * in the dirty flags. The whole body is skipped when neither changed and the composer allows
 * skipping. On both paths a restart lambda is registered so the header can recompose with the same
 * email and titleId.
 */
package app.send.elements;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.MaterialTheme;

import app.ui.holders.IllustrationHolderCircle;
import app.ui.texts.HeadlineLargeTexts;
import app.ui.texts.LeadTextsKt;
import app.ui.texts.TextModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SendReceiptHeaderKt {
    public static final void SendReceiptHeader(final String email, final int titleId, Composer composer, final int i) {
        // dirty starts as the caller's flags and gains bits for email and titleId only where the
        // caller left those bits unset.
        int dirty = i;
        Intrinsics.checkNotNullParameter(email, "email");
        Composer startRestartGroup = composer.startRestartGroup(1509946917);
        // When i & 14 is zero, the composer compares email with its remembered value and records 4
        // if it changed or 2 if it did not.
        if ((i & 14) == 0) {
            dirty = (startRestartGroup.changed(email) ? 4 : 2) | i;
        }
        // Same step for titleId under mask 112, recording 32 if it changed or 16 if it did not.
        // Example: i = 0 with both unchanged gives dirty2 = 2 | 16 = 18.
        int dirty2 = (i & 112) == 0 ? dirty | (startRestartGroup.changed(titleId) ? 32 : 16) : dirty;
        // With 18 from the example above, 18 & 91 is 18, so the body is skipped if the composer is
        // skipping. If email changed instead, dirty2 is 4 | 16 = 20, and 20 & 91 = 16, so the
        // header is redrawn.
        if ((dirty2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1509946917, dirty2, -1, "org.example.sporing.controller.ui.send.sendElements.SendReceiptHeader (SendReceiptHeader.kt:33)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.h(modifier, 0.0f, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            // Column layout, expanded inline
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), horizontalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.b(fillModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Node setup follows the same pattern as SendMethod: create the node on insert and
            // reuse it otherwise, then store the measure policy, composition locals and key hash
            // before the children are emitted.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // f is used for the spacer size and for the headline and lead paddings, so changing it
            // moves all three together.
            float f = 16;
            SpacerKt.Spacer(SizeKt.i(modifier, Dp.p(f)), startRestartGroup, 6);
            // The circle's first argument is read from MaterialTheme; its image content is the
            // shared lambda2.
            IllustrationHolderCircle.IllustrationHolderCircle(MaterialTheme.a.a(startRestartGroup, MaterialTheme.b).B(), 0.0f, 0.0f, SendReceiptHeaderSingletons.INSTANCE.getLambda2(), startRestartGroup, 3072, 6);
            TextModifier headlineModifier = TextModifier.paddingOf$default(new TextModifier(), 0.0f, Dp.p(f), 0.0f, Dp.p(8), 5, null);
            androidx.compose.ui.text.style.TextAlign.Companion colorCompanion = TextAlign.b;
            HeadlineLargeTexts.headlineLargeBlackResText(2131822011, headlineModifier, TextAlign.h(colorCompanion.a()), startRestartGroup, 70, 0);
            // Text is formatted from the titleId resource with email as its only argument, so
            // either tracked argument changing alters this text.
            LeadTextsKt.LeadBlackText(StringResources_androidKt.stringResource(titleId, new Object[]{email}, startRestartGroup, dirty2 >> 3 & 14 | 64),
                    TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(f), 7, null), TextAlign.h(colorCompanion.a()), startRestartGroup, 64, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Runs after the if/else, so the restart lambda is registered on both the skip path and
        // the render path. It passes the original i, not dirty2, through updateChangedFlags with
        // bit 1 set.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSendReceiptHeader extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartSendReceiptHeader() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i1) {
                    SendReceiptHeaderKt.SendReceiptHeader(email, titleId, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartSendReceiptHeader());
        }
    }
}
