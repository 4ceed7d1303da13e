/*
 * A stateless one-argument function, shared through INSTANCE, that ignores its argument and always
 * returns null.
 */
package app.pickuppoints;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyPickUpPointFunction extends Lambda implements Function1 {
    public static final EmptyPickUpPointFunction INSTANCE = new EmptyPickUpPointFunction();

    public EmptyPickUpPointFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
