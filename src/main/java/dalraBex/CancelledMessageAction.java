/*
 * Click handler for the cancelled-shipment sheet's single button. Invoking it asks the captured
 * BottomSheetState to animate its hide within the captured coroutine scope, then returns Unit as
 * Function0 requires.
 */
package dalraBex;

import kotlin.Unit;

import app.bottomsheet.BottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

final class CancelledMessageAction extends Lambda implements Function0 {
    final BottomSheetState $state;
    final CoroutineScope $scope;

    CancelledMessageAction(BottomSheetState state, CoroutineScope coroutineScope) {
        super(0);
        this.$state = state;
        this.$scope = coroutineScope;
    }

    public final void onClick() {
        this.$state.animateHide(this.$scope);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
