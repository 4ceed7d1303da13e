package homepage2;

import S7.A_2;

import f8.r;

/**
 * Default onClick for SectionItem when the caller omits it; it does nothing.
 */
final class EmptyAction extends r implements e8.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return A_2.a;
    }

    public final void doNothing() {
    }
}
