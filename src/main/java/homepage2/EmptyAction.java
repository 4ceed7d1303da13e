/*
 * Shared no-argument lambda whose invoke does nothing and returns Unit; SectionItem substitutes it
 * when its click action is omitted.
 */
package homepage2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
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
