package app.sms;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import f0.x_2;

import f8.p_2;
import kotlin.jvm.internal.Lambda;

import app.phone.input.TypedPhoneNumber;

/**
 * Action given to the phone input through f0.y_2. It submits the same way the button does but
 * never sets the flag in flagState.
 */
final class PhoneNumberChangeLambda extends Lambda implements Function1 {
    final E0.e_2 backCallback;
    final Function1 onSubmit;
    final TypedPhoneNumber typedPhoneNumber;

    PhoneNumberChangeLambda(E0.e_2 backCallback, Function1 onSubmit, TypedPhoneNumber typedPhoneNumber) {
        super(1);
        this.backCallback = backCallback;
        this.onSubmit = onSubmit;
        this.typedPhoneNumber = typedPhoneNumber;
    }

    public final void onValueChanged(x_2 $this$$receiver) {
        p_2.f($this$$receiver, "$this$$receiver");
        // Runs before the submit, the same order as in SubmitButtonClickLambda.
        E0.e_2.i(this.backCallback, false, 1, null);
        PhoneNumberContentLambda.submitPhone(this.onSubmit, this.typedPhoneNumber);
    }

    @Override
    public Object invoke(Object p1) {
        this.onValueChanged((x_2)p1);
        return Unit.INSTANCE;
    }
}
