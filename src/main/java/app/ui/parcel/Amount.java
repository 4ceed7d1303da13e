/*
 * Pairs an integer cent price with a currency code and gives it value semantics: two Amounts are
 * equal only when both fields match, and the hash mixes both fields. The companion's newInstance
 * is the composable path. It reads the currency code from a fixed string resource, so callers pass
 * only the price.
 */
package app.ui.parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class Amount {
    public static final Companion Companion = new Companion(null);
    private final String currencyCode;
    private final int priceInCent;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Must run inside composition, because it reads a resource through the composer. The e()
         * call at the start is matched by N() before returning, and the two must stay paired.
         */
        public final Amount newInstance(int priceInCent, Composer composer, int changed) {
            composer.e(-1207655004);
            if (o0.o_2.I()) {
                o0.o_2.U(-1207655004, changed, -1, "no.brarafen.sporing.controller.ui.shared.Amount.Companion.newInstance (PriceRow.kt:30)");
            }
            Amount amount = new Amount(priceInCent, StringResources_androidKt.b(2131820690, composer, 6));
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
            composer.N();
            return amount;
        }

        private Companion() {
        }
    }

    public Amount(int priceInCent, String currencyCode) {
        // A null currency code throws here, while a zero or negative price is accepted as is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.priceInCent = priceInCent;
        this.currencyCode = currencyCode;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final int getPriceInCent() {
        return this.priceInCent;
    }

    public int hashCode() {
        // For example, price 250 gives 250 * 31 = 7750 plus the currency code's hash, so equal
        // Amounts always hash alike.
        return (Integer.hashCode(this.priceInCent) * 31) + this.currencyCode.hashCode();
    }

    public String toString() {
        return "Amount(priceInCent=" + this.priceInCent + ", currencyCode=" + this.currencyCode + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Amount)) {
            return false;
        }
        Amount amount = (Amount) obj;
        if (this.priceInCent != amount.priceInCent) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.currencyCode, amount.currencyCode);
    }
}
