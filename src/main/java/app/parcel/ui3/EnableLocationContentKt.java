/*
 * Shows a bottom sheet saying that location is off. It has an icon, a button that hands the
 * context to ContextUtils.showEnableLocationDialog, and a decline button that runs onClose. The
 * description is formatted during composition with the localized location title as its argument,
 * so the sheet receives a finished message rather than a second resource id. The composable skips
 * when onClose is reported unchanged, and it registers itself to rerun with the same callback.
 */
package app.parcel.ui3;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bottomsheet.BottomSheetDialogs;
import app.bottomsheet.ButtonData;

import controller.extensions.ContextUtils;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.StringResources_androidKt;

public abstract class EnableLocationContentKt {
  public static final void enableLocationContent(final Function0 function0, Composer composer, final int i9) {
    int i10;
    Intrinsics.checkNotNullParameter(function0, "onClose");
    Composer composerStartRestartGroup = composer.startRestartGroup(568477177);
    // If the caller already gave onClose's state in bits 1 to 3, it is kept; otherwise the
    // composer decides, giving 4 for changed or 2 for same.
    if ((i9 & 14) == 0) {
      i10 = (composerStartRestartGroup.changed(function0) ? 4 : 2) | i9;
    } else {
      i10 = i9;
    }
    if ((i10 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(568477177, i10, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.EnableLocationContent (EnableLocationContent.kt:22)");
      }
      // The context is captured by the settings button's lambda and is used only when that button
      // is pressed.
      final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // Flags 6 mark only the title resource id as static; the message is a computed string, so
      // its slot stays uncertain, unlike the 54 used when both arguments are resource ids.
      BottomSheetDialogs.showBottomSheetMessage(R.string.location_disabled_title, StringResources_androidKt.stringResource(R.string.location_disabled_description, new Object[]{StringResources_androidKt.stringResource(R.string.title_location, composerStartRestartGroup, 6)}, composerStartRestartGroup, 70), DrawableRequest.Companion.iconWithBackgroundCircle$default(DrawableRequest.Companion, R.drawable.ic_baseline_location_disabled_24, false, 2, null), new ButtonData(R.string.location_disabled_open_settings, new Function0() {
        public final void openSettings() {
          // What appears next is decided inside ContextUtils; this lambda only supplies the
          // context.
          ContextUtils.showEnableLocationDialog(context);
        }

        @Override
        public Object invoke() {
          openSettings();
          return Unit.INSTANCE;
        }
      }), new ButtonData(R.string.general_button_txt_dont_want_to, function0), composerStartRestartGroup, 6, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    // A null scope means nothing will restart this group, so no rerun lambda is registered.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int i11) {
          EnableLocationContentKt.enableLocationContent(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
        }
      });
    }
  }
}
