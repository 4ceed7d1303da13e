// Renamed name of androidx.compose.foundation.text.ClickableTextKt (Compose foundation) that the Java files call.
package f0;

public final class f_2 extends androidx.compose.foundation.text.ClickableTextKt {}
