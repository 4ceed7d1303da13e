/*
 * Builds, during composition, the function Compose uses to draw the animated view finder.
 * animatedViewFinder converts the stroke width to pixels and obtains an alpha and a scale
 * animation from borderAnimations. It returns a function that installs a new ViewFinderDrawer,
 * capturing those values, for each cache-draw scope. Both animations come from one infinite
 * transition remembered in the composition, so their State objects survive recomposition and the
 * drawer reads their current values whenever it draws.
 */
package app.barcode;

import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.Pair;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.StartOffset;

import android.graphics.RectF;

import controller.extensions.DpExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.unit.Dp;

public abstract class ViewFinderKt {
    /**
     * showGlow decides whether the drawer adds the animated outer border; screenSize is passed on
     * as the drawer's size for the scrim.
     */
    public static final Function1 animatedViewFinder(long screenSize, RectF viewFinderPx, float width, float height, boolean showGlow, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewFinderPx, "viewFinderPx");
        $composer.e(145747559);
        if (ComposerKt.I()) {
            ComposerKt.U(145747559, $changed, -1, "no.brarafen.sporing.controller.ui.liveBarcodeScanner.AnimatedViewFinder (AnimatedViewFinder.kt:40)");
        }

        final float strokeWidthPx = DpExtensionsKt.dpToPx(Dp.p(4), $composer, 6);
        // First is the border alpha, second the border scale
        Pair animations = borderAnimations($composer, 0);
        final State alpha = (State) animations.getFirst();
        final State scale = (State) animations.getSecond();
        final class ViewFinderCacheDrawer extends Lambda implements Function1 {

            ViewFinderCacheDrawer() {
                super(1);
            }

            /**
             * Called with each cache scope; every call creates a new drawer, while the captured
             * States keep the animation shared between them.
             */
            public final androidx.compose.ui.draw.DrawResult build(CacheDrawScope $this$null) {
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                // The stroke width doubles as the cut-out padding, and 0.6 is the fixed glowAlpha.
                return $this$null.e(new ViewFinderDrawer(viewFinderPx, strokeWidthPx, 0.6F, showGlow, width, height, scale, alpha, strokeWidthPx, screenSize));
            }

            @Override
            public Object invoke(Object p1) {
                return this.build((CacheDrawScope) p1);
            }
        }
        final ViewFinderCacheDrawer drawer = new ViewFinderCacheDrawer();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.N();
        return drawer;
    }

    private static final Pair borderAnimations(Composer $composer, int $changed) {
        $composer.e(-1782222776);
        if (ComposerKt.I()) {
            ComposerKt.U(-1782222776, $changed, -1, "no.brarafen.sporing.controller.ui.liveBarcodeScanner.getBorderAlphaAndScaleAnimations (AnimatedViewFinder.kt:110)");
        }
        InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition("infiniteTransition", $composer, 6, 0);
        // Both values run from 0 to 1 over a 500 ms tween after a 700 ms delay. Alpha then
        // reverses back to 0, while scale restarts at 0 with a start offset built from 500, so the
        // outer border repeatedly grows outward from the view finder.
        State borderAlpha = InfiniteTransitionKt.animateFloat(infiniteTransition, 0f, 1f, AnimationSpecKt.d(AnimationSpecKt.tween(500, 700, EasingKt.d()), RepeatMode.Reverse, 0L, 4, null), "borderAlpha", $composer, InfiniteTransition.f | 0x61b0 | InfiniteRepeatableSpec.d << 9, 0);
        State borderScale = InfiniteTransitionKt.animateFloat(infiniteTransition, 0f, 1f, AnimationSpecKt.c(AnimationSpecKt.tween(500, 700, EasingKt.d()), RepeatMode.Restart, StartOffset.c(500, 0, 2, null)), "borderScale", $composer, InfiniteTransition.f | 0x61b0 | InfiniteRepeatableSpec.d << 9, 0);
        final Pair animations = new Pair(borderAlpha, borderScale);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.N();
        return animations;
    }
}
