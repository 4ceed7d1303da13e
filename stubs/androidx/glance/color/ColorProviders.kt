// Stand-in for androidx.glance.color: the widget theme's colour roles (material3 order).
package androidx.glance.color

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.FixedColorProvider

class ColorProviders(val roles: List<ColorProvider> = List(26) { FixedColorProvider(Color.Black) }) {
    val primary get() = roles[0]; val onPrimary get() = roles[1]; val background get() = roles[13 % roles.size]
    // short names read by the Java files: one role each, by position
    private fun at(i: Int) = roles[i % roles.size]
    fun a() = at(0); fun b() = at(1); fun c() = at(2); fun d() = at(3); fun e() = at(4); fun f() = at(5)
}
