/*
 * A semantics action that flips a switch: invoking it sends onToggle the opposite of the captured
 * checked value.
 */
package selectioncontrols;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TextSwitchToggleAction extends Lambda implements Function0 {
    final Function1 onToggle;
    final boolean checked;

    TextSwitchToggleAction(Function1 onToggle, boolean checked) {
        super(0);
        this.onToggle = onToggle;
        this.checked = checked;
    }

    /**
     * Returns true to report the action as handled.
     */
    @Override
    public final Boolean invoke() {
        this.onToggle.invoke(Boolean.valueOf(!this.checked));
        return true;
    }
}
