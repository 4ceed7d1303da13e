/*
 * Immutable value holding the status of a customer-service contact request: whether it is loading,
 * the error it failed with if any, and whether it succeeded. Equality, hashing and toString all
 * cover the same three fields, so two states with equal flags and equal errors compare equal and
 * hash alike.
 */
package app.ui.parcellocker;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCustomerServiceState {
    private final boolean isLoading;
    /**
     * May be null; hashCode counts a null error as 0.
     */
    private final Throwable error;
    private final boolean success;

    public ContactCustomerServiceState(boolean isLoading, Throwable error, boolean success) {
        this.isLoading = isLoading;
        this.error = error;
        this.success = success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactCustomerServiceState)) {
            return false;
        }
        ContactCustomerServiceState contactCustomerServiceState = (ContactCustomerServiceState) other;
        // The error is compared through Intrinsics.areEqual rather than with ==, while the two flags must match
        // exactly.
        if (this.isLoading != contactCustomerServiceState.isLoading || !Intrinsics.areEqual(this.error, contactCustomerServiceState.error) || this.success != contactCustomerServiceState.success) {
            return false;
        }
        return true;
    }

    public final Throwable getError() {
        return this.error;
    }

    @Override
    public int hashCode() {
        // Example with isLoading false, error null and success true: 1237 * 31 = 38347, then
        // (38347 + 0) * 31 = 1188757, plus 1231 gives 1189988.
        int result = Boolean.hashCode(this.isLoading) * 31;
        Throwable error = this.error;
        return ((result + (error == null ? 0 : error.hashCode())) * 31) + Boolean.hashCode(this.success);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public String toString() {
        boolean isLoading = this.isLoading;
        Throwable error = this.error;
        boolean success = this.success;
        StringBuilder sb = new StringBuilder();
        sb.append("ContactCustomerServiceState(isLoading=");
        sb.append(isLoading);
        sb.append(", error=");
        // A null error is appended as the text "null".
        sb.append(error);
        sb.append(", success=");
        sb.append(success);
        sb.append(")");
        return sb.toString();
    }
}
