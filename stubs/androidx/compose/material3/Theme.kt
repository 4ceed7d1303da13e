// Stand-in for androidx.compose.material3 theming: ColorScheme, Typography and Shapes are plain
// values handed down through CompositionLocals; nothing is drawn. Members carry the real names and
// the short names the project's Java files read (a colour, style or shape by position).
package androidx.compose.material3

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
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

    // short names read by the Java files (a long) and Kotlin files (a Color): one role each, by position
    private fun s(i: Int): Long = colors[i % colors.size]
    @JvmName("a") fun a(): Color = Color(s(0)); @JvmName("b") fun b(): Color = Color(s(1)); @JvmName("c") fun c(): Color = Color(s(2)); @JvmName("d") fun d(): Color = Color(s(3)); @JvmName("e") fun e(): Color = Color(s(4)); @JvmName("f") fun f(): Color = Color(s(5)); @JvmName("g") fun g(): Color = Color(s(6))
    @JvmName("h") fun h(): Color = Color(s(7)); @JvmName("i") fun i(): Color = Color(s(8)); @JvmName("j") fun j(): Color = Color(s(9)); @JvmName("k") fun k(): Color = Color(s(10)); @JvmName("l") fun l(): Color = Color(s(11)); @JvmName("m") fun m(): Color = Color(s(12)); @JvmName("n") fun n(): Color = Color(s(13))
    @JvmName("o") fun o(): Color = Color(s(14)); @JvmName("p") fun p(): Color = Color(s(15)); @JvmName("q") fun q(): Color = Color(s(16)); @JvmName("r") fun r(): Color = Color(s(17)); @JvmName("s") fun s(): Color = Color(s(18)); @JvmName("t") fun t(): Color = Color(s(19)); @JvmName("u") fun u(): Color = Color(s(20))
    @JvmName("v") fun v(): Color = Color(s(21)); @JvmName("w") fun w(): Color = Color(s(22)); @JvmName("x") fun x(): Color = Color(s(23)); @JvmName("y") fun y(): Color = Color(s(24)); @JvmName("z") fun z(): Color = Color(s(25)); @JvmName("A") fun A(): Color = Color(s(26)); @JvmName("B") fun B(): Color = Color(s(27))
    @JvmName("C") fun C(): Color = Color(s(28)); @JvmName("D") fun D(): Color = Color(s(29)); @JvmName("E") fun E(): Color = Color(s(30)); @JvmName("F") fun F(): Color = Color(s(31)); @JvmName("G") fun G(): Color = Color(s(32)); @JvmName("H") fun H(): Color = Color(s(33)); @JvmName("I") fun I(): Color = Color(s(34))
    @JvmName("J") fun J(): Color = Color(s(35)); @JvmName("K") fun K(): Color = Color(s(36)); @JvmName("L") fun L(): Color = Color(s(37)); @JvmName("M") fun M(): Color = Color(s(38)); @JvmName("N") fun N(): Color = Color(s(39)); @JvmName("O") fun O(): Color = Color(s(40)); @JvmName("P") fun P(): Color = Color(s(41))
    @JvmName("Q") fun Q(): Color = Color(s(42)); @JvmName("R") fun R(): Color = Color(s(43)); @JvmName("S") fun S(): Color = Color(s(44)); @JvmName("T") fun T(): Color = Color(s(45)); @JvmName("U") fun U(): Color = Color(s(46)); @JvmName("V") fun V(): Color = Color(s(47))
    fun getInverseOnSurface(): Long = colors[21]
    /** The text colours the app's text styles read: black text on the surface, disabled text in the outline colour. */
    fun getBlack(): Long = colors[16]
    fun getDisabled(): Long = colors[26]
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

/**
 * Only six roles can be set through this function, and the other thirty keep the light defaults;
 * material3's lightColorScheme takes a parameter for every role.
 */
fun lightColorScheme(primary: Color = Color(lightDefaults[0]), onPrimary: Color = Color(lightDefaults[1]),
                     secondary: Color = Color(lightDefaults[5]), background: Color = Color(lightDefaults[13]),
                     surface: Color = Color(lightDefaults[15]), error: Color = Color(lightDefaults[22])): ColorScheme =
    ColorScheme(lightDefaults.copyOf().also { it[0] = primary.value; it[1] = onPrimary.value; it[5] = secondary.value; it[13] = background.value; it[15] = surface.value; it[22] = error.value })

