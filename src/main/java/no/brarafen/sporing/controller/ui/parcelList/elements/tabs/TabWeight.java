/*
 * Holds an integer weight as layout parent data: modifyParentData ignores the incoming parentData
 * and returns this instance, so the child's parent data becomes this object, whose weight
 * getWeight exposes.
 */
package no.brarafen.sporing.controller.ui.parcelList.elements.tabs;

import androidx.compose.ui.layout.ParentDataModifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;

public final class TabWeight implements ParentDataModifier {

    private final int weight;

    public TabWeight(int weight) {
        this.weight = weight;
    }

    public final int getWeight() {
        return this.weight;
    }

    @Override
    public TabWeight modifyParentData(Density $this$modifyParentData, Object parentData) {
        Intrinsics.checkNotNullParameter($this$modifyParentData, "<this>");
        return this;
    }
}
