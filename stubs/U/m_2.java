// Renamed name of androidx.compose.foundation.DarkThemeKt (Compose foundation) that the Java files call.
package U;

public final class m_2 extends androidx.compose.foundation.DarkThemeKt {}
