// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.DarkThemeKt): dark theme
// follows the configuration's night mode.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

public class DarkThemeKt {
    public static boolean isSystemInDarkTheme(Composer composer, int changed) { return FoundationKt.isSystemInDarkTheme(composer, changed); }
    public static boolean a(Composer composer, int changed) { return FoundationKt.isSystemInDarkTheme(composer, changed); }
}
