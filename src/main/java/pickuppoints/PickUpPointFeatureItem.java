/*
 * Pairs one pick-up point feature with the id of the point it belongs to, so features can be
 * handled as standalone items that still know their owner. Companion.toFeatureItems expands a
 * PickUpPoint into one item per feature, in the point's feature order, all sharing that point's
 * id.
 */
package pickuppoints;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointFeature;

public final class PickUpPointFeatureItem {
    public static final Companion Companion = new Companion(null);
    private final PickUpPointFeature feature;
    private final String pickUpPointId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * A point with three features yields three items with the same id; a point with no
         * features yields an empty list. The initial capacity is the feature collection's size, or
         * 10 if it is not a Collection.
         */
        public final List toFeatureItems(PickUpPoint pickUpPoint) {
            Intrinsics.checkNotNullParameter(pickUpPoint, "pickUpPoint");
            Iterable<PickUpPointFeature> features = pickUpPoint.getFeatures();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(features, 10));
            for (PickUpPointFeature pickUpPointFeature : features) {
                arrayList.add(new PickUpPointFeatureItem(pickUpPoint.getId(), pickUpPointFeature));
            }
            return arrayList;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PickUpPointFeatureItem(String pickUpPointId, PickUpPointFeature pickUpPointFeature) {
        Intrinsics.checkNotNullParameter(pickUpPointId, "pickUpPointId");
        Intrinsics.checkNotNullParameter(pickUpPointFeature, "feature");
        this.pickUpPointId = pickUpPointId;
        this.feature = pickUpPointFeature;
    }

    public final PickUpPointFeature getFeature() {
        return this.feature;
    }

    /**
     * Returns the same field as getFeature.
     */
    public final PickUpPointFeature getFeatureItem() {
        return this.feature;
    }

    public final String getPickUpPointId() {
        return this.pickUpPointId;
    }
}
