// Renamed name of androidx.compose.foundation.BorderStrokeKt (Compose foundation) that the Java files call.
package U;

public final class h_2 extends androidx.compose.foundation.BorderStrokeKt {}
