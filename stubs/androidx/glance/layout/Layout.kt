// Stand-in for androidx.glance.layout: Box, Row, Column and Spacer as nodes of the tree; size and
// padding modifiers return their input.
package androidx.glance.layout

import androidx.compose.material3.StandInNodes
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

/** Alignment: c_2 = Horizontal, b_2 = Vertical, each with its Companion under b. */
class Alignment(val horizontal: Int, val vertical: Int) {
    class c_2 { companion object { @JvmField val b: Companion = this
        fun a(): Int = 0; fun b(): Int = 1; fun c(): Int = 2 } }   // Start, CenterHorizontally, End
    class b_2 { companion object { @JvmField val b: Companion = this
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
/** SizeModifiersKt: fillMaxWidth, d = height. */
object SizeModifiersKt {
    @JvmStatic fun fillMaxWidth(modifier: GlanceModifier): GlanceModifier = modifier
    @JvmStatic fun d(modifier: GlanceModifier, height: Float): GlanceModifier = modifier
}
