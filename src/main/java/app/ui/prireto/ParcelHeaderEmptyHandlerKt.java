/*
 * Supplies one shared, stateless one-argument function that accepts a LogoSource and returns Unit
 * without acting on it.
 */
package app.ui.prireto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.holders.LogoSource;

// Default click handler for the parcel icon; does nothing.
final class ParcelHeaderEmptyHandlerKt extends Lambda implements Function1 {
    public static final ParcelHeaderEmptyHandlerKt INSTANCE = new ParcelHeaderEmptyHandlerKt();

    ParcelHeaderEmptyHandlerKt() {
        super(1);
    }

    public final void invoke(LogoSource it) {
        // A null argument still throws here, so callers must pass a real LogoSource.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((LogoSource) o);
        return Unit.INSTANCE;
    }
}
