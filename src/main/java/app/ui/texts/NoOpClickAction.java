/*
 * A shared zero-argument function that does nothing and returns Unit. UrlClickableText uses
 * INSTANCE as its click action when the caller gives none.
 */
package app.ui.texts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class NoOpClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
