/*
 * Shows a bottom sheet telling the user that Bluetooth is off. The sheet has an icon, a button
 * that asks the system to turn Bluetooth on, and a decline button that runs onClose. The Android
 * context used for that request is read from the composition before the sheet is built. After the
 * group ends, the function registers itself to be called again with its captured callback.
 */
package app.parcel.ui3;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bottomsheet.BottomSheetDialogs;
import app.bottomsheet.ButtonData;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class EnableBluetoothContentKt {
  public static final void enableBluetoothContent(final Function0 function0, Composer composer, final int i9) {
    int i10;
    Intrinsics.checkNotNullParameter(function0, "onClose");
    Composer composerStartRestartGroup = composer.startRestartGroup(1672231005);
    // Bits 1 to 3 hold function0's state; when the caller left them at 0 (uncertain), the composer
    // is asked, which gives 4 for changed or 2 for same, OR'd with the caller's other bits.
    if ((i9 & 14) == 0) {
      i10 = (composerStartRestartGroup.changed(function0) ? 4 : 2) | i9;
    } else {
      i10 = i9;
    }
    // Mask 11 keeps the force bit and the callback's slot bits; only the value 2 (same, not
    // forced) together with a skipping composer lets the else branch skip the body.
    if ((i10 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1672231005, i10, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.EnableBluetoothContent (EnableBluetoothContent.kt:22)");
      }
      final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // Flags 54 put the static state (6) in each of the first two slots, since both are fixed
      // resource ids. The $default mask 2 leaves the icon's boolean at its default, so the false
      // is only a placeholder.
      BottomSheetDialogs.showBottomSheetResources(R.string.bluetooth_disabled_title, R.string.bluetooth_disabled_description, DrawableRequest.Companion.iconWithBackgroundCircle$default(DrawableRequest.Companion, R.drawable.ic_baseline_bluetooth_disabled_24, false, 2, null), new ButtonData(R.string.bluetooth_disabled_open_settings, new Function0() {
        public final void openSettings() {
          // Sends the system's Bluetooth enable request; it runs only when the button is pressed,
          // using the context captured above.
          context.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        }

        @Override
        public Object invoke() {
          openSettings();
          return Unit.INSTANCE;
        }
      }), new ButtonData(R.string.general_button_txt_dont_want_to, function0), composerStartRestartGroup, 54, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int i11) {
          EnableBluetoothContentKt.enableBluetoothContent(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
        }
      });
    }
  }
}
