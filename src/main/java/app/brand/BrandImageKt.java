/*
 * Loads a server image with Coil and, once its laid-out size and the loaded image's size are both
 * known, applies a length derived from them, capped by height, through SizeKt.i. Two state holders
 * carry these sizes across passes: OnPositioned fills one, OnPainterState fills the other on each
 * Success, and HeightLimit reads both. The caller's stateChanged sees every painter state, and
 * onClick goes to onFirstTimeVisibleOnScreen. Each pass ends by registering a restart that calls
 * BrandImage again with the same arguments.
 */
package app.brand;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.geometry.Size;

import controller.extensions.DpExtensionsKt;
import controller.extensions.ModifierExtensionsKt;
import controller.extensions.NumberExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.ServerImage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import o0.F0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class BrandImageKt {
    /**
     * image must be non-null even when defaulted. Bits 1, 2, 4 and 8 of defaults stand for image,
     * height, stateChanged and onClick; the last two default to null and EmptyAction.
     */
    public static final void BrandImage(final ServerImage image, final float height, Function1 stateChanged, Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(image, "image");
        Composer startedComposer = composer.r(-1889191282);
        // dirty holds one three-bit field per parameter: 14 for image, 112 for height, 896 for
        // stateChanged, 7168 for onClick. A default bit fills its field outright, a zero field in
        // changed is filled by a composer check picking one of two values, and any other field is
        // kept from changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.Q(image) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.h(height) ? 32 : 16;
        }
        int stateChangedDefault = defaults & 4;
        Function1 _stateChanged;
        if (stateChangedDefault != 0) {
            dirty |= 384;
            _stateChanged = stateChanged;
        } else if ((changed & 896) == 0) {
            _stateChanged = stateChanged;
            dirty |= startedComposer.l(stateChanged) ? 256 : 128;
        } else {
            _stateChanged = stateChanged;
        }
        int onClickDefault = defaults & 8;
        Function0 _onClick;
        if (onClickDefault != 0) {
            dirty |= 3072;
            _onClick = onClick;
        } else if ((changed & 7168) == 0) {
            _onClick = onClick;
            dirty |= startedComposer.l(onClick) ? 2048 : 1024;
        } else {
            _onClick = onClick;
        }
        // 5851 covers bit 0 and the outer two bits of each field, ignoring the middle ones;
        // equality with 1170 needs bit 0 clear and the fields at 2, 16, 128 and 1024 once the
        // middle bit is dropped, plus startedComposer.u(). The default values 6, 48, 384 and 3072
        // pass, while 4, 32, 256 and 2048 from the checks fail, so the body then runs.
        if ((dirty & 5851) == 1170 && startedComposer.u()) {
            startedComposer.A();
        } else {
            if (stateChangedDefault != 0) {
                _stateChanged = null;
            }
            if (onClickDefault != 0) {
                _onClick = EmptyAction.INSTANCE;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1889191282, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.brand.BrandImage (BrandImage.kt:35)");
            }
            // Size holder, written by OnPositioned. It is built only when startedComposer.g()
            // returns companion.a(), then stored with I; otherwise the returned holder is reused.
            startedComposer.e(-567787484);
            Object cached = startedComposer.g();
            Composer.Companion companion = Composer.a;
            if (cached == companion.a()) {
                cached = SnapshotStateKt.h(null, null, 2, null);
                startedComposer.I(cached);
            }
            final MutableState mutableState = (MutableState) cached;
            startedComposer.N();
            // Bounds holder, written by OnPainterState on Success and read by HeightLimit;
            // obtained the same way.
            startedComposer.e(-567787419);
            Object cached2 = startedComposer.g();
            if (cached2 == companion.a()) {
                cached2 = SnapshotStateKt.h(null, null, 2, null);
                startedComposer.I(cached2);
            }
            final MutableState mutableState2 = (MutableState) cached2;
            startedComposer.N();
            // Built again on every pass that runs this body, from image.getUrl() with crossfade
            // on.
            ImageRequest request = new ImageRequest.Builder(startedComposer.o(AndroidCompositionLocals_androidKt.g())).data(image.getUrl()).crossfade(true).build();
            String text = image.getText();
            ContentScale imageScale = ContentScale.a.a();
            // Applied once both the layout size and the image size are known.
            final class HeightLimit extends Lambda implements Function3 {
                HeightLimit() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    return invoke((Modifier) o, (Composer) o2, ((Number) o3).intValue());
                }

                /**
                 * The ratio divides IntSize.g of the laid-out size by Size.i of the bounds; Size.g
                 * of the bounds times the ratio is capped at dpToPx(height), converted with pxToDp
                 * and applied with SizeKt.i. For 1080 over 540 the ratio is 2, so a Size.g of 300
                 * gives 600, kept under a cap of 720 and cut to 480 under a cap of 480.
                 */
                public final Modifier invoke(Modifier $this$conditional, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
                    // Every return below runs the ComposerKt.I() and T() pair and composer2.N(),
                    // matching these entry calls.
                    composer2.e(794345707);
                    if (ComposerKt.I()) {
                        ComposerKt.U(794345707, changed2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.brand.BrandImage.<anonymous> (BrandImage.kt:49)");
                    }
                    // Either holder still null leaves the modifier as given.
                    androidx.compose.ui.unit.IntSize size = BrandImageKt.access$getSizeState(mutableState);
                    if (size != null) {
                        long packedSize = size.j();
                        androidx.compose.ui.geometry.Size bounds = BrandImageKt.access$getBoundsState(mutableState2);
                        if (bounds != null) {
                            long packedBounds = bounds.m();
                            float ratio = IntSize.g(packedSize) / Size.i(packedBounds);
                            Modifier limited = SizeKt.i($this$conditional,
                                    NumberExtensionsKt.pxToDp(kotlin.ranges.RangesKt.coerceAtMost(Size.g(packedBounds) * ratio, DpExtensionsKt.dpToPx(height, composer2, 0)), composer2, 0));
                            if (ComposerKt.I()) {
                                ComposerKt.T();
                            }
                            composer2.N();
                            return limited;
                        }
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                        composer2.N();
                        return $this$conditional;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                    composer2.N();
                    return $this$conditional;
                }
            }
            // onClick's field sits in bits 10 to 12 of dirty; shifting right by 6 and masking with
            // 112 moves it into the callee's second field, with 6 in the first, so 2048 becomes 32
            // and 1024 becomes 16.
            Modifier modifierOnFirstTimeVisibleOnScreen = ModifierExtensionsKt.onFirstTimeVisibleOnScreen(SizeKt.h(Modifier.Companion, 0.0f, 1, null), _onClick, startedComposer, (dirty >> 6) & 112 | 6);
            // False until OnPositioned and a Success update have each stored a value; HeightLimit
            // still rechecks both.
            Modifier modifierConditionalIfTrue = ModifierExtensionsKt.conditionalIfTrue(modifierOnFirstTimeVisibleOnScreen, BrandImageKt.getBoundsState(mutableState2) != null && BrandImageKt.getSizeState(mutableState) != null, new HeightLimit(), startedComposer, 0);
            startedComposer.e(-567786479);
            // Cached like the holders, so one OnPositioned instance is built and then reused; each
            // call stores IntSize.b(coordinates.b()) in the size holder.
            Object positionedCallback = startedComposer.g();
            if (positionedCallback == companion.a()) {
                final class OnPositioned extends Lambda implements Function1 {
                    OnPositioned() {
                        super(1);
                    }

                    public final void invoke(LayoutCoordinates coordinates) {
                        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                        BrandImageKt.access$setSizeState(mutableState, IntSize.b(coordinates.b()));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((LayoutCoordinates) obj);
                        return Unit.INSTANCE;
                    }
                }
                positionedCallback = new OnPositioned();
                startedComposer.I(positionedCallback);
            }
            startedComposer.N();
            Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierConditionalIfTrue, (Function1) positionedCallback);
            startedComposer.e(-567786385);
            // Rebuilt when nothing is cached or the stateChanged field is exactly 256, the value
            // from a succeeding composer check; 128 from a failing check and 384 from a default
            // reuse the cached callback.
            boolean stateChangedChanged = (dirty & 896) == 256;
            Object stateCallback = startedComposer.g();
            if (stateChangedChanged || stateCallback == companion.a()) {
                // Captured at build time, so a reused OnPainterState keeps calling the
                // stateChanged it was built with.
                final Function1 callback = _stateChanged;
                final class OnPainterState extends Lambda implements Function1 {
                    OnPainterState() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((coil.compose.AsyncImagePainter.State) obj);
                        return Unit.INSTANCE;
                    }

                    /**
                     * The caller sees every update first, Success or not; a null callback is
                     * skipped.
                     */
                    public final void invoke(coil.compose.AsyncImagePainter.State stateUpdate) {
                        Intrinsics.checkNotNullParameter(stateUpdate, "stateUpdate");
                        Function1 function = callback;
                        if (function != null) {
                            function.invoke(stateUpdate);
                        }
                        // Only Success updates store bounds. Other updates leave the last
                        // stored bounds in place.
                        if (stateUpdate instanceof coil.compose.AsyncImagePainter.State.Success) {
                            BrandImageKt.access$setBoundsState(mutableState2, Size.c(((coil.compose.AsyncImagePainter.State.Success) stateUpdate).a().k()));
                        }
                    }
                }
                stateCallback = new OnPainterState();
                startedComposer.I(stateCallback);
            }
            startedComposer.N();
            SingletonAsyncImageKt.b(request, text, positionedModifier, null, (Function1) stateCallback, null, imageScale, 0.0f, null, 0, false, null, startedComposer, 1572872, 0, 4008);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Registered on both branches: reruns BrandImage with changed plus bit 0 through F0_2.a
        // and the same defaults, so default bits again swap in null and EmptyAction.
        ScopeUpdateScope scope = startedComposer.x();
        if (scope != null) {
            final Function1 restartStateChanged = _stateChanged;
            final Function0 restartOnClick = _onClick;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    BrandImageKt.BrandImage(image, height, restartStateChanged, restartOnClick, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Each holder is written only by its own setter, size by setSizeState and bounds by
     * setBoundsState, so these casts match what was stored.
     */
    private static final androidx.compose.ui.unit.IntSize getSizeState(MutableState mutableState) {
        return (androidx.compose.ui.unit.IntSize) mutableState.getValue();
    }

    private static final void setSizeState(MutableState mutableState, androidx.compose.ui.unit.IntSize size) {
        mutableState.setValue(size);
    }

    private static final androidx.compose.ui.geometry.Size getBoundsState(MutableState mutableState) {
        return (androidx.compose.ui.geometry.Size) mutableState.getValue();
    }

    private static final void setBoundsState(MutableState mutableState, androidx.compose.ui.geometry.Size bounds) {
        mutableState.setValue(bounds);
    }

    /**
     * Forwarders through which HeightLimit, OnPositioned and OnPainterState reach the private
     * accessors.
     */
    public static final androidx.compose.ui.unit.IntSize access$getSizeState(MutableState mutableState) {
        return getSizeState(mutableState);
    }

    public static final void access$setSizeState(MutableState mutableState, androidx.compose.ui.unit.IntSize size) {
        setSizeState(mutableState, size);
    }

    public static final androidx.compose.ui.geometry.Size access$getBoundsState(MutableState mutableState) {
        return getBoundsState(mutableState);
    }

    public static final void access$setBoundsState(MutableState mutableState, androidx.compose.ui.geometry.Size bounds) {
        setBoundsState(mutableState, bounds);
    }
}
