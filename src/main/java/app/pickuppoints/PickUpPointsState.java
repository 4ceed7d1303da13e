/*
 * Holds one snapshot of the pick-up point screen: separate point lists for the map and for the
 * list, the selected point inside a Compose State, a progress flag, the optional user location,
 * the current search text and whether location is enabled. All fields are final, set once in the
 * constructor and read through getters. equals, hashCode and toString each cover all seven fields.
 */
package app.pickuppoints;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import androidx.compose.runtime.State;

public final class PickUpPointsState {
    private final boolean inProgressState;

    private final String pickUpPointSearch;

    private final List<PickUpPoint> pickUpPointsForList;

    private final List<PickUpPoint> pickUpPointsForMap;

    /**
     * The State object itself is stored rather than a point, so equals and hashCode go through the
     * State object's own methods, not through the value it holds.
     */
    private final State selectedPickUpPoint;
    /**
     * The only field that may be null: the constructor does not check it, and Intrinsics.areEqual
     * treats two nulls as equal.
     */
    private final LatLng userLocation;
    private final boolean isLocationEnabled;

    /**
     * pickUpPointsForMap, pickUpPointsForList, selectedPickUpPoint and pickUpPointSearch must be
     * non-null, while userLocation may be null. This parameter order is the order of the equals,
     * hashCode and toString chains.
     */
    public PickUpPointsState(List<PickUpPoint> pickUpPointsForMap, List<PickUpPoint> pickUpPointsForList, State selectedPickUpPoint, boolean inProgressState, LatLng userLocation, String pickUpPointSearch, boolean isLocationEnabled) {
        Intrinsics.checkNotNullParameter(pickUpPointsForMap, "pickUpPointsForMap");
        Intrinsics.checkNotNullParameter(pickUpPointsForList, "pickUpPointsForList");
        Intrinsics.checkNotNullParameter(selectedPickUpPoint, "selectedPickUpPoint");
        Intrinsics.checkNotNullParameter(pickUpPointSearch, "pickUpPointSearch");
        this.pickUpPointsForMap = pickUpPointsForMap;
        this.pickUpPointsForList = pickUpPointsForList;
        this.selectedPickUpPoint = selectedPickUpPoint;
        this.inProgressState = inProgressState;
        this.userLocation = userLocation;
        this.pickUpPointSearch = pickUpPointSearch;
        this.isLocationEnabled = isLocationEnabled;
    }

    public final boolean getInProgressState() {
        return this.inProgressState;
    }

    public final String getPickUpPointSearch() {
        return this.pickUpPointSearch;
    }

    public final List<PickUpPoint> getPickUpPointsForList() {
        return this.pickUpPointsForList;
    }

    public final List<PickUpPoint> getPickUpPointsForMap() {
        return this.pickUpPointsForMap;
    }

    public final State getSelectedPickUpPoint() {
        return this.selectedPickUpPoint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickUpPointsState)) {
            return false;
        }
        PickUpPointsState pickUpPointsState = (PickUpPointsState) obj;
        // Equality covers all seven fields. The two booleans are compared by value, and the other
        // fields go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.pickUpPointsForMap, pickUpPointsState.pickUpPointsForMap) && Intrinsics.areEqual(this.pickUpPointsForList, pickUpPointsState.pickUpPointsForList) && Intrinsics.areEqual(this.selectedPickUpPoint, pickUpPointsState.selectedPickUpPoint) && this.inProgressState == pickUpPointsState.inProgressState && Intrinsics.areEqual(this.userLocation, pickUpPointsState.userLocation) && Intrinsics.areEqual(this.pickUpPointSearch, pickUpPointsState.pickUpPointSearch) && this.isLocationEnabled == pickUpPointsState.isLocationEnabled;
    }

    public final LatLng getUserLocation() {
        return this.userLocation;
    }

    public final boolean isLocationEnabled() {
        return this.isLocationEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31; Boolean.hashCode gives 1231
        // for true and 1237 for false. For example, two states differing only in inProgressState
        // have hashes that differ by 6 * 31^3 = 178746, modulo int overflow.
        int hashCode = ((((((this.pickUpPointsForMap.hashCode() * 31) + this.pickUpPointsForList.hashCode()) * 31) + this.selectedPickUpPoint.hashCode()) * 31) + Boolean.hashCode(this.inProgressState)) * 31;
        LatLng latLng = this.userLocation;
        // Only userLocation is guarded, and a null location contributes 0 before the last two
        // fields are folded in.
        return ((((hashCode + (latLng == null ? 0 : latLng.hashCode())) * 31) + this.pickUpPointSearch.hashCode()) * 31) + Boolean.hashCode(this.isLocationEnabled);
    }

    @Override
    public String toString() {
        List<PickUpPoint> list = this.pickUpPointsForMap;
        List<PickUpPoint> list2 = this.pickUpPointsForList;
        State selected = this.selectedPickUpPoint;
        boolean inProgress = this.inProgressState;
        LatLng latLng = this.userLocation;
        String search = this.pickUpPointSearch;
        boolean locationEnabled = this.isLocationEnabled;
        // Prints every field in constructor order; the lists and the State print through their own
        // toString.
        return "PickUpPointsState(pickUpPointsForMap=" + list + ", pickUpPointsForList=" + list2 + ", selectedPickUpPoint=" + selected + ", inProgressState=" + inProgress + ", userLocation=" + latLng + ", pickUpPointSearch=" + search + ", isLocationEnabled=" + locationEnabled + ")";
    }
}
