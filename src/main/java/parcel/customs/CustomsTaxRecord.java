/*
 * Holds the scalar part of a parcel's CustomsTax (status, total amount and due date), keyed by
 * parcel number, and leaves the parcel-content and price lists out. The two-argument constructor
 * copies those fields from a CustomsTax. toCustomsTax rebuilds a full CustomsTax once it is given
 * the two lists, such as lists of the CustomsParcelContent and CustomsPriceItem values the other
 * customs records convert back to.
 */
package parcel.customs;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.List;

import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus;
import no.brarafen.sporing.controller.model.beldaTix.CustomsParcelContent;
import no.brarafen.sporing.controller.model.beldaTix.CustomsPriceItem;
import no.brarafen.sporing.controller.model.beldaTix.CustomsTax;

public final class CustomsTaxRecord {
    private final ZonedDateTime dueDate;
    private final String parcelNumber;
    /**
     * Gson reads and writes this field under the JSON key statusCode rather than status.
     */
    @com.google.gson.annotations.SerializedName("statusCode")
    private final BeldaTixStatus status;
    private final int totalAmountInOre;

    /**
     * parcelNumber, status and dueDate must be non-null; totalAmountInOre has no range check.
     */
    public CustomsTaxRecord(String parcelNumber, BeldaTixStatus status, int totalAmountInOre, ZonedDateTime dueDate) {
        Intrinsics.checkNotNullParameter(parcelNumber, "_parcelNumber");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        this.parcelNumber = parcelNumber;
        this.status = status;
        this.totalAmountInOre = totalAmountInOre;
        this.dueDate = dueDate;
    }

    public final ZonedDateTime getDueDate() {
        return this.dueDate;
    }

    public final BeldaTixStatus getStatus() {
        return this.status;
    }

    public final int getTotalAmountInOre() {
        return this.totalAmountInOre;
    }

    public final String getParcelNumber() {
        return this.parcelNumber;
    }

    /**
     * Both lists go into the new CustomsTax as given, next to this record's status, total and due
     * date.
     */
    public final CustomsTax toCustomsTax(List<CustomsParcelContent> parcelContent, List<CustomsPriceItem> customsPriceList) {
        Intrinsics.checkNotNullParameter(parcelContent, "parcelContent");
        Intrinsics.checkNotNullParameter(customsPriceList, "customsPriceList");
        return new CustomsTax(this.status, this.totalAmountInOre, parcelContent, customsPriceList, this.dueDate);
    }

    // checks both arguments before the delegating constructor runs
    private static CustomsTax requireArguments(String parcelNumber, CustomsTax customsTax) {
        Intrinsics.checkNotNullParameter(parcelNumber, "parcelNumber");
        Intrinsics.checkNotNullParameter(customsTax, "customsTax");
        return customsTax;
    }

    /**
     * Java evaluates constructor arguments left to right, so requireArguments rejects a null
     * customsTax before getStatus runs. The later getTotalAmountInOre and getDueDate calls use
     * that checked object, and a null due date still fails in the main constructor.
     */
    public CustomsTaxRecord(String parcelNumber, CustomsTax customsTax) {
        this(parcelNumber, requireArguments(parcelNumber, customsTax).getStatus(), customsTax.getTotalAmountInOre(), customsTax.getDueDate());
    }
}
