/*
 * Decides whether a parcel's discount code applies: it needs a code that has not expired, an
 * incoming RECEIVE parcel and stored consent from DiscountCodeConsentStore.
 */
package app.prireto.elements;

import android.content.Context;

import app.prefs.DiscountCodeConsentStore;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode;

public final class DiscountEligibility {
    public static final DiscountEligibility INSTANCE = new DiscountEligibility();

    private DiscountEligibility() {
    }

    public final boolean isDiscountApplicable(Context context, Parcel parcel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        DiscountCode discountCode = parcel.getDiscountCode();
        // The checks short-circuit left to right, so a null code returns false at once and the
        // consent store is read only last.
        return discountCode != null && !discountCode.isExpired() && parcel.getDirection() == ParcelDirection.RECEIVE && DiscountCodeConsentStore.INSTANCE.hasDiscountCodeConsent(context);
    }
}
