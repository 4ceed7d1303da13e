// Stand-in for androidx.glance.action under the renamed (R8) class name the project's Java files call.
@file:Suppress("ClassName")
package W1

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

/** ActionKt: b = clickable(modifier, onClick, composer, changed): the click is kept on the modifier. */
object b_2 {
    @JvmStatic fun b(modifier: GlanceModifier, onClick: Function0<*>, composer: Composer, changed: Int): GlanceModifier =
        modifier.then(androidx.glance.clickableOf { onClick() })
}
