// Renamed name of androidx.compose.foundation.layout.BoxKt (Compose foundation layout) that the Java files call.
package androidx.compose.foundation.layout;

public final class f_2 extends androidx.compose.foundation.layout.BoxKt {}
