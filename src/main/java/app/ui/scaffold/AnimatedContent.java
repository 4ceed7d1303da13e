/*
 * Content for an AnimatedVisibility block that renders the touch-blocking indicator from
 * ThemedPageScaffoldKt. ThemedPageScaffoldComposables wraps the single INSTANCE as lambda2, under
 * the same key this body uses for its trace event.
 */
package app.ui.scaffold;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnimatedContent extends Lambda implements Function3 {

    public static final AnimatedContent INSTANCE = new AnimatedContent();

    AnimatedContent() {
        super(3);
    }

    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        // The visibility scope receiver is only null-checked; the body never reads it.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(505289121, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.ComposableSingletons$ThemedPageScaffoldKt.lambda-2.<anonymous> (ThemedPageScaffold.kt:162)");
        }
        ThemedPageScaffoldKt.forwardTouchBlockingIndicator(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Bridge for callers that hold a plain Function3: the boxed changed flags are unboxed
        // before the typed call is made.
        invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
