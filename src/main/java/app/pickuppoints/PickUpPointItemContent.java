/*
 * Draws one list entry: given a LazyItemScope and an index, it reads the PickUpPoint at that index
 * from the captured list and draws it through PickUpPointRowAccess, with the captured user
 * location and selection callback.
 */
package app.pickuppoints;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import o0.o_2;

public final class PickUpPointItemContent extends Lambda implements kotlin.jvm.functions.Function4 {
    final Function1 pickUpPointSelected;
    final List pickUpPoints;
    final LatLng userLocation;

    public PickUpPointItemContent(List list, LatLng latLng, Function1 onSelected) {
        super(4);
        this.pickUpPoints = list;
        this.userLocation = latLng;
        this.pickUpPointSelected = onSelected;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope items, int index, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (composer.Q(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        // The test needs bits 2, 16 and 128 set and bits 1, 8, 64 and 512 clear (731 =
        // 512+128+64+16+8+2+1, 146 = 128+16+2). For example, changed 128 with both checks false
        // gives dirty 146, and if composer.u() is also true the row is not drawn on this call.
        if ((dirty & 731) == 146 && composer.u()) {
            composer.A();
            return;
        }
        if (o_2.I()) {
            o_2.U(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
        }
        // The index must be below the list size; a larger one throws from List.get.
        PickUpPoint pickUpPoint = (PickUpPoint) this.pickUpPoints.get(index);
        LatLng latLng = this.userLocation;
        PickUpPointBottomSheetKt.PickUpPointRowAccess(latLng, pickUpPoint, this.pickUpPointSelected, composer, 72);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
