/*
 * Shows the waiting step while a locker is being opened. The screen has a title, a description
 * formatted with the locker's name from ParcelLockerInfo, an indicator taken from
 * OpeningContentSingletons, and a secondary help link that runs onHelpPressed. The composable
 * skips when all three arguments are reported unchanged; otherwise it emits the layout. It then
 * registers itself to rerun with the same captured arguments.
 */
package app.parcel.ui3;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.parcellocker.TextAndButtonsKt;

import buttons.SecondaryButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OpeningContentKt {
  public static final void openingContent(Function0 function0, ParcelLockerInfo parcelLockerInfo, boolean z9, Composer composer, int i9) {
    int i10;
    Intrinsics.checkNotNullParameter(function0, "onHelpPressed");
    Intrinsics.checkNotNullParameter(parcelLockerInfo, "parcelLockerInfo");
    Composer composerStartRestartGroup = composer.startRestartGroup(-80580738);
    // Slots: onHelpPressed in bits 1 to 3 (mask 14), parcelLockerInfo in bits 4 to 6 (112), z9 in
    // bits 7 to 9 (896). Each is asked of the composer only when the caller left it at zero.
    if ((i9 & 14) == 0) {
      i10 = (composerStartRestartGroup.changed(function0) ? 4 : 2) | i9;
    } else {
      i10 = i9;
    }
    if ((i9 & 112) == 0) {
      // The locker info is compared by identity, so a new object counts as changed and its locker
      // name is read again.
      i10 |= composerStartRestartGroup.changedInstance(parcelLockerInfo) ? 32 : 16;
    }
    if ((i9 & 896) == 0) {
      i10 |= composerStartRestartGroup.changed(z9) ? 256 : 128;
    }
    // 146 is 2 + 16 + 128, 'same' in each slot. Because mask 731 also keeps the force bit, a
    // forced restart never matches 146 and always recomposes.
    if ((i10 & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-80580738, i10, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.OpeningContent (OpeningContent.kt:22)");
      }
      // ((i10 >> 6) & 14) moves z9's slot from bits 7 to 9 into bits 1 to 3 for the layout's first
      // argument; e.g. a changed z9 sets 256, and 256 >> 6 = 4, the 'different' state. The fourth
      // slot is filled from OpeningContentSingletons instead of being built here.
      TextAndButtonsKt.TextAndButtonsWithDescription(z9, StringResources_androidKt.stringResource(R.string.pickup_loading_title, composerStartRestartGroup, 6), StringResources_androidKt.stringResource(R.string.pickup_loading_description, new Object[]{parcelLockerInfo.getLockerName()}, composerStartRestartGroup, 70), OpeningContentSingletons.instance.getOpeningIndicator(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1720363210, true, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int i11) {
          // The help link's content is skipped when its own changed bits show the 'same' state and
          // the composer allows skipping.
          if ((i11 & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1720363210, i11, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.OpeningContent.<anonymous> (OpeningContent.kt:29)");
          }
          SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(R.string.extract_help_link_text, composer2, 6), null, null, function0, composer2, 0, 6);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }), composerStartRestartGroup, ((i10 >> 6) & 14) | 27648);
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
          // The rerun uses the captured arguments, and the force bit from i9 | 1 makes it
          // recompose even when they are unchanged.
          OpeningContentKt.openingContent(function0, parcelLockerInfo, z9, composer2, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
        }
      });
    }
  }
}
