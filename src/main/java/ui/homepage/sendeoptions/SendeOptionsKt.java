/*
 * Builds a titled home-page section item. Its content is a full-width row holding the letter and
 * parcel cards side by side, followed by an image-and-text card. Both card prices come from one
 * optional Result read from SendOptionValues, and the click handlers come from there as well. A
 * null Result is passed to both cards as shouldPulsate. Each price is found by walking a chain of
 * nullable fields and first list elements, and any gap in the chain yields a null price.
 */
package ui.homepage.sendeoptions;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import homepage2.HomePageSection;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import no.brarafen.sporing.controller.model.send.QuabeRaPriceInfo;
import no.brarafen.sporing.controller.model.send.SendData;
import no.brarafen.sporing.controller.model.send.SendOptionValues;
import no.brarafen.sporing.controller.model.send.SendPriceInfo;
import no.brarafen.sporing.controller.model.send.SendWeightRange;
import no.brarafen.sporing.controller.model.send.StampPrice;
import no.brarafen.sporing.controller.model.send.WeightPrice;

import androidx.compose.ui.res.StringResources_androidKt;

import cards.ImageTextCardKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.Result;
import S7.q_2;
import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public abstract class SendeOptionsKt {
    /**
     * This function has no skip test, so each call re-reads the send data and rebuilds the section
     * content. changed is used only for tracing and for the restart call.
     */
    public static final void homePageSendeOptions(SendOptionValues sendOptionValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sendOptionValues, "sendOptionValues");
        Composer startRestartGroup = composer.startRestartGroup(-1769567325);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1769567325, changed, -1, "com.example.app.controller.ui.homePage.elements.sendeOptions.HomePageSendeOptions (SendeOptions.kt:20)");
        }
        // Read once per call and captured by the content lambda, so both price lookups and both
        // pulse flags see the same value.
        Result sendData = sendOptionValues.getSendData_xLWZpok();
        final class SectionContent extends Lambda implements Function3 {
            SectionContent() {
                super(3);
            }

            public final void invoke(ColumnScope sectionScope, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(sectionScope, "$this$HomePageSectionItem");
                // The section content is skipped only when its flags masked by 81 equal 16 and the
                // composer is skipping.
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(643971287, changed2, -1, "com.example.app.controller.ui.homePage.elements.sendeOptions.HomePageSendeOptions.<anonymous> (SendeOptions.kt:24)");
                    }
                    composer2.startReplaceableGroup(-470046028);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
                    // spacedBy puts a fixed 16 dp gap between the two cards. Each card below gets
                    // weight 1f, so the remaining width is split evenly.
                    Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(16));
                    Result result = sendData;
                    SendOptionValues sendOptionValues2 = sendOptionValues;
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, Alignment.Companion.l(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.materializerOf(fillMaxWidth);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = Updater.constructorImpl(composer2);
                    Updater.setImpl(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // Letter price: first weight price of the first digital stamp price
                    Integer letterPrice;
                    // Any null link or empty list along the chain leaves letterPrice null.
                    // Example: a non-null Result whose stamp price list is empty makes firstOrNull
                    // return null, so the letter card gets a null price and, since it is not
                    // pulsing, shows no price line.
                    if (result != null) {
                        // The unwrapped value is used as SendData only when q_2.f returns false
                        // for it. Otherwise it is treated as null, the same as having no data.
                        Object value = q_2.i(result);
                        SendData data = (SendData) (q_2.f(value) ? null : value);
                        QuabeRaPriceInfo quabeRaPriceInfo;
                        List<StampPrice> stampPrices;
                        StampPrice stampPrice;
                        List<WeightPrice> weightPrices;
                        WeightPrice weightPrice;
                        if (data != null && (quabeRaPriceInfo = data.getQuabeRaPriceInfo()) != null
                                && (stampPrices = quabeRaPriceInfo.getStampPrices()) != null
                                && (stampPrice = CollectionsKt.firstOrNull(stampPrices)) != null
                                && (weightPrices = stampPrice.getWeightPrices()) != null
                                && (weightPrice = CollectionsKt.firstOrNull(weightPrices)) != null) {
                            letterPrice = weightPrice.getPriceValue();
                        } else {
                            letterPrice = null;
                        }
                    } else {
                        letterPrice = null;
                    }
                    Function0 onLetterCardClicked = sendOptionValues2.getOnLetterCardClicked();
                    boolean loading = result == null;
                    // changed 0 and defaultFlags 0 leave every argument uncertain, so the card
                    // compares price, flag, modifier and click handler itself. loading is true
                    // only for a null Result.
                    SendeCardsKt.sendeLetterCard(letterPrice, loading, RowScope.weight$default(rowScopeInstance, companion, 1.0F, false, 2, null), onLetterCardClicked, composer2, 0, 0);
                    // Parcel price: amount of the first send weight range
                    Integer parcelPrice;
                    // Same null handling as the letter price, with a shorter chain: SendPriceInfo,
                    // its weight range list, and the amount of the first range.
                    if (result != null) {
                        Object value = q_2.i(result);
                        SendData data = (SendData) (q_2.f(value) ? null : value);
                        SendPriceInfo sendPriceInfo;
                        List<SendWeightRange> sendWeightPrices;
                        SendWeightRange sendWeightRange;
                        if (data != null && (sendPriceInfo = data.getSendPriceInfo()) != null
                                && (sendWeightPrices = sendPriceInfo.getSendWeightPrices()) != null
                                && (sendWeightRange = CollectionsKt.firstOrNull(sendWeightPrices)) != null) {
                            parcelPrice = sendWeightRange.getAmount();
                        } else {
                            parcelPrice = null;
                        }
                    } else {
                        parcelPrice = null;
                    }
                    Function0 onParcelCardClicked = sendOptionValues2.getOnParcelCardClicked();
                    // The pulse flag is result == null again, so both cards always pulse together.
                    SendeCardsKt.sendeParcelCard(parcelPrice, result == null, RowScope.weight$default(rowScopeInstance, companion, 1.0F, false, 2, null), onParcelCardClicked, composer2, 0, 0);
                    // Closes the row content group, the row node, its node group, the Row group
                    // and the outer group, in that order. ImageTextCard is then emitted after the
                    // row in the section's column.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // An icon and two string resources fill this card, and its click goes to a
                    // handler from SendOptionValues. Flags 0 leave every argument to be compared
                    // by the card.
                    ImageTextCardKt.ImageTextCard(DrawableRequest.Companion.icon(2131165543), StringResources_androidKt.stringResource(2131820566, composer2, 6), StringResources_androidKt.stringResource(2131820565, composer2, 6),
                            sendOptionValues.getOnDorreLinClicked(), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // 3078 (3072|6) marks the title resource id in slot 0 and the content lambda in slot 3 as
        // static. Defaults mask 6 leaves the two null arguments at their defaults.
        HomePageSection.SectionItem(2131821074, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 643971287, true, new SectionContent()), startRestartGroup, 3078, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda calls homePageSendeOptions again with the captured sendOptionValues
        // and the original flags plus bit 0.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SendeOptionsRestart extends Lambda implements Function2 {
                SendeOptionsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    SendeOptionsKt.homePageSendeOptions(sendOptionValues, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new SendeOptionsRestart());
        }
    }
}
