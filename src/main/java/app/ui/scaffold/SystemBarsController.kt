package app.ui.scaffold

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView

/** The system bar colours of the window that shows this composition. */
@Composable
fun rememberSystemBarsController(): SystemBarColors {
    val view = LocalView.current
    return remember(view) { SystemBarColorController(view, (view.context as? Activity)?.window) }
}

fun SystemBarColors.setStatusBarColor(color: Color) = setStatusBarColor(color.value)

fun SystemBarColors.setNavigationBarColor(color: Color) = setNavigationBarColor(color.value)

/** The status bar takes [statusBarColor], the navigation bar [navigationBarColor]. */
fun SystemBarColors.setSystemBarsColor(statusBarColor: Color, navigationBarColor: Color = statusBarColor) =
    setBarColors(statusBarColor.value, navigationBarColor.value)
