package app.prireto.elements;

import kotlin.Unit;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one INSTANCE serves every card. invoke records CRITICAL_INFO_CARD in
 * analytics and returns Unit.INSTANCE.
 */
final class CriticalInfoCardOpenAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final CriticalInfoCardOpenAction INSTANCE = new CriticalInfoCardOpenAction();

    CriticalInfoCardOpenAction() {
        super(0);
    }

    public final void trackClick() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.CRITICAL_INFO_CARD);
    }

    @Override
    public Object invoke() {
        trackClick();
        return Unit.INSTANCE;
    }
}
