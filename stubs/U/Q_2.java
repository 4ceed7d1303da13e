// Renamed name of androidx.compose.foundation.ScrollKt (Compose foundation) that the Java files call.
package U;

public final class Q_2 extends androidx.compose.foundation.ScrollKt {}
