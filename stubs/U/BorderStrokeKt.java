// Renamed name of androidx.compose.foundation.BorderStrokeKt (Compose foundation) that the Java files call.
package U;

public final class BorderStrokeKt extends androidx.compose.foundation.BorderStrokeKt {}
