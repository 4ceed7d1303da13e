/*
 * Provides a MockParcelSource inside a composable by passing the current Android Context, taken
 * from the composition locals, to MockParcelSource.Companion.create.
 */
package app.mock;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class MockReaderKt {
   public static final MockParcelSource mockReader(Composer $composer, int $changed) {
      $composer.e(804949367);
      if (ComposerKt.I()) {
         ComposerKt.U(804949367, $changed, -1, "no.brarafen.sporing.controller.mock.mockReader (MockReader.kt:79)");
      }

      // The result is not remembered here, so create is invoked again on every call of mockReader.
      MockParcelSource source = MockParcelSource.Companion.create((Context)$composer.o(AndroidCompositionLocals_androidKt.g()));
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.N();
      return source;
   }
}
