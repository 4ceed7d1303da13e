/*
 * Turns the fallback delivery options of a mailbox delivery into one MailboxFallbackOptions per
 * option, each holding an index, the parcel number and the option type. The static factory's
 * createOptions walks the options in order and builds each entry through the mask constructor, so
 * every entry it creates has index 0.
 */
package app.fallback2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType;

public final class MailboxFallbackOptions {
    /**
     * Shared Factory instance; its public constructor only delegates to the private one.
     */
    public static final Factory factory = new Factory(null);
    private final int index;
    private final String _parcelNumber;
    private final FallbackDeliveryType type;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List createOptions(String parcelNumber, MailboxDelivery mailboxDelivery) {
            Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
            Intrinsics.checkNotNullParameter(mailboxDelivery, "mailboxDelivery");
            Iterable<FallbackDeliveryType> fallbackDeliveryOptions = mailboxDelivery.getFallbackDeliveryOptions();
            // The list is sized from the options' size when they form a Collection, else 10; an
            // empty source yields an empty list, and a null option fails the type check.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fallbackDeliveryOptions, 10));
            Iterator it = fallbackDeliveryOptions.iterator();
            while (it.hasNext()) {
                // Mask 1 selects the default, so the 0 passed here is ignored and the index is 0
                // either way.
                arrayList.add(new MailboxFallbackOptions(0, parcelNumber, (FallbackDeliveryType) it.next(), 1, null));
            }
            return (List) arrayList;
        }

        private Factory() {
        }
    }

    public MailboxFallbackOptions(int index, String parcelNumber, FallbackDeliveryType type) {
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        this.index = index;
        this._parcelNumber = parcelNumber;
        this.type = type;
    }

    public final FallbackDeliveryType getType() {
        return this.type;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getParcelNumber() {
        return this._parcelNumber;
    }

    // Bit 0 of the mask selects the default index of 0.
    public MailboxFallbackOptions(int index, String parcelNumber, FallbackDeliveryType type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : index, parcelNumber, type);
    }
}
