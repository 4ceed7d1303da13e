/*
 * Click action for the house radio button: it writes HOUSE into the house type state it was built
 * with, which recomposes the screen's radio buttons and floor section.
 */
package cyderex;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

final class SelectHouseAction extends Lambda implements Function0 {
    final MutableState $houseTypeState;

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        BagOnDoorDeliveryKt.access$setHouseType(this.$houseTypeState, HouseType.HOUSE);
    }

    SelectHouseAction(MutableState mutableState) {
        super(0);
        this.$houseTypeState = mutableState;
    }
}
