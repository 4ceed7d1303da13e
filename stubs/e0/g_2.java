// Renamed name of androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation) that the Java files call.
package e0;

public final class g_2 extends androidx.compose.foundation.shape.RoundedCornerShapeKt {}
