/*
 * Sets up the pick-up point cluster manager for a Google map. It installs a PickUpPointRenderer
 * built from the same inputs, with itself as the cluster manager, and gives the marker collection
 * the info window adapter. updateSelectedPoint later asks that renderer to redo the marker of a
 * single point.
 */
package app.zalmero;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import com.google.maps.android.clustering.ClusterManager;

import com.google.maps.android.clustering.view.ClusterRenderer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import androidx.compose.runtime.State;

public final class PickUpPointClusterRenderer extends ClusterManager {
    public PickUpPointClusterRenderer(Context context, GoogleMap map, float textSize, PickUpPointsInfoViewAdapter infoViewAdapter, State selectedPickUpPoint, Function1 onPickUpPointClicked, Function1 onClusterClicked, Function1 pickUpPointValidator) {
        super(context, map);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(infoViewAdapter, "infoViewAdapter");
        Intrinsics.checkNotNullParameter(selectedPickUpPoint, "selectedPickUpPoint");
        Intrinsics.checkNotNullParameter(onPickUpPointClicked, "onPickUpPointClicked");
        Intrinsics.checkNotNullParameter(onClusterClicked, "onClusterClicked");
        Intrinsics.checkNotNullParameter(pickUpPointValidator, "pickUpPointValidator");
        // The click and validator callbacks reach the renderer unchanged. updateSelectedPoint acts
        // only while getRenderer() still returns a PickUpPointRenderer, so replacing the renderer
        // through setRenderer turns that method into a no-op.
        setRenderer(new PickUpPointRenderer(context, map, this, textSize, selectedPickUpPoint, onPickUpPointClicked, onClusterClicked, pickUpPointValidator));
        // Only the marker collection gets the adapter in this constructor; no adapter is set for
        // cluster markers here.
        getMarkerCollection().setInfoWindowAdapter(infoViewAdapter);
    }

    /**
     * Does nothing when pickUpPoint is null or when getRenderer() is not a PickUpPointRenderer. Otherwise it
     * refreshes that point's marker.
     */
    public final void updateSelectedPoint(PickUpPoint pickUpPoint) {
        ClusterRenderer renderer = getRenderer();
        PickUpPointRenderer pickUpPointRenderer = null;
        if (renderer instanceof PickUpPointRenderer) {
            pickUpPointRenderer = (PickUpPointRenderer) renderer;
        }
        if (pickUpPointRenderer != null && pickUpPoint != null) {
            pickUpPointRenderer.refreshMarker(pickUpPoint);
        }
    }
}
