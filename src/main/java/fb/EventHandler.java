package fb;

import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the send reservation card: the primary button, and the confirm button of the
 * cancel sheet.
 */
public final class EventHandler {
    private final Function0 onPrimaryButtonClick;
    private final Function0 onCancelReservation;

    public EventHandler(Function0 onPrimaryButtonClick, Function0 onCancelReservation) {
        this.onPrimaryButtonClick = onPrimaryButtonClick;
        this.onCancelReservation = onCancelReservation;
    }

    public final Function0 getOnPrimaryButtonClick() {
        return this.onPrimaryButtonClick;
    }

    public final Function0 getOnCancelReservation() {
        return this.onCancelReservation;
    }
}
