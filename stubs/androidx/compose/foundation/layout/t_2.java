// Renamed name of androidx.compose.foundation.layout.SizeKt (Compose foundation layout) that the Java files call.
package androidx.compose.foundation.layout;

public final class t_2 extends androidx.compose.foundation.layout.SizeKt {}
