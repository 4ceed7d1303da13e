// Stand-in for androidx.glance.text: a widget text is a node of the tree; its style is a value.
package androidx.glance.text

import androidx.compose.material3.StandInNodes
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

/** TextStyle as the Java files build it: (color, fontSize, fontWeight, fontStyle, textAlign, textDecoration, fontFamily, mask, marker). */
class TextStyle(val color: Any?, val fontSize: Any?, val fontWeight: Any?, val fontStyle: Any?, val textAlign: Any?,
                val textDecoration: Any?, val fontFamily: Any?, mask: Int, marker: Any?)

/** FontWeight (a boxed int): its Companion's a = Bold, b = Medium, c = Normal; d = box. FontWeight is an inline class,
 *  so the real getters and box-impl are not Java names. */
class FontWeight(val value: Int) {
    companion object {
        fun a(): Int = 700; fun b(): Int = 500; fun c(): Int = 400
        @JvmStatic fun d(value: Int): FontWeight = FontWeight(value)
    }
}
/** TextAlign (a boxed int, an inline class as FontWeight): its Companion's b = Center, e = Start; f = box. */
class TextAlign(val value: Int) {
    companion object {
        fun a(): Int = 3; fun b(): Int = 2; fun c(): Int = 4; fun e(): Int = 0
        @JvmStatic fun f(value: Int): TextAlign = TextAlign(value)
    }
}
/** TextKt: Text(text, modifier, style, maxLines, composer, changed, defaults). */
object TextKt {
    @JvmStatic fun Text(text: String?, modifier: Any?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) {
        val n = StandInNodes.open(composer, "Text", null)
        n.text = text
        n.onClick = (modifier as? GlanceModifier)?.clickAction
        StandInNodes.close(composer)
    }
}
