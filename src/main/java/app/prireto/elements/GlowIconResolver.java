/*
 * Chooses an optional integer for a parcel from its glow delivery info or, when that is absent,
 * from its transport, and returns null when no case matches. glowIconResId is the only public
 * entry point. It goes to fuelCategoryIconRes when glow info exists, and for the ZERO_EMISSIONS
 * category that method goes further to fuelTypeIconRes. The resolver holds no state and is shared
 * through INSTANCE.
 */
package app.prireto.elements;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.glow.FuelCategory;
import no.brarafen.sporing.controller.model.glow.FuelType;
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.elements.Transport;

public final class GlowIconResolver {
    public static final GlowIconResolver INSTANCE = new GlowIconResolver();

    private GlowIconResolver() {
    }

    /**
     * A null category gives null, ZERO_EMISSIONS gives whatever fuelTypeIconRes returns,
     * FOSSIL_FREE gives 2131821489, and any other category gives null.
     */
    private final Integer fuelCategoryIconRes(GlowDeliveryInfo glowDeliveryInfo) {
        FuelCategory fuelCategory = glowDeliveryInfo.getFuelCategory();
        if (fuelCategory == null) {
            return null;
        }
        if (fuelCategory == FuelCategory.ZERO_EMISSIONS) {
            return fuelTypeIconRes(glowDeliveryInfo);
        }
        if (fuelCategory != FuelCategory.FOSSIL_FREE) {
            return null;
        }
        return Integer.valueOf(2131821489);
    }

    /**
     * ELECTRIC, HYDROGEN and BICYCLE each map to their own constant; a null or any other type
     * gives null. A ZERO_EMISSIONS parcel with an unmatched fuel type therefore ends as null, with
     * no fallback to the transport.
     */
    private final Integer fuelTypeIconRes(GlowDeliveryInfo glowDeliveryInfo) {
        FuelType fuelType = glowDeliveryInfo.getFuelType();
        if (fuelType == null) {
            return null;
        }
        if (fuelType == FuelType.ELECTRIC) {
            return Integer.valueOf(2131821488);
        }
        if (fuelType == FuelType.HYDROGEN) {
            return Integer.valueOf(2131821491);
        }
        if (fuelType != FuelType.BICYCLE) {
            return null;
        }
        return Integer.valueOf(2131821487);
    }

    /**
     * Glow info takes priority even when it resolves to null. For example, glow info with a null
     * category and an electric transport returns null, not 2131821490.
     */
    public final Integer glowIconResId(ParcelData parcelData) {
        Integer num;
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        if (parcelData.getGlowDeliveryInfo() != null) {
            // getGlowDeliveryInfo() is called a second time here, so this relies on it returning
            // the same non-null value as in the check above.
            num = fuelCategoryIconRes(parcelData.getGlowDeliveryInfo());
        } else {
            Transport transport = parcelData.getParcel().getTransport();
            // A null transport, or one whose getElectric() is false, gives null.
            if (transport != null && transport.getElectric()) {
                num = Integer.valueOf(2131821490);
            } else {
                num = null;
            }
        }
        return num;
    }
}
