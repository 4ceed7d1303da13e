// Stand-in for androidx.glance.action's ActionKt as the Java files call it.
package androidx.glance.action

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

/** ActionKt: clickable(modifier, onClick, composer, changed): the click is kept on the modifier. */
object ActionKt {
    @JvmStatic fun clickable(modifier: GlanceModifier, onClick: Function0<*>, composer: Composer, changed: Int): GlanceModifier =
        modifier.then(androidx.glance.clickableOf { onClick() })
}
