/*
 * Composes the flow for changing a parcel's delivery date: a picker sheet for a new time window, a
 * second sheet that reports the picked window, and an alert shown when no window was picked. If
 * the parcel has no delivery info, nothing is drawn and only the restart hook is registered. A
 * picked window is saved in state, passed to onDeliveryDateChange together with a callback that
 * shows the report sheet, and the picker sheet is then hidden, while a null pick raises the alert
 * flag instead. Two MutableState objects are shared between the picker callback, the report sheet
 * and the alert's dismiss lambda.
 */
package app.deliverydate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow;
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.ParcelData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

public abstract class GlowChangeDeliveryDateKt {
    /**
     * Unboxes the flag, so the state must hold a Boolean and not null, or booleanValue throws.
     */
    private static final boolean isDialogVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setDialogVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    private static final EstimatedDeliveryTimeWindow getSelectedWindow(MutableState<EstimatedDeliveryTimeWindow> mutableState) {
        return mutableState.getValue();
    }

    private static final void setSelectedWindow(MutableState<EstimatedDeliveryTimeWindow> mutableState, EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow) {
        mutableState.setValue(estimatedDeliveryTimeWindow);
    }

    /**
     * Public wrapper over the private setter, so code outside this class can write the alert flag.
     */
    public static final void updateDialogVisible(MutableState<Boolean> mutableState, boolean z) {
        setDialogVisible(mutableState, z);
    }

    /**
     * Public wrapper that lets code outside this class write the picked window.
     */
    public static final void updateSelectedWindow(MutableState<EstimatedDeliveryTimeWindow> mutableState, EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow) {
        setSelectedWindow(mutableState, estimatedDeliveryTimeWindow);
    }

    /**
     * The integer i carries the caller's Compose changed flags. The three null checks throw before
     * any group is started, and the sheet check reports the name selectNewDeliveryDateBottomSheet.
     */
    public static final void GlowChangeDeliveryDate(final BottomSheetState bottomSheetState, final ParcelData parcelData, final Function2<? super EstimatedDeliveryTimeWindow, ? super Function0<Unit>, Unit> function2, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(bottomSheetState, "selectNewDeliveryDateBottomSheet");
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        Intrinsics.checkNotNullParameter(function2, "onDeliveryDateChange");
        // Both exit paths below end this restart group, and any new return path must do the same.
        Composer startRestartGroup = composer.startRestartGroup(-787975509);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-787975509, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.GlowChangeDeliveryDate (GlowChangeDeliveryDate.kt:24)");
        }
        GlowDeliveryInfo glowDeliveryInfo = parcelData.getGlowDeliveryInfo();
        // The picker is built from the delivery info, so without it the method ends tracing and
        // the group and returns before any remembered state is created.
        if (glowDeliveryInfo == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            if (endRestartGroup != null) {
                // Registers a lambda that calls this function again with the same arguments when
                // the scope is recomposed.
                endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                    @Override // kotlin.jvm.functions.Function2
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int i2) {
                        // Sets the low bit of the caller's flags before updateChangedFlags; for
                        // example, i = 0 is passed on as 1.
                        GlowChangeDeliveryDateKt.GlowChangeDeliveryDate(bottomSheetState, parcelData, function2, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    }
                });
                return;
            }
            return;
        }
        // Nested replaceable groups wrap the remembered coroutine scope so it keeps its slot
        // position between passes.
        startRestartGroup.startReplaceableGroup(773894976);
        startRestartGroup.startReplaceableGroup(-492369756);
        // Coroutine scope remembered for the lifetime of this composition
        Object rememberedValue = startRestartGroup.rememberedValue();
        // Runs only in the first composition: it creates a scope tied to this composition and
        // stores its canceller wrapper, so the scope is cancelled when the composition leaves, and
        // later passes reuse the stored wrapper.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            CoroutineScope coroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
            CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
            startRestartGroup.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
            rememberedValue = compositionScopedCoroutineScopeCanceller;
        }
        startRestartGroup.endReplaceableGroup();
        // This scope is handed to animateHide, so the hide animation runs in a coroutine owned by
        // this composition.
        final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        startRestartGroup.endReplaceableGroup();
        // State of the report sheet, which is the sheet the callback given to onDeliveryDateChange
        // shows.
        final BottomSheetState rememberBottomSheetState = BottomSheet.rememberBottomSheetState(true, null, null, startRestartGroup, 6, 6);
        Object[] objArr = new Object[0];
        // Flag for the no-date alert; BooleanStateInitializer gives its starting value of false.
        final MutableState mutableState = (MutableState) RememberSaveableKt.c(objArr, (Saver) null, (String) null, BooleanStateInitializer.INSTANCE, startRestartGroup, 3080, 6);
        // Window picked in the picker; NullStateInitializer starts it at null, and the report
        // sheet reads it.
        final MutableState mutableState2 = (MutableState) RememberSaveableKt.c(new Object[0], (Saver) null, (String) null, NullStateInitializer.INSTANCE, startRestartGroup, 3080, 6);
        // Final copies so the anonymous picker callback can capture them.
        final BottomSheetState bottomSheetState2 = bottomSheetState;
        final Function2<? super EstimatedDeliveryTimeWindow, ? super Function0<Unit>, Unit> function22 = function2;
        SelectNewDeliveryDateBottomSheetKt.selectNewDeliveryDateBottomSheet(bottomSheetState, glowDeliveryInfo, new Function1<EstimatedDeliveryTimeWindow, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow) {
                onWindowSelected(estimatedDeliveryTimeWindow);
                return Unit.INSTANCE;
            }

            // Stores the pick first so the report sheet reads it on the next pass. A null pick
            // only raises the alert flag. For a non-null window W, onDeliveryDateChange receives W
            // and a callback that shows the report sheet, and then the picker sheet is animated
            // hidden in the composition scope.
            public final void onWindowSelected(EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow) {
                GlowChangeDeliveryDateKt.setSelectedWindow(mutableState2, estimatedDeliveryTimeWindow);
                if (estimatedDeliveryTimeWindow == null) {
                    GlowChangeDeliveryDateKt.setDialogVisible(mutableState, true);
                } else {
                    function22.invoke(estimatedDeliveryTimeWindow, (Function0<Unit>) new BottomSheetDismissAction(rememberBottomSheetState));
                    bottomSheetState2.animateHide(scope);
                }
            }
        }, startRestartGroup, 72);
        // Composed on every pass with the current pick, so it is composed again when the stored
        // window changes.
        InformDeliveryDateChangedBottomSheetKt.InformDeliveryDateChangedBottomSheet(rememberBottomSheetState, getSelectedWindow(mutableState2), startRestartGroup, 72);
        // The alert exists only while the flag is true; its dismiss lambda is remembered and
        // rebuilt only when the flag's state object changes.
        if (isDialogVisible(mutableState)) {
            startRestartGroup.startReplaceableGroup(626583650);
            boolean changed = startRestartGroup.changed(mutableState);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new Function0<Unit>() {
                    @Override // kotlin.jvm.functions.Function0
                    public Unit invoke() {
                        hideDialog();
                        return Unit.INSTANCE;
                    }

                    // Clearing the flag removes the alert on the next composition.
                    public final void hideDialog() {
                        GlowChangeDeliveryDateKt.setDialogVisible(mutableState, false);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            NoDateSelectedAlertDialogKt.NoDateSelectedAlertDialog(function0, startRestartGroup, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Normal exit: ends the restart group and registers the same restart lambda as the early
        // exit.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    GlowChangeDeliveryDateKt.GlowChangeDeliveryDate(bottomSheetState, parcelData, function2, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
