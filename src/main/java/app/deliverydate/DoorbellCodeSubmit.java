/*
 * Callback for a saved doorbell code. A null string is rejected by checkNotNullParameter.
 * Otherwise it sets the shared flag state to false, which hides the code input, and then hands the
 * string to onSave. The untyped invoke casts its argument to String and returns Unit.
 */
package app.deliverydate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class DoorbellCodeSubmit extends Lambda implements Function1 {
    final Function1 $onSave;
    final MutableState $flag;

    DoorbellCodeSubmit(Function1 function, MutableState mutableState) {
        super(1);
        this.$onSave = function;
        this.$flag = mutableState;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        GlowDoorbellCardKt.setFlag(this.$flag, false);
        this.$onSave.invoke(str);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
