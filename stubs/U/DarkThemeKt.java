// Renamed name of androidx.compose.foundation.DarkThemeKt (Compose foundation) that the Java files call.
package U;

public final class DarkThemeKt extends androidx.compose.foundation.DarkThemeKt {}
