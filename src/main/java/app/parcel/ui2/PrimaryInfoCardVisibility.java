/*
 * Decides whether the primary info card has anything to show. It is true as soon as any one of
 * five section checks passes, evaluated left to right with short-circuiting.
 */
package app.parcel.ui2;

import android.content.Context;

import app.map.ParcelMapUtils;
import app.parcel.ui.PrireToData;
import app.parcel3.ParcelVisibility;
import app.prireto.deliveryplace.DeliveryPlaceVisibility;
import app.prireto.extrainfo.ExtraInfoVisibility;
import app.prireto.overview.OverviewVisibility;

public final class PrimaryInfoCardVisibility {
    public static final PrimaryInfoCardVisibility INSTANCE = new PrimaryInfoCardVisibility();

    private PrimaryInfoCardVisibility() {
    }

    public final boolean shouldShowPrimaryInfoCard(Context context, PrireToData prireToData) {
        // If a section that PrimaryInfoCard composes has no check here, it cannot appear whenever
        // all the other checks fail, because the whole card is then skipped.
        return OverviewVisibility.INSTANCE.isVisible(context, prireToData.getParcelData()) || DeliveryPlaceVisibility.INSTANCE.isDeliveryPlaceVisible(prireToData.getParcelData()) || ParcelMapUtils.instance.isMapEligible(prireToData.getParcelData()) || ParcelVisibility.INSTANCE.isVisible(prireToData, prireToData.getProfile()) || ExtraInfoVisibility.INSTANCE.isVisible(prireToData.getParcelData().getParcel());
    }
}
