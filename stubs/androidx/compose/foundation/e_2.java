// Renamed name of androidx.compose.foundation.ClickableKt (Compose foundation) that the Java files call.
package androidx.compose.foundation;

public final class e_2 extends androidx.compose.foundation.ClickableKt {}
