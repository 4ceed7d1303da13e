/*
 * Stores each text the description field reports into the description state through
 * access$setDescription; the screen remembers one instance per state object and passes it to
 * InputField.
 */
package cyderex;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class DescriptionChangeAction extends Lambda implements Function1 {
    final MutableState $descriptionState;

    DescriptionChangeAction(MutableState mutableState) {
        super(1);
        this.$descriptionState = mutableState;
    }

    public final void onDescriptionChanged(String it) {
        // Null text is rejected before it reaches the state, keeping getDescription non-null.
        Intrinsics.checkNotNullParameter(it, "it");
        BagOnDoorDeliveryKt.access$setDescription(this.$descriptionState, it);
    }

    @Override
    public Object invoke(Object obj) {
        onDescriptionChanged((String) obj);
        return Unit.INSTANCE;
    }
}
