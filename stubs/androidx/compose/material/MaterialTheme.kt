// Stand-in for androidx.compose.material: the theme holds plain values (colours, typography,
// shapes) passed down through CompositionLocals; nothing is drawn.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class Colors(val primary: Color, val primaryVariant: Color, val secondary: Color, val secondaryVariant: Color,
             val background: Color, val surface: Color, val error: Color, val onPrimary: Color, val onSecondary: Color,
             val onBackground: Color, val onSurface: Color, val onError: Color, val isLight: Boolean)

fun lightColors(primary: Color = Color(0xFF6200EE), primaryVariant: Color = Color(0xFF3700B3), secondary: Color = Color(0xFF03DAC6),
                secondaryVariant: Color = Color(0xFF018786), background: Color = Color.White, surface: Color = Color.White,
                error: Color = Color(0xFFB00020), onPrimary: Color = Color.White, onSecondary: Color = Color.Black,
                onBackground: Color = Color.Black, onSurface: Color = Color.Black, onError: Color = Color.White) =
    Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, true)

fun darkColors(primary: Color = Color(0xFFBB86FC), primaryVariant: Color = Color(0xFF3700B3), secondary: Color = Color(0xFF03DAC6),
               secondaryVariant: Color = secondary, background: Color = Color(0xFF121212), surface: Color = Color(0xFF121212),
               error: Color = Color(0xFFCF6679), onPrimary: Color = Color.Black, onSecondary: Color = Color.Black,
               onBackground: Color = Color.White, onSurface: Color = Color.White, onError: Color = Color.Black) =
    Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, false)

class Typography(val h1: TextStyle = TextStyle.Default, val h2: TextStyle = TextStyle.Default, val h3: TextStyle = TextStyle.Default,
                 val h4: TextStyle = TextStyle.Default, val h5: TextStyle = TextStyle.Default, val h6: TextStyle = TextStyle.Default,
                 val subtitle1: TextStyle = TextStyle.Default, val subtitle2: TextStyle = TextStyle.Default,
                 val body1: TextStyle = TextStyle.Default, val body2: TextStyle = TextStyle.Default,
                 val button: TextStyle = TextStyle.Default, val caption: TextStyle = TextStyle.Default, val overline: TextStyle = TextStyle.Default)

class Shapes

private val LocalColors = staticCompositionLocalOf { lightColors() }
private val LocalTypography = staticCompositionLocalOf { Typography() }
private val LocalShapes = staticCompositionLocalOf { Shapes() }
internal val LocalContentColor = staticCompositionLocalOf { Color.Black }

object MaterialTheme {
    val colors: Colors @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes @Composable @ReadOnlyComposable get() = LocalShapes.current
}

@Composable
fun MaterialTheme(colors: Colors = MaterialTheme.colors, typography: Typography = MaterialTheme.typography,
                  shapes: Shapes = MaterialTheme.shapes, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, LocalShapes provides shapes, content = content)
