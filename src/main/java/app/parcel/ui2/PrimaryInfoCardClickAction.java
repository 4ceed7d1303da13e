/*
 * Stateless singleton no-argument callback that PrimaryInfoCard passes to CardsKt.WhiteCard. Each
 * call reports PRIMARY_INFO_CARD to AnalyticsTracker.instance.trackPrireToCard.
 */
package app.parcel.ui2;

import app.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrimaryInfoCardClickAction extends Lambda implements Function0 {
    public static final PrimaryInfoCardClickAction INSTANCE = new PrimaryInfoCardClickAction();

    PrimaryInfoCardClickAction() {
        super(0);
    }

    /**
     * Runs onClick, then returns Unit.INSTANCE because Function0 must return a value.
     */
    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.PRIMARY_INFO_CARD);
    }
}
