/*
 * Shows a bottom sheet saying that the network is unavailable. It has an icon, a button that opens
 * a system screen for connectivity, and a decline button that runs onClose. The composable skips
 * when its onClose callback is reported unchanged, and reads the Android context from the
 * composition for the button's intent. After the group ends, it registers itself to be called
 * again with the same callback when invalidated.
 */
package app.parcel.ui3;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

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

public abstract class EnableNetworkContentKt {
  public static final void enableNetworkContent(final Function0 function0, Composer composer, final int i9) {
    int i10;
    Intrinsics.checkNotNullParameter(function0, "onClose");
    Composer composerStartRestartGroup = composer.startRestartGroup(1028661085);
    // A caller-supplied state in bits 1 to 3 is kept; otherwise changed() yields 4 or 2, OR'd into
    // the caller's bits, e.g. i9 = 0 with an unchanged callback gives i10 = 2.
    if ((i9 & 14) == 0) {
      i10 = (composerStartRestartGroup.changed(function0) ? 4 : 2) | i9;
    } else {
      i10 = i9;
    }
    // With i10 = 2 and a skipping composer, the else branch jumps to the group end and the sheet
    // stays as it was last composed.
    if ((i10 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1028661085, i10, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.EnableNetworkContent (EnableNetworkContent.kt:23)");
      }
      final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      BottomSheetDialogs.showBottomSheetResources(R.string.network_disabled_title, R.string.network_disabled_description, DrawableRequest.Companion.iconWithBackgroundCircle$default(DrawableRequest.Companion, R.drawable.ic_baseline_network_disabled_24, false, 2, null), new ButtonData(R.string.network_disabled_open_settings, new Function0() {
        public final void openSettings() {
          Intent intent;
          // The connectivity settings panel exists from API 29 on
          if (Build.VERSION.SDK_INT >= 29) {
            intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
          } else {
            // Older platforms get the general settings screen, where the user has to find the
            // connectivity options.
            intent = new Intent("android.settings.SETTINGS");
          }
          // The intent is built only when the button is pressed, so the API level check runs at
          // that moment.
          context.startActivity(intent);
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
          // updateChangedFlags(i9 | 1) adds the force bit, so the restarted call bypasses the skip
          // test above.
          EnableNetworkContentKt.enableNetworkContent(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
        }
      });
    }
  }
}
