/*
 * Holds the composable-lambda wrappers for the InfoMessageCard preview and empty content, created
 * once when the class loads. Each wrapper uses the same key as its lambda's trace call.
 */
package lorlevel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: InfoMessageCard.kt */
public final class InfoMessageCardSingletons {
    public static final InfoMessageCardSingletons instance = new InfoMessageCardSingletons();
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(-209910753, false, InfoMessageCardPreviewLambda.INSTANCE);

    public static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(949337780, false, InfoMessageCardEmptyLambda.INSTANCE);
    /**
     * Only the empty lambda has a getter; the preview lambda is read through its public static
     * field.
     */
    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}
