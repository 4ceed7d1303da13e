package app.prireto.glowinfo;

import android.content.Context;

import app.prireto.deliveryplace.DeliveryPlaceSection;

import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;

/**
 * Whether the courier's count of stops left before this parcel is shown, and its text. A parcel
 * locker delivery and a missing count show none.
 */
public final class StopsLeftVisibility {
    public static final StopsLeftVisibility INSTANCE = new StopsLeftVisibility();

    private StopsLeftVisibility() {
    }

    public final boolean isVisible(Context context, ParcelData parcelData) {
        GlowDeliveryInfo info = parcelData.getGlowDeliveryInfo();
        return info != null && parcelData.getParcel().getStatus() != ParcelStatus.COLLECTABLE && getText(context, info) != null;
    }

    public final String getText(Context context, GlowDeliveryInfo info) {
        Integer stopsLeft = info.getNumberOfStopsLeft();
        if (info.isParcelLocker() || stopsLeft == null) {
            return null;
        }
        return DeliveryPlaceSection.stopsLeftText(context, stopsLeft);
    }
}
