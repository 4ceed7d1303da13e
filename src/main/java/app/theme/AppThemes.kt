package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** [AppThemeKt.AppTheme] in the theme mode the app has set. */
@Composable
fun AppTheme(content: @Composable () -> Unit) =
    AppThemeKt.AppTheme(0, content as Function2<*, *, *>, currentComposer, 0, 1)
