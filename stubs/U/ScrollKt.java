// Renamed name of androidx.compose.foundation.ScrollKt (Compose foundation) that the Java files call.
package U;

public final class ScrollKt extends androidx.compose.foundation.ScrollKt {}
