// Renamed name of androidx.compose.foundation.BorderKt (Compose foundation) that the Java files call.
package U;

public final class e_2 extends androidx.compose.foundation.BorderKt {}
