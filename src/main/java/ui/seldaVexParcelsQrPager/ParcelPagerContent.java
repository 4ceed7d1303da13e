package ui.seldaVexParcelsQrPager;

import b0.u_2;

import f8.p_2;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels;
import no.brarafen.sporing.controller.model.parcel.ParcelData;

import o0.j0_2;
import o0.l_2;
import o0.o_2;

import controller.extensions.NumberExtensionsKt;

import seldavex.PickUpParcelItems;

final class ParcelPagerContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final SeldaVexParcels $seldaVexParcels;
    public final j0_2 $currentPageState;

    ParcelPagerContent(SeldaVexParcels seldaVexParcels, j0_2 mutableIntState) {
        super(4);
        this.$seldaVexParcels = seldaVexParcels;
        this.$currentPageState = mutableIntState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((u_2) obj, ((Number) obj2).intValue(), (l_2) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(u_2 pagerScope, int i, l_2 composer, int i2) {
        p_2.f(pagerScope, "$this$HorizontalPager");
        if (o_2.I()) {
            o_2.U(286210530, i2, -1, "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.SeldaVexParcelsQrPager.<anonymous>.<anonymous>.<anonymous> (SeldaVexParcelsQrPager.kt:121)");
        }
        // The pager's count is the size of this same list, so i stays in range while the list is
        // unchanged.
        ParcelData parcelData = this.$seldaVexParcels.getParcelDataList().get(i);
        // Every page converts the same shared pixel value, so all pages take the largest size
        // reported so far. It is 0 until the first report.
        float itemSize = NumberExtensionsKt.pxToDp(SeldaVexParcelsQrPagerKt.getCurrentPage(this.$currentPageState), composer, 0);
        composer.e(219374149);
        final j0_2 mutableIntState = this.$currentPageState;
        Object remembered = composer.g();
        // The callback is remembered once per page slot with no key, since it only captures the
        // shared state.
        if (remembered == l_2.a.a()) {
            remembered = new PageIndexCallback(mutableIntState);
            composer.I(remembered);
        }
        kotlin.jvm.functions.Function1 onItemSize = (kotlin.jvm.functions.Function1) remembered;
        composer.N();
        PickUpParcelItems.drawPickUpParcel(parcelData, itemSize, onItemSize, composer, 392);
        if (o_2.I()) {
            o_2.T();
        }
    }
}
