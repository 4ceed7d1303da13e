/*
 * Handles the dismissal of one action card. It reports the dismissal to AnalyticsTracker and
 * stores the card in ActionCardStore with the current time as its dismissal timestamp. It then
 * reloads all stored options into the shared cards MutableState so that HomePageActionCards
 * filters the updated list.
 */
package app.navigation;

import kotlin.Unit;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.prefs.ActionCardStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;
import java.util.List;

import androidx.compose.runtime.MutableState;

final class OnCardDismissedAction
        extends Lambda
        implements Function0 {
    final ActionCardName actionCardName;

    final Context context;

    final MutableState cardsState;

    OnCardDismissedAction(ActionCardName actionCardName,
                          Context context,
                          MutableState cardsState) {
        super(0);
        this.actionCardName = actionCardName;
        this.context = context;
        this.cardsState = cardsState;
    }

    public final void dismiss() {
        AnalyticsTracker.instance
                .trackActionCard(this.actionCardName, true);

        ActionCardStore actionCardStore = ActionCardStore.INSTANCE;
        // Saving has to happen before the reload below; otherwise the list written to the state
        // would lack the new timestamp and the card would still pass shouldShow.
        actionCardStore.saveOption(this.context, new ActionCardOption(this.actionCardName, ZonedDateTime.now()));

        // Manually update the state if the card has been dismissed
        List list =
                actionCardStore.getOptions(this.context);

        HomePageActionCardsKt.updateCards(this.cardsState, list);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
