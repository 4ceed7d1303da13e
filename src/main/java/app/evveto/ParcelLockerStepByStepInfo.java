/*
 * Immutable value holding a parcel direction and the callback that opens the FAQ; the constructor
 * requires both to be non-null. showStepByStepInfo reads the direction to choose its third step
 * and wires the callback to its button. Equality and hashing cover both fields. Two holders with
 * the same direction but different callback objects therefore compare unequal, and the composer
 * then treats the argument as changed.
 */
package app.evveto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.ParcelDirection;

public final class ParcelLockerStepByStepInfo {
    private final ParcelDirection parcelDirection;
    private final Function0 onClickOpenFAQInBrowser;

    public ParcelLockerStepByStepInfo(ParcelDirection parcelDirection, Function0 onClickOpenFAQInBrowser) {
        Intrinsics.checkNotNullParameter(parcelDirection, "parcelDirection");
        Intrinsics.checkNotNullParameter(onClickOpenFAQInBrowser, "onClickOpenFAQInBrowser");
        this.parcelDirection = parcelDirection;
        this.onClickOpenFAQInBrowser = onClickOpenFAQInBrowser;
    }

    public final Function0 getOnClickOpenFAQInBrowser() {
        return this.onClickOpenFAQInBrowser;
    }

    public final ParcelDirection getParcelDirection() {
        return this.parcelDirection;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelLockerStepByStepInfo)) {
            return false;
        }
        ParcelLockerStepByStepInfo parcelLockerStepByStepInfo = (ParcelLockerStepByStepInfo) other;
        // Direction constants are compared by reference, which is sufficient because the direction
        // is an enum.
        if (this.parcelDirection != parcelLockerStepByStepInfo.parcelDirection) {
            return false;
        }
        return Intrinsics.areEqual(this.onClickOpenFAQInBrowser, parcelLockerStepByStepInfo.onClickOpenFAQInBrowser);
    }

    public int hashCode() {
        return (this.parcelDirection.hashCode() * 31) + this.onClickOpenFAQInBrowser.hashCode();
    }

    public String toString() {
        return "ParcelLockerStepByStepInfo(parcelDirection=" + this.parcelDirection + ", onClickOpenFAQInBrowser=" + this.onClickOpenFAQInBrowser + ")";
    }
}
