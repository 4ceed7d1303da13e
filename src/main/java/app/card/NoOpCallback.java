/*
 * Supplies one shared callback that does nothing and returns Unit; WhiteCard substitutes it when
 * its onClick argument is omitted.
 */
package app.card;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    public final void invokeNoOpCallback() {
    }

    @Override
    public Object invoke() {
        invokeNoOpCallback();
        return Unit.INSTANCE;
    }
}
