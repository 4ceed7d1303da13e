/*
 * Immutable record of one customs price line, a description and amountInOre, tagged with a parcel
 * number and an id. Companion.fromParcel builds one entry per item in the parcel's CustomsTax
 * price list, with id set to 0 through the defaults constructor. toCustomsPriceItem turns an entry
 * back into a CustomsPriceItem and drops id and parcel number.
 */
package parcel.customs;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.model.beldaTix.CustomsPriceItem;
import no.brarafen.sporing.controller.model.beldaTix.CustomsTax;
import no.brarafen.sporing.controller.model.parcel.Parcel;

public final class CustomsPriceEntry {
    public static final Companion Companion = new Companion(null);
    /**
     * Copied unchanged from CustomsPriceItem.getAmountInOre().
     */
    private final int amountInOre;
    private final String description;
    private final int id;
    private final String parcelNumber;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an empty list when the parcel has no customs tax or the tax has no price list.
         * Otherwise the items keep their order, and each entry takes the parcel's number; two
         * price items, for example, give two entries with id 0.
         */
        public final List<CustomsPriceEntry> fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CustomsTax customsTax = parcel.getCustomsTax();
            if (customsTax != null) {
                List<CustomsPriceItem> customsPriceList = customsTax.getCustomsPriceList();
                if (customsPriceList != null) {
                    Iterable<CustomsPriceItem> iterable = customsPriceList;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CustomsPriceItem customsPriceItem : iterable) {
                        // Mask 1 makes the defaults constructor replace the id with 0. A null
                        // parcel number or description fails the primary constructor's checks and
                        // aborts the conversion.
                        arrayList.add(new CustomsPriceEntry(0, parcel.getParcelNumber(), customsPriceItem.getDescription(), customsPriceItem.getAmountInOre(), 1, null));
                    }
                    return arrayList;
                }
            }
            return CollectionsKt.emptyList();
        }
    }

    /**
     * The parcelNumber check reports the name _parcelNumber; amountInOre is stored as given, with
     * no range check.
     */
    public CustomsPriceEntry(int id, String parcelNumber, String description, int amountInOre) {
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.parcelNumber = parcelNumber;
        this.description = description;
        this.amountInOre = amountInOre;
    }

    public final int getAmountInOre() {
        return this.amountInOre;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getParcelNumber() {
        return this.parcelNumber;
    }

    /**
     * The returned CustomsPriceItem carries only description and amount; id and parcel number are
     * not part of it.
     */
    public final CustomsPriceItem toCustomsPriceItem() {
        return new CustomsPriceItem(this.description, this.amountInOre);
    }

    /**
     * Only bit 0 of defaultsMask matters: mask 1 with id 5 gives id 0, while mask 0 keeps 5.
     */
    public CustomsPriceEntry(int id, String parcelNumber, String description, int amountInOre, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : id, parcelNumber, description, amountInOre);
    }
}
