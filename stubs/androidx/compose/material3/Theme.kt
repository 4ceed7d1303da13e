// Stand-in for androidx.compose.material3 theming: ColorScheme, Typography and Shapes are plain
// values handed down through CompositionLocals; nothing is drawn. Members carry the real names and
// the short names the project's Java files read (a colour, style or shape by position).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** The 36 roles of a material3 colour scheme, in the order of its constructor. */
class ColorScheme(internal val colors: LongArray) {
    private fun at(i: Int) = Color(colors[i])
    val primary get() = at(0); val onPrimary get() = at(1); val primaryContainer get() = at(2)
    val onPrimaryContainer get() = at(3); val inversePrimary get() = at(4); val secondary get() = at(5)
    val onSecondary get() = at(6); val secondaryContainer get() = at(7); val onSecondaryContainer get() = at(8)
    val tertiary get() = at(9); val onTertiary get() = at(10); val tertiaryContainer get() = at(11)
    val onTertiaryContainer get() = at(12); val background get() = at(13); val onBackground get() = at(14)
    val surface get() = at(15); val onSurface get() = at(16); val surfaceVariant get() = at(17)
    val onSurfaceVariant get() = at(18); val surfaceTint get() = at(19); val inverseSurface get() = at(20)
    val inverseOnSurface get() = at(21); val error get() = at(22); val onError get() = at(23)
    val errorContainer get() = at(24); val onErrorContainer get() = at(25); val outline get() = at(26)
    val outlineVariant get() = at(27); val scrim get() = at(28); val surfaceBright get() = at(29)
    val surfaceContainer get() = at(30); val surfaceContainerHigh get() = at(31); val surfaceContainerHighest get() = at(32)
    val surfaceContainerLow get() = at(33); val surfaceContainerLowest get() = at(34); val surfaceDim get() = at(35)

    // short names read by the Java files: one role each, by position
    private fun s(i: Int): Long = colors[i % colors.size]
    fun a() = s(0); fun b() = s(1); fun c() = s(2); fun d() = s(3); fun e() = s(4); fun f() = s(5); fun g() = s(6)
    fun h() = s(7); fun i() = s(8); fun j() = s(9); fun k() = s(10); fun l() = s(11); fun m() = s(12); fun n() = s(13)
    fun o() = s(14); fun p() = s(15); fun q() = s(16); fun r() = s(17); fun s() = s(18); fun t() = s(19); fun u() = s(20)
    fun v() = s(21); fun w() = s(22); fun x() = s(23); fun y() = s(24); fun z() = s(25); fun A() = s(26); fun B() = s(27)
    fun C() = s(28); fun D() = s(29); fun E() = s(30); fun F() = s(31); fun G() = s(32); fun H() = s(33); fun I() = s(34)
    fun J() = s(35); fun K() = s(36); fun L() = s(37); fun M() = s(38); fun N() = s(39); fun O() = s(40); fun P() = s(41)
    fun Q() = s(42); fun R() = s(43); fun S() = s(44); fun T() = s(45); fun U() = s(46); fun V() = s(47)
    fun getInverseOnSurface(): Long = colors[21]
}

private val lightDefaults = longArrayOf(0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF,
    0xFFE8DEF8, 0xFF1D192B, 0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE, 0xFF1C1B1F,
    0xFFE7E0EC, 0xFF49454F, 0xFF6750A4, 0xFF313033, 0xFFF4EFF4, 0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B, 0xFF79747E,
    0xFFCAC4D0, 0xFF000000, 0xFFFFFBFE, 0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1)
private val darkDefaults = longArrayOf(0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF6750A4, 0xFFCCC2DC, 0xFF332D41,
    0xFF4A4458, 0xFFE8DEF8, 0xFFEFB8C8, 0xFF492532, 0xFF633B48, 0xFFFFD8E4, 0xFF1C1B1F, 0xFFE6E1E5, 0xFF1C1B1F, 0xFFE6E1E5,
    0xFF49454F, 0xFFCAC4D0, 0xFFD0BCFF, 0xFFE6E1E5, 0xFF313033, 0xFFF2B8B5, 0xFF601410, 0xFF8C1D18, 0xFFF9DEDC, 0xFF938F99,
    0xFF49454F, 0xFF000000, 0xFF3B383E, 0xFF211F26, 0xFF2B2930, 0xFF36343B, 0xFF1D1B20, 0xFF0F0D13, 0xFF141218)

/** Builds a scheme from given colours, taking the default where a bit of the two masks is set. */
internal fun schemeOf(defaults: LongArray, given: LongArray, mask1: Int, mask2: Int): ColorScheme =
    ColorScheme(LongArray(36) { i ->
        val isDefault = if (i < 32) (mask1 ushr i) and 1 != 0 else (mask2 ushr (i - 32)) and 1 != 0
        if (isDefault) defaults[i] else given[i]
    })

fun lightColorScheme(primary: Color = Color(lightDefaults[0]), onPrimary: Color = Color(lightDefaults[1]),
                     secondary: Color = Color(lightDefaults[5]), background: Color = Color(lightDefaults[13]),
                     surface: Color = Color(lightDefaults[15]), error: Color = Color(lightDefaults[22])): ColorScheme =
    ColorScheme(lightDefaults.copyOf().also { it[0] = primary.value; it[1] = onPrimary.value; it[5] = secondary.value; it[13] = background.value; it[15] = surface.value; it[22] = error.value })

fun darkColorScheme(primary: Color = Color(darkDefaults[0]), onPrimary: Color = Color(darkDefaults[1]),
                    secondary: Color = Color(darkDefaults[5]), background: Color = Color(darkDefaults[13]),
                    surface: Color = Color(darkDefaults[15]), error: Color = Color(darkDefaults[22])): ColorScheme =
    ColorScheme(darkDefaults.copyOf().also { it[0] = primary.value; it[1] = onPrimary.value; it[5] = secondary.value; it[13] = background.value; it[15] = surface.value; it[22] = error.value })

