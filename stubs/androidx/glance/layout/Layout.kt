// Stand-in for androidx.glance.layout: Box, Row, Column and Spacer as nodes of the tree; size and
// padding modifiers return their input.
package androidx.glance.layout

import androidx.compose.material3.StandInNodes
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

/** Alignment: Horizontal and Vertical, each with its values under its Companion (an inline class's getters are not
 *  Java names, so the Java files call a, b and c). */
class Alignment(val horizontal: Int, val vertical: Int) {
    class Horizontal { companion object {
        fun a(): Int = 0; fun b(): Int = 1; fun c(): Int = 2 } }   // Start, CenterHorizontally, End
    class Vertical { companion object {
        fun a(): Int = 0; fun b(): Int = 1; fun c(): Int = 2 } }   // Top, CenterVertically, Bottom
}

interface ColumnScope { fun a(modifier: GlanceModifier): GlanceModifier = modifier }
interface RowScope { fun a(modifier: GlanceModifier): GlanceModifier = modifier }
internal object ColumnScopeInstance : ColumnScope
val ColumnScopeInstanceRef: ColumnScope = ColumnScopeInstance
internal object RowScopeInstance : RowScope
val RowScopeInstanceRef: RowScope = RowScopeInstance

fun container(c: Composer, kind: String, modifier: Any?, content: Any?, receiver: Any?) {
    val n = StandInNodes.open(c, kind, null)
    n.onClick = (modifier as? GlanceModifier)?.clickAction
    StandInNodes.content(c, content, receiver)
    StandInNodes.close(c)
}

/** BoxKt: Box(modifier, contentAlignment, content, composer, changed, defaults). */
object BoxKt {
    @JvmStatic fun Box(modifier: GlanceModifier?, contentAlignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        container(composer, "Box", modifier, content, null)
}
/** SizeModifiersKt: fillMaxWidth, d = height (Dp is an inline class, so its real name is not a Java name). */
object SizeModifiersKt {
    @JvmStatic fun fillMaxWidth(modifier: GlanceModifier): GlanceModifier = modifier
    @JvmStatic fun d(modifier: GlanceModifier, height: Float): GlanceModifier = modifier
}
/** ColumnKt: a = Column(modifier, horizontal, vertical, content, composer, changed, defaults); RowKt: a = Row(..).
 *  Their alignments are inline classes, so the real names are not Java names. */
object ColumnKt {
    @JvmStatic fun a(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        container(composer, "Column", modifier, content, ColumnScopeInstanceRef)
}
object RowKt {
    @JvmStatic fun a(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        container(composer, "Row", modifier, content, RowScopeInstanceRef)
}
/** PaddingKt: b = padding(all), f = padding$default(start, top, end, bottom) (Dp is an inline class). */
object PaddingKt {
    @JvmStatic fun b(modifier: GlanceModifier, all: Float): GlanceModifier = modifier
    @JvmStatic fun f(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): GlanceModifier = modifier
}
/** SpacerKt: Spacer(modifier, composer, changed, defaults): takes space only. */
object SpacerKt { @JvmStatic fun Spacer(modifier: GlanceModifier?, composer: Composer, changed: Int, defaults: Int) {} }
