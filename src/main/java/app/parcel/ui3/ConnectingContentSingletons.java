/*
 * Holds two composable lambdas that are built once when the class loads and shared by every
 * composition. One is a preview of connectingContent fed with mock locker data. The other is the
 * circular progress indicator that connectingContent shows through getLoadingIndicator. Both skip
 * when their flags masked with 11 equal 2 and the composer allows skipping. Otherwise they draw,
 * and they wrap the drawing in trace events only while tracing is on.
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

public final class ConnectingContentSingletons {
    public static final ConnectingContentSingletons instance = new ConnectingContentSingletons();

    /**
     * The preview renders the connecting step as inactive, with a help callback that only returns
     * Unit.
     */
    public static Function2<Composer, Integer, Unit> previewContent = ComposableLambdaKt.composableLambdaInstance(-1363237898, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1363237898, i, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ComposableSingletons$ConnectingContentKt.lambda-1.<anonymous> (ConnectingContent.kt:18)");
                }
                ParcelLockerInfo parcelLockerInfo = MockLockerInfos.factory.create();
                // When the mock factory returns no locker info, the preview draws nothing but
                // still closes the trace event it opened.
                if (parcelLockerInfo == null) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                ConnectingContentKt.connectingContent(parcelLockerInfo, new Function0() {
                    public final void noop() {
                    }

                    @Override
                    public Object invoke() {
                        noop();
                        return Unit.INSTANCE;
                    }
                }, false, composer, 432);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });

    /**
     * The field is public and not final, so assigning another lambda here changes what
     * getLoadingIndicator hands to every later connectingContent call.
     */
    public static Function2<Composer, Integer, Unit> loadingIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(435481403, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(435481403, i, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ComposableSingletons$ConnectingContentKt.lambda-2.<anonymous> (ConnectingContent.kt:34)");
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

    public final Function2<Composer, Integer, Unit> getLoadingIndicator() {
        return loadingIndicatorLambda;
    }
}
