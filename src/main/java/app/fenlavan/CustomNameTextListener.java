package app.fenlavan;

import S7.A_2;

import e8.l_2;

import f8.p_2;
import f8.r;

import o0.l0_2;

/**
 * Text field callback. Every edit is written into the dialog state, so Save sees the latest text.
 */
final class CustomNameTextListener extends r implements l_2 {
    final l0_2 customNameState;

    CustomNameTextListener(l0_2 customNameState) {
        super(1);
        this.customNameState = customNameState;
    }

    public final void update(String it) {
        p_2.f(it, "it");
        PaymentCardCustomNameDialogKt.setText(customNameState, it);
    }

    @Override
    public Object invoke(Object o) {
        update((String) o);
        return A_2.a;
    }
}