/** ColorSchemeKt as the Java files call it: lightColorScheme$default (j) / darkColorScheme$default (e). */
object ColorSchemeKt {
    @JvmStatic fun j(vararg args: Any?): ColorScheme = fromArgs(lightDefaults, args)
    @JvmStatic fun e(vararg args: Any?): ColorScheme = fromArgs(darkDefaults, args)
    private fun fromArgs(defaults: LongArray, args: Array<out Any?>): ColorScheme =
        schemeOf(defaults, LongArray(36) { (args[it] as Number).toLong() }, (args[36] as Number).toInt(), (args[37] as Number).toInt())
    @JvmStatic fun lightColorScheme(vararg args: Any?) = j(*args)
    @JvmStatic fun darkColorScheme(vararg args: Any?) = e(*args)
}

/** The 15 material3 text roles, in constructor order. */
class Typography(
    val displayLarge: TextStyle = TextStyle.Default, val displayMedium: TextStyle = TextStyle.Default,
    val displaySmall: TextStyle = TextStyle.Default, val headlineLarge: TextStyle = TextStyle.Default,
    val headlineMedium: TextStyle = TextStyle.Default, val headlineSmall: TextStyle = TextStyle.Default,
    val titleLarge: TextStyle = TextStyle.Default, val titleMedium: TextStyle = TextStyle.Default,
    val titleSmall: TextStyle = TextStyle.Default, val bodyLarge: TextStyle = TextStyle.Default,
    val bodyMedium: TextStyle = TextStyle.Default, val bodySmall: TextStyle = TextStyle.Default,
    val labelLarge: TextStyle = TextStyle.Default, val labelMedium: TextStyle = TextStyle.Default,
    val labelSmall: TextStyle = TextStyle.Default,
) {
    /** The Java form: 15 styles (null for the default), the defaults mask and a marker. */
    constructor(s0: Any?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, s5: Any?, s6: Any?, s7: Any?, s8: Any?, s9: Any?,
                s10: Any?, s11: Any?, s12: Any?, s13: Any?, s14: Any?, mask: Int, marker: Any?) : this(
        st(s0), st(s1), st(s2), st(s3), st(s4), st(s5), st(s6), st(s7), st(s8), st(s9), st(s10), st(s11), st(s12), st(s13), st(s14))

    private val all get() = listOf(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
        titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
    fun a() = all[0]; fun b() = all[1]; fun c() = all[2]; fun d() = all[3]; fun e() = all[4]; fun f() = all[5]
    fun g() = all[6]; fun h() = all[7]; fun i() = all[8]; fun j() = all[9]; fun k() = all[10]; fun l() = all[11]
    fun m() = all[12]; fun n() = all[13]; fun o() = all[14]
}
private fun st(s: Any?): TextStyle = s as? TextStyle ?: TextStyle.Default

/** The five material3 corner roles. */
class Shapes(
    val extraSmall: Shape = RectangleShape, val small: Shape = RectangleShape, val medium: Shape = RectangleShape,
    val large: Shape = RectangleShape, val extraLarge: Shape = RectangleShape,
) {
    /** The Java form: five shapes (null for the default), the defaults mask and a marker. */
    constructor(s0: Any?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, mask: Int, marker: Any?) :
        this(sh(s0), sh(s1), sh(s2), sh(s3), sh(s4))
    fun a() = extraSmall; fun b() = small; fun c() = medium; fun d() = large; fun e() = extraLarge
}
private fun sh(s: Any?): Shape = s as? Shape ?: RectangleShape

internal val LocalColorScheme = staticCompositionLocalOf { ColorScheme(lightDefaults.copyOf()) }
internal val LocalTypography = staticCompositionLocalOf { Typography() }
internal val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Black }

object MaterialTheme {
    @JvmField val a: MaterialTheme = this
    @JvmField val b: Int = 0

    val colorScheme: ColorScheme @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes @Composable @ReadOnlyComposable get() = LocalShapes.current

    // short names called by the Java files: a = colorScheme, b = shapes, c = typography
    fun a(composer: Composer, changed: Int): ColorScheme = composer.consume(LocalColorScheme)
    fun b(composer: Composer, changed: Int): Shapes = composer.consume(LocalShapes)
    fun c(composer: Composer, changed: Int): Typography = composer.consume(LocalTypography)
}

@Composable
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, shapes: Shapes = MaterialTheme.shapes,
                  typography: Typography = MaterialTheme.typography, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalShapes provides shapes,
        LocalTypography provides typography, LocalContentColor provides colorScheme.onSurface, content = content)

/** MaterialThemeKt as the Java files call it: MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults). */
object MaterialThemeKt {
    @JvmStatic fun MaterialTheme(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any?,
                                 composer: Composer, changed: Int, defaults: Int) {
        composer.startProviders(arrayOf(LocalColorScheme provides (colorScheme ?: composer.consume(LocalColorScheme)),
            LocalShapes provides (shapes ?: composer.consume(LocalShapes)),
            LocalTypography provides (typography ?: composer.consume(LocalTypography)),
            LocalContentColor provides (colorScheme ?: composer.consume(LocalColorScheme)).onSurface))
        StandInNodes.content(composer, content)
        composer.endProviders()
    }
}

object ContentColorKt {
    @JvmStatic fun getLocalContentColor(): ProvidableCompositionLocal<Color> = LocalContentColor
    @JvmStatic fun a(): ProvidableCompositionLocal<Color> = LocalContentColor
}
