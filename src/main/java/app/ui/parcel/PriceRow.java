package app.ui.parcel;

/**
 * A description with its Amount. equals is not overridden, so rows compare by identity.
 */
public final class PriceRow {
    private final String description;
    private final Amount amount;

    public PriceRow(String description, Amount amount) {
        f8.p_2.f(description, "description");
        f8.p_2.f(amount, "amount");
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
