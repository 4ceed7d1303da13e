/*
 * Builds a page that lists parcels by their discount code inside ThemedPageScaffold. The body
 * lambda splits the given parcels into those whose code is not expired and those whose code is. It
 * shows one card per parcel in each group, and falls back to an animation and a title when the
 * first group is empty. The expired group gets its own heading and appears only when it has
 * entries. Parcels with no discount code appear in neither group. Every card gets the same
 * CardCallbacks and the DISCOUNT_CODE_LIST source, and a restart lambda re-invokes the composable
 * with its captured arguments.
 */
package app.discountcode;

import androidx.compose.foundation.BackgroundExtraKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.discountcard.CardCallbacks;
import app.discountcard.DiscountCardSource;
import app.discountcard.DiscountCodeCard;

import controller.extensions.ScrollbarModifierExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.style.TextAlign;

import no.brarafen.sporing.controller.model.LottieAnimation;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode;

import com.airbnb.lottie.compose.LottieAnimationKt;

import theme.Paddings;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.TextModifier;
import app.ui.texts.TitleSmallTextsKt;
import app.ui.texts.TitleTexts;

public abstract class ListDiscountCodesKt {
    /**
     * Has no skip test of its own, so each call builds a new CollapsingOrnament and calls
     * ThemedPageScaffold again. The valid/expired split is not done here; it happens inside the
     * content lambda, each time that lambda runs.
     */
    public static final void ListDiscountCodes(final List parcelsWithDiscountCode, final Function0 onBackPressed,
                                               final CardCallbacks handler, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(parcelsWithDiscountCode, "parcelsWithDiscountCode");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Key 2104438442 is the one also given to traceEventStart. This restart group must be
        // closed by endRestartGroup after the scaffold call and before the restart lambda is
        // registered.
        Composer restartComposer = composer.startRestartGroup(2104438442);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2104438442, i, -1, "no.brarafen.sporing.controller.ui.discountCode.list.ListDiscountCodes (ListDiscountCodes.kt:64)");
        }
        CollapsingOrnament collapsingOrnament = new CollapsingOrnament(StringResources_androidKt.stringResource(2131820920, restartComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null);
        // isEmpty is taken from the whole input list, not from the valid group. A list holding
        // only expired codes, or only parcels with no code, gives false here, while the body still
        // shows its empty state.
        boolean isEmpty = parcelsWithDiscountCode.isEmpty();

        // Page content: valid discount codes first (or an empty state), then the expired ones.
        final class ContentLambda extends Lambda implements Function2 {
            ContentLambda() {
                super(2);
            }

            /**
             * Bridge overload that unboxes the composer and the int mask and returns Unit, as
             * Function2 requires.
             */
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // (i & 11) == 2 holds when bit 0 is clear and the single slot in i is marked
                // unchanged. In that case the content emitted last time is kept and the list is
                // not split again.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1992913665, i, -1, "no.brarafen.sporing.controller.ui.discountCode.list.ListDiscountCodes.<anonymous> (ListDiscountCodes.kt:72)");
                }
                Modifier contentModifier = PaddingKt.h(BackgroundExtraKt.background$default(Modifier.Companion, 0L, 1, null), Paddings.INSTANCE.content());
                // Local aliases of the outer parameters captured by this lambda. The list is read
                // each time the lambda runs, so the split reflects its contents at that moment.
                List list = parcelsWithDiscountCode;
                final CardCallbacks cardCallbacks = handler;
                // Groups -483455358, -1323940314 and 2058660585 bracket the column, its node and
                // its children. They must be closed in reverse order once the expired section is
                // done.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int currentHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 constructor = companion.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(contentModifier);
                // The applier is checked, then a node is created on first composition
                // (getInserting) and reused afterwards. The measure policy and composition locals
                // are set on it, and the composite key hash is written only when inserting or when
                // it differs from the remembered value.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.a(composer);
                Updater.b(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                Updater.b(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2 setBlock = companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentHash));
                    updater.apply(Integer.valueOf(currentHash), setBlock);
                }
                // Applies contentModifier to the node just created or reused, before any child is
                // emitted into it.
                materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Iterable iterable = (Iterable) list;
                // First pass: keeps parcels whose getDiscountCode() is non-null and not expired,
                // in input order. A null code is skipped here and in the second pass.
                ArrayList validParcels = new ArrayList();
                for (Object element : iterable) {
                    DiscountCode discountCode = ((Parcel) element).getDiscountCode();
                    if (discountCode != null && !discountCode.isExpired()) {
                        validParcels.add(element);
                    }
                }
                // Second pass over the same list: keeps non-null codes that report isExpired(),
                // also in input order.
                ArrayList expiredParcels = new ArrayList();
                for (Object element : iterable) {
                    DiscountCode discountCode = ((Parcel) element).getDiscountCode();
                    if (discountCode != null && discountCode.isExpired()) {
                        expiredParcels.add(element);
                    }
                }
                // Example: codes [valid, expired, null] give one valid card, then the heading and
                // one expired card. Codes [expired, null] give the empty state, then the heading
                // and one expired card.
                if (validParcels.isEmpty()) {
                    // The two branches use different group keys (1360208865 here, 1360208698 for
                    // the cards). Switching between the empty state and the card list therefore
                    // replaces the content rather than reusing the other branch's slots.
                    composer.startReplaceableGroup(1360208865);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = PaddingKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.p(16));
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int currentHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor2 = companion2.getConstructor();
                    Function3 materializerOf2 = LayoutKt.materializerOf(paddedModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    Composer updater2 = Updater.a(composer);
                    Updater.b(updater2, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
                    Updater.b(updater2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                    Function2 setBlock2 = companion2.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentHash2))) {
                        updater2.updateRememberedValue(Integer.valueOf(currentHash2));
                        updater2.apply(Integer.valueOf(currentHash2), setBlock2);
                    }
                    materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope2 = ColumnScopeInstance.INSTANCE;
                    LottieAnimationKt.LottieAnimation(LottieAnimation.SNIFFIN_DOG.getComposition(composer, 6), SizeKt.i(modifierCompanion, Dp.p(108)), false, false, null, 0.0f, 0, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composer, 56, 0, 0, 2097148);
                    TitleTexts.TitleBlack(StringResources_androidKt.stringResource(2131820555, composer, 6), null, TextAlign.h(TextAlign.b.a()), composer, 0, 2);
                    // Closes, in order, the inner content group, the node, the node group, the
                    // column group and branch group 1360208865. A missing or reordered end would
                    // leave the composer's groups unbalanced.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1360208698);
                    Iterator it = validParcels.iterator();
                    while (it.hasNext()) {
                        // Each valid parcel gets its own discountCodeCard with the shared
                        // cardCallbacks. No key is given per parcel, so across recompositions the
                        // cards are matched by their position in the column.
                        DiscountCodeCard.discountCodeCard((Parcel) it.next(), DiscountCardSource.DISCOUNT_CODE_LIST, cardCallbacks, composer, 56);
                    }
                    composer.endReplaceableGroup();
                }
                // Group -1818471049 wraps the optional expired section, so whether it is present
                // changes only this group's contents.
                composer.startReplaceableGroup(-1818471049);
                if (!expiredParcels.isEmpty()) {
                    // The heading is emitted only above a non-empty expired group, whether or not
                    // valid cards were shown before it.
                    TitleSmallTextsKt.titleSmallBlackText(2131820917, TextModifier.padding$default(new TextModifier(), Dp.p(16), 0.0f, 2, null), null, composer, 70, 4);
                    Iterator it2 = expiredParcels.iterator();
                    while (it2.hasNext()) {
                        DiscountCodeCard.discountCodeCard((Parcel) it2.next(), DiscountCardSource.DISCOUNT_CODE_LIST, cardCallbacks, composer, 56);
                    }
                }
                composer.endReplaceableGroup();
                // Closes the column's child group, its node, then its node group and column group,
                // matching the starts at the top of the lambda.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Wraps ContentLambda under key -1992913665, the same key its trace uses, with tracked set
        // to true. The wrapped lambda reads the captured list and handler only when it is invoked.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(restartComposer, -1992913665, true, new ContentLambda());
        // Only the ornament, isEmpty and the wrapped content are passed as values; the other
        // argument positions receive false or null.
        ThemedPageScaffoldKt.ThemedPageScaffold(collapsingOrnament, null, false, isEmpty, null, false, null, null, composableLambda, restartComposer, 100663296, 246);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A scope comes back only when this group can be recomposed on its own. The restart lambda
        // is attached only in that case.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Re-runs ListDiscountCodes with the same list, back action and handler. i | 1
                    // goes through updateChangedFlags, and the flags argument passed to this
                    // lambda is not used.
                    ListDiscountCodes(parcelsWithDiscountCode, onBackPressed, handler, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScope.updateScope(new RestartLambda());
        }
    }
}
