package app.filament;

import com.google.android.filament.Camera;

import kotlin.math.MathKt;

public abstract class CameraExposureKt {
   /**
    * EV100 = log2(N² / t × 100 / S). For example, N=16, t=1/125 s and S=100 give log2(32000) ≈
    * 14.97.
    */
   public static final float calculateEv100(Camera $this$calculateEv100) {
      return MathKt.log2($this$calculateEv100.getAperture() * $this$calculateEv100.getAperture() / $this$calculateEv100.getShutterSpeed() * 100.0F / $this$calculateEv100.getSensitivity());
   }

   public static final float getExposureFromEv(Camera $this$exposureFromEv) {
      // Returns 1 / (1.2 × 2^EV100). N=1, t=1 s and S=100 give EV100 0, so the result is
      // 1 / 1.2.
      return 1.0F / (1.2F * (float) Math.pow(2.0, calculateEv100($this$exposureFromEv)));
   }
}
