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
             val onBackground: Color, val onSurface: Color, val onError: Color, val isLight: Boolean) {
    private val all get() = listOf(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
        onSecondary, onBackground, onSurface, onError)
    // short names read by the Java files: one colour each, by position
    private fun s(i: Int) = all[i % all.size]
    @JvmName("a") fun a(): Color = s(0); @JvmName("b") fun b(): Color = s(1); @JvmName("c") fun c(): Color = s(2); @JvmName("d") fun d(): Color = s(3)
    @JvmName("e") fun e(): Color = s(4); @JvmName("f") fun f(): Color = s(5); @JvmName("g") fun g(): Color = s(6); @JvmName("h") fun h(): Color = s(7)
    @JvmName("i") fun i(): Color = s(8); @JvmName("j") fun j(): Color = s(9); @JvmName("k") fun k(): Color = s(10); @JvmName("l") fun l(): Color = s(11)
    @JvmName("s") fun s(): Color = s(18); @JvmName("x") fun x(): Color = s(23); @JvmName("E") fun E(): Color = s(30); @JvmName("I") fun I(): Color = s(34)
}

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

/**
 * Every style defaults to TextStyle.Default here, whereas Material's Typography gives each level
 * its own default size, weight and letter spacing, such as h1 at 96 sp.
 */
class Typography(val h1: TextStyle = TextStyle.Default, val h2: TextStyle = TextStyle.Default, val h3: TextStyle = TextStyle.Default,
                 val h4: TextStyle = TextStyle.Default, val h5: TextStyle = TextStyle.Default, val h6: TextStyle = TextStyle.Default,
                 val subtitle1: TextStyle = TextStyle.Default, val subtitle2: TextStyle = TextStyle.Default,
                 val body1: TextStyle = TextStyle.Default, val body2: TextStyle = TextStyle.Default,
                 val button: TextStyle = TextStyle.Default, val caption: TextStyle = TextStyle.Default, val overline: TextStyle = TextStyle.Default) {
    private val all get() = listOf(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline)
    // short names read by the Java files: one style each, by position
    fun a() = all[0]; fun b() = all[1]; fun c() = all[2]; fun d() = all[3]; fun e() = all[4]; fun f() = all[5]; fun g() = all[6]
    fun h() = all[7]; fun i() = all[8]; fun j() = all[9]; fun k() = all[10]; fun l() = all[11]; fun m() = all[12]; fun n() = all[8]
}

/**
 * Empty here, whereas Material's Shapes holds small, medium and large corner shapes for components
 * to read.
 */
class Shapes

private val LocalColors = staticCompositionLocalOf { lightColors() }
private val LocalTypography = staticCompositionLocalOf { Typography() }
private val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalContentColor = staticCompositionLocalOf { Color.Black }

object ContentColorKt { @JvmStatic fun getLocalContentColor() = LocalContentColor }

object MaterialTheme {
    val colors: Colors @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes @Composable @ReadOnlyComposable get() = LocalShapes.current
}

/**
 * Only colours, typography and shapes are provided, whereas Material's MaterialTheme also sets
 * body1 as the content's text style and provides ripple and text-selection settings.
 */
@Composable
fun MaterialTheme(colors: Colors = MaterialTheme.colors, typography: Typography = MaterialTheme.typography,
                  shapes: Shapes = MaterialTheme.shapes, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, LocalShapes provides shapes, content = content)
