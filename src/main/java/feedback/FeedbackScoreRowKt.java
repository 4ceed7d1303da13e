/*
 * Draws a row of selectable rating cards, one for each LockerRating entry, and reports the tapped
 * rating through a callback. FeedbackScoreRow emits one layout node whose measure policy comes
 * from FlowLayoutKt. It then calls FeedbackCard for each entry in getEntries() order, marking as
 * selected only the entry that is the same instance as the passed rating. Each card works out the
 * highest score among all entries, picks its colors from the MaterialTheme color scheme by its
 * selected flag, and shows an icon whose description is formatted from its own score and that
 * maximum. Both composables register a restart lambda that replays them with the arguments they
 * captured. The card's lambda re-enters the private FeedbackCard through callFeedbackCard.
 */
package feedback;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.parcelLocker.LockerRating;

public abstract class FeedbackScoreRowKt {
    /**
     * Composes one clickable card for lockerRating, and a tap calls onFeedbackSelected with that
     * rating. Each parameter owns three bits of changed: lockerRating uses mask 14, selected uses
     * 112 and onFeedbackSelected uses 896. Within each slot the value 4 means changed and 2 means
     * the same as last time.
     */
    private static final void FeedbackCard(final LockerRating lockerRating, final boolean selected, final Function1 onFeedbackSelected, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(835762372);
        // When the caller left a slot at zero, the composer is asked directly and its answer is
        // written into dirty, so that later tests can rely on the bits.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(lockerRating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onFeedbackSelected) ? 256 : 128;
        }
        // 731 covers bit 0 and, in each slot, the "same" bit and the bit above "changed"; 146 is
        // 2|16|128, the value when all three parameters reported the same. Only then, and only
        // while the composer is skipping, is the previous output reused. Example: if selected
        // changed, 32 is written, the mask drops it, dirty & 731 is 2|128 = 130, and the card
        // recomposes. Any flags with bit 0 set also fail this test.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(835762372, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.feedback.FeedbackCard (FeedbackScoreRow.kt:51)");
            }
            // Highest score among all ratings
            Iterable entries = LockerRating.getEntries();
            // The first entry seeds the maximum, and later entries replace it only on a strictly
            // higher score, so a tie keeps the earliest entry. With a single entry the inner loop
            // never runs. Example: scores 1, 3, 5, 2 leave maxScore at 5.
            Iterator it = entries.iterator();
            if (it.hasNext()) {
                Object next = it.next();
                if (it.hasNext()) {
                    int score = ((LockerRating) next).getScore();
                    do {
                        Object candidate = it.next();
                        int candidateScore = ((LockerRating) candidate).getScore();
                        if (score < candidateScore) {
                            next = candidate;
                            score = candidateScore;
                        }
                    } while (it.hasNext());
                }
                final int maxScore = ((LockerRating) next).getScore();
                long containerColor;
                // Each color branch sits in its own replaceable group with a distinct key, so the
                // slot table stays aligned when selected flips between compositions. Both branches
                // close through the shared endReplaceableGroup that follows.
                if (selected) {
                    restartComposer.startReplaceableGroup(-227674351);
                    containerColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).J();
                } else {
                    restartComposer.startReplaceableGroup(-227674301);
                    containerColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).K();
                }
                restartComposer.endReplaceableGroup();
                long contentColor;
                if (selected) {
                    restartComposer.startReplaceableGroup(-227674231);
                    contentColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).n();
                } else {
                    restartComposer.startReplaceableGroup(-227674194);
                    contentColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).E();
                }
                restartComposer.endReplaceableGroup();
                Modifier.Companion companion = Modifier.Companion;
                restartComposer.startReplaceableGroup(-227674130);
                // The stored click lambda is rebuilt only when the callback slot reads 256 or the
                // rating slot reads 4, meaning changed. Otherwise the same instance is reused.
                // selected is left out of this test because the lambda never reads it.
                boolean invalid = ((dirty & 896) == 256) | ((dirty & 14) == 4);
                Object onClick = restartComposer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    final class ClickCallback extends Lambda implements Function0 {
                        ClickCallback() {
                            super(0);
                        }

                        public final void select() {
                            onFeedbackSelected.invoke(lockerRating);
                        }

                        @Override
                        public Object invoke() {
                            select();
                            return Unit.INSTANCE;
                        }
                    }
                    onClick = new ClickCallback();
                    restartComposer.updateRememberedValue(onClick);
                }
                restartComposer.endReplaceableGroup();
                Modifier clickableModifier = ClickableKt.e(companion, false, null, null, (Function0) onClick, 7, null);
                CardDefaults cardDefaults = CardDefaults.INSTANCE;
                int cardDefaultsStable = CardDefaults.$stable;
                // Card body, a single icon. It reads selected, lockerRating and maxScore from the
                // enclosing call.
                final class CardContent extends Lambda implements Function3 {
                    CardContent() {
                        super(3);
                    }

                    public final void content(ColumnScope card, Composer cardComposer, int cardChanged) {
                        Intrinsics.checkNotNullParameter(card, "$this$Card");
                        // Reuses the last output when the flags report no change and the composer
                        // is skipping.
                        if ((cardChanged & 81) == 16 && cardComposer.getSkipping()) {
                            cardComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(573171730, cardChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.feedback.FeedbackCard.<anonymous> (FeedbackScoreRow.kt:64)");
                        }
                        Painter painter = PainterResources_androidKt.painterResource(selected ? lockerRating.getSelectedResource() : lockerRating.getUnselectedResource(), cardComposer, 0);
                        // The description is a string resource formatted with this card's score
                        // and the overall maximum. Example: a rating scored 3 among entries
                        // topping out at 5 passes the arguments 3 and 5.
                        String description = StringResources_androidKt.stringResource(2131820625, new Object[]{Integer.valueOf(lockerRating.getScore()), Integer.valueOf(maxScore)}, cardComposer, 70);
                        Modifier padding = PaddingKt.i(Modifier.Companion, Dp.p(16));
                        IconKt.a(painter, description, padding, 0L, cardComposer, 392, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The card receives the modifier built around the remembered click lambda, the two
                // colors through cardDefaults.d, and its content wrapped at key 573171730, the
                // same key the content's trace event uses.
                CardKt.Card(clickableModifier, null, cardDefaults.d(containerColor, contentColor, 0L, 0L, restartComposer, cardDefaultsStable << 12, 12), cardDefaults.e(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, cardDefaultsStable << 18, 63), null, ComposableLambdaKt.composableLambda(restartComposer, 573171730, true, new CardContent()), restartComposer, 196608, 18);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Reached only when getEntries() is empty, since no card can be drawn without a
                // maximum score.
                throw new NoSuchElementException();
            }
        }
        // endRestartGroup returns null when nothing read here can invalidate the card. Otherwise
        // the Restart lambda is stored so the runtime can rerun this card alone.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int restartedChanged) {
                    // Reruns the card with the arguments captured from the first call. Bit 0 is
                    // ORed into the original flags before updateChangedFlags adjusts them.
                    FeedbackScoreRowKt.callFeedbackCard(lockerRating, selected, onFeedbackSelected, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * lockerRating is not null-checked, unlike the callback. If it is null, no card is selected,
     * because no entry is identical to null. The two parameters use the slots with masks 14 and
     * 112 of changed.
     */
    public static final void FeedbackScoreRow(final LockerRating lockerRating, final Function1 onFeedbackSelected, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onFeedbackSelected, "onFeedbackSelected");
        Composer restartComposer = composer.startRestartGroup(-1690682176);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(lockerRating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onFeedbackSelected) ? 32 : 16;
        }
        // 91 covers bit 0 and both parameter slots, and 18 is 2|16, meaning both reported the
        // same. Example: a new callback instance writes 32, the mask drops it, dirty & 91 is 2,
        // and the row recomposes.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1690682176, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.feedback.FeedbackScoreRow (FeedbackScoreRow.kt:30)");
            }
            Modifier rowModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.d();
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.m(Dp.p(16));
            restartComposer.startReplaceableGroup(1098475987);
            MeasurePolicy measurePolicy = FlowLayoutKt.o(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // Emitting a layout node needs an Applier on the composer, and invalidApplier is the
            // runtime's failure path when there is none.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only on first insertion. On later compositions the existing node
            // is reused, and only its properties are pushed again below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered copy. This avoids a node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies rowModifier to the node, after its measure policy and composition locals are
            // set.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            FlowRowScopeInstance rowScope = FlowRowScopeInstance.b;
            restartComposer.startReplaceableGroup(-1313210662);
            for (final LockerRating rating : LockerRating.getEntries()) {
                // (dirty << 3) & 896 moves the callback's slot (mask 112) into the card's third
                // slot (mask 896) and leaves the card's first two slots at 0, so the card asks the
                // composer about rating and selected itself. Example: a callback reported the same
                // gives 16, which shifts to 128 and is read by the card as "same".
                FeedbackCard(rating, rating == lockerRating, onFeedbackSelected, restartComposer, (dirty << 3) & 896);
            }
            // Every group and node opened above is closed here in reverse order. An extra or
            // missing end would break the composer's slot table for everything after it.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Same restart pattern as the card: the row reruns with its captured rating and
                 * callback, with bit 0 ORed into the original flags.
                 */
                public final void recompose(Composer restartedComposer, int restartedChanged) {
                    FeedbackScoreRowKt.FeedbackScoreRow(lockerRating, onFeedbackSelected, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    // Entry point used when the card's recompose scope restarts.
    public static final void callFeedbackCard(LockerRating lockerRating, boolean selected, Function1 onFeedbackSelected, Composer composer, int changed) {
        FeedbackCard(lockerRating, selected, onFeedbackSelected, composer, changed);
    }
}
