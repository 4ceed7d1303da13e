/*
 * Builds a pick-up point detail page with Jetpack Compose. EvveTo wraps the content in a themed
 * page scaffold that has a collapsing header and a back action. EvveToContent stacks a map above a
 * type-specific info section inside a scrolling column. MapView draws a map centred on the point,
 * with a marker there and a directions button. Data flows one way, down from the EvveTo arguments:
 * pickUpPoint reaches every level, parcelLockerStepByStepInfo is used only for parcel boxes, and
 * pibTrafficWeek only for other types. MapView and EvveToContent are private; the scaffold content
 * and the restart callbacks reach them through the public showMapView and showEvveToContent
 * forwarders.
 */
package app.evveto;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;
import com.google.maps.android.compose.GoogleMapKt;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.google.android.gms.maps.model.CameraPosition;

import controller.extensions.ScrollbarModifierExtensionsKt;

import app.theme.AppThemeKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.SecondaryButtons;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.PibTrafficWeek;
import no.brarafen.sporing.controller.model.pickUpPoints.Location;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EvveToKt {
    /**
     * Draws a map box whose height is capped, with a marker at pickUpPoint's location and, inside
     * the same box after the map, a small secondary button that calls onClickShowDirections. Of
     * the caller's changed bits, only those under 0x70, which is onClickShowDirections' slot here,
     * are forwarded to the button.
     */
    private static final void MapView(PickUpPoint pickUpPoint, kotlin.jvm.functions.Function0 onClickShowDirections, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer startRestartGroup = composer.r(-16253921);
        if (o_2.I()) {
            o_2.U(-16253921, changed, -1, "no.brarafen.sporing.controller.ui.evveTo.MapView (EvveTo.kt:98)");
        }
        // location is captured by both the camera factory and the marker body, so the initial
        // camera centre and the marker always use the same coordinates.
        Location location = pickUpPoint.getLocation();
        // Map height is derived from 300dp and 80 % of the screen height
        float baseHeight = 300;
        // Computed in double, then narrowed to float, e.g. screenHeightDp 640 gives 512.0. This
        // value and the 300 base are the two values passed to RangesKt.coerceAtMost.
        float screenFraction = (float) (startRestartGroup.o(AndroidCompositionLocals_androidKt.f()).screenHeightDp * 0.8);
        // coerceAtMost keeps the smaller of its two values. Any screen with screenHeightDp of 375
        // or more gets 300dp, because 375 × 0.8 = 300, while screenHeightDp 350 gives 280dp.
        androidx.compose.ui.Modifier mapModifier = SizeKt.i(SizeKt.h(androidx.compose.ui.Modifier.a_5, 0.0F, 1, null), Dp.p(kotlin.ranges.RangesKt.coerceAtMost(Dp.p(baseHeight), Dp.p(screenFraction))));
        androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.a.c();
        startRestartGroup.e(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.g(contentAlignment, false, startRestartGroup, 6);
        startRestartGroup.e(-1323940314);
        int currentCompositeKeyHash = o0.i_2.a(startRestartGroup, 0);
        CompositionLocalMap currentCompositionContext = startRestartGroup.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
        Function3 materializerOf = LayoutKt.b(mapModifier);
        // Node setup keeps a fixed order: the Applier check first, then B with the node
        // constructor when n() is true or H otherwise, then the writes of measure policy,
        // composition locals and key hash, and only after that the modifier materializer.
        if (!(startRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroup.t();
        if (startRestartGroup.n()) {
            startRestartGroup.B(constructor);
        } else {
            startRestartGroup.H();
        }
        androidx.compose.runtime.Composer nodeUpdater = v1_2.a(startRestartGroup);
        v1_2.b(nodeUpdater, boxMeasurePolicy, composeNodeCompanion.c());
        v1_2.b(nodeUpdater, currentCompositionContext, composeNodeCompanion.e());
        Function2 setHash = composeNodeCompanion.b();
        if (nodeUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeUpdater.g(), currentCompositeKeyHash)) {
            nodeUpdater.I(currentCompositeKeyHash);
            nodeUpdater.z(currentCompositeKeyHash, setHash);
        }
        materializerOf.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The map style comes from getGoogleMapStyle in the app theme, so map styling is set there
        // and not on this screen.
        com.google.android.gms.maps.model.MapStyleOptions googleMapStyle = AppThemeKt.getGoogleMapStyle(startRestartGroup, 0);
        // Only the first boolean and the style are given explicitly. 478 is the Kotlin defaults
        // mask for this synthetic constructor, and the nulls and zeros beside it are placeholders
        // for the defaulted arguments.
        MapProperties mapProperties = new MapProperties(true, false, false, false, null, googleMapStyle, null, 0.0F, 0.0F, 478, null);
        startRestartGroup.e(-1911106014);
        androidx.compose.runtime.saveable.Saver cameraStateSaver = com.google.maps.android.compose.CameraPositionState.h.a();
        // Factory for the camera state: a fresh CameraPositionState whose position is set to the
        // point's coordinates at zoom 16. It is passed together with cameraStateSaver and an empty
        // Object array, so pickUpPoint is not among those inputs.
        final class CameraStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            public CameraStateFactory() {
                super(0);
            }

            @Override
            public final com.google.maps.android.compose.CameraPositionState invoke() {
                com.google.maps.android.compose.CameraPositionState cameraState = new com.google.maps.android.compose.CameraPositionState(null, 1, null);
                CameraPosition fromLatLngZoom = CameraPosition.fromLatLngZoom(location.getAsLatLng(), 16.0F);
                // A null result from fromLatLngZoom makes this check throw here, naming the call,
                // before the value is handed to the camera state.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromLatLngZoom, "fromLatLngZoom(...)");
                cameraState.y(fromLatLngZoom);
                return cameraState;
            }
        }
        com.google.maps.android.compose.CameraPositionState rememberedCameraState = (com.google.maps.android.compose.CameraPositionState) RememberSaveableKt.c(new Object[0], cameraStateSaver, null, new CameraStateFactory(), startRestartGroup, 72, 0);
        startRestartGroup.N();
        // Map content: a single marker at the same coordinates as the initial camera centre.
        final class MarkerContent extends Lambda implements Function2 {
            MarkerContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer markerComposer, int markerChanged) {
                // When markerChanged masked with 0xb equals 2 and u() is true, only A() runs and
                // no marker is emitted in this pass. Any other bit pattern emits the marker again.
                if ((markerChanged & 0xb) == 2 && markerComposer.u()) {
                    markerComposer.A();
                } else {
                    if (o_2.I()) {
                        // The key 1139215294 is the same one passed with MarkerContent on the
                        // GoogleMap call below.
                        o_2.U(1139215294, markerChanged, -1, "no.brarafen.sporing.controller.ui.evveTo.MapView.<anonymous>.<anonymous> (EvveTo.kt:123)");
                    }
                    // A new MarkerState is built from location on every pass of this body rather
                    // than being remembered. MarkerState.f is passed as the flag value for it.
                    MarkerKt.a(new MarkerState(location.getAsLatLng()), null, 0.0F, 0L, false, false, null, 0L, 0.0F, null, null, null,
                            false, 0.0F, null, null, null, null, markerComposer, MarkerState.f, 0, 262142);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
        }
        // The flags OR CameraPositionState.i << 6, MapProperties.j << 15 and MapUiSettings.k <<
        // 21, placing each value in three-bit slots for the third, sixth and eighth arguments
        // (index 2, 5 and 7). MapUiSettings gets false for each of its ten explicit booleans, with
        // 65 as its defaults mask.
        GoogleMapKt.GoogleMap(false, null, rememberedCameraState, null, null, mapProperties, null,
                new MapUiSettings(false, false, false, false, false, false, false, false, false, false, 65, null), null, null,
                null, null, null, null, null, null, ComposableLambdaKt.b(startRestartGroup, 1139215294, true, new MarkerContent()), startRestartGroup,
                com.google.maps.android.compose.CameraPositionState.i << 6 | MapProperties.j << 15 | MapUiSettings.k << 21, 1572864, 65371);
        // The label resource depends only on whether the type is PARCEL_BOX; every other type gets
        // the second id. (changed << 9) & 57344 moves changed's 0x70 bits to 0xE000, because 0x70
        // << 9 = 57344, which is the slot of the fifth button argument, the click callback.
        SecondaryButtons.secondarySmallButton(StringResources_androidKt.b(pickUpPoint.getType() == PickUpPointType.PARCEL_BOX ? 2131821299 : 2131821315, startRestartGroup, 0), PaddingKt.a(Dp.p(16)), Color.g(MaterialTheme.a.a(startRestartGroup, MaterialTheme.b).a()), new ButtonIcon(ButtonSide.RIGHT, PainterResources_androidKt.d(R.drawable.arrow_right, startRestartGroup, 6)), onClickShowDirections, startRestartGroup, ((changed << 9) & 57344) | 4144, 0);
        // These four calls N, O, N, N mirror, in reverse, the e(733328855), e(-1323940314), t()
        // and e(2058660585) calls that opened the box. Anything added to the box must go before
        // them.
        startRestartGroup.N();
        startRestartGroup.O();
        startRestartGroup.N();
        startRestartGroup.N();
        if (o_2.I()) {
            o_2.T();
        }
        // When x() returns null, no restart lambda is registered. Otherwise RestartAction
        // re-enters through showMapView with the same captured pickUpPoint and callback.
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // changed | 1 sets the lowest bit before F0_2.a receives it. restartChanged is
                    // not used.
                    EvveToKt.showMapView(pickUpPoint, onClickShowDirections, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartAction());
        }
    }

    /**
     * Page entry point: a scaffold with a collapsing header titled from a string resource and
     * wired to onBackPressed, whose body is the scrollable details content. Every object argument
     * except pibTrafficWeek goes through Intrinsics.checkNotNullParameter with its name first, so only pibTrafficWeek may
     * be null.
     */
    public static final void EvveTo(PickUpPoint pickUpPoint, ParcelLockerStepByStepInfo parcelLockerStepByStepInfo, PibTrafficWeek pibTrafficWeek, kotlin.jvm.functions.Function0 onBackPressed, kotlin.jvm.functions.Function0 onClickShowDirectionsInGoogleMaps, kotlin.jvm.functions.Function1 onClickPhoto,
            androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickUpPoint, "pickUpPoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcelLockerStepByStepInfo, "parcelLockerStepByStepInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickShowDirectionsInGoogleMaps, "onClickShowDirectionsInGoogleMaps");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPhoto, "onClickPhoto");
        androidx.compose.runtime.Composer startRestartGroup = composer.r(2069437139);
        if (o_2.I()) {
            o_2.U(2069437139, changed, -1, "no.brarafen.sporing.controller.ui.evveTo.EvveTo (EvveTo.kt:61)");
        }
        // The header title is a fixed string resource, back presses go straight to onBackPressed,
        // and CollapsingMode.DYNAMIC is fixed here rather than chosen by the caller.
        CollapsingOrnament ornament = new CollapsingOrnament(StringResources_androidKt.b(2131821319, startRestartGroup, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null);
        final class ContentAction extends Lambda implements Function2 {
            ContentAction() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    if (o_2.I()) {
                        o_2.U(-305966808, contentChanged, -1, "no.brarafen.sporing.controller.ui.evveTo.EvveTo.<anonymous> (EvveTo.kt:68)");
                    }
                    // The flags 520 are a constant, not taken from contentChanged or changed, so
                    // the content gets the same flags on every pass. pibTrafficWeek is forwarded
                    // even when null.
                    EvveToKt.showEvveToContent(pickUpPoint, parcelLockerStepByStepInfo, pibTrafficWeek, onClickShowDirectionsInGoogleMaps, onClickPhoto, contentComposer, 520);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
        }
        // -305966808 is the same key that the content body passes to o_2.U.
        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.b(startRestartGroup, -305966808, true, new ContentAction());
        // content fills the ninth argument. The nulls and falses before it are placeholders for
        // arguments left to their defaults.
        ThemedPageScaffoldKt.ThemedPageScaffold(ornament, null, false, false, null, false, null, null, content, startRestartGroup, 100663296, 254);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // A restart re-runs the whole page with all six captured arguments, including
                    // the five that were checked for null on the first call.
                    EvveToKt.EvveTo(pickUpPoint, parcelLockerStepByStepInfo, pibTrafficWeek, onBackPressed, onClickShowDirectionsInGoogleMaps, onClickPhoto, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartAction());
        }
    }

    /**
     * Builds a vertically scrolling column with a scroll bar: MapView comes first, then an inner
     * column holding either the parcel-box info or the regular pick-up point info. onClickPhoto
     * and parcelLockerStepByStepInfo reach only the parcel-box section, and pibTrafficWeek reaches
     * only the other one.
     */
    private static final void EvveToContent(PickUpPoint pickUpPoint, ParcelLockerStepByStepInfo parcelLockerStepByStepInfo, PibTrafficWeek pibTrafficWeek, kotlin.jvm.functions.Function0 onClickShowDirections, kotlin.jvm.functions.Function1 onClickPhoto, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer startRestartGroup = composer.r(-1815385954);
        if (o_2.I()) {
            o_2.U(-1815385954, changed, -1, "no.brarafen.sporing.controller.ui.evveTo.EvveToContent (EvveTo.kt:79)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
        // The Kotlin $default call with mask 1 leaves its first optional argument at its default,
        // so 0L is only a placeholder.
        androidx.compose.ui.Modifier scrollModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(companion, 0L, 1, null);
        startRestartGroup.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.f();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
        MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        int currentCompositeKeyHash = o0.i_2.a(startRestartGroup, 0);
        CompositionLocalMap currentCompositionContext = startRestartGroup.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
        Function3 materializerOf = LayoutKt.b(scrollModifier);
        if (!(startRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroup.t();
        if (startRestartGroup.n()) {
            startRestartGroup.B(constructor);
        } else {
            startRestartGroup.H();
        }
        androidx.compose.runtime.Composer nodeUpdater = v1_2.a(startRestartGroup);
        v1_2.b(nodeUpdater, measurePolicy, composeNodeCompanion.c());
        v1_2.b(nodeUpdater, currentCompositionContext, composeNodeCompanion.e());
        Function2 setHash = composeNodeCompanion.b();
        if (nodeUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeUpdater.g(), currentCompositeKeyHash)) {
            nodeUpdater.I(currentCompositeKeyHash);
            nodeUpdater.z(currentCompositeKeyHash, setHash);
        }
        materializerOf.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // changed >> 6 & 0x70 moves onClickShowDirections' bits from 0x1C00, its slot as the
        // fourth argument here, down to 0x70, its slot as MapView's second argument: 0x1C00 >> 6 =
        // 0x70. Then 8 is ORed in.
        MapView(pickUpPoint, onClickShowDirections, startRestartGroup, changed >> 6 & 0x70 | 8);
        startRestartGroup.e(-483455358);
        MeasurePolicy measurePolicy2 = ColumnKt.a(arrangement.f(), alignment.k(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        int currentCompositeKeyHash2 = o0.i_2.a(startRestartGroup, 0);
        CompositionLocalMap currentCompositionContext2 = startRestartGroup.F();
        kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
        // The inner column gets the bare Modifier companion, so it has no scroll bar or modifier
        // of its own and scrolls with the outer column.
        Function3 materializerOf2 = LayoutKt.b(companion);
        if (!(startRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroup.t();
        if (startRestartGroup.n()) {
            startRestartGroup.B(constructor2);
        } else {
            startRestartGroup.H();
        }
        androidx.compose.runtime.Composer nodeUpdater2 = v1_2.a(startRestartGroup);
        v1_2.b(nodeUpdater2, measurePolicy2, composeNodeCompanion.c());
        v1_2.b(nodeUpdater2, currentCompositionContext2, composeNodeCompanion.e());
        Function2 setHash2 = composeNodeCompanion.b();
        if (nodeUpdater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeUpdater2.g(), currentCompositeKeyHash2)) {
            nodeUpdater2.I(currentCompositeKeyHash2);
            nodeUpdater2.z(currentCompositeKeyHash2, setHash2);
        }
        materializerOf2.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        // Parcel boxes get their own info section; other pick-up points show opening hours and traffic
        if (pickUpPoint.getType() == PickUpPointType.PARCEL_BOX) {
            // Each branch opens its own group with a distinct key and closes it with N() before
            // leaving. A point whose type changes therefore swaps one group for the other.
            startRestartGroup.e(-725515682);
            // changed >> 9 & 0x70 moves onClickPhoto's bits from 0xE000 to 0x70. changed << 3 &
            // 0x380 moves parcelLockerStepByStepInfo's bits from 0x70 to 0x380. Together they
            // match the second and third positions in showLocationInfo, and the final 0 means
            // false is used as given.
            ParcelLockerLocationInfoKt.showLocationInfo(pickUpPoint, onClickPhoto, parcelLockerStepByStepInfo, false, startRestartGroup, changed >> 9 & 0x70 | 0xc08 | changed << 3 & 0x380, 0);
            startRestartGroup.N();
        } else {
            startRestartGroup.e(-725515379);
            // showDirectionsButton is false with a defaults mask of 0, so PibLocationInfo draws no
            // directions button of its own. The map's button above is the directions action on
            // this page.
            PibLocationInfoKt.PibLocationInfo(pickUpPoint, pibTrafficWeek, false, startRestartGroup, 456, 0);
            startRestartGroup.N();
        }
        // The first four of these calls close the inner column's e, e, t, e in reverse order. The
        // last four do the same for the outer scrolling column.
        startRestartGroup.N();
        startRestartGroup.O();
        startRestartGroup.N();
        startRestartGroup.N();
        startRestartGroup.N();
        startRestartGroup.O();
        startRestartGroup.N();
        startRestartGroup.N();
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    EvveToKt.showEvveToContent(pickUpPoint, parcelLockerStepByStepInfo, pibTrafficWeek, onClickShowDirections, onClickPhoto, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartAction());
        }
    }

    // Public entry point to the private map composable
    public static final void showMapView(PickUpPoint pickUpPoint, kotlin.jvm.functions.Function0 onClickShowDirections, androidx.compose.runtime.Composer composer, int changed) {
        // MapView's RestartAction re-enters through here, so the first call and every restart
        // share one body.
        MapView(pickUpPoint, onClickShowDirections, composer, changed);
    }

    // Public entry point to the private content composable
    public static final void showEvveToContent(PickUpPoint pickUpPoint, ParcelLockerStepByStepInfo parcelLockerStepByStepInfo, PibTrafficWeek pibTrafficWeek, kotlin.jvm.functions.Function0 onClickShowDirections, kotlin.jvm.functions.Function1 onClickPhoto, androidx.compose.runtime.Composer composer, int changed) {
        // Called from EvveTo's scaffold content and from EvveToContent's own restart callback with
        // unchanged arguments.
        EvveToContent(pickUpPoint, parcelLockerStepByStepInfo, pibTrafficWeek, onClickShowDirections, onClickPhoto, composer, changed);
    }
}
