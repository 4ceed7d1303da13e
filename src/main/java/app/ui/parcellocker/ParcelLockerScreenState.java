/*
 * Immutable view of what the locker screen shows: a primary and a secondary LockerState, and the
 * customer-service contact status. The constructor checks only the contact status for null, so
 * either locker state may be null and readers of getPrimary and getSecondary must allow for that.
 */
package app.ui.parcellocker;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.parcelLocker.LockerState;

public final class ParcelLockerScreenState {
    public ParcelLockerScreenState(LockerState primary, LockerState secondary, ContactCustomerServiceState contactCustomerServiceState) {
        Intrinsics.checkNotNullParameter(contactCustomerServiceState, "contactCustomerServiceState");
        this.primary = primary;
        this.secondary = secondary;
        this.contactCustomerServiceState = contactCustomerServiceState;
    }

    public final ContactCustomerServiceState getContactCustomerServiceState() {
        return this.contactCustomerServiceState;
    }

    public final LockerState getPrimary() {
        return this.primary;
    }

    public final LockerState getSecondary() {
        return this.secondary;
    }

    private final ContactCustomerServiceState contactCustomerServiceState;
    private final LockerState primary;
    private final LockerState secondary;
}
