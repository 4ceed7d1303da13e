/*
 * Content for an AnimatedVisibility block that plays the JUGGLING_PARCEL_PERSON Lottie
 * composition. ThemedPageScaffoldComposables wraps the single INSTANCE as lambda3, under the key
 * this body also uses for tracing.
 */
package app.ui.scaffold;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import com.airbnb.lottie.compose.LottieAnimationKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.LottieAnimation;

final class JugglingParcelContent extends Lambda implements Function3 {

    public static final JugglingParcelContent INSTANCE = new JugglingParcelContent();

    JugglingParcelContent() {
        super(3);
    }

    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        // The visibility scope receiver is checked for null but is not used by the body.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2091992984, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.ComposableSingletons$ThemedPageScaffoldKt.lambda-3.<anonymous> (ThemedPageScaffold.kt:165)");
        }
        // The composition is fetched through the current composer and the size comes from SizeKt.i
        // with 160 dp. Integer.MAX_VALUE goes in the iterations position, so the animation keeps
        // looping while it is visible.
        LottieAnimationKt.LottieAnimation(LottieAnimation.JUGGLING_PARCEL_PERSON.getComposition(composer, 6), SizeKt.i(Modifier.Companion, Dp.p(160)), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composer, 1572920, 0, 0, 2097084);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the changed flags for the typed overload and returns Unit, as Function3
        // requires.
        invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
