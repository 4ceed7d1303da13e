/*
 * A zero-argument click handler that passes its stored ActionCardName to the onActionCardClicked
 * callback given to HomePageActionCards; ActionCardItemContent creates it and reuses it.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class OnCardClickedAction
        extends Lambda
        implements Function0 {

    final Function1 onActionCardClicked;

    final ActionCardName actionCardName;

    OnCardClickedAction(Function1 onActionCardClicked,
                        ActionCardName actionCardName) {
        super(0);
        this.onActionCardClicked = onActionCardClicked;
        this.actionCardName = actionCardName;
    }

    public final void onClick() {
        this.onActionCardClicked.invoke(this.actionCardName);
    }

    /**
     * This is the Function0 entry point; the callback's return value is ignored and Unit is
     * returned.
     */
    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
