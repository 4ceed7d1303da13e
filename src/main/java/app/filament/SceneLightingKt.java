/*
 * Points a Filament scene at an environment's indirect light and skybox, or at neither when
 * environment is null. Each setter runs only when the current object differs by equals, so
 * reapplying the same environment leaves the scene untouched.
 */
package app.filament;

import com.google.android.filament.Scene;

import app.scene.Environment;

import kotlin.jvm.internal.Intrinsics;

public abstract class SceneLightingKt {
   public static final void applyEnvironment(Scene $this$applyEnvironment, Environment environment) {
      Intrinsics.checkNotNullParameter($this$applyEnvironment, "<this>");
      if (!Intrinsics.areEqual($this$applyEnvironment.getIndirectLight(), environment != null ? environment.getIndirectLight() : null)) {
         $this$applyEnvironment.setIndirectLight(environment != null ? environment.getIndirectLight() : null);
      }

      if (!Intrinsics.areEqual($this$applyEnvironment.getSkybox(), environment != null ? environment.getSkybox() : null)) {
         $this$applyEnvironment.setSkybox(environment != null ? environment.getSkybox() : null);
      }

   }
}
