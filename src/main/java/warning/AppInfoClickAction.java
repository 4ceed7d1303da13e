/*
 * Zero-argument click action that binds one WarningType to a callback: invoking it, through invoke
 * or onClick, passes that warning to the callback and returns Unit.
 */
package warning;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AppInfoClickAction extends Lambda implements Function0 {
    final Function1 onTopWarningClicked;
    final WarningType warning;

    AppInfoClickAction(Function1 onTopWarningClicked, WarningType warning) {
        super(0);
        this.onTopWarningClicked = onTopWarningClicked;
        this.warning = warning;
    }

    public final void onClick() {
        this.onTopWarningClicked.invoke(this.warning);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
