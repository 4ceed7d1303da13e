/*
 * Google Maps info-window adapter that renders each marker's window with Jetpack Compose.
 * getInfoWindow swaps a fresh ComposeView into the host ViewGroup, parents its composition to the
 * supplied CompositionContext and gives it content that calls renderInfoWindow. renderInfoWindow
 * reads the marker's tag: a PickUpPoint supplies its type and a validity result from the injected
 * validator, while any other tag falls back to POST_IN_STORE and false. The themed
 * PickUpPointInfoContent then draws the marker. The view added last is tracked in infoComposeView
 * so it can be replaced.
 */
package app.zalmero;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PickUpPointsInfoViewAdapter implements GoogleMap.InfoWindowAdapter {
    private final ViewGroup viewGroup;
    private final CompositionContext compositionContext;
    /**
     * Most recently added view; it is removed from viewGroup before the next one is added, so only
     * one view from this adapter stays attached.
     */
    private ComposeView infoComposeView;
    /**
     * Decides whether a tagged pick-up point counts as valid; it is called on each render of that
     * point's window.
     */
    private final Function1<PickUpPoint, Boolean> pickUpPointValidator;

    public PickUpPointsInfoViewAdapter(ViewGroup viewGroup, CompositionContext compositionContext, Function1<PickUpPoint, Boolean> pickUpPointValidator) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(compositionContext, "compositionContext");
        Intrinsics.checkNotNullParameter(pickUpPointValidator, "pickUpPointValidator");
        this.viewGroup = viewGroup;
        this.compositionContext = compositionContext;
        this.pickUpPointValidator = pickUpPointValidator;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Not used for content, because getInfoWindow always returns a view and the map then does
        // not use this method's content.
        return null;
    }

    @Override
    public ComposeView getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // 1. create a ComposeView
        ComposeView composeView = addComposeView();

        // 2. define its content
        final class InfoWindowComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            InfoWindowComposable() {
                super(2);
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i9) {
                if ((i9 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2087650078, i9, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.PickUpPointsInfoViewAdapter.getInfoWindow.<anonymous> (PickUpPointsInfoViewAdapter.kt:32)");
                    }
                    renderInfoWindow(marker, composer, 72);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The content lambda is wrapped with a fixed key so Compose can track and restart it; the
        // returned view is the whole info window.
        return setComposeContent(composeView, this.compositionContext, ComposableLambdaKt.composableLambdaInstance(2087650078, true, new InfoWindowComposable()));
    }

    private final void renderInfoWindow(Marker marker, Composer composer, final int i9) {
        Composer startRestartGroup = composer.startRestartGroup(-1623537795);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1623537795, i9, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.PickUpPointsInfoViewAdapter.PickUpPointInfoWindow (PickUpPointsInfoViewAdapter.kt:42)");
        }
        Object tag = marker.getTag();
        // A tag that is not a PickUpPoint, including a null tag, yields no point and falls through
        // to the defaults below.
        PickUpPoint pickUpPoint = tag instanceof PickUpPoint ? (PickUpPoint) tag : null;
        PickUpPointType type = pickUpPoint != null ? pickUpPoint.getType() : null;
        if (type == null) {
            // Fallback type, so an icon can still be drawn for a marker that has no pick-up point.
            type = PickUpPointType.POST_IN_STORE;
        }

        // Validity is false when there is no point, so the validator is only invoked with a
        // non-null point.
        AppThemeKt.AppTheme(0, ComposableLambdaKt.composableLambda(startRestartGroup, 1108975687, true, new PickUpPointInfoContent(type, (pickUpPoint != null ? this.pickUpPointValidator.invoke(pickUpPoint).booleanValue() : false))), startRestartGroup, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this group can be restarted; it receives a lambda that re-runs
        // the render for the same marker.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class InfoWindowContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                InfoWindowContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i10) {
                    // Setting the lowest flag bit forces the rerun to recompose instead of
                    // skipping.
                    renderInfoWindow(marker, composer, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
                }
            }
            endRestartGroup.updateScope(new InfoWindowContent());
        }
    }

    private final ComposeView addComposeView() {
        Context context = this.viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // The previous window's view is removed first, so repeated calls do not pile up views in
        // the group.
        if (this.infoComposeView != null) {
            this.viewGroup.removeView(this.infoComposeView);
        }
        // A ComposeView only composes while attached to a window, so it is added to the host group
        // before its content is used.
        this.viewGroup.addView(composeView);
        this.infoComposeView = composeView;
        return composeView;
    }

    private final ComposeView setComposeContent(ComposeView composeView, CompositionContext compositionContext, Function2 content) {
        // The parent context is set before setContent so the new composition is created as its
        // child and sees its composition locals.
        composeView.setParentCompositionContext(compositionContext);
        composeView.setContent(content);
        return composeView;
    }
}
