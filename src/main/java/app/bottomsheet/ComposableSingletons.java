package app.bottomsheet;

import e8.p_2;

/**
 * Holds composable lambdas created once, so each composition reuses the same instance.
 */
public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static p_2 previewContent;

   static {
      // The key 1830180474 matches the trace key inside PreviewContentLambda.
      previewContent = w0.c_2.c(1830180474, false, PreviewContentLambda.INSTANCE);
   }

   public final p_2 getPreviewContent() {
      return previewContent;
   }
}
