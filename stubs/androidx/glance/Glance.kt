// Stand-in for androidx.glance (app widgets in Compose): the widget's content is composed with the
// stand-in runtime into a node tree of what it shows (texts, rows, columns, click actions); no
// RemoteViews are rendered. Layout and size modifiers return their input.
package androidx.glance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider

/** A chain of what a widget element carries; the stand-in keeps the click action. */
abstract class GlanceModifier {
    abstract val clickAction: (() -> Unit)?
    open infix fun then(other: GlanceModifier): GlanceModifier =
        if (other === Companion || other === EmptyGlanceModifier) this else if (this === Companion || this === EmptyGlanceModifier) other else Chain(clickAction, other.clickAction)

    /** The empty modifier. */
    companion object : GlanceModifier() {
        override val clickAction: (() -> Unit)? get() = null
        override infix fun then(other: GlanceModifier): GlanceModifier = other
    }
}
internal object EmptyGlanceModifier : GlanceModifier() {
    override val clickAction: (() -> Unit)? get() = null
    override infix fun then(other: GlanceModifier): GlanceModifier = other
}
internal class Chain(private val outer: (() -> Unit)?, private val inner: (() -> Unit)?) : GlanceModifier() {
    override val clickAction get() = inner ?: outer
}
internal class Clickable(private val action: () -> Unit) : GlanceModifier() { override val clickAction get() = action }
fun clickableOf(action: () -> Unit): GlanceModifier = Clickable(action)

fun GlanceModifier.background(color: ColorProvider): GlanceModifier = this
object BackgroundKt { @JvmStatic fun background(modifier: GlanceModifier, color: ColorProvider): GlanceModifier = modifier }

interface GlanceId

@Suppress("UNCHECKED_CAST")
@Composable @ReadOnlyComposable
fun <T> currentState(): T = LocalState.current as T

private val LocalColors = staticCompositionLocalOf { ColorProviders() }

object GlanceTheme {
    val colors: ColorProviders @Composable @ReadOnlyComposable get() = LocalColors.current
}

@Composable
fun GlanceTheme(colors: ColorProviders = GlanceTheme.colors, content: @Composable () -> Unit) =
    androidx.compose.runtime.CompositionLocalProvider(LocalColors provides colors, content = content)

/** GlanceThemeKt as the Java files call it: GlanceTheme(colors, content, composer, changed, defaults). */
object GlanceThemeKt {
    @JvmStatic fun GlanceTheme(colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.startProviders(arrayOf(LocalColors provides (colors as? ColorProviders ?: composer.consume(LocalColors))))
        androidx.compose.material3.StandInNodes.content(composer, content)
        composer.endProviders()
    }
}
