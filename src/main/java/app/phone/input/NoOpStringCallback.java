/*
 * Default onPaste for InputSingleDigitField. The string is ignored, but consume still calls
 * checkNotNullParameter, which throws NullPointerException for a null argument.
 */
package app.phone.input;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class NoOpStringCallback extends Lambda implements Function1 {

    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    NoOpStringCallback() {
        super(1);
    }

    public final void consume(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override
    public Object invoke(Object o) {
        consume((String) o);
        return Unit.INSTANCE;
    }
}
