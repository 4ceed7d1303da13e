// Renamed name of androidx.compose.foundation.layout.SpacerKt (Compose foundation layout) that the Java files call.
package Y;

public final class Q_2 extends androidx.compose.foundation.layout.SpacerKt {}
