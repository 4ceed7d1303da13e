/*
 * Click handler for the primary button built in PhoneNumberFieldsContent. It holds the
 * FocusManager, the saveable flag, onSubmit and the number captured in that composition.
 */
package app.sms;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.phone.input.TypedPhoneNumber;

final class SubmitButtonClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    final androidx.compose.ui.focus.FocusManager backCallback;
    final MutableState flagState;
    final Function1 onSubmit;
    final TypedPhoneNumber typedPhoneNumber;

    SubmitButtonClickLambda(androidx.compose.ui.focus.FocusManager backCallback, MutableState flagState, Function1 onSubmit, TypedPhoneNumber typedPhoneNumber) {
        super(0);
        this.backCallback = backCallback;
        this.flagState = flagState;
        this.onSubmit = onSubmit;
        this.typedPhoneNumber = typedPhoneNumber;
    }

    /**
     * The flag is written before FocusManager.i and the submit, so it is already true when
     * onSubmit runs. The next composition then passes true to PhoneNumberInput.
     */
    public final void onConfirm() {
        PhoneNumberFieldsContent.updateFlag(this.flagState, true);
        androidx.compose.ui.focus.FocusManager.i(this.backCallback, false, 1, null);
        PhoneNumberContentLambda.submitPhone(this.onSubmit, this.typedPhoneNumber);
    }

    @Override
    public Object invoke() {
        this.onConfirm();
        return Unit.INSTANCE;
    }
}
