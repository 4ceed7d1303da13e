package app.dorrelin.bottomsheet;

import S7.A_2;

import e8.l_2;
import e8.s_2;

import f8.p_2;
import f8.r;

import no.brarafen.sporing.controller.model.parcel.ParcelData;

import o0.o_2;

/**
 * Renders one paged item as a parcel card. Items whose parcel has no dimensions produce no visible
 * card.
 */
final class ParcelItemRenderer extends r implements s_2 {
    final l_2 onClickParcel;

    ParcelItemRenderer(l_2 onClickParcel) {
        super(5);
        this.onClickParcel = onClickParcel;
    }

    public final void invoke(Z.b_2 $this$lazyItems, ParcelData parcelData, int index, o0.l_2 composer, int changed) {
        p_2.f($this$lazyItems, "$this$lazyItems");
        p_2.f(parcelData, "parcelData");
        if (o_2.I()) {
            o_2.U(-227861429, changed, -1,
                    "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.SelectDorreLinSizeBottomSheetContent.<anonymous>.<anonymous>.<anonymous> (SelectReceivedParcelBottomSheet.kt:89)");
        }
        // The fixed 8 is passed as the change flags instead of the incoming value.
        SelectReceivedParcelBottomSheet.showParcelSizeCard(parcelData, onClickParcel, composer, 8);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object n(Object lazyItemScope, Object parcelData, Object index, Object composer, Object changed) {
        invoke((Z.b_2) lazyItemScope, (ParcelData) parcelData, ((Number) index).intValue(), (o0.l_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }
}
