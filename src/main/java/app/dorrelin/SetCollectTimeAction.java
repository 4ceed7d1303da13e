/*
 * Captures one ZonedDateTime and a MutableState. Invoking the action stores that time into the
 * state and returns Unit, so each radio button gets its own instance bound to its entry.
 */
package app.dorrelin;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

final class SetCollectTimeAction extends Lambda implements Function0 {
    final ZonedDateTime time;
    final MutableState selectedTime;

    SetCollectTimeAction(ZonedDateTime zonedDateTime, MutableState mutableState) {
        super(0);
        time = zonedDateTime;
        selectedTime = mutableState;
    }

    public final void setCollectTime() {
        selectedTime.setValue(time);
    }

    @Override
    public Object invoke() {
        setCollectTime();
        return Unit.INSTANCE;
    }
}
