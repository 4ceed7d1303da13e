package app.pickuppoints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import f8.p_2;

/**
 * Bundles the four callbacks that the pick-up point screen raises, and all four are required to be
 * non-null. equals and hashCode defer to each callback's own equals and hashCode, so handlers
 * built from different callback instances may compare unequal.
 */
public final class PickUpPointsEventHandler {
    private final Function0 onLocationPermissionGranted;
    private final Function1 onPickUpPointSelected;
    private final Function0 onShowPickUpPointBottomSheet;
    private final Function1 onUpdateSearch;

    public PickUpPointsEventHandler(Function1 onPickUpPointSelected, Function1 onUpdateSearch, Function0 onLocationPermissionGranted, Function0 onShowPickUpPointBottomSheet) {
        p_2.f(onPickUpPointSelected, "onPickUpPointSelected");
        p_2.f(onUpdateSearch, "onUpdateSearch");
        p_2.f(onLocationPermissionGranted, "onLocationPermissionGranted");
        p_2.f(onShowPickUpPointBottomSheet, "onShowPickUpPointBottomSheet");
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
        return p_2.b(this.onPickUpPointSelected, pickUpPointsEventHandler.onPickUpPointSelected) && p_2.b(this.onUpdateSearch, pickUpPointsEventHandler.onUpdateSearch) && p_2.b(this.onLocationPermissionGranted, pickUpPointsEventHandler.onLocationPermissionGranted) && p_2.b(this.onShowPickUpPointBottomSheet, pickUpPointsEventHandler.onShowPickUpPointBottomSheet);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with a multiplier of 31, in constructor order. Reordering the
        // terms changes the hash value but not equality.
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
