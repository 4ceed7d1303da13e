/*
 * Stores one parcel feature in flat form: the parcel number, a sequence number, the FeatureId, and
 * whichever of URL, title, description and date applies, with the rest null. Companion.fromParcel
 * fills these fields by checking each Feature's runtime type. toFeature hands the flat fields back
 * to Feature.Companion.newInstance.
 */
package app.parcel2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.DateFeature;
import no.brarafen.sporing.controller.model.parcel.elements.Feature;
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId;
import no.brarafen.sporing.controller.model.parcel.elements.TextFeature;
import no.brarafen.sporing.controller.model.parcel.elements.UrlFeature;

public final class ParcelFeature {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final String parcelNumber;
    private final int sequence;
    private final ZonedDateTime date;
    private final FeatureId id;
    private final String url;
    private final String title;
    private final String description;


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }


        public final List fromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            Iterable features = (Iterable)parcel.getFeatures();
            // Presized from the size of the feature collection, or 10 when it is not a Collection;
            // the output order follows parcel.getFeatures().
            Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(features, 10));
            Iterator iterator = features.iterator();

            while (iterator.hasNext())
            {
                Object o = iterator.next();
                Feature feature = (Feature)o;

                ParcelFeature parcelFeature;

                // Types are tested in the order text, URL, date, and the first match wins. A
                // TextFeature keeps title and description, a UrlFeature keeps only its URL, and a
                // DateFeature keeps only its date.
                if (feature instanceof TextFeature)
                {
                    // Mask 1 makes sequence 0, and every feature of one parcel gets that parcel's
                    // number.
                    parcelFeature = new ParcelFeature(0, parcel.getParcelNumber(), feature.getId(), null, ((TextFeature)feature).getTitle(), ((TextFeature)feature).getDescription(), null, 1, null);
                } else if (feature instanceof UrlFeature)
                {
                    parcelFeature = new ParcelFeature(0, parcel.getParcelNumber(), feature.getId(), ((UrlFeature)feature).getUrl(), null, null, null, 1, null);
                } else if (feature instanceof DateFeature)
                {
                    parcelFeature = new ParcelFeature(0, parcel.getParcelNumber(), feature.getId(), null, null, null, ((DateFeature)feature).getDate(), 1, null);
                } else
                {
                    // Any other Feature type keeps only its id, so its URL, title, description and
                    // date are all null.
                    parcelFeature = new ParcelFeature(0, parcel.getParcelNumber(), feature.getId(), null, null, null, null, 1, null);
                }

                list.add(parcelFeature);
            }

            return (List)list;
        }


        private Companion()
        {
        }
    }


    /**
     * Parameter order is sequence, parcelNumber, id, url, title, description, date, which differs
     * from the field order. Only parcelNumber and id are required, and a null in either throws.
     */
    public ParcelFeature(int sequence, String parcelNumber, FeatureId id, String url, String title, String description, ZonedDateTime date)
    {
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(id, "id");

        this.sequence = sequence;
        this.parcelNumber = parcelNumber;
        this.id = id;
        this.url = url;
        this.title = title;
        this.description = description;
        this.date = date;
    }


    public final ZonedDateTime getDate()
    {
        return date;
    }


    public final String getDescription()
    {
        return description;
    }


    public final FeatureId getId()
    {
        return id;
    }


    public final String getTitle()
    {
        return title;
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


    public final Feature toFeature()
    {
        // Passes all five content fields, nulls included; sequence and parcel number are not among
        // the inputs.
        return Feature.Companion.newInstance(id, url, title, description, date);
    }


    public ParcelFeature(int sequence, String parcelNumber, FeatureId id, String url, String title, String description, ZonedDateTime date, int mask, DefaultConstructorMarker defaultConstructorMarker)
    {
        // Bit 1 of mask swaps sequence for 0, and other bits are ignored.
        this((mask & 1) != 0 ? 0 : sequence, parcelNumber, id, url, title, description, date);
    }
}
