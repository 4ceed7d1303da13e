/*
 * Forwards Android lifecycle events to a composable callback. OnLifecycleEvent keeps the latest
 * onEvent and the current LifecycleOwner in remembered State objects, then runs a DisposableEffect
 * keyed on the owner. The effect adds a LifecycleEventObserver that passes each event to the
 * current callback and returns an ObserverDisposable that removes it again. A new owner disposes
 * the old observer before a fresh one is added. A new onEvent only swaps the value that the
 * existing observer reads.
 */
package ui.lifecycle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

public abstract class LifecycleEventKt {
    /**
     * Passes every event of the current LifecycleOwner's lifecycle to onEvent while in the composition.
     */
    public static final void OnLifecycleEvent(final Function1 onEvent, Composer composer, final int i10) {
        int i11;
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer startRestartGroup = composer.startRestartGroup(-1923296077);
        // If the caller's flags do not already say whether onEvent changed, the composer is asked.
        // changedInstance compares this lambda instance with the one from the last composition,
        // and the answer is merged into i11.
        if ((i10 & 14) == 0) {
            i11 = (startRestartGroup.changedInstance(onEvent) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        // The body runs unless onEvent is known to be unchanged and the composer is skipping. In
        // that case skipToGroupEnd leaves the registered observer as it is.
        if ((i11 & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1923296077, i11, -1, "com.example.tracking.controller.ui.parcelList.observers.OnLifecycleEvent (OnLifecycleEvent.kt:10)");
            }
            // rememberUpdatedState hands back the same State object on every composition and only
            // updates its value. The observer therefore always calls the newest onEvent without
            // being registered again.
            final State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(onEvent, startRestartGroup, i11 & 14);
            // Reads the LifecycleOwner from the composition local and wraps it the same way, so
            // the effect lambda can read whichever owner is current when it runs.
            final State rememberUpdatedState2 = SnapshotStateKt.rememberUpdatedState(startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), startRestartGroup, 8);
            // The owner read now becomes the DisposableEffect key below.
            Object value = rememberUpdatedState2.getValue();
            startRestartGroup.startReplaceableGroup(667502524);
            // The two State objects persist across recompositions, so changed normally reports
            // false and the effect lambda stored in the slot table is reused.
            // Composer.Companion.getEmpty marks the first composition, when nothing is stored yet.
            boolean changed = startRestartGroup.changed(rememberUpdatedState2) | startRestartGroup.changed(rememberUpdatedState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class DisposableEffectLambda extends Lambda implements Function1 {
                    DisposableEffectLambda() {
                        super(1);
                    }

                    public final DisposableEffectResult invoke(DisposableEffectScope DisposableEffect) {
                        Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                        // Reads the owner when the effect starts, so it subscribes to the same
                        // owner that keyed this run of the effect.
                        final Lifecycle lifecycle = ((LifecycleOwner) rememberUpdatedState2.getValue()).getLifecycle();
                        final LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver() {
                            @Override
                            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                                // The owner parameter is ignored and only the event is forwarded.
                                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                                Intrinsics.checkNotNullParameter(event, "event");
                                ((Function1) rememberUpdatedState.getValue()).invoke(event);
                            }
                        };
                        // With androidx's LifecycleRegistry, adding an observer replays events up
                        // to the current state. For a resumed owner, onEvent may therefore get
                        // ON_CREATE, ON_START and ON_RESUME at once.
                        lifecycle.addObserver(lifecycleEventObserver);
                        // The result captures this exact lifecycle and observer, so disposing
                        // after an owner change detaches from the old lifecycle and not the new
                        // one.
                        return new ObserverDisposable(lifecycle, lifecycleEventObserver);
                    }

                    @Override
                    public Object invoke(Object o) {
                        return invoke((DisposableEffectScope) o);
                    }
                }
                rememberedValue = new DisposableEffectLambda();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Keyed on the owner value. A different owner disposes the previous effect, removing
            // its observer, and runs the lambda again. Leaving the composition disposes it as
            // well.
            EffectsKt.DisposableEffect(value, (Function1) rememberedValue, startRestartGroup, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null result means no restart scope was recorded, so no restart lambda is registered.
        if (endRestartGroup == null) {
            return;
        }
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i12) {
                // Recomposition calls the function again with the captured onEvent and flags
                // rebuilt from i10.
                LifecycleEventKt.OnLifecycleEvent(onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
            }
        }
        endRestartGroup.updateScope(new RestartLambda());
    }
}
