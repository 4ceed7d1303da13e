/*
 * Lambda handed to conditional by IllustrationHolderCircle, together with ConditionalSize. It
 * appends SizeKt.z to the receiver with arguments null, false and 3, all inside its own
 * replaceable group with optional tracing. It takes no state from the call site, which is why one
 * shared INSTANCE serves every composition.
 */
package app.ui.holders;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Modifier used when no explicit size is given.
 */
final class IllustrationHolderCircleModifier extends Lambda implements Function3 {

   /**
    * A single shared instance; it captures nothing, unlike ConditionalSize, which captures
    * fixedSize.
    */
   public static final IllustrationHolderCircleModifier INSTANCE = new IllustrationHolderCircleModifier();

   IllustrationHolderCircleModifier() {
      super(3);
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Generic bridge: casts the receiver and composer and unboxes the flags int.
      return this.invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
   }

   public final Modifier invoke(Modifier $this$conditional, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
      // The group is opened before tracing and closed after it, so every return leaves the
      // composer balanced.
      $composer.startReplaceableGroup(1593365897);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1593365897, $changed, -1, "com.example.parcels.controller.ui.shared.icons.IllustrationHolderCircle.<anonymous> (IllustrationHolderCircle.kt:70)");
      }

      // The receiver is extended, not replaced, so modifiers already on the chain stay in front.
      Modifier wrapped = SizeKt.z($this$conditional, null, false, 3, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return wrapped;
   }

}
