/*
 * Shows the step where the parcel locker door is open. It builds a text-and-buttons layout whose
 * title and description come from the locker's type, and the parcel is passed in to build the
 * description. The only button is a secondary help link that runs onHelpPressed. The composable
 * opens a restart group, emits the layout, and then registers a lambda that calls it again with
 * the same captured arguments when the scope is invalidated.
 */
package app.parcel.ui3;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.parcellocker.OpenParcelLocker;
import app.ui.parcellocker.TextAndButtonsKt;

import buttons.SecondaryButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DoorOpenContentKt {
  /**
   * No changed bits are computed here and no skip test is made, so the whole body runs each time
   * this group is entered.
   */
  public static final void doorOpenContent(OpenParcelLocker openParcelLocker, boolean z9, Function0 function0, Composer composer, int i9) {
    Intrinsics.checkNotNullParameter(openParcelLocker, "openParcelLocker");
    Intrinsics.checkNotNullParameter(function0, "onHelpPressed");
    Composer composerStartRestartGroup = composer.startRestartGroup(660570366);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(660570366, i9, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.DoorOpenContent (DoorOpenContent.kt:28)");
    }
    // ((i9 >> 3) & 14) moves z9's three-bit slot (second parameter, bits 4 to 6) into bits 1 to 3,
    // because z9 is the layout's first argument; e.g. i9 = 32 gives 32 >> 3 = 4, the 'different'
    // state. 27648 marks the fourth and fifth arguments, the preview and the button lambda, as
    // static.
    TextAndButtonsKt.TextAndButtonsLayout(z9, StringResources_androidKt.stringResource(openParcelLocker.getType().getDoorOpenTitleRes(), composerStartRestartGroup, 0), openParcelLocker.getType().getDoorOpenDescription(openParcelLocker.getParcel(), composerStartRestartGroup, 8), DoorOpenContentSingletons.instance.getEmptyPreview(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1082612406, true, new Function2() {
      @Override
      public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer2, int i11) {
        // The button content is skipped only when its changed bits report the 'same' state with no
        // force bit and the composer allows skipping.
        if ((i11 & 11) == 2 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
          return;
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1082612406, i11, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.DoorOpenContent.<anonymous> (DoorOpenContent.kt:35)");
        }
        SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(R.string.extract_help_link_text, composer2, 6), null, null, function0, composer2, 0, 6);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }), composerStartRestartGroup, ((i9 >> 3) & 14) | 27648);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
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
          // updateChangedFlags(i9 | 1) sets the force bit, so the rerun recomposes instead of
          // reusing the old result.
          DoorOpenContentKt.doorOpenContent(openParcelLocker, z9, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
        }
      });
    }
  }
}
