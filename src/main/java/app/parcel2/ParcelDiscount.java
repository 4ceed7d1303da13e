/*
 * Pairs a discount code's five values with a parcel number and a sequence number. The constructor
 * that takes a DiscountCode copies those values through its getters and fixes sequence at 0.
 * toDiscountCode goes the other way and leaves both sequence and parcel number out of its result.
 */
package app.parcel2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode;

public final class ParcelDiscount {

    private final String parcelNumber;
    private final int sequence;
    private final String code;
    private final String description;
    private final int percent;
    private final String url;
    private final ZonedDateTime expiryDate;

    public ParcelDiscount(int sequence, String parcelNumber, String code, String description, int percent, String url, ZonedDateTime expiryDate)
    {
        // Parcel number, code, description, URL and expiry date must be non-null, or construction
        // throws. percent is stored as given, with no range check.
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");

        this.sequence = sequence;
        this.parcelNumber = parcelNumber;
        this.code = code;
        this.description = description;
        this.percent = percent;
        this.url = url;
        this.expiryDate = expiryDate;
    }


    public final String getCode()
    {
        return code;
    }


    public final String getDescription()
    {
        return description;
    }


    public final ZonedDateTime getExpiryDate()
    {
        return expiryDate;
    }


    public final int getPercent()
    {
        return percent;
    }


    public final String getUrl()
    {
        return url;
    }


    public final int getSequence()
    {
        return sequence;
    }


    public final String getParcelNumber()
    {
        return parcelNumber;
    }


    public final DiscountCode toDiscountCode()
    {
        return new DiscountCode(code, description, percent, url, expiryDate);
    }


    /**
     * Only bit 1 of mask is read, and when it is set sequence becomes 0. For example, mask 1 with
     * sequence 7 gives 0, and mask 0 keeps 7.
     */
    public ParcelDiscount(int sequence,  /// = 0
                          String parcelNumber,
                          String code,
                          String description,
                          int percent,
                          String url,
                          ZonedDateTime expiryDate,
                          int mask,
                          DefaultConstructorMarker defaultConstructorMarker)
    {
        this((mask & 1) != 0 ? 0 : sequence, parcelNumber, code, description, percent, url, expiryDate);
    }


    public ParcelDiscount(String parcelNumber, DiscountCode discountCode)
    {
        // A DiscountCode getter that returns null for code, description, URL or expiry date makes
        // the primary constructor throw.
        this(0, parcelNumber, discountCode.getCode(), discountCode.getDescription(), discountCode.getPercent(), discountCode.getUrl(), discountCode.getExpiryDate());
    }

}
