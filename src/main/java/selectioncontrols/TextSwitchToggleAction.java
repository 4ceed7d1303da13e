package selectioncontrols;

import e8.Function0;
import e8.Function1;

import f8.Lambda;

/**
 * Accessibility toggle action that asks for the opposite of the captured checked value. It always
 * reports the action as handled.
 */
final class TextSwitchToggleAction extends Lambda implements Function0 {
    final Function1 onToggle;
    final boolean checked;

    TextSwitchToggleAction(Function1 onToggle, boolean checked) {
        super(0);
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Boolean invoke() {
        this.onToggle.invoke(Boolean.valueOf(!this.checked));
        return true;
    }
}
