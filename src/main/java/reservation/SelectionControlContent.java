/*
 * Body of the selection-control background on the reservation screen: a TextSwitch with a title
 * and subtitle taken from string resources. The switch shows the shared checked state and writes
 * changes back through a remembered SelectionChangeHandler. It holds three values captured from
 * the screen: the flag passed as reserved, the locker capacity, and the state object.
 */
package reservation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacity;

import selectioncontrols.TextSwitchKt;

final class SelectionControlContent extends Lambda implements Function3 {
    final boolean reserved;
    final ParcelLockerCapacity capacity;
    final MutableState checked;

    SelectionControlContent(boolean reserved, ParcelLockerCapacity capacity, MutableState checked) {
        super(3);
        this.reserved = reserved;
        this.capacity = capacity;
        this.checked = checked;
    }

    public final void renderSelectionControl(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$SelectionControlBackground");
        // Reuses the last output when the flags report no change and the composer is skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1264665348, changed, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation.SendFromParcelBoxReservation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SendFromParcelBoxReservation.kt:100)");
        }
        String title = StringResources_androidKt.stringResource(2131821586, composer, 6);
        String subtitle = StringResources_androidKt.stringResource(2131821585, composer, 6);
        // Reading the value during composition subscribes this lambda to the state, so a toggle
        // recomposes this content with the new switch position.
        boolean switchChecked = SendFromParcelBoxReservationKt.isChecked(checked);
        // The switch accepts input only when reserved is false and
        // capacity.getAnyEasilyAccessible() is true. The screen passes its loading flag as
        // reserved, so the switch also locks while loading. Example: reserved false with
        // accessible false gives a disabled switch.
        boolean enabled = !reserved && capacity.getAnyEasilyAccessible();
        composer.startReplaceableGroup(-89227538);
        // The handler is rebuilt only when a different state object is passed in. It does not
        // depend on the current value, so toggling keeps the same instance.
        boolean invalid = composer.changed(checked);
        MutableState mutableState = checked;
        Object onCheckedChange = composer.rememberedValue();
        if (invalid || onCheckedChange == Composer.Companion.getEmpty()) {
            onCheckedChange = new SelectionChangeHandler(mutableState);
            composer.updateRememberedValue(onCheckedChange);
        }
        composer.endReplaceableGroup();
        TextSwitchKt.TextSwitch(title, subtitle, switchChecked, enabled, null, null, (Function1) onCheckedChange, composer, 0, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderSelectionControl((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
