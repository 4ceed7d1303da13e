// Stand-in for androidx.glance.layout under the renamed (R8) class names the project's Java files call.
@file:Suppress("ClassName")
package f2

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.BoxKt
import androidx.glance.layout.ColumnScopeInstanceRef
import androidx.glance.layout.RowScopeInstanceRef
import androidx.glance.layout.container

/** BoxKt: a = Box(modifier, contentAlignment, content, composer, changed, defaults). */
object b_2 { @JvmStatic fun a(modifier: GlanceModifier?, alignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    BoxKt.Box(modifier, alignment, content, composer, changed, defaults) }
/** ColumnKt: a = Column(modifier, horizontal, vertical, content, composer, changed, defaults). */
object c_2 { @JvmStatic fun a(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    container(composer, "Column", modifier, content, ColumnScopeInstanceRef) }
/** RowKt: a = Row(modifier, horizontal, vertical, content, composer, changed, defaults). */
object p_2 { @JvmStatic fun a(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    container(composer, "Row", modifier, content, RowScopeInstanceRef) }
/** PaddingKt: b = padding(all), f = padding$default(start, top, end, bottom). */
object n_2 {
    @JvmStatic fun b(modifier: GlanceModifier, all: Float): GlanceModifier = modifier
    @JvmStatic fun f(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): GlanceModifier = modifier
}
/** SizeModifiersKt: c = fillMaxWidth, d = height. */
object s_2 {
    @JvmStatic fun c(modifier: GlanceModifier): GlanceModifier = modifier
    @JvmStatic fun d(modifier: GlanceModifier, height: Float): GlanceModifier = modifier
}
/** SpacerKt: a = Spacer(modifier, composer, changed, defaults): takes space only. */
object t_2 { @JvmStatic fun a(modifier: GlanceModifier?, composer: Composer, changed: Int, defaults: Int) {} }
