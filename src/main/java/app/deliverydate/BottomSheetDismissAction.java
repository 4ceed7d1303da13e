/*
 * Zero-argument callback that calls show() on the bottom sheet state it was built with and returns
 * Unit, so Kotlin code can hold it as a () -> Unit.
 */
package app.deliverydate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.bottomsheet.BottomSheetState;

final class BottomSheetDismissAction extends Lambda implements Function0 {
    /**
     * The sheet acted on, fixed at construction; the flow passes in the state of its report sheet.
     */
    final BottomSheetState bottomSheetState;

    BottomSheetDismissAction(BottomSheetState bottomSheetState) {
        super(0);
        this.bottomSheetState = bottomSheetState;
    }

    public final void dismissSheet() {
        this.bottomSheetState.show();
    }

    @Override
    public Unit invoke() {
        dismissSheet();
        return Unit.INSTANCE;
    }
}
