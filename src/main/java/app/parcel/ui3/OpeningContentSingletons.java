/*
 * Holds two shared composable lambdas created once when the class loads. One is a preview of
 * openingContent using mock locker info. The other is a circular progress indicator returned by
 * getOpeningIndicator. Each skips when its flags masked with 11 equal 2 and the composer allows
 * skipping, and it opens and closes trace events only while tracing is on.
 */
package app.parcel.ui3;

import app.mock.MockLockerInfos;
import app.ui.parcel.CircularProgressIndicatorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OpeningContentSingletons {

    public static final OpeningContentSingletons instance = new OpeningContentSingletons();

    public static Function2<Composer, Integer, Unit> openingPreview = ComposableLambdaKt.composableLambdaInstance(-1065432737, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1065432737, i, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ComposableSingletons$OpeningContentKt.lambda-1.<anonymous> (OpeningContent.kt:17)");
                }
                ParcelLockerInfo parcelLockerInfo = MockLockerInfos.factory.create();
                // When no mock locker info is available, the preview returns early and draws
                // nothing.
                if (parcelLockerInfo == null) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }

                // openingContent takes the callback first and the locker info second, the reverse
                // of connectingContent's order. Here the callback has no effect and active is
                // false.
                OpeningContentKt.openingContent(new Function0() {
                    public final void noop() {
                    }

                    @Override
                    public Object invoke() {
                        noop();
                        return Unit.INSTANCE;
                    }
                }, parcelLockerInfo, false, composer, 390);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    /**
     * This is a separate instance with its own key, although it makes the same
     * CircularProgressIndicator call as the indicator of the connecting step.
     */
    public static Function2<Composer, Integer, Unit> openingIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(-1036132905, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1036132905, i, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ComposableSingletons$OpeningContentKt.lambda-2.<anonymous> (OpeningContent.kt:27)");
                }
                CircularProgressIndicatorKt.CircularProgressIndicator(0.0f, null, false, composer, 0, 7);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    /**
     * The static field behind this getter is not final, so reassigning it changes what the getter
     * returns.
     */
    public final Function2<Composer, Integer, Unit> getOpeningIndicator() {
        return openingIndicatorLambda;
    }
}
