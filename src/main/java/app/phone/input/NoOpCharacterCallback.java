/*
 * Default onValueChange for InputSingleDigitField. It accepts a Character, which may be null, and
 * ignores it; invoke returns Unit to satisfy Function1.
 */
package app.phone.input;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class NoOpCharacterCallback extends Lambda implements Function1 {

    public static final NoOpCharacterCallback INSTANCE = new NoOpCharacterCallback();

    NoOpCharacterCallback() {
        super(1);
    }

    public final void consume(Character ch) {
    }

    @Override
    public Object invoke(Object o) {
        consume((Character) o);
        return Unit.INSTANCE;
    }
}
