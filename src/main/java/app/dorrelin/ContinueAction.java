/*
 * Wraps a one-argument callback and a MutableState as a no-argument function. Calling it reads the
 * state's current ZonedDateTime, hands it to the callback, and returns Unit.
 */
package app.dorrelin;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

import androidx.compose.runtime.MutableState;

final class ContinueAction extends Lambda implements Function0 {
    final Function1 onContinueClicked;
    final MutableState selectedTime;

    ContinueAction(Function1 function1, MutableState mutableState) {
        super(0);
        onContinueClicked = function1;
        selectedTime = mutableState;
    }

    public final void invokeOnContinue() {
        Function1 function1 = onContinueClicked;
        // The value is read when the action runs, not when it is built, so a reused instance still
        // passes the latest selection.
        ZonedDateTime currentTime = (ZonedDateTime) selectedTime.getValue();
        function1.invoke(currentTime);
    }

    @Override
    public Object invoke() {
        invokeOnContinue();
        return Unit.INSTANCE;
    }
}
