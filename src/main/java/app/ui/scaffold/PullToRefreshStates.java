/*
 * Builds the app's pull-to-refresh state from two remembered values: a refresh threshold derived
 * from the screen height, and a PullRefreshState that is rebuilt when its inputs change. Both sit
 * in replaceable groups inside the caller's composition, so each call site holds its own pair.
 */
package app.ui.scaffold;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public abstract class PullToRefreshStates {

    /**
     * Returns one AppPullToRefreshState per call site. It is remembered with the refreshing, haptic
     * and onRefresh arguments as keys, so a call with a new one builds a new state from it.
     */
    public static final androidx.compose.material3.pulltorefresh.PullToRefreshState rememberAppPullToRefreshState(
            boolean refreshing,
            boolean hapticFeedbackOnRefresh,
            Function0<Unit> onRefresh,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        composer.startReplaceableGroup(1571282240);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1571282240, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.rememberAppPullToRefreshState (AppPullToRefreshState.kt:106)");
        }
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        composer.startReplaceableGroup(-214147511);
        // The threshold slot has no keys, so it is computed on first composition and kept even if
        // configuration or density change while this call stays composed.
        Object inserting = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (inserting == companion.getEmpty()) {
            // A quarter of the screen height, in pixels
            inserting = Float.valueOf(density.N0(Dp.p(Dp.p(configuration.screenHeightDp) / 4)));
            composer.updateRememberedValue(inserting);
        }
        float floatValue = ((Number) inserting).floatValue();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-214147424);
        // The non-short-circuit | makes all three changed calls run, so the slot of each argument
        // is updated every time; with ||, a change in the first argument would leave the others
        // stale.
        boolean invalid = composer.changed(refreshing) | composer.changed(hapticFeedbackOnRefresh) | composer.changed(onRefresh);
        Object inserting2 = composer.rememberedValue();
        if (invalid || inserting2 == companion.getEmpty()) {
            // The new state receives the remembered threshold together with the current arguments.
            inserting2 = new PullRefreshState(hapticFeedbackOnRefresh, floatValue, refreshing, onRefresh);
            composer.updateRememberedValue(inserting2);
        }
        PullRefreshState state = (PullRefreshState) inserting2;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }
}
