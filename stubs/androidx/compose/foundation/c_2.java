// Renamed name of androidx.compose.foundation.BackgroundKt (Compose foundation) that the Java files call.
package androidx.compose.foundation;

public final class c_2 extends androidx.compose.foundation.BackgroundKt {}
