/*
 * A no-argument callback that stores an onCheckedChange function and a checked flag. Running it
 * calls onCheckedChange with the negated flag, so a checked value of true sends false, and then
 * returns Unit.
 */
package selectioncontrols;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CheckboxToggle extends Lambda implements Function0 {
    final Function1 onCheckedChange;
    final boolean checked;

    CheckboxToggle(Function1 onCheckedChange, boolean checked) {
        super(0);
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    // Reports the inverted checked state
    public final void toggle() {
        onCheckedChange.invoke(!checked);
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
