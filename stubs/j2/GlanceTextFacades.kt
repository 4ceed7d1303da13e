// Stand-in for androidx.glance.text under the renamed (R8) class names the project's Java files call.
@file:Suppress("ClassName")
package j2

import androidx.compose.runtime.Composer
import androidx.glance.text.TextStyle

/** FontWeight (a boxed int): b = Companion (a = Bold, b = Medium, c = Normal), d = box. */
class d_2(val value: Int) {
    companion object { @JvmField val b: Companion = this
        fun a(): Int = 700; fun b(): Int = 500; fun c(): Int = 400
        @JvmStatic fun d(value: Int): d_2 = d_2(value) }
}
/** TextAlign (a boxed int): b = Companion (b = Center, e = Start), f = box. */
class e_2(val value: Int) {
    companion object { @JvmField val b: Companion = this
        fun a(): Int = 3; fun b(): Int = 2; fun c(): Int = 4; fun e(): Int = 0
        @JvmStatic fun f(value: Int): e_2 = e_2(value) }
}
/** TextKt: a = Text(text, modifier, style, maxLines, composer, changed, defaults). */
object h_2 {
    @JvmStatic fun a(text: String?, modifier: Any?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        androidx.glance.text.glanceTextJava(composer, text, modifier)
}
