// Renamed name of androidx.compose.foundation.layout.OffsetKt (Compose foundation layout) that the Java files call.
package androidx.compose.foundation.layout;

public final class n_2 extends androidx.compose.foundation.layout.OffsetKt {}
