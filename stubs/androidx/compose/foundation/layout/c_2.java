// Renamed name of androidx.compose.foundation.layout.AspectRatioKt (Compose foundation layout) that the Java files call.
package androidx.compose.foundation.layout;

public final class c_2 extends androidx.compose.foundation.layout.AspectRatioKt {}
