/*
 * Composable for the connecting step. It shows a title that names the locker from
 * parcelLockerInfo, a second fixed text, the shared loading indicator and a help button that calls
 * onHelpPressed, and it forwards active unchanged to TextAndButtonsWithDescription. For each of
 * the three arguments it fills a three-bit slot in dirty. It skips only when all three are
 * unchanged and the composer allows skipping. Afterwards it registers a restart lambda that calls
 * it again with the same arguments.
 */
package app.parcel.ui3;

import app.ui.parcellocker.TextAndButtonsKt;

import buttons.SecondaryButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

public abstract class ConnectingContentKt {
    public static final void connectingContent(final ParcelLockerInfo parcelLockerInfo, final Function0 onHelpPressed, final boolean active, Composer composer, final int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(parcelLockerInfo, "parcelLockerInfo");
        Intrinsics.checkNotNullParameter(onHelpPressed, "onHelpPressed");
        Composer restartComposer = composer.startRestartGroup(-1247190110);
        // The parcelLockerInfo slot uses mask 14. It is compared with changedInstance and set to 4
        // if changed, 2 if not.
        if ((i & 14) == 0) {
            if (restartComposer.changedInstance(parcelLockerInfo)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = dirty | i;
        } else {
            dirty = i;
        }
        // The onHelpPressed slot uses mask 112: 32 when changed, 16 when not.
        if ((i & 112) == 0) {
            int dirtySoFar = dirty;
            int helpFlag;
            if (restartComposer.changed(onHelpPressed)) {
                helpFlag = 32;
            } else {
                helpFlag = 16;
            }
            dirty = dirtySoFar | helpFlag;
        }
        // The active slot uses mask 896: 256 when changed, 128 when not.
        if ((i & 896) == 0) {
            int dirtySoFar = dirty;
            int activeFlag;
            if (restartComposer.changed(active)) {
                activeFlag = 256;
            } else {
                activeFlag = 128;
            }
            dirty = dirtySoFar | activeFlag;
        }
        // Mask 731 is 1 + 2 + 8 + 16 + 64 + 128 + 512. The result equals 146 = 2 + 16 + 128 only
        // when all three slots report unchanged and bit 0 is clear.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1247190110, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ConnectingContent (ConnectingContent.kt:28)");
            }
            // In the flags passed at the end, (dirty >> 6) & 14 moves the slot for active from
            // bits 7–9 down to bits 1–3, the slot of the callee's first parameter, which is where
            // active goes. For example, dirty 146 gives 2, and that value is combined with a fixed
            // constant for the other arguments.
            TextAndButtonsKt.TextAndButtonsWithDescription(active, StringResources_androidKt.stringResource(2131820599, new Object[]{parcelLockerInfo.getLockerName()}, restartComposer, 70), StringResources_androidKt.stringResource(2131820600, restartComposer, 6), ConnectingContentSingletons.instance.getLoadingIndicator(), ComposableLambdaKt.composableLambda(restartComposer, -547511974, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
                public final void invoke(Composer composer2, int changed) {
                    // Mask 11 is 1 + 2 + 8. The value 2 means the lambda's own flags report no
                    // change, so it may skip when the composer allows.
                    if ((changed & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-547511974, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ConnectingContent.<anonymous> (ConnectingContent.kt:37)");
                        }
                        // Only the click handler varies here; it is onHelpPressed, captured from
                        // the outer call.
                        SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(2131820615, composer2, 6), null, null, onHelpPressed, composer2, 0, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }), restartComposer, ((dirty >> 6) & 14) | 27648);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {

            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }
            public final void invoke(Composer composer2, int changed) {
                // Calls the step again with the same captured arguments and the caller's flags i
                // with the low bit set, adjusted by updateChangedFlags.
                ConnectingContentKt.connectingContent(parcelLockerInfo, onHelpPressed, active, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }

        });
    }
}
