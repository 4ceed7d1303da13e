// Stand-in for androidx.compose.material3 under the renamed (R8) class names the project's Java
// files call: each hands on to the stand-in's real-named classes.
@file:Suppress("ClassName")
package l0

import androidx.compose.material3.*
import androidx.compose.runtime.Composer

/** MaterialTheme: a = instance, b = $stable; a(..) colorScheme, b(..) shapes, c(..) typography. */
object f0_2 {
    @JvmField val a: f0_2 = this
    @JvmField val b: Int = 0
    fun a(composer: Composer, changed: Int): ColorScheme = MaterialTheme.a(composer, changed)
    fun b(composer: Composer, changed: Int): Shapes = MaterialTheme.b(composer, changed)
    fun c(composer: Composer, changed: Int): Typography = MaterialTheme.c(composer, changed)
}
