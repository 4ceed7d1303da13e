package app.prireto.elements;

import S7.A_2;

import app.analytics.AnalyticsTracker;

import f8.r;

/**
 * Holds no state, so one INSTANCE serves every card. invoke records CRITICAL_INFO_CARD in
 * analytics and returns A_2.a.
 */
final class CriticalInfoCardOpenAction extends r implements e8.a_2 {
    public static final CriticalInfoCardOpenAction INSTANCE = new CriticalInfoCardOpenAction();

    CriticalInfoCardOpenAction() {
        super(0);
    }

    public final void trackClick() {
        AnalyticsTracker.Companion.trackPrireToCard(AnalyticsTracker.ParcelCard.CRITICAL_INFO_CARD);
    }

    @Override
    public Object invoke() {
        trackClick();
        return A_2.a;
    }
}
