/*
 * Top-level parcel bar: reads the parcel's progress and header text, animates the progress, and
 * shows a bar only while the progress is below 1. Progress and text are remembered keyed on the
 * parcel; the progress feeds a 500 ms animateFloatAsState, and the raw value decides visibility.
 * Inside AnimatedVisibility, the content lambda picks ParcelProgressBarChristmas when
 * ContextUtils.isOpenNow(context) is true and ParcelProgressBarNormal otherwise, passing each the
 * animated value, status, text and padding. The function has no skip path, so every call runs its
 * body.
 */
package parcel.progressbar;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import controller.extensions.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.statusText.ParcelHeaderTextBuilder;

public abstract class ParcelProgressBarKt {
    public static final void ParcelProgressBar(Parcel parcel, PaddingValues paddingValues, Composer composer, int i, int i2) {
        Composer restartGroup = composer.startRestartGroup(1399327907);
        float noProgress = 0.0f;
        // Bit 2 of i2 marks paddingValues as omitted, and then a PaddingValues built with both
        // arguments at their defaults is used. This resolved value is also what the restart lambda
        // passes back.
        PaddingValues contentPadding = (i2 & 2) != 0 ? PaddingKt.c(0.0f, 0.0f, 3, null) : paddingValues;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1399327907, i, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.parcelProgressBar.ParcelProgressBar (ParcelProgressBar.kt:35)");
        }
        // Read once here and captured both by the header-text builder and by the content lambda's
        // isOpenNow check.
        Context context = restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        restartGroup.startReplaceableGroup(1863825528);
        boolean parcelChanged = restartGroup.changed(parcel);
        Object rememberedProgress = restartGroup.rememberedValue();
        if (parcelChanged || rememberedProgress == Composer.Companion.getEmpty()) {
            // A null parcel gives progress 0, which isPartial treats as below full, so an empty
            // bar is still shown.
            rememberedProgress = Float.valueOf(parcel != null ? parcel.getParcelProgress() : noProgress);
            restartGroup.updateRememberedValue(rememberedProgress);
        }
        restartGroup.endReplaceableGroup();
        float progress = ((Number) rememberedProgress).floatValue();
        restartGroup.startReplaceableGroup(1863825604);
        boolean parcelChangedForText = restartGroup.changed(parcel);
        Object rememberedHeaderText = restartGroup.rememberedValue();
        if (parcelChangedForText || rememberedHeaderText == Composer.Companion.getEmpty()) {
            // A null parcel gives null text, which both bar variants turn into an empty content
            // description.
            rememberedHeaderText = parcel != null ? ParcelHeaderTextBuilder.INSTANCE.getHeaderText(parcel, context) : null;
            restartGroup.updateRememberedValue(rememberedHeaderText);
        }
        restartGroup.endReplaceableGroup();
        String headerText = (String) rememberedHeaderText;
        // Animates towards the target over 500 ms with easing d() and no delay; the remaining
        // arguments take defaults per mask 20.
        State animatedProgress = AnimateAsStateKt.animateFloatAsState(progress, AnimationSpecKt.tween$default(500, 0, EasingKt.d(), 2, null), 0.0f, "ParcelProgressBarAnimation", null, restartGroup, 3072, 20);
        // Visibility follows the target progress, not the animated one. visible turns false as
        // soon as the target hits 1, and the exit transition then waits 1000 ms before its 200 ms
        // run, so the 500 ms fill animation can finish first.
        boolean visible = ParcelProgressBarColors.INSTANCE.isPartial(progress);
        // Enter runs for 200 ms with no delay.
        EnterTransition enter = EnterExitTransitionKt.k(AnimationSpecKt.tween$default(200, 0, null, 4, null), null, false, null, 14, null);
        ExitTransition exit = EnterExitTransitionKt.s(AnimationSpecKt.tween$default(200, 1000, null, 4, null), null, false, null, 14, null);
        final class AnimatedContent extends Lambda implements Function3 {
            AnimatedContent() {
                super(3);
            }

            public final void invoke(AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1548553013, changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.parcelProgressBar.ParcelProgressBar.<anonymous> (ParcelProgressBar.kt:49)");
                }
                // Evaluated every time the content composes, so the variant can switch between
                // passes. Each branch has its own group key, so the composer keeps their slots
                // apart.
                boolean openNow = ContextUtils.isOpenNow(context);
                ParcelStatus status = null;
                if (openNow) {
                    composer.startReplaceableGroup(915713166);
                    // The animated State is read inside this lambda, so animation frames
                    // invalidate this lambda's scope.
                    float readProgress = ParcelProgressBarKt.readProgress(animatedProgress);
                    ParcelProgressBarChristmasKt.ParcelProgressBarChristmas(readProgress, parcel != null ? parcel.getStatus() : status, headerText, contentPadding, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(915713284);
                    float readProgress = ParcelProgressBarKt.readProgress(animatedProgress);
                    ParcelProgressBarNormalKt.ParcelProgressBarNormal(readProgress, parcel != null ? parcel.getStatus() : status, headerText, contentPadding, composer, 0);
                    composer.endReplaceableGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Wraps the content in a composable lambda under the same key its trace uses, tracked
        // through this composer.
        ComposableLambda content = ComposableLambdaKt.composableLambda(restartGroup, -1548553013, true, new AnimatedContent());
        AnimatedVisibilityKt.AnimatedVisibility(visible, null, enter, exit, null, content, restartGroup, 200064, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // Re-runs with the resolved padding and the original default mask i2, with bit
                    // 0 of the flags set.
                    ParcelProgressBarKt.ParcelProgressBar(parcel, contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new RecomposeBlock());
        }
    }

    /**
     * Unboxes the State's value as a Number and converts it to a float.
     */
    private static final float unwrapValue(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Accessor the content lambda uses to read the current animated progress.
     */
    public static final float readProgress(State progressState) {
        return unwrapValue(progressState);
    }
}
