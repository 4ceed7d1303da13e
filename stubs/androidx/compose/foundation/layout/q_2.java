// Renamed name of androidx.compose.foundation.layout.PaddingKt (Compose foundation layout) that the Java files call.
package androidx.compose.foundation.layout;

public final class q_2 extends androidx.compose.foundation.layout.PaddingKt {}
