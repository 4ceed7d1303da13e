/*
 * Shared do-nothing string callback, used as InputFieldBody's default onValueChange: each call
 * only runs the Kotlin not-null check, which throws on a null argument, then returns Unit.
 */
package app.phone.input;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringConsumer extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void accept(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override
    public Object invoke(Object obj) {
        accept((String) obj);
        return Unit.INSTANCE;
    }
}
