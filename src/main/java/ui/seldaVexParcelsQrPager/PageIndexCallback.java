package ui.seldaVexParcelsQrPager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import o0.j0_2;

final class PageIndexCallback extends Lambda implements Function1 {
    final j0_2 $currentPageState;

    PageIndexCallback(j0_2 mutableIntState) {
        super(1);
        this.$currentPageState = mutableIntState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // Keeps the largest value ever reported, so the shared value only grows. For example,
        // reports of 120 then 90 leave 120.
        SeldaVexParcelsQrPagerKt.setCurrentPage(this.$currentPageState, Math.max(SeldaVexParcelsQrPagerKt.getCurrentPage(this.$currentPageState), i));
    }
}
