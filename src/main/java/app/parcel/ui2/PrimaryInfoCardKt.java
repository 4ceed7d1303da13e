/*
 * Composes the primary info card from PrireToData and a PrireToEventHandler. It first reads the
 * Android Context from LocalContext and asks PrimaryInfoCardVisibility whether any section would
 * show. If none would, it closes its restart group and emits nothing. Otherwise it draws a
 * CardsKt.WhiteCard with PrimaryInfoCardClickAction and a content lambda. That lambda composes the
 * overview, delivery place, map, pickup details and extra info sections in that order. Both paths
 * register a callback that re-runs PrimaryInfoCard with the same arguments.
 */
package app.parcel.ui2;

import androidx.compose.foundation.layout.ColumnScope;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.card.CardsKt;
import app.map.PrimaryInfoMapKt;
import app.parcel.ui.PrireToData;
import app.parcel3.PickupDetailsKt;
import app.prireto.deliveryplace.DeliveryPlaceSection;
import app.parcel.ui.PrireToEventHandler;
import app.prireto.extrainfo.ExtraInfoSectionKt;
import app.prireto.overview.OverviewSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class PrimaryInfoCardKt {
    public static final void PrimaryInfoCard(final PrireToData prireToData, final PrireToEventHandler eventHandler, Composer composer, final int changed) {
        // Opens the restart group that both exits below must close with endRestartGroup. The early
        // return closes it too, keeping the composer's groups balanced.
        Composer restartComposer = composer.startRestartGroup(1793125367);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1793125367, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.PrimaryInfoCard (PrimaryInfoCard.kt:133)");
        }
        // The Context is used only for the visibility check below.
        Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // When this is false, neither the card nor any section is composed. The early path still
        // ends the trace and the restart group in the same order as the normal path.
        if (!PrimaryInfoCardVisibility.INSTANCE.shouldShowPrimaryInfoCard(context, prireToData)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
            if (scopeUpdateScope != null) {
                // Registering the scope lets Compose re-run PrimaryInfoCard with the same
                // arguments when this scope is invalidated, so a hidden card can appear later.
                scopeUpdateScope.updateScope(new Function2() {
                    @Override
                    public final Object invoke(Object nextComposer, Object force) {
                        return PrimaryInfoCardKt.PrimaryInfoCard$lambda$6(prireToData, eventHandler, changed, (Composer) nextComposer, ((Number) force).intValue());
                    }
                });
                return;
            }
            return;
        }
        // The card content is a composable lambda that captures prireToData and eventHandler from
        // this call.
        CardsKt.WhiteCard(null, PrimaryInfoCardClickAction.INSTANCE, ComposableLambdaKt.composableLambda(restartComposer, -1776790061, true, new Function3() {
            @Override
            public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                invoke((ColumnScope) scope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope whiteCardScope, Composer innerComposer, int innerChanged) {
                // Skips all five sections only when the flags under mask 81 equal 16 and the
                // composer allows skipping. Otherwise every section is composed again.
                if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1776790061, innerChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.PrimaryInfoCard.<anonymous> (PrimaryInfoCard.kt:138)");
                }
                // Overview and delivery place receive only the parcel data, while the map, pickup
                // details and extra info take the whole PrireToData. Delivery place and map each
                // get their own sub-handler from eventHandler.
                OverviewSectionKt.OverviewSection(prireToData.getParcelData(), innerComposer, 8);
                DeliveryPlaceSection.primaryInfoDeliveryPlace(prireToData.getParcelData(), eventHandler.getDeliveryPlaceHandler(), innerComposer, 8);
                PrimaryInfoMapKt.PrimaryInfoMap(prireToData, eventHandler.getMapHandler(), innerComposer, 8);
                PickupDetailsKt.PickupDetails(prireToData, eventHandler, innerComposer, 8);
                ExtraInfoSectionKt.ExtraInfoSection(prireToData, eventHandler, innerComposer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), restartComposer, 432, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endScopeUpdateScope = restartComposer.endRestartGroup();
        if (endScopeUpdateScope != null) {
            endScopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return PrimaryInfoCardKt.PrimaryInfoCard$lambda$8(prireToData, eventHandler, changed, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Recompose entry used by the normal path. It passes changed|1 through updateChangedFlags and
     * calls PrimaryInfoCard again with the captured arguments.
     */
    public static final Unit PrimaryInfoCard$lambda$8(PrireToData prireToData, PrireToEventHandler eventHandler, int changed, Composer composer, int force) {
        PrimaryInfoCard(prireToData, eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same as the callback above, but registered by the early-return path.
     */
    private static final Unit PrimaryInfoCard$lambda$6(PrireToData prireToData, PrireToEventHandler eventHandler, int changed, Composer composer, int force) {
        PrimaryInfoCard(prireToData, eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
