/*
 * Change listener for the name input field. It writes each new string into the shared MutableState
 * that the save action later reads through getText.
 */
package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class CustomNameTextListener extends Lambda implements Function1 {
    final MutableState customNameState;

    CustomNameTextListener(MutableState customNameState) {
        super(1);
        this.customNameState = customNameState;
    }

    public final void update(String it) {
        // A null string stops here with an exception before the state is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        PaymentCardCustomNameDialogKt.setText(customNameState, it);
    }

    @Override
    public Object invoke(Object o) {
        update((String) o);
        return Unit.INSTANCE;
    }
}
