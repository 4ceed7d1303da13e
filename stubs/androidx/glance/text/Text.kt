// Stand-in for androidx.glance.text: a widget text is a node of the tree; its style is a value.
package androidx.glance.text

import androidx.compose.material3.StandInNodes
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

/** TextStyle as the Java files build it: (color, fontSize, fontWeight, fontStyle, textAlign, textDecoration, fontFamily, mask, marker). */
class TextStyle(val color: Any?, val fontSize: Any?, val fontWeight: Any?, val fontStyle: Any?, val textAlign: Any?,
                val textDecoration: Any?, val fontFamily: Any?, mask: Int, marker: Any?)

fun glanceTextJava(c: Composer, text: String?, modifier: Any?) {
    val n = StandInNodes.open(c, "Text", null)
    n.text = text
    n.onClick = (modifier as? GlanceModifier)?.clickAction
    StandInNodes.close(c)
}