/**
 * As with lightColorScheme, only these six roles can be set and the rest keep the dark defaults;
 * material3's darkColorScheme takes a parameter for every role.
 */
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

/** The 15 material3 text roles, in constructor order; a role left to its default has material3's size for it. */
class Typography(
    val displayLarge: TextStyle = role(0), val displayMedium: TextStyle = role(1),
    val displaySmall: TextStyle = role(2), val headlineLarge: TextStyle = role(3),
    val headlineMedium: TextStyle = role(4), val headlineSmall: TextStyle = role(5),
    val titleLarge: TextStyle = role(6), val titleMedium: TextStyle = role(7),
    val titleSmall: TextStyle = role(8), val bodyLarge: TextStyle = role(9),
    val bodyMedium: TextStyle = role(10), val bodySmall: TextStyle = role(11),
    val labelLarge: TextStyle = role(12), val labelMedium: TextStyle = role(13),
    val labelSmall: TextStyle = role(14),
) {
    /** The Java form: 15 styles, the defaults mask (a set bit leaves that role to its default) and a marker. */
    constructor(s0: Any?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, s5: Any?, s6: Any?, s7: Any?, s8: Any?, s9: Any?,
                s10: Any?, s11: Any?, s12: Any?, s13: Any?, s14: Any?, mask: Int, marker: Any?) : this(
        st(s0, 0, mask), st(s1, 1, mask), st(s2, 2, mask), st(s3, 3, mask), st(s4, 4, mask), st(s5, 5, mask), st(s6, 6, mask),
        st(s7, 7, mask), st(s8, 8, mask), st(s9, 9, mask), st(s10, 10, mask), st(s11, 11, mask), st(s12, 12, mask), st(s13, 13, mask),
        st(s14, 14, mask))

    private val all get() = listOf(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
        titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
    fun a() = all[0]; fun b() = all[1]; fun c() = all[2]; fun d() = all[3]; fun e() = all[4]; fun f() = all[5]
    fun g() = all[6]; fun h() = all[7]; fun i() = all[8]; fun j() = all[9]; fun k() = all[10]; fun l() = all[11]
    fun m() = all[12]; fun n() = all[13]; fun o() = all[14]
}
/**
 * A role left to its default gets a style that sets only the font size. Material3's default styles
 * also carry font family, weight, line height and letter spacing.
 */
private fun st(s: Any?, i: Int, mask: Int): TextStyle = if (mask and (1 shl i) != 0) role(i) else s as? TextStyle ?: role(i)
/** material3's default style of the role at i: its font size (display large to label small). */
private fun role(i: Int): TextStyle = TextStyle(fontSize = intArrayOf(57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11)[i].sp)

/** The five material3 corner roles, rounded by default as material3 rounds them (4, 8, 12, 16 and 28 dp). */
class Shapes(
    val extraSmall: CornerBasedShape = RoundedCornerShape(Dp(4f)), val small: CornerBasedShape = RoundedCornerShape(Dp(8f)),
    val medium: CornerBasedShape = RoundedCornerShape(Dp(12f)), val large: CornerBasedShape = RoundedCornerShape(Dp(16f)),
    val extraLarge: CornerBasedShape = RoundedCornerShape(Dp(28f)),
) {
    /** The Java form: five shapes (null for the default), the defaults mask and a marker. */
    constructor(s0: Any?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, mask: Int, marker: Any?) :
        this(sh(s0, 4f), sh(s1, 8f), sh(s2, 12f), sh(s3, 16f), sh(s4, 28f))
    fun a() = extraSmall; fun b() = small; fun c() = medium; fun d() = large; fun e() = extraLarge
}
private fun sh(s: Any?, defaultDp: Float): CornerBasedShape = s as? CornerBasedShape ?: RoundedCornerShape(Dp(defaultDp))

internal val LocalColorScheme = staticCompositionLocalOf { ColorScheme(lightDefaults.copyOf()) }
internal val LocalTypography = staticCompositionLocalOf { Typography() }
internal val LocalShapes = staticCompositionLocalOf { Shapes() }
/**
 * Declared with staticCompositionLocalOf in this stub, where material3 declares the content colour
 * with compositionLocalOf.
 */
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

/**
 * Unlike material3's MaterialTheme, the content is not wrapped in ProvideTextStyle with
 * typography.bodyLarge, and no indication or text selection colours are provided. This version
 * provides LocalContentColor as the scheme's onSurface.
 */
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
