/*
 * Immutable record of one customs parcel-content line: description, currency code and
 * amountInSubunit, tagged with a parcel number and an id. Companion.fromParcel builds one record
 * per entry in the parcel's CustomsTax parcel content, with id set to 0 through the defaults
 * constructor. toCustomsParcelContent turns a record back into a CustomsParcelContent and drops id
 * and parcel number.
 */
package parcel.customs;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.model.beldaTix.CustomsParcelContent;
import no.brarafen.sporing.controller.model.beldaTix.CustomsTax;
import no.brarafen.sporing.controller.model.parcel.Parcel;

public final class CustomsParcelContentItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Copied unchanged from CustomsParcelContent.getAmountInSubunit(); no currency conversion
     * happens in this class.
     */
    private final int amountInSubunit;
    private final String currencyCode;
    private final String description;
    /**
     * Set to 0 for every record built by fromParcel.
     */
    private final int id;
    private final String parcelNumber;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an empty list when the parcel has no customs tax or the tax has no parcel
         * content. Otherwise entries keep their order, and each one takes the parcel's number. For
         * example, three content entries give three records, each with id 0.
         */
        public final List<CustomsParcelContentItem> fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CustomsTax customsTax = parcel.getCustomsTax();
            if (customsTax != null) {
                List<CustomsParcelContent> parcelContent = customsTax.getParcelContent();
                if (parcelContent != null) {
                    Iterable<CustomsParcelContent> iterable = parcelContent;
                    // A List is a Collection, so collectionSizeOrDefault gives its exact size; the
                    // default of 10 is used only for other iterables.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CustomsParcelContent customsParcelContent : iterable) {
                        // Mask 1 makes the defaults constructor replace id with 0. A null parcel
                        // number, description or currency code fails the primary constructor's
                        // checks and aborts the whole conversion.
                        arrayList.add(new CustomsParcelContentItem(0, parcel.getParcelNumber(), customsParcelContent.getDescription(), customsParcelContent.getCurrencyCode(), customsParcelContent.getAmountInSubunit(), 1, null));
                    }
                    return arrayList;
                }
            }
            return CollectionsKt.emptyList();
        }
    }

    /**
     * The null check on parcelNumber reports the name _parcelNumber, so that is the name an error
     * message shows.
     */
    public CustomsParcelContentItem(int id, String parcelNumber, String description, String currencyCode, int amountInSubunit) {
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.id = id;
        this.parcelNumber = parcelNumber;
        this.description = description;
        this.currencyCode = currencyCode;
        this.amountInSubunit = amountInSubunit;
    }

    public final int getAmountInSubunit() {
        return this.amountInSubunit;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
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
     * A round trip through this record keeps description, currency and amount, but the
     * CustomsParcelContent it returns has no id or parcel number.
     */
    public final CustomsParcelContent toCustomsParcelContent() {
        return new CustomsParcelContent(this.description, this.currencyCode, this.amountInSubunit);
    }

    /**
     * Only bit 0 of defaultsMask is tested. Mask 1 with id 7 gives id 0, while mask 0 keeps 7.
     */
    public CustomsParcelContentItem(int id, String parcelNumber, String description, String currencyCode, int amountInSubunit, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : id, parcelNumber, description, currencyCode, amountInSubunit);
    }
}
