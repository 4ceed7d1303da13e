/*
 * Assembles one PickUpPoint from a required model and an optional list of feature entries. It maps
 * each entry to its feature item and hands the resulting list to the model's conversion.
 */
package parcel.detail;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import pickuppoints.PickUpPointFeatureItem;
import pickuppoints.PickUpPointModel;

public class PickUpPointAssembler {

    public PickUpPointModel pickUpPointDb;
    private List<PickUpPointFeatureItem> pickUpPointEntries = CollectionsKt.emptyList();

    /**
     * Throws UninitializedPropertyAccessException when pickUpPointDb was never assigned. The
     * reported property name is pickUpPointDbEntity, not the field name.
     */
    public final PickUpPointModel getPickUpPointDb() {
        PickUpPointModel pickUpPointModel = pickUpPointDb;
        if (pickUpPointModel != null) {
            return pickUpPointModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pickUpPointDbEntity");
        return null;
    }

    public final void setPickUpPointEntries(List<PickUpPointFeatureItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        pickUpPointEntries = list;
    }

    /**
     * With no entries set, the model still receives an empty list rather than null.
     */
    public final PickUpPoint buildPickUpPoint() {
        List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickUpPointEntries, 10));
        for (PickUpPointFeatureItem item : pickUpPointEntries) {
            list.add(item.getFeatureItem());
        }
        return getPickUpPointDb().toPickUpPoint(list);
    }
}
