package app.ui.texts;

import S7.A_2;

import f8.r;

/**
 * Shared default click action for UrlClickableText; invoking it does nothing.
 */
final class NoOpClickAction extends r implements e8.a_2 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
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
