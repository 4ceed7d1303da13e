// Renamed name of androidx.compose.foundation.layout.RowKt (Compose foundation layout) that the Java files call.
package Y;

public final class M_2 extends androidx.compose.foundation.layout.RowKt {}
