/*
 * Holds two shared composable lambdas for the receipt header. One renders SendReceiptHeader with a
 * fixed email string and title resource; the other draws the image placed inside the header's
 * illustration circle. Each is created once by composableLambdaInstance with a fixed key and kept
 * in a static field. SendReceiptHeaderKt reads the image lambda through getLambda2.
 */
package app.send.elements;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendReceiptHeaderSingletons {
    public static final SendReceiptHeaderSingletons INSTANCE = new SendReceiptHeaderSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(643059496, false, SendReceiptHeaderLambda1.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1368457906, false, SendReceiptHeaderLambda2.INSTANCE);

    public final Function3 getLambda2() {
        return lambda2;
    }

    static final class SendReceiptHeaderLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final SendReceiptHeaderLambda1 INSTANCE = new SendReceiptHeaderLambda1();

        SendReceiptHeaderLambda1() {
            super(2);
        }

        public final void invoke(Composer composer, int i) {
            // Skips the body when the changed flags masked with 11 equal 2 and the composer is
            // skipping, leaving the previous output in place.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(643059496, i, -1, "org.example.sporing.controller.ui.send.sendElements.ComposableSingletons$SendReceiptHeaderKt.lambda-1.<anonymous> (SendReceiptHeader.kt:28)");
            }
            // Passes a literal email and title resource, so this lambda always renders the same
            // header.
            SendReceiptHeaderKt.SendReceiptHeader("", 2131822004, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content for IllustrationHolderCircle, run with the circle's BoxScope as receiver.
     */
    static final class SendReceiptHeaderLambda2 extends Lambda<Unit> implements Function3<androidx.compose.foundation.layout.BoxScope, Composer, Integer, Unit> {
        public static final SendReceiptHeaderLambda2 INSTANCE = new SendReceiptHeaderLambda2();

        SendReceiptHeaderLambda2() {
            super(3);
        }

        @Override
        public Unit invoke(androidx.compose.foundation.layout.BoxScope holderScope, Composer composer, Integer num) {
            invoke(holderScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.foundation.layout.BoxScope holderScope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(holderScope, "$this$IllustrationHolderCircle");
            // This skip test masks with 81 and compares with 16, unlike the 11 and 2 in lambda1.
            // On a match with a skipping composer, the image stays as it was.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1368457906, i, -1, "org.example.sporing.controller.ui.send.sendElements.ComposableSingletons$SendReceiptHeaderKt.lambda-2.<anonymous> (SendReceiptHeader.kt:38)");
            }
            // The image's content description uses the same string resource as the header
            // headline, 2131822011, so the two change together.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131165541, composer, 6), StringResources_androidKt.stringResource(2131822011, composer, 6), null, null, null, 0.0f, null, composer, 8, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
