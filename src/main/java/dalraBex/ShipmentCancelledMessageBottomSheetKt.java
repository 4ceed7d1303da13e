/*
 * Shows a fixed informational bottom sheet for a cancelled shipment. The sheet content creates a
 * coroutine scope kept with the composition, then renders a resource-based title, message, icon
 * and one button. The button's CancelledMessageAction hides the same sheet through that scope. No
 * dismiss callback is passed, and a restart lambda lets the runtime recompose the sheet with the
 * same state.
 */
package dalraBex;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.ColumnScope;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetDialogs;
import app.bottomsheet.BottomSheetState;
import app.bottomsheet.ButtonData;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShipmentCancelledMessageBottomSheetKt {
    /**
     * Needs only the sheet state, because the texts, icon and button label are fixed resource ids.
     */
    public static final void ShipmentCancelledMessageBottomSheet(final BottomSheetState state, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer startRestartGroup = composer.startRestartGroup(-1874145642);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1874145642, i, -1, "com.example.tracking.controller.ui.controller.dalraBex.ShipmentCancelledMessageBottomSheet (ShipmentCancelledMessageBottomSheet.kt:14)");
        }
        // BottomSheet calls this with its column receiver, a composer and changed flags.
        final class CancelledSheetContent extends Lambda implements Function3 {
            CancelledSheetContent() {
                super(3);
            }

            public final void content(ColumnScope columnScope, Composer composer3, int i2) {
                Intrinsics.checkNotNullParameter(columnScope, "$this$BottomSheet");
                // Skips the body when the changed flags report no change and the composer permits
                // skipping.
                if ((i2 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1848975167, i2, -1, "com.example.tracking.controller.ui.controller.dalraBex.ShipmentCancelledMessageBottomSheet.<anonymous> (ShipmentCancelledMessageBottomSheet.kt:15)");
                }
                // Coroutine scope bound to this composition
                composer3.startReplaceableGroup(773894976);
                // The scope wrapper is created only while the slot is empty and reused on later
                // compositions, so the button always hides the sheet through the same scope.
                composer3.startReplaceableGroup(-492369756);
                Object rememberedValue = composer3.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer3));
                    composer3.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
                    rememberedValue = compositionScopedCoroutineScopeCanceller;
                }
                composer3.endReplaceableGroup();
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
                composer3.endReplaceableGroup();
                // A fresh CancelledMessageAction is built on each composition, capturing the sheet
                // state and the stored scope.
                BottomSheetDialogs.showBottomSheetResources(2131821265, 2131821264, DrawableRequest.Companion.icon(2131165516), new ButtonData(2131820872, new CancelledMessageAction(state, scope)), null, composer3, 54, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Unlike the share sheet, no dismiss callback is passed here. The lambda key equals the
        // key traced inside the content.
        BottomSheet.BottomSheet(state, null, ComposableLambdaKt.composableLambda(startRestartGroup, 1848975167, true, new CancelledSheetContent()), startRestartGroup, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A restart lambda is registered only when the runtime returns a scope for this group.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CancelledSheetRestart extends Lambda implements Function2 {
                CancelledSheetRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i2) {
                    // Re-runs the sheet with the same state; OR-ing 1 into i sets the force bit so
                    // the re-run is not skipped.
                    ShipmentCancelledMessageBottomSheetKt.ShipmentCancelledMessageBottomSheet(state, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new CancelledSheetRestart());
        }
    }
}
