/*
 * Pairs a parcel number with the five parts of a Branding and converts in both directions. The
 * second constructor copies those parts out through the Branding's getters. toBranding builds a
 * new Branding from the stored parts and leaves the parcel number out.
 */
package app.parcel2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.ServerImage;
import no.brarafen.sporing.controller.model.parcel.ServerLink;
import no.brarafen.sporing.controller.model.parcel.elements.Branding;

public final class ParcelBranding {

    private final String parcelNumber;
    private final ServerImage bannerImage;
    private final ServerImage contentImage;
    private final String title;
    private final String description;
    private final ServerLink storeLink;

    public ParcelBranding(String parcelNumber, ServerImage bannerImage, ServerImage contentImage, String title, String description, ServerLink storeLink)
    {
        // Only parcelNumber is required, and a null there throws; the images, title, description
        // and link may all be null.
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");

        this.parcelNumber = parcelNumber;
        this.bannerImage = bannerImage;
        this.contentImage = contentImage;
        this.title = title;
        this.description = description;
        this.storeLink = storeLink;
    }


    public final ServerImage getBannerImage()
    {
        return bannerImage;
    }


    public final ServerImage getContentImage()
    {
        return contentImage;
    }


    public final String getDescription()
    {
        return description;
    }


    public final ServerLink getStoreLink()
    {
        return storeLink;
    }


    public final String getTitle()
    {
        return title;
    }


    public final String getParcelNumber()
    {
        return parcelNumber;
    }


    public final Branding toBranding()
    {
        return new Branding(bannerImage, contentImage, title, description, storeLink);
    }


    /**
     * branding itself is not null-checked, so passing null fails at the first getter call.
     */
    public ParcelBranding(String parcelNumber, Branding branding)
    {
        this(parcelNumber, branding.getBannerImage(), branding.getContentImage(), branding.getTitle(), branding.getDescription(), branding.getStoreLink());
    }

}
