/*
 * Callback that stores the larger of the shared int state and each reported int, so the state
 * never decreases; with 120 stored, reporting 80 keeps 120 and reporting 150 stores 150.
 */
package ui.seldaVexParcelsQrPager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableIntState;

final class PageIndexCallback extends Lambda implements Function1 {
    final MutableIntState $currentPageState;

    PageIndexCallback(MutableIntState mutableIntState) {
        super(1);
        this.$currentPageState = mutableIntState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(int i) {
        SeldaVexParcelsQrPagerKt.setCurrentPage(this.$currentPageState, Math.max(SeldaVexParcelsQrPagerKt.getCurrentPage(this.$currentPageState), i));
    }
}
