/*
 * Factory for the parcel-number state: each call returns a new MutableState holding null, and the
 * one shared INSTANCE is what DorreLinSize passes.
 */
package app.dorrelin.bottomsheet;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

final class InitialSizeProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final InitialSizeProvider INSTANCE = new InitialSizeProvider();

   InitialSizeProvider() {
      super(0);
   }

   @Override
   public final MutableState invoke() {
      return SnapshotStateKt.h(null, null, 2, null);
   }
}
