/*
 * Composable body for the animated floor section: it reads the floor and error states, gets a
 * change callback remembered per pair of states, and renders FloorInputField with them. The page
 * lambda in BagOnDoorDeliveryKt creates it with the error and floor states and shows it only while
 * the house type requires a floor.
 */
package cyderex;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.PaddingKt;

import app.phone.input.FloorInputFieldKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.ImeAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;

final class FloorSectionContent extends Lambda implements Function3 {
    final MutableState $errorState;
    final MutableState $floorState;

    FloorSectionContent(MutableState mutableState, MutableState mutableState2) {
        super(3);
        this.$errorState = mutableState;
        this.$floorState = mutableState2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope AnimatedVerticalVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedVerticalVisibility, "$this$AnimatedVerticalVisibility");
        // Skip rule: with i = 16, 16 & 81 == 16, so a skipping composer keeps the earlier field;
        // values such as 0 or 17 give 0 or 17 and run the body.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1782602351, i, -1, "no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor.OrderFallbackBagOnDoorDelivery.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderFallbackBagOnDoorDelivery.kt:122)");
        }
        String floor = BagOnDoorDeliveryKt.access$getFloor(this.$floorState);
        int imeAction = ImeAction.Companion.d();
        // Null until a failed save stores a message.
        String error = BagOnDoorDeliveryKt.access$getError(this.$errorState);
        PaddingValues padding = PaddingKt.e(0.0F, Dp.p(16), 0.0F, 0.0F, 13, null);
        composer.startReplaceableGroup(-2016846454);
        MutableState mutableState = this.$errorState;
        MutableState mutableState2 = this.$floorState;
        // Uses | rather than || so both changed calls always run and each records its state in the
        // composition.
        boolean changed = composer.changed(mutableState) | composer.changed(mutableState2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new FloorChangeAction(mutableState, mutableState2);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        FloorInputFieldKt.FloorInputField(floor, (Function1) rememberedValue, error, imeAction, padding, composer, 27648);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
