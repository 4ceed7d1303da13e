// Renamed name of androidx.compose.foundation.ImageKt (Compose foundation) that the Java files call.
package U;

public final class v_2 extends androidx.compose.foundation.ImageKt {}
