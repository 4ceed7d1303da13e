/*
 * Fills the action-card section with one animated entry for each card in the list
 * HomePageActionCardsKt has already filtered. Each entry's visibility flag is that card's
 * shouldShow result, so a card kept only because it was dismissed within the last day gets false.
 * Each entry's content is an ActionCardItemContent holding the card, the click callback, the
 * context and the shared state. The list, profile and push flag are fixed at construction and are
 * not re-read from cardsState here.
 */
package app.navigation;

import androidx.compose.animation.AnimatedVisibilityKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import android.content.Context;

import androidx.compose.animation.EnterExitTransitionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import no.brarafen.sporing.controller.model.profile.Profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

final class SectionItemsContent extends Lambda implements Function3 {

    /**
     * Holds at most three options, already filtered; entries are drawn in this order.
     */
    final List actionCards;

    final Profile profile;

    final boolean pushEnabled;

    final Function1 onActionCardClicked;

    final Context context;

    final MutableState cardsState;

    SectionItemsContent(List actionCards,
                        Profile profile,
                        boolean pushEnabled,
                        Function1 onActionCardClicked,
                        Context context,
                        MutableState cardsState) {
        super(3);
        this.actionCards = actionCards;
        this.profile = profile;
        this.pushEnabled = pushEnabled;
        this.onActionCardClicked = onActionCardClicked;
        this.context = context;
        this.cardsState = cardsState;
    }

    public final void content(ColumnScope HomePageSectionItem, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(HomePageSectionItem, "$this$HomePageSectionItem");
        // The receiver is checked, adding 4 or 2, only when the caller left the bits under 14
        // clear. With changed 16 and a false check, the value becomes 18, 18 & 91 = 18, and
        // composer.u() then decides whether to return early.
        if ((changed & 14) == 0) {
            changed |= composer.Q(HomePageSectionItem) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.u()) {
            composer.A();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-1827019970, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.actionCards.HomePageActionCards.<anonymous>.<anonymous> (HomePageActionCards.kt:36)");
        }
        Iterable iterable = this.actionCards;
        Profile profile = this.profile;
        boolean pushEnabled = this.pushEnabled;
        Function1 onClicked = this.onActionCardClicked;
        Context context = this.context;
        MutableState mutableState = this.cardsState;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ActionCardOption actionCardOption = (ActionCardOption) it.next();
            // (changed & 14) forwards the receiver bits computed above together with the fixed
            // flags 1597440. The number -932200494 passed to ComposableLambdaKt.b here is the same
            // one ActionCardItemContent passes to ComposerKt.U.
            AnimatedVisibilityKt.e(HomePageSectionItem, actionCardOption.shouldShow(profile, pushEnabled), null, null, EnterExitTransitionKt.o(null, 0.0f, 3, null).c(EnterExitTransitionKt.v(null, null, 3, null)), null, ComposableLambdaKt.b(composer, -932200494, true, new ActionCardItemContent(actionCardOption, onClicked, context, mutableState)), composer, (changed & 14) | 1597440, 22);
            results.add(Unit.INSTANCE);
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        content((ColumnScope) scopeArg,
                (Composer) composerArg,
                ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
