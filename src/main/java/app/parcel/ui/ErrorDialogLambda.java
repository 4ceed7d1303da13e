package app.parcel.ui;

import S7.A_2;

import e8.a_2;

import f8.r;

/**
 * Click handler for the error dialog's confirm button; every click forwards to onDismissRequest.
 */
final class ErrorDialogLambda extends r implements a_2 {
    final a_2 onDismissRequest;

    ErrorDialogLambda(a_2 onDismissRequest) {
        super(0);
        this.onDismissRequest = onDismissRequest;
    }

    public final void invokeOnClick() {
        this.onDismissRequest.invoke();
    }

    @Override
    public Object invoke() {
        invokeOnClick();
        return A_2.a;
    }
}
