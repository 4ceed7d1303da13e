/*
 * Pairs one tracking event with a parcel number and a sequence number. Companion.fromParcel turns
 * each Event of a Parcel into a ParcelEvent in iteration order, each with sequence 0 and the
 * parcel's number. toEvent builds an Event from date, city, description, type and cause, and drops
 * sequence and parcel number.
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
import no.brarafen.sporing.controller.model.parcel.elements.Event;
import no.brarafen.sporing.controller.model.parcel.elements.EventCause;
import no.brarafen.sporing.controller.model.parcel.elements.EventType;

public final class ParcelEvent {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final String parcelNumber;
    private final int sequence;
    private final ZonedDateTime date;
    private final String city;
    private final String description;
    private final EventType type;
    private final EventCause cause;


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }


        public final List fromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            Iterable events = (Iterable)parcel.getEvents();
            // Presized from the size of the event collection, or 10 when it is not a Collection.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
            Iterator iterator = events.iterator();

            while (iterator.hasNext())
            {
                Event event = (Event)iterator.next();

                // Mask 1 forces sequence to 0 whatever value is passed. A null date, description
                // or type on any event throws here and aborts the whole conversion.
                collection.add(new ParcelEvent(0, parcel.getParcelNumber(), event.getDate(), event.getCity(), event.getDescription(), event.getType(), event.getCause(), 1, null));
            }

            // No events give an empty list; the result is a new ArrayList, not a view of the
            // parcel's events.
            return (List)collection;
        }


        private Companion()
        {
        }
    }


    public ParcelEvent(int sequence, String parcelNumber, ZonedDateTime date, String city, String description, EventType type, EventCause cause)
    {
        // City and cause may be null; parcel number, date, description and type are checked, and a
        // null in any of them throws.
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");

        this.sequence = sequence;
        this.parcelNumber = parcelNumber;
        this.date = date;
        this.city = city;
        this.description = description;
        this.type = type;
        this.cause = cause;
    }


    public final EventCause getCause()
    {
        return cause;
    }


    public final String getCity()
    {
        return city;
    }


    public final ZonedDateTime getDate()
    {
        return date;
    }


    public final String getDescription()
    {
        return description;
    }


    public final EventType getType()
    {
        return type;
    }


    public final int getSequence()
    {
        return sequence;
    }


    public final String getParcelNumber()
    {
        return parcelNumber;
    }


    public final Event toEvent()
    {
        return new Event(date, city, description, type, cause);
    }


    public ParcelEvent(int sequence, String parcelNumber, ZonedDateTime date, String city, String description, EventType type, EventCause cause, int mask, DefaultConstructorMarker defaultConstructorMarker)
    {
        // Only bit 1 of mask is read, and when it is set sequence becomes 0 whatever was passed.
        this((mask & 1) != 0 ? 0 : sequence, parcelNumber, date, city, description, type, cause);
    }
}
