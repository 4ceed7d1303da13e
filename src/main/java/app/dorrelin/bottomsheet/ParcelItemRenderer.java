/*
 * Adapts one paged list entry for the parcel sheet. The five-argument invoke receives the item
 * scope, the ParcelData, its index, a composer and a change mask. It forwards only the ParcelData
 * and the held onClickParcel callback to SelectReceivedParcelBottomSheet.showParcelSizeCard.
 */
package app.dorrelin.bottomsheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.ParcelData;

import o0.o_2;

final class ParcelItemRenderer extends Lambda implements Function5 {
    /**
     * Set once in the constructor and passed unchanged to each card this renderer draws.
     */
    final Function1 onClickParcel;

    ParcelItemRenderer(Function1 onClickParcel) {
        super(5);
        this.onClickParcel = onClickParcel;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$lazyItems, ParcelData parcelData, int index, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$lazyItems, "$this$lazyItems");
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        if (o_2.I()) {
            // The key -227861429 is the same one the sheet passes to ComposableLambdaKt.c when it
            // wraps this renderer.
            o_2.U(-227861429, changed, -1,
                    "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.SelectDorreLinSizeBottomSheetContent.<anonymous>.<anonymous>.<anonymous> (SelectReceivedParcelBottomSheet.kt:89)");
        }
        SelectReceivedParcelBottomSheet.showParcelSizeCard(parcelData, onClickParcel, composer, 8);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object lazyItemScope, Object parcelData, Object index, Object composer, Object changed) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) lazyItemScope, (ParcelData) parcelData, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
