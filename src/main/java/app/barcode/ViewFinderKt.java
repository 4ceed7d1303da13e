package app.barcode;

import D0.d_2;

import kotlin.Pair;

import T.D_2;
import T.K_2;
import T.L_2;
import T.M_2;
import T.W_2;
import T.c0_2;
import T.j_2;

import android.graphics.RectF;

import controller.extensions.DpExtensionsKt;

import kotlin.jvm.functions.Function1;

import f8.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.Composer;
import o0.ComposerKt;
import o0.q1_2;

import o1.Dp;

/**
 * Builds the animated barcode scanner frame: a dimmed scrim with a hole, a rounded frame and an
 * optional moving glow.
 */
public abstract class ViewFinderKt {
    /**
     * screenSize passes straight to ViewFinderDrawer as the scrim size. The returned function
     * builds a new ViewFinderDrawer each time it is invoked.
     */
    public static final Function1 animatedViewFinder(long screenSize, RectF viewFinderPx, float width, float height, boolean showGlow, Composer $composer, int $changed) {
        Intrinsics.f(viewFinderPx, "viewFinderPx");
        // Pairs with the $composer.N() call before the return. Both must stay on every path out of
        // this method.
        $composer.e(145747559);
        if (ComposerKt.I()) {
            ComposerKt.U(145747559, $changed, -1, "no.brarafen.sporing.controller.ui.liveBarcodeScanner.AnimatedViewFinder (AnimatedViewFinder.kt:40)");
        }

        // The 4 dp stroke also serves as the cut-out padding. With an 8 px stroke, the hole
        // extends 4 px past each edge of viewFinderPx.
        final float strokeWidthPx = DpExtensionsKt.dpToPx(Dp.p(4), $composer, 6);
        // First is the border alpha, second the border scale
        Pair animations = borderAnimations($composer, 0);
        final q1_2 alpha = (q1_2) animations.getFirst();
        final q1_2 scale = (q1_2) animations.getSecond();
        final class ViewFinderCacheDrawer extends Lambda implements Function1 {

            ViewFinderCacheDrawer() {
                super(1);
            }

            public final D0.h_2 build(d_2 $this$null) {
                Intrinsics.f($this$null, "$this$null");
                // 0.6F becomes glowAlpha: 0.6 for the scrim and half of it, 0.3, for the frame
                // stroke.
                return $this$null.e(new ViewFinderDrawer(viewFinderPx, strokeWidthPx, 0.6F, showGlow, width, height, scale, alpha, strokeWidthPx, screenSize));
            }

            @Override
            public Object invoke(Object p1) {
                return this.build((d_2) p1);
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
        L_2 infiniteTransition = M_2.c("infiniteTransition", $composer, 6, 0);
        // Alpha runs back and forth (Reverse), while scale starts again from 0 each cycle
        // (Restart), so the glow keeps growing outward. Both share one infinite transition.
        q1_2 borderAlpha = M_2.a(infiniteTransition, 0f, 1f, j_2.d(j_2.j(500, 700, D_2.d()), W_2.Reverse, 0L, 4, null), "borderAlpha", $composer, L_2.f | 0x61b0 | K_2.d << 9, 0);
        q1_2 borderScale = M_2.a(infiniteTransition, 0f, 1f, j_2.c(j_2.j(500, 700, D_2.d()), W_2.Restart, c0_2.c(500, 0, 2, null)), "borderScale", $composer, L_2.f | 0x61b0 | K_2.d << 9, 0);
        final Pair animations = new Pair(borderAlpha, borderScale);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.N();
        return animations;
    }
}
