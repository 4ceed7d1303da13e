package app.sms;

import S7.A_2;

import e8.l_2;

import f8.r;

import o0.l0_2;

import app.phone.input.TypedPhoneNumber;

/**
 * Click handler of the PrimaryButton below the phone input.
 */
final class SubmitButtonClickLambda extends r implements e8.a_2 {
    final E0.e_2 backCallback;
    final l0_2 flagState;
    final l_2 onSubmit;
    final TypedPhoneNumber typedPhoneNumber;

    SubmitButtonClickLambda(E0.e_2 backCallback, l0_2 flagState, l_2 onSubmit, TypedPhoneNumber typedPhoneNumber) {
        super(0);
        this.backCallback = backCallback;
        this.flagState = flagState;
        this.onSubmit = onSubmit;
        this.typedPhoneNumber = typedPhoneNumber;
    }

    public final void onConfirm() {
        // The flag goes true first, so the input's fourth argument reads true from the next
        // composition on. Nothing here sets it back to false.
        PhoneNumberFieldsContent.updateFlag(this.flagState, true);
        E0.e_2.i(this.backCallback, false, 1, null);
        PhoneNumberContentLambda.submitPhone(this.onSubmit, this.typedPhoneNumber);
    }

    @Override
    public Object invoke() {
        this.onConfirm();
        return A_2.a;
    }
}
