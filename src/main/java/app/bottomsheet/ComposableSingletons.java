/*
 * Keeps one Function2, built once in the static initializer by handing
 * PreviewContentLambda.INSTANCE and a fixed key to ComposableLambdaKt.c, and returns it from
 * getPreviewContent.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static Function2 previewContent;

   static {
      previewContent = ComposableLambdaKt.c(1830180474, false, PreviewContentLambda.INSTANCE);
   }

   public final Function2 getPreviewContent() {
      return previewContent;
   }
}
