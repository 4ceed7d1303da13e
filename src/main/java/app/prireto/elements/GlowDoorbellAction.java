/*
 * A stateless zero-argument callback that reports the glow doorbell card to
 * AnalyticsTracker.instance and returns Unit. ParcelOptionCard passes its shared INSTANCE to
 * CardsKt.WhiteCard.
 */
package app.prireto.elements;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsTracker;

final class GlowDoorbellAction extends Lambda implements Function0 {
    public static final GlowDoorbellAction INSTANCE = new GlowDoorbellAction();

    GlowDoorbellAction() {
        super(0);
    }

    public final void openGlowDoorbellCard() {
        AnalyticsTracker.instance.trackPrireToCard(AnalyticsTracker.ParcelCard.GLOW_DOORBELL_CARD);
    }

    @Override
    public Object invoke() {
        openGlowDoorbellCard();
        return Unit.INSTANCE;
    }
}
