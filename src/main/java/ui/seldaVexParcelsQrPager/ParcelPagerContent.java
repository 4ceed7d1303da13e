/*
 * Draws one pager page. It takes the parcel at the page index, turns the shared int state into the
 * item size through pxToDp, and gives drawPickUpParcel a callback that raises that state with a
 * max. Every page shares the state, so each page is sized from the largest value any page has
 * reported so far.
 */
package ui.seldaVexParcelsQrPager;

import androidx.compose.foundation.pager.PagerScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels;
import no.brarafen.sporing.controller.model.parcel.ParcelData;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import o0.o_2;

import controller.extensions.NumberExtensionsKt;

import seldavex.PickUpParcelItems;

final class ParcelPagerContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final SeldaVexParcels $seldaVexParcels;
    public final MutableIntState $currentPageState;

    ParcelPagerContent(SeldaVexParcels seldaVexParcels, MutableIntState mutableIntState) {
        super(4);
        this.$seldaVexParcels = seldaVexParcels;
        this.$currentPageState = mutableIntState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(PagerScope pagerScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if (o_2.I()) {
            o_2.U(286210530, i2, -1, "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.SeldaVexParcelsQrPager.<anonymous>.<anonymous>.<anonymous> (SeldaVexParcelsQrPager.kt:121)");
        }
        // The pager's page count is this list's size, so the index is in range as long as the list
        // does not change between counting and drawing.
        ParcelData parcelData = this.$seldaVexParcels.getParcelDataList().get(i);
        // Reading the state here ties the page to it: when any page raises the value, this page is
        // recomposed with the new size.
        float itemSize = NumberExtensionsKt.pxToDp(SeldaVexParcelsQrPagerKt.getCurrentPage(this.$currentPageState), composer, 0);
        composer.e(219374149);
        final MutableIntState mutableIntState = this.$currentPageState;
        Object remembered = composer.g();
        if (remembered == Composer.a.a()) {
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
