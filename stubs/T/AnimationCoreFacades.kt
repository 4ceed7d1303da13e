// Stand-in for androidx.compose.animation.core under the renamed (R8) class names the project's
// Java files call: each hands on to the stand-in's real-named classes.
@file:Suppress("ClassName")
package T

import androidx.compose.animation.core.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** AnimateAsStateKt: d = animateFloatAsState. */
object c_2 { @JvmStatic fun d(vararg a: Any?): State<Float> = AnimateAsStateKt.d(*a) }
/** EasingKt: d() = the standard easing. */
object D_2 { @JvmStatic fun d(): Easing = EasingKt.d() }
/** AnimationSpecKt: j = tween, k = tween$default, c = infiniteRepeatable(spec, mode, offset), d = infiniteRepeatable$default. */
object j_2 {
    @JvmStatic fun j(duration: Int, delay: Int, easing: Easing?): TweenSpec<Any?> = TweenSpec(duration, delay, easing ?: LinearEasing)
    @JvmStatic fun k(duration: Int, delay: Int, easing: Easing?, mask: Int, marker: Any?) = AnimationSpecKt.tweenDefault(duration, delay, easing, mask, marker)
    @JvmStatic fun c(spec: AnimationSpec<Any?>, mode: RepeatMode, offset: Long) = InfiniteRepeatableSpec(spec, mode, offset)
    @JvmStatic fun d(spec: AnimationSpec<Any?>, mode: RepeatMode?, offset: Long, mask: Int, marker: Any?) =
        InfiniteRepeatableSpec(spec, mode ?: RepeatMode.Restart, offset)
}
/** InfiniteTransitionKt: c = rememberInfiniteTransition(label, composer, ..), a = animateFloat(transition, from, to, spec, label, composer, ..). */
object M_2 {
    @JvmStatic fun c(label: String?, composer: Composer, changed: Int, defaults: Int): InfiniteTransition {
        composer.startReplaceableGroup(-301)
        val t = composer.rememberedValue().takeIf { it !== Composer.Empty } as InfiniteTransition?
            ?: InfiniteTransition(label ?: "InfiniteTransition").also { composer.updateRememberedValue(it) }
        composer.endReplaceableGroup()
        return t
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(transition: InfiniteTransition, initial: Float, target: Float, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): State<Float> {
        composer.startReplaceableGroup(-302)
        val s = (composer.rememberedValue().takeIf { it !== Composer.Empty } ?: mutableStateOf(initial).also { composer.updateRememberedValue(it) }) as MutableState<Float>
        composer.endReplaceableGroup()
        return s
    }
}
