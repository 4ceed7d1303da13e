// Stand-in for androidx.glance under the renamed (R8) class names the project's Java files call.
@file:Suppress("ClassName")
package V1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider

/** BackgroundKt: a = background(modifier, colour). */
object c_2 { @JvmStatic fun a(modifier: GlanceModifier, color: ColorProvider): GlanceModifier = modifier }
/** CompositionLocalsKt: b = LocalContext, d = LocalSize. */
object l_2 {
    @JvmStatic fun b(): ProvidableCompositionLocal<android.content.Context> = androidx.glance.LocalContext
    @JvmStatic fun d(): ProvidableCompositionLocal<Any?> = androidx.glance.LocalSize
}
/** GlanceTheme: a = instance, b = $stable; a(..) colors. */
object x_2 {
    @JvmField val a: x_2 = this
    @JvmField val b: Int = 0
    fun a(composer: Composer, changed: Int): ColorProviders = GlanceTheme.a(composer, changed)
}
/** GlanceThemeKt: a = GlanceTheme(colors, content, composer, changed, defaults). */
object y_2 { @JvmStatic fun a(colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) = androidx.glance.glanceThemeJava(colors, content, composer) }
