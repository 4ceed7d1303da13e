/*
 * Click action for the save button: it keeps the context, the onSave callback and the four form
 * states it was built with, and when invoked runs the screen's submitIfValid with them, so
 * validation uses the values current at click time.
 */
package cyderex;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class SaveAction extends Lambda implements Function0 {
    final MutableState $descriptionState;
    final MutableState $errorState;
    final MutableState $floorState;
    final MutableState $houseTypeState;
    final Context $context;
    final Function3 $onSave;

    @Override
    public Object invoke() {
        save();
        return Unit.INSTANCE;
    }

    public final void save() {
        BagOnDoorDeliveryKt.access$submitIfValid(this.$context, this.$onSave, this.$houseTypeState, this.$floorState, this.$errorState, this.$descriptionState);
    }

    /**
     * Argument order is context, onSave, then house type, floor, error and description states,
     * matching both its creation in the page lambda and submitIfValid.
     */
    SaveAction(Context context, Function3 onSave, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        super(0);
        this.$context = context;
        this.$onSave = onSave;
        this.$houseTypeState = mutableState;
        this.$floorState = mutableState2;
        this.$errorState = mutableState3;
        this.$descriptionState = mutableState4;
    }
}
