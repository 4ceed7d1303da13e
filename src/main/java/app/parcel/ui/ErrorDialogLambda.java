/*
 * Adapts onDismissRequest to a zero-argument Function0 whose invoke calls it and returns
 * Unit.INSTANCE. ErrorDialogKt keeps one in a composer slot as the confirm button's click handler.
 */
package app.parcel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ErrorDialogLambda extends Lambda implements Function0 {
    final Function0 onDismissRequest;

    ErrorDialogLambda(Function0 onDismissRequest) {
        super(0);
        this.onDismissRequest = onDismissRequest;
    }

    public final void invokeOnClick() {
        this.onDismissRequest.invoke();
    }

    @Override
    public Object invoke() {
        invokeOnClick();
        return Unit.INSTANCE;
    }
}
