/*
 * Immutable pairing of a description with its Amount; the constructor requires both to be
 * non-null. No equals is defined, so rows compare by identity.
 */
package app.ui.parcel;

public final class PriceRow {
    private final String description;
    private final Amount amount;

    public PriceRow(String description, Amount amount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "amount");
        this.description = description;
        this.amount = amount;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }
}
