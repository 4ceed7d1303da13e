/*
 * InputField's default onValueChange: each new text is dropped after the Kotlin not-null check,
 * which throws on null, so edits only clear the error and update the stored field value.
 */
package app.phone.input;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringConsumer extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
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
