/*
 * Draws a clickable map control whose icon and content description come from a MapButtonType, and
 * passes clicks on to the given callback. mapButton first folds the caller's change bits into
 * dirty. It then either runs the body or skips it. At the end it registers a lambda that calls
 * mapButton again with the same type and callback. The body wraps the callback once in a
 * remembered Function0 and builds a clickable modifier from it. It passes that modifier, the theme
 * colours and a content lambda that draws the type's icon to SurfaceKt.a.
 */
package app.zalmero;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MapButton {
    /**
     * changed carries the caller's bits. The group masked by 14 belongs to mapButtonType and the
     * group masked by 112 belongs to function0. Both parameters must be non-null, because the
     * checks below throw otherwise.
     */
    public static final void mapButton(final MapButtonType mapButtonType, final Function0 function0, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(mapButtonType, "type");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Composer restartComposer = composer.r(334574163);
        // When the caller left the type's bits empty, dirty takes 4 if Q returns true for the type
        // and 2 if not, ORed with changed.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(mapButtonType) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            // In the same way, the callback's group gets 32 when l returns true and 16 when it
            // does not.
            dirty |= restartComposer.l(function0) ? 32 : 16;
        }
        // The body is skipped only when dirty masked by 91 equals 18 and u() returns true.
        // Example: with changed 0 and both Q and l false, dirty is 2 | 16 = 18 and 18 & 91 = 18,
        // so the skip depends on u() alone. With a 4 instead, 20 & 91 = 16, so the body runs.
        if ((dirty & 91) != 18 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(334574163, dirty, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.MapButton (MapButton.kt:42)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            restartComposer.e(-737363267);
            // True when the callback group of dirty is 32, either set above because l returned
            // true or passed in by the caller.
            boolean onClickChanged = (dirty & 112) == 32;
            Object remembered = restartComposer.g();
            if (onClickChanged || remembered == Composer.a.a()) {
                remembered = new Function0() {
                    public final void invokeClick() {
                        function0.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.I(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            restartComposer.N();
            Modifier clickableModifier = ClickableKt.e(modifierCompanion, false, null, null, clickHandler, 7, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            // Both colours come from the same theme colour object, through a() and I(). The I()
            // colour is read again below to tint the icon.
            long containerColor = materialTheme.a(restartComposer, themeFlags).a();
            long contentColor = materialTheme.a(restartComposer, themeFlags).I();
            // Besides the two colours, SurfaceKt.a gets the shape from materialTheme.b(...).e(),
            // 0f, 2 dp, and a composable lambda created with key -1751770514 that draws the
            // content.
            SurfaceKt.a(clickableModifier, materialTheme.b(restartComposer, themeFlags).e(), containerColor, contentColor, 0.0f, Dp.p((float) 2), null, ComposableLambdaKt.b(restartComposer, -1751770514, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // The content lambda applies the same skip rule to its own bits: when the bits
                    // masked by 11 equal 2 and u() is true, A() is called instead of drawing.
                    if ((contentChanged & 11) != 2 || !composer2.u()) {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-1751770514, contentChanged, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.MapButton.<anonymous> (MapButton.kt:52)");
                        }
                        // The painter comes from the type's icon resource id and the description
                        // from its string resource id. The modifier is built from 12 dp and 24 dp,
                        // and the tint is the same I() theme colour used as contentColor.
                        IconKt.a(PainterResources_androidKt.d(mapButtonType.getIconRes(), composer2, 0), StringResources_androidKt.b(mapButtonType.getContentDescription(), composer2, 0), SizeKt.p(PaddingKt.i(Modifier.Companion, Dp.p((float) 12)), Dp.p((float) 24)), MaterialTheme.a.a(composer2, MaterialTheme.b).I(), composer2, 392, 0);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    } else {
                        composer2.A();
                    }
                }
            }), restartComposer, 12779520, 80);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.A();
        }
        // x() may return null, and then no re-invocation lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignoredChanged) {
                    // Passes the original changed with its lowest bit set through F0_2.a, not the
                    // dirty value computed in this run.
                    MapButton.mapButton(mapButtonType, function0, composer2, F0_2.a(changed | 1));
                }
            });
        }
    }
}
