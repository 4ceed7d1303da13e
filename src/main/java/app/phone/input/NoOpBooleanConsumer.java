/*
 * InputFieldBody's default onFocusChanged: ignores each focus value and returns Unit, leaving
 * focus changes to update only the field's own flag.
 */
package app.phone.input;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class NoOpBooleanConsumer extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    NoOpBooleanConsumer() {
        super(1);
    }

    public final void accept(boolean value) {
    }

    @Override
    public Object invoke(Object obj) {
        accept((Boolean) obj);
        return Unit.INSTANCE;
    }
}
