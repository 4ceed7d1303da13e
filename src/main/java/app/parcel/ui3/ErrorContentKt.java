/*
 * Shows a failed locker step, with the title and description taken from the LockerError's resource
 * ids. A primary OK button runs onRetryPressed, and a secondary help link runs onHelpPressed.
 * Changed bits for all four arguments decide whether the body can be skipped. The two buttons are
 * built as tracked composable lambdas, so each can recompose on its own. After the group ends, the
 * function registers itself for restart with the same captured arguments.
 */
package app.parcel.ui3;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.parcellocker.TextAndButtonsKt;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.parcelLocker.LockerError;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ErrorContentKt {
  public static final void errorContent(boolean z9, final LockerError lockerError, final Function0 function0, final Function0 function02, Composer composer, final int i9) {
    int i10;
    Intrinsics.checkNotNullParameter(lockerError, "error");
    Intrinsics.checkNotNullParameter(function0, "onRetryPressed");
    Intrinsics.checkNotNullParameter(function02, "onHelpPressed");
    Composer composerStartRestartGroup = composer.startRestartGroup(-1731870892);
    // Each argument owns a three-bit slot above the force bit: z9 in bits 1 to 3 (mask 14), the
    // error in 4 to 6 (112), onRetryPressed in 7 to 9 (896), onHelpPressed in 10 to 12 (7168). A
    // slot is filled here only when the caller left it at zero.
    if ((i9 & 14) == 0) {
      i10 = (composerStartRestartGroup.changed(z9) ? 4 : 2) | i9;
    } else {
      i10 = i9;
    }
    if ((i9 & 112) == 0) {
      // changedInstance compares the error by identity, so a new LockerError object counts as
      // changed even if it holds the same resource ids.
      i10 |= composerStartRestartGroup.changedInstance(lockerError) ? 32 : 16;
    }
    if ((i9 & 896) == 0) {
      i10 |= composerStartRestartGroup.changed(function0) ? 256 : 128;
    }
    if ((i9 & 7168) == 0) {
      i10 |= composerStartRestartGroup.changed(function02) ? 2048 : 1024;
    }
    // 1170 is 2 + 16 + 128 + 1024, the 'same' value in every slot, and 5851 keeps those slots'
    // deciding bits plus the force bit. The body is therefore skipped only when all four arguments
    // are reported unchanged, nothing forces a rerun and the composer allows skipping.
    if ((i10 & 5851) != 1170 || !composerStartRestartGroup.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1731870892, i10, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ErrorContent (ErrorContent.kt:24)");
      }
      // (i10 & 14) passes z9's slot through unchanged, because z9 is also the first argument here,
      // and 27648 marks the two button lambdas in the fourth and fifth slots as static.
      TextAndButtonsKt.TextAndButtonsWithDescription(z9, StringResources_androidKt.stringResource(lockerError.getTitleRes(), composerStartRestartGroup, 0), StringResources_androidKt.stringResource(lockerError.getDescriptionRes(), composerStartRestartGroup, 0), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1108661541, true, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int i11) {
          if ((i11 & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1108661541, i11, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ErrorContent.<anonymous> (ErrorContent.kt:30)");
          }
          // The button labelled OK triggers the retry callback. The trailing 14 is the default
          // mask (bits 1 to 3), telling PrimaryButton to use its own defaults in place of the
          // false and the two nulls.
          PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(R.string.btn_ok, composer2, 6), false, null, null, function0, composer2, 0, 14);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1516685156, true, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int i11) {
          if ((i11 & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1516685156, i11, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ErrorContent.<anonymous> (ErrorContent.kt:33)");
          }
          // The trailing 6 is the default mask for the two nulls, so the help link uses
          // secondaryButton's own values for them.
          SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(R.string.extract_help_link_text, composer2, 6), null, null, function02, composer2, 0, 6);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }), composerStartRestartGroup, (i10 & 14) | 27648);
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
          // The force bit from i9 | 1 makes this rerun recompose even when the captured error and
          // callbacks are unchanged.
          ErrorContentKt.errorContent(z9, lockerError, function0, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
        }
      });
    }
  }
}
