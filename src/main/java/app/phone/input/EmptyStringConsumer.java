package app.phone.input;

import S7.Unit;

import f8.Intrinsics;
import f8.Lambda;

/**
 * The default onValueChange for InputFieldBody. Filtered edits are stored in the field state but
 * not reported.
 */
final class EmptyStringConsumer extends Lambda implements e8.Function1 {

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
