/*
 * Draws a parcel's icon: a fallback drawable in a holder circle with an optional star animation,
 * plus, for received parcels not being returned, the sender's logo requested from its URL.
 * parcelIcon keeps one boolean state telling whether the logo has loaded; LogoStateCallback writes
 * it from the image load states, and while it is false drawStars draws the fallback through
 * IconHolderContent and IconContent. Taps report CUSTOM_FROM_URL from the logo and FALLBACK from
 * the fallback icon. getIconResId picks the fallback drawable, and the Restart lambdas re-call
 * parcelIcon and drawStars with the arguments of the run that registered them.
 */
package app.ui.holders;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.DarkThemeKt;

import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImageKt;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import controller.extensions.ContextUtils;
import controller.extensions.ModifierExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.format.AppLogger;

import com.airbnb.lottie.LottieComposition;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.LottieAnimation;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import com.airbnb.lottie.compose.LottieAnimationKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class ParcelIconKt {

    /**
     * parcel may be null: then no logo is requested, the flag is set false and the fallback is
     * chosen as for a received parcel of UNKNOWN status, since getIconResId(context, null) takes
     * the RECEIVE branch, while drawStars shows no stars because a null parcel's status is never
     * COLLECTABLE.
     */
    public static final void parcelIcon(Parcel parcel, float iconWidth, float circleBorderWidth, boolean showStars, Function1<? super LogoSource, Unit> onSourceSelected, Composer composer, int i, int i9) {
        Composer composerR = composer.r(569833833);
        // Bits of i9 select defaults: 2 iconWidth, 4 circleBorderWidth, 8 showStars (true), 16
        // onSourceSelected (the no-op listener); e.g. i9 = 24 keeps both widths but sets showStars
        // true and installs the empty listener.
        if ((i9 & 2) != 0) {
            iconWidth = Dp.p(0);
        }
        if ((i9 & 4) != 0) {
            circleBorderWidth = Dp.p(0);
        }
        boolean zShowStars = (i9 & 8) != 0 ? true : showStars;
        Function1<? super LogoSource, Unit> function1 = (i9 & 16) != 0 ? ParcelIconKt$EmptyLogoSourceListener.instance : onSourceSelected;
        if (ComposerKt.I()) {
            ComposerKt.U(569833833, i, -1, "no.brarafen.sporing.controller.ui.shared.icons.ParcelIcon (ParcelIcon.kt:65)");
        }
        // The flag's object comes from LogoLoadedStateFactory, so it starts false; isLogoLoaded
        // reads it, and LogoStateCallback and setLogoLoadedState write this same object.
        MutableState mutableStateC = (MutableState) RememberSaveableKt.c(new Object[0], null, null, ParcelIconKt$LogoLoadedStateFactory.instance, composerR, 3080, 6);
        composerR.e(733328855);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy measurePolicyG = BoxKt.g(Alignment.Companion.n(), false, composerR, 0);
        composerR.e(-1323940314);
        int iA = ComposablesKt.a(composerR, 0);
        CompositionLocalMap compositionLocalMapF = composerR.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 function0A = nodeCompanion.a();
        Function3 function3B = LayoutKt.b(companion);
        if (!(composerR.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.t();
        if (composerR.n()) {
            composerR.B(function0A);
        } else {
            composerR.H();
        }
        Composer composerA = Updater.a(composerR);
        Updater.b(composerA, measurePolicyG, nodeCompanion.c());
        Updater.b(composerA, compositionLocalMapF, nodeCompanion.e());
        Function2 function2B = nodeCompanion.b();
        if (composerA.n() || !Intrinsics.areEqual(composerA.g(), Integer.valueOf(iA))) {
            composerA.I(Integer.valueOf(iA));
            composerA.z(Integer.valueOf(iA), function2B);
        }
        function3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.e(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Fallback icon (with stars) is shown until the sender's logo has loaded
        composerR.e(782711298);
        if (!isLogoLoaded(mutableStateC)) {
            // IconHolderContent captures the widths, parcel and listener so the fallback tap can
            // report FALLBACK; (i >> 6) & 112 moves bits 10–12 of i into bits 4–6 of the flags
            // passed on, combined with 392.
            drawStars(parcel, zShowStars, ComposableLambdaKt.b(composerR, -683375498, true, new IconHolderContent(iconWidth, circleBorderWidth, parcel, function1)), composerR, ((i >> 6) & 112) | 392);
        }
        composerR.N();
        composerR.e(-1114839436);
        Sender sender;
        String string;
        if (parcel != null && (sender = parcel.getSender()) != null) {
            string = sender.getIconUrl();
        } else {
            string = null;
        }
        // The logo is requested only for a RECEIVE parcel whose status is neither RETURN_UNDERWAY
        // nor RETURN_COLLECTABLE; a non-null string also proves parcel and its sender are non-null
        // for the calls that follow.
        if (string != null && parcel.getDirection() == ParcelDirection.RECEIVE && parcel.getStatus().isNoneOf(ParcelStatus.RETURN_UNDERWAY, ParcelStatus.RETURN_COLLECTABLE)) {
            String iconUrl = parcel.getSender().getIconUrl();
            composerR.e(782712984);
            // Bits 13–15 of i (mask 57344) decide whether the cached CustomLogoCallback is
            // rebuilt: with bit 15 clear, 16384 always rebuilds, 8192 or 24576 never does, and 0
            // leaves it to composerR.l(function1), since 0 ^ 24576 = 24576 exceeds 16384.
            boolean z2 = (((57344 & i) ^ 24576) > 16384 && composerR.l(function1)) || (i & 24576) == 16384;
            Object objG = composerR.g();
            // A new callback is built and stored when z2 is true or the slot holds
            // Composer.Companion.a(); otherwise the object read from composerR.g() is reused, so
            // the click handler stays the same across runs.
            if (z2 || objG == Composer.Companion.a()) {
                objG = new CustomLogoCallback(function1);
                composerR.I(objG);
            }
            Function0 function0 = (Function0) objG;
            composerR.N();
            // ConditionalModifier and LogoStateCallback are built anew on every run; the callback
            // holds the same flag object, so its writes reach isLogoLoaded.
            ConditionalModifier conditionalModifier = new ConditionalModifier(circleBorderWidth);
            LogoStateCallback logoStateCallback = new LogoStateCallback(parcel, mutableStateC);
            // The image's modifier chain begins with clickable on the cached CustomLogoCallback,
            // and conditionalIfTrue receives ConditionalModifier together with the flag's value at
            // this run, so that choice is made again on each run.
            SingletonAsyncImageKt.b(iconUrl, null, ClipKt.a(SizeKt.p(PaddingKt.i(ModifierExtensionsKt.conditionalIfTrue(ModifierExtensionsKt.clickable(companion, function0, composerR, 6), isLogoLoaded(mutableStateC), conditionalModifier, composerR, 0), iconWidth), Dp.p(36)), RoundedCornerShapeKt.f()), null, logoStateCallback, null, null, 0.0f, null, 0, false, null, composerR, 48, 0, 4072);
        } else {
            // Resetting the flag makes later runs draw the fallback again, e.g. when a received
            // parcel whose logo had loaded changes to RETURN_UNDERWAY, or when the parcel is SENT.
            setLogoLoadedState(mutableStateC, false);
        }
        composerR.N();
        composerR.N();
        composerR.O();
        composerR.N();
        composerR.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            // The restart receives the values after default substitution along with i and i9, so a
            // re-run repeats this call; it passes i with bit 0 set to RecomposeScopeImplKt.a
            // before re-entry.
            scopeUpdateScopeX.a(new ParcelIconRestart(parcel, iconWidth, circleBorderWidth, zShowStars, function1, i, i9));
        }
    }

    // Re-invokes parcelIcon when its scope is recomposed
    static final class ParcelIconRestart extends Lambda implements Function2 {
        /**
         * Holds parcelIcon's arguments as the registering run saw them; $$changed and $$default
         * are its i and i9.
         */
        final int $$changed;
        final int $$default;
        final Parcel $parcel;
        final boolean $showStars;
        final Function1 $onSourceSelected;
        final float $circleBorderWidth;
        final float $iconWidth;

        ParcelIconRestart(Parcel parcel, float f, float f10, boolean z, Function1 function1, int i, int i9) {
            super(2);
            this.$parcel = parcel;
            this.$iconWidth = f;
            this.$circleBorderWidth = f10;
            this.$showStars = z;
            this.$onSourceSelected = function1;
            this.$$changed = i;
            this.$$default = i9;
        }

        public final void invoke(Composer composer, int i) {
            ParcelIconKt.parcelIcon(this.$parcel, this.$iconWidth, this.$circleBorderWidth, this.$showStars, this.$onSourceSelected, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    // Circle holding the parcel's fallback icon
    static final class IconHolderContent extends Lambda implements Function2 {
        final float $iconWidth;
        final float $circleBorderWidth;
        final Parcel $parcel;
        final Function1 $onSourceSelected;

        IconHolderContent(float iconWidth, float circleBorderWidth, Parcel parcel, Function1 function1) {
            super(2);
            this.$iconWidth = iconWidth;
            this.$circleBorderWidth = circleBorderWidth;
            this.$parcel = parcel;
            this.$onSourceSelected = function1;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Nothing is drawn and composer.A() is called only when (i & 11) == 2, e.g. i = 2 or 6
            // but not 10, and composer.u() is true; otherwise the holder circle is laid out with
            // IconContent inside.
            if ((i & 11) == 2 && composer.u()) {
                composer.A();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.U(-683375498, i, -1, "no.brarafen.sporing.controller.ui.shared.icons.ParcelIcon.<anonymous>.<anonymous> (ParcelIcon.kt:71)");
                }
                // IconHolderCircle gets iconWidth and circleBorderWidth unchanged from parcelIcon,
                // so the defaults chosen through i9 apply here too.
                IconHolderCircle.IconHolderCircle(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).B(), Dp.p(36), this.$iconWidth, null, this.$circleBorderWidth, ComposableLambdaKt.b(composer, 1465269272, true, new IconContent(this.$parcel, this.$onSourceSelected)), composer, 196656, 8);
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }
    }

    // Fallback icon inside the holder circle; clicking it reports FALLBACK
    static final class IconContent extends Lambda implements Function3 {
        final Parcel $parcel;
        final Function1 $onSourceSelected;

        IconContent(Parcel parcel, Function1 function1) {
            super(3);
            this.$parcel = parcel;
            this.$onSourceSelected = function1;
        }

        public final void content(BoxScope iconHolderScope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(iconHolderScope, "$this$IconHolderCircle");
            // The content is skipped only when (i & 81) == 16, e.g. i = 16 but not 17, and
            // composer.u() is true; otherwise the fallback drawable is drawn and made clickable.
            if ((i & 81) == 16 && composer.u()) {
                composer.A();
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.U(1465269272, i, -1, "no.brarafen.sporing.controller.ui.shared.icons.ParcelIcon.<anonymous>.<anonymous>.<anonymous> (ParcelIcon.kt:77)");
                }
                // getIconResId, reached through its public bridge, receives the Context read with
                // composer.o, so its dark-mode choice follows that context.
                Painter painter = PainterResources_androidKt.d(ParcelIconKt.access$getIconResId(composer.o(AndroidCompositionLocals_androidKt.g()), this.$parcel), composer, 0);
                Modifier.Companion companion = Modifier.Companion;
                composer.e(1823501587);
                // Same reuse rule as the logo callback, but decided only by composer.l on the
                // listener: a new FallbackCallback is stored when it reports true or the slot
                // holds Composer.Companion.a().
                boolean changed = composer.l(this.$onSourceSelected);
                Function1 function1 = this.$onSourceSelected;
                Object objG = composer.g();
                if (changed || objG == Composer.Companion.a()) {
                    objG = new FallbackCallback(function1);
                    composer.I(objG);
                }
                Function0 function0 = (Function0) objG;
                composer.N();
                IconKt.a(painter, null, ModifierExtensionsKt.clickable(companion, function0, composer, 6), MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).I(), composer, 56, 0);
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    // Adds a circular shadow once the logo is loaded
    static final class ConditionalModifier extends Lambda implements Function3 {
        final float $circleBorderWidth;

        ConditionalModifier(float f) {
            super(3);
            this.$circleBorderWidth = f;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            return invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
        }

        /**
         * Returns the chain it receives passed through ShadowKt.b with the circleBorderWidth
         * captured when parcelIcon ran, so a default width chosen through i9 reaches here
         * unchanged.
         */
        public final Modifier invoke(Modifier conditional, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
            composer.e(-440409091);
            if (ComposerKt.I()) {
                ComposerKt.U(-440409091, i, -1, "no.brarafen.sporing.controller.ui.shared.icons.ParcelIcon.<anonymous>.<anonymous> (ParcelIcon.kt:102)");
            }
            Modifier modifierB = ShadowKt.b(conditional, this.$circleBorderWidth, RoundedCornerShapeKt.f(), false, 0L, 0L, 28, null);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            composer.N();
            return modifierB;
        }
    }

    /**
     * Mirrors the logo's load states into the flag shared with parcelIcon: Success sets it true,
     * Error logs and sets it false, and any other state leaves it as it was, so a logo still
     * loading keeps the fallback visible.
     */
    static final class LogoStateCallback extends Lambda implements Function1 {
        final MutableState<Boolean> $isLogoLoaded$delegate;
        final Parcel $parcel;

        LogoStateCallback(Parcel parcel, MutableState mutableState) {
            super(1);
            this.$parcel = parcel;
            this.$isLogoLoaded$delegate = mutableState;
        }

        public final void drawContent(AsyncImagePainter.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            if (state instanceof AsyncImagePainter.State.Success) {
                ParcelIconKt.access$setLogoLoadedState(this.$isLogoLoaded$delegate, true);
            } else if (state instanceof AsyncImagePainter.State.Error) {
                // Only built in parcelIcon's logo branch, which required parcel and its sender to
                // be non-null; the message carries the URL and the load's throwable.
                AppLogger.Companion.error("Could not fetch logo. Url: '" + this.$parcel.getSender().getIconUrl() + "'", ((AsyncImagePainter.State.Error) state).d().getThrowable());
                ParcelIconKt.access$setLogoLoadedState(this.$isLogoLoaded$delegate, false);
            }
        }

        @Override
        public Object invoke(Object obj) {
            drawContent((AsyncImagePainter.State) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap handler for the loaded logo; it holds the listener current when it was built and reports
     * CUSTOM_FROM_URL each time it runs.
     */
    static final class CustomLogoCallback extends Lambda implements Function0 {
        final Function1<LogoSource, Unit> $onSourceSelected;

        CustomLogoCallback(Function1 function1) {
            super(0);
            this.$onSourceSelected = function1;
        }

        public final void onClick() {
            this.$onSourceSelected.invoke(LogoSource.CUSTOM_FROM_URL);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap handler for the fallback icon, reporting FALLBACK to the listener it was built with.
     */
    static final class FallbackCallback extends Lambda implements Function0 {
        final Function1<LogoSource, Unit> $onSourceSelected;

        FallbackCallback(Function1 function1) {
            super(0);
            this.$onSourceSelected = function1;
        }

        public final void drawContent() {
            this.$onSourceSelected.invoke(LogoSource.FALLBACK);
        }

        @Override
        public Object invoke() {
            drawContent();
            return Unit.INSTANCE;
        }
    }

    private static final boolean isLogoLoaded(MutableState<Boolean> mutableState) {
        // Unboxes the stored Boolean; in this file the state only receives Boolean.FALSE or
        // Boolean.valueOf results, so the value is not null.
        return mutableState.getValue().booleanValue();
    }

    private static final void setLogoLoadedState(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Lays out function2's content in a box and, after it, the star animation when parcel has
     * status COLLECTABLE and z is true; z is parcelIcon's showStars, and a null parcel gives no
     * stars.
     */
    private static final void drawStars(final Parcel parcel, final boolean z, final Function2 function2, Composer composer, final int i) {
        Composer composerR = composer.r(1823389003);
        if (ComposerKt.I()) {
            ComposerKt.U(1823389003, i, -1, "no.brarafen.sporing.controller.ui.shared.icons.StarsAnimation (ParcelIcon.kt:136)");
        }
        // The composition is fetched before the check below, so the variant, STARS_FADE_IN_DARK
        // when DarkThemeKt.a returns true and STAR_FADE_IN otherwise, is resolved even when no
        // stars are drawn.
        LottieComposition composition = (DarkThemeKt.a(composerR, 0) ? LottieAnimation.STARS_FADE_IN_DARK : LottieAnimation.STAR_FADE_IN).getComposition(composerR, 0);
        Modifier.Companion companion = Modifier.Companion;
        // f = 36 is shared by the box modifier and the animation so both receive the same value.
        float f = 36;
        Modifier modifierP = SizeKt.p(companion, Dp.p(f));
        composerR.e(733328855);
        MeasurePolicy measurePolicyG = BoxKt.g(Alignment.Companion.n(), false, composerR, 0);
        composerR.e(-1323940314);
        int iA = ComposablesKt.a(composerR, 0);
        CompositionLocalMap compositionLocalMapF = composerR.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 function0A = nodeCompanion.a();
        Function3 function3B = LayoutKt.b(modifierP);
        if (!(composerR.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.t();
        if (composerR.n()) {
            composerR.B(function0A);
        } else {
            composerR.H();
        }
        Composer composerA = Updater.a(composerR);
        Updater.b(composerA, measurePolicyG, nodeCompanion.c());
        Updater.b(composerA, compositionLocalMapF, nodeCompanion.e());
        Function2 function2B = nodeCompanion.b();
        if (composerA.n() || !Intrinsics.areEqual(composerA.g(), Integer.valueOf(iA))) {
            composerA.I(Integer.valueOf(iA));
            composerA.z(Integer.valueOf(iA), function2B);
        }
        function3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.e(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // function2's flags are bits 7–9 of i moved to bits 1–3 by (i >> 6) & 14; it is invoked
        // before the animation so it comes first in the layout.
        function2.invoke(composerR, Integer.valueOf((i >> 6) & 14));
        // Stars are only played over collectable parcels
        composerR.e(-372961018);
        if ((parcel != null ? parcel.getStatus() : null) == ParcelStatus.COLLECTABLE && z) {
            LottieAnimationKt.LottieAnimation(composition, SizeKt.p(OffsetKt.c(companion, 0.0f, Dp.p(-12), 1, null), Dp.p(f)), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composerR, 1572920, 0, 0, 2097084);
        }
        composerR.N();
        composerR.N();
        composerR.O();
        composerR.N();
        composerR.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            // StarsRestart keeps parcel, z, function2 and i so a re-run draws the same content,
            // passing i with bit 0 set.
            scopeUpdateScopeX.a(new StarsRestart(parcel, z, function2, i));
        }
    }

    // Re-invokes drawStars when its scope is recomposed
    static final class StarsRestart extends Lambda implements Function2 {
        final int $$changed;
        final Function2<Composer, Integer, Unit> $stars;
        final Parcel $parcel;
        final boolean $showStars;

        StarsRestart(Parcel parcel, boolean z, Function2 function2, int i) {
            super(2);
            this.$parcel = parcel;
            this.$showStars = z;
            this.$stars = function2;
            this.$$changed = i;
        }

        public final void invoke(Composer composer, int i) {
            ParcelIconKt.access$drawStars(this.$parcel, this.$showStars, this.$stars, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The access$ methods are public static bridges letting the nested lambda classes call the
     * private helpers; each only forwards its arguments.
     */
    public static final void access$setLogoLoadedState(MutableState mutableState, boolean z) {
        setLogoLoadedState(mutableState, z);
    }

    public static final void access$drawStars(Parcel parcel, boolean z, Function2 function2, Composer composer, int i) {
        drawStars(parcel, z, function2, composer, i);
    }

    public static final int access$getIconResId(Context context, Parcel parcel) {
        return getIconResId(context, parcel);
    }

    /**
     * Archived received and archived sent parcels share the value after the switch, returns share
     * returnIconResId, other received parcels split on dark mode and other sent ones get one fixed
     * value. E.g. a SENT parcel not archived with product group RETURN yields returnIconResId, and
     * so does a RECEIVE parcel with status RETURN_COLLECTABLE.
     */
    private static final int getIconResId(Context context, Parcel parcel) {
        ParcelStatus parcelStatus;
        // A null parcel or status counts as UNKNOWN, and a null direction as RECEIVE, so the
        // switch always has a value to branch on.
        if (parcel == null || (parcelStatus = parcel.getStatus()) == null) {
            parcelStatus = ParcelStatus.UNKNOWN;
        }
        ParcelDirection direction;
        if (parcel == null || (direction = parcel.getDirection()) == null) {
            direction = ParcelDirection.RECEIVE;
        }
        int returnIconResId = 2131165485;
        switch (direction) {
            case RECEIVE:
                // ARCHIVED and ARCHIVED_BY_USER both break out of the switch to the archived value
                // below.
                if (parcelStatus.isAnyOf(ParcelStatus.ARCHIVED, ParcelStatus.ARCHIVED_BY_USER)) {
                    break;
                }
                if (parcelStatus.isAnyOf(ParcelStatus.RETURN_UNDERWAY, ParcelStatus.RETURN_COLLECTABLE)) {
                    return returnIconResId;
                }
                // ContextUtils.isDarkMode on the given context chooses between two drawables, e.g.
                // a dark-mode context with status UNKNOWN takes the first.
                return ContextUtils.isDarkMode(context) ? 2131165433 : 2131165477;
            case SENT:
                // Sent parcels use parcel.isInArchiveState() instead of a status list, and reach
                // the archived value below when it is true.
                if (parcel != null && parcel.isInArchiveState()) {
                    break;
                }
                // Return shipments among sent parcels are detected by product group, not by
                // status.
                if ((parcel != null ? parcel.getProductGroup() : null) == ProductGroup.RETURN) {
                    return returnIconResId;
                }
                return 2131165492;
            default:
                // Any direction other than RECEIVE or SENT throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        // Archived parcels
        return 2131165443;
    }
}
