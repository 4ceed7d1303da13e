package app.pickuppoints;

import e8.l_2;

import f8.r;

/**
 * Returns null for any item, so every row shares the same content type.
 */
public final class EmptyPickUpPointFunction extends r implements l_2 {
    public static final EmptyPickUpPointFunction INSTANCE = new EmptyPickUpPointFunction();

    public EmptyPickUpPointFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
