/*
 * Turns a no-argument callback into a Function0 that can be remembered: invoke calls performClick,
 * which runs the wrapped $onClick, and then returns Unit.
 */
package app.send.frontpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnClickLetter extends Lambda implements Function0 {
    final Function0 $onClick;

    OnClickLetter(Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    public final void performClick() {
        this.$onClick.invoke();
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }
}
