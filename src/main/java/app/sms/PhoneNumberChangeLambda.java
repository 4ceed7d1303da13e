/*
 * Keyboard action created by PhoneNumberFieldsContent for the phone input. When the action fires,
 * it calls FocusManager.i on backCallback and then hands the captured number to
 * PhoneNumberContentLambda.submitPhone.
 */
package app.sms;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.phone.input.TypedPhoneNumber;

/**
 * Action given to the phone input through androidx.compose.foundation.text.KeyboardActions. It submits the same way the button does but
 * never sets the flag in flagState.
 */
final class PhoneNumberChangeLambda extends Lambda implements Function1 {
    final androidx.compose.ui.focus.FocusManager backCallback;
    final Function1 onSubmit;
    final TypedPhoneNumber typedPhoneNumber;

    PhoneNumberChangeLambda(androidx.compose.ui.focus.FocusManager backCallback, Function1 onSubmit, TypedPhoneNumber typedPhoneNumber) {
        super(1);
        this.backCallback = backCallback;
        this.onSubmit = onSubmit;
        this.typedPhoneNumber = typedPhoneNumber;
    }

    /**
     * FocusManager.i runs before submitPhone, the same order SubmitButtonClickLambda uses. The
     * number sent is the typedPhoneNumber captured when this lambda was built, and it is converted
     * by toPhoneNumber() only at submit time.
     */
    public final void onValueChanged(KeyboardActionScope $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        androidx.compose.ui.focus.FocusManager.i(this.backCallback, false, 1, null);
        PhoneNumberContentLambda.submitPhone(this.onSubmit, this.typedPhoneNumber);
    }

    @Override
    public Object invoke(Object p1) {
        // A p1 that is not a KeyboardActionScope throws ClassCastException here. A null p1 fails
        // the non-null check in onValueChanged before anything else runs.
        this.onValueChanged((KeyboardActionScope)p1);
        return Unit.INSTANCE;
    }
}
