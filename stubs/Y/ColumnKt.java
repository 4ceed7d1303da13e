// Renamed name of androidx.compose.foundation.layout.ColumnKt (Compose foundation layout) that the Java files call.
package Y;

public final class ColumnKt extends androidx.compose.foundation.layout.ColumnKt {}
