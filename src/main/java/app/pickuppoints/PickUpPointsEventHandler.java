/*
 * Bundles the callbacks for the pick-up point screen: two one-argument callbacks, for a selected
 * point and for search updates, and two no-argument callbacks, for a granted location permission
 * and for showing the bottom sheet. The object only stores and returns them; nothing here invokes
 * any of them.
 */
package app.pickuppoints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PickUpPointsEventHandler {
    private final Function0 onLocationPermissionGranted;
    private final Function1 onPickUpPointSelected;
    private final Function0 onShowPickUpPointBottomSheet;
    private final Function1 onUpdateSearch;

    /**
     * All four callbacks are required, and any null argument fails with an exception naming that
     * parameter. The argument order here (selected, search, permission, sheet) is also the order
     * used by equals, hashCode and toString, not the field declaration order.
     */
    public PickUpPointsEventHandler(Function1 onPickUpPointSelected, Function1 onUpdateSearch, Function0 onLocationPermissionGranted, Function0 onShowPickUpPointBottomSheet) {
        Intrinsics.checkNotNullParameter(onPickUpPointSelected, "onPickUpPointSelected");
        Intrinsics.checkNotNullParameter(onUpdateSearch, "onUpdateSearch");
        Intrinsics.checkNotNullParameter(onLocationPermissionGranted, "onLocationPermissionGranted");
        Intrinsics.checkNotNullParameter(onShowPickUpPointBottomSheet, "onShowPickUpPointBottomSheet");
        this.onPickUpPointSelected = onPickUpPointSelected;
        this.onUpdateSearch = onUpdateSearch;
        this.onLocationPermissionGranted = onLocationPermissionGranted;
        this.onShowPickUpPointBottomSheet = onShowPickUpPointBottomSheet;
    }

    public final Function0 getOnLocationPermissionGranted() {
        return this.onLocationPermissionGranted;
    }

    public final Function1 getOnPickUpPointSelected() {
        return this.onPickUpPointSelected;
    }

    public final Function0 getOnShowPickUpPointBottomSheet() {
        return this.onShowPickUpPointBottomSheet;
    }

    public final Function1 getOnUpdateSearch() {
        return this.onUpdateSearch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickUpPointsEventHandler)) {
            return false;
        }
        PickUpPointsEventHandler pickUpPointsEventHandler = (PickUpPointsEventHandler) obj;
        // Two handlers are equal only when each of the four callback pairs is equal by
        // Intrinsics.areEqual, so the result rests on the callback objects' own equals.
        return Intrinsics.areEqual(this.onPickUpPointSelected, pickUpPointsEventHandler.onPickUpPointSelected) && Intrinsics.areEqual(this.onUpdateSearch, pickUpPointsEventHandler.onUpdateSearch) && Intrinsics.areEqual(this.onLocationPermissionGranted, pickUpPointsEventHandler.onLocationPermissionGranted) && Intrinsics.areEqual(this.onShowPickUpPointBottomSheet, pickUpPointsEventHandler.onShowPickUpPointBottomSheet);
    }

    @Override
    public int hashCode() {
        // Folds the four callbacks with multiplier 31 in constructor order; no null guard is
        // needed, because the constructor rejects nulls.
        return (((((this.onPickUpPointSelected.hashCode() * 31) + this.onUpdateSearch.hashCode()) * 31) + this.onLocationPermissionGranted.hashCode()) * 31) + this.onShowPickUpPointBottomSheet.hashCode();
    }

    @Override
    public String toString() {
        Function1 selected = this.onPickUpPointSelected;
        Function1 updateSearch = this.onUpdateSearch;
        Function0 permissionGranted = this.onLocationPermissionGranted;
        return "PickUpPointsEventHandler(onPickUpPointSelected=" + selected + ", onUpdateSearch=" + updateSearch + ", onLocationPermissionGranted=" + permissionGranted + ", onShowPickUpPointBottomSheet=" + this.onShowPickUpPointBottomSheet + ")";
    }
}
