// Renamed name of androidx.compose.foundation.BorderKt (Compose foundation) that the Java files call.
package U;

public final class BorderKt extends androidx.compose.foundation.BorderKt {}
