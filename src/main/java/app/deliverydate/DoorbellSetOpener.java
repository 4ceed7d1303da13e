/*
 * Callback that sets the shared flag state to true through GlowDoorbellCardKt.setFlag, which
 * switches the card back to the code input; the untyped invoke runs open and returns Unit.
 */
package app.deliverydate;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class DoorbellSetOpener extends Lambda implements Function0 {
    final MutableState $flag;

    DoorbellSetOpener(MutableState mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    public final void open() {
        GlowDoorbellCardKt.setFlag(this.$flag, true);
    }

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }
}
