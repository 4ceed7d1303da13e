// Stand-in for androidx.compose.animation.core: no frames run. Specs are plain values, an animated
// value is its target at once (a finished-listener hears of each new target from the main looper),
// infinite transitions hold their initial value.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

fun interface Easing { fun transform(fraction: Float): Float }
val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = Easing { it }
val LinearOutSlowInEasing: Easing = Easing { it }
val FastOutLinearInEasing: Easing = Easing { it }

interface AnimationSpec<T>
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : AnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f) : AnimationSpec<T>
class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>, val repeatMode: RepeatMode = RepeatMode.Restart, val initialStartOffset: Long = 0L) : AnimationSpec<T> {
    companion object { @JvmField val d: Int = 0 }
}
enum class RepeatMode { Restart, Reverse }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec(dampingRatio, stiffness)
fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart, initialStartOffset: Long = 0L): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset)

/** An animated value: animateTo and snapTo set it at once. */
class Animatable(initialValue: Float) {
    private val state = mutableStateOf(initialValue)
    val value: Float get() = state.value
    val targetValue: Float get() = state.value
    val isRunning: Boolean get() = false
    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, initialVelocity: Float = 0f, block: (Animatable.() -> Unit)? = null) {
        if (animationSpec is InfiniteRepeatableSpec<*>) { state.value = targetValue; kotlinx.coroutines.awaitCancellation() }
        state.value = targetValue; block?.invoke(this)
    }
    suspend fun snapTo(targetValue: Float) { state.value = targetValue }
    suspend fun stop() {}
}

/** animate: jumps to the target and reports it once. */
suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float = 0f, animationSpec: AnimationSpec<Float>? = null,
                    block: (value: Float, velocity: Float) -> Unit) = block(targetValue, 0f)

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f,
                        label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    remember { mutableStateOf(targetValue) }.apply { jumpTo(this, targetValue, finishedListener) }

/** The animation to a new target ends at once: the state takes it, and the listener hears of it from the main looper. */
private fun jumpTo(state: MutableState<Float>, target: Float, finishedListener: ((Float) -> Unit)?) {
    if (state.value == target) return
    state.value = target
    if (finishedListener != null) android.os.Handler(android.os.Looper.getMainLooper()).post { finishedListener(target) }
}

@Composable
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation",
                        finishedListener: ((Color) -> Unit)? = null): State<Color> =
    remember { mutableStateOf(targetValue) }.apply { value = targetValue }

/** An infinite transition: its animated values stay at their initial value (no frames run). */
class InfiniteTransition(val label: String) {
    companion object { @JvmField val f: Int = 0 }
}
@Composable fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition(label) }
@Composable fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> =
    remember { mutableStateOf(initialValue) }

/** The visibility of AnimatedVisibility(visibleState): current and target state; no transition runs, so current follows target. */
class MutableTransitionState<S>(initialState: S) {
    private val target: MutableState<S> = mutableStateOf(initialState)
    var targetState: S get() = target.value; set(v) { target.value = v }
    val currentState: S get() = target.value
    val isIdle: Boolean get() = true
    // short names: a = currentState, f = isIdle, h = targetState setter
    fun a(): S = currentState
    fun f(): Boolean = isIdle
    fun h(value: S) { targetState = value }
    companion object { @JvmField val d: Int = 0 }
}

object StartOffset {
    /** StartOffset(offsetMillis, offsetType) as a packed long. */
    @JvmStatic fun c(offsetMillis: Int, offsetType: Int, mask: Int, marker: Any?): Long = offsetMillis.toLong()
}

// ---- the Java files' forms
/** AnimationSpecKt: tween, tween$default; c = infiniteRepeatable(spec, mode, offset), d = infiniteRepeatable$default
 *  (StartOffset is an inline class, so their real names are not Java names). */
object AnimationSpecKt {
    @JvmStatic fun tween(duration: Int, delay: Int, easing: Easing?): TweenSpec<Any?> = TweenSpec(duration, delay, easing ?: LinearEasing)
    @JvmStatic @JvmName("tween\$default") fun tweenDefault(duration: Int, delay: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<Any?> =
        TweenSpec(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, easing ?: FastOutSlowInEasing)
    @JvmStatic fun c(spec: AnimationSpec<Any?>, mode: RepeatMode, offset: Long) = InfiniteRepeatableSpec(spec, mode, offset)
    @JvmStatic fun d(spec: AnimationSpec<Any?>, mode: RepeatMode?, offset: Long, mask: Int, marker: Any?) =
        InfiniteRepeatableSpec(spec, mode ?: RepeatMode.Restart, offset)
}
/** InfiniteTransitionKt: rememberInfiniteTransition(label, composer, ..), animateFloat(transition, from, to, spec, label, composer, ..). */
object InfiniteTransitionKt {
    @JvmStatic fun rememberInfiniteTransition(label: String?, composer: Composer, changed: Int, defaults: Int): InfiniteTransition {
        composer.startReplaceableGroup(-301)
        val t = composer.rememberedValue().takeIf { it !== Composer.Empty } as InfiniteTransition?
            ?: InfiniteTransition(label ?: "InfiniteTransition").also { composer.updateRememberedValue(it) }
        composer.endReplaceableGroup()
        return t
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateFloat(transition: InfiniteTransition, initial: Float, target: Float, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): State<Float> {
        composer.startReplaceableGroup(-302)
        val s = (composer.rememberedValue().takeIf { it !== Composer.Empty } ?: mutableStateOf(initial).also { composer.updateRememberedValue(it) }) as MutableState<Float>
        composer.endReplaceableGroup()
        return s
    }
}
object EasingKt { @JvmStatic fun d(): Easing = FastOutSlowInEasing }
object AnimateAsStateKt {
    /** animateFloatAsState(target, spec, threshold, label, listener, composer, changed, defaults). */
    @JvmStatic fun animateFloatAsState(vararg a: Any?): State<Float> = floatState(a)
    private fun floatState(a: Array<out Any?>): State<Float> {
        val c = a[5] as Composer
        c.startReplaceableGroup(-300)
        @Suppress("UNCHECKED_CAST")
        val s = (c.rememberedValue().takeIf { it !== Composer.Empty } ?: mutableStateOf(a[0] as Float).also { c.updateRememberedValue(it) }) as MutableState<Float>
        @Suppress("UNCHECKED_CAST")
        jumpTo(s, a[0] as Float, a[4] as? (Float) -> Unit)
        c.endReplaceableGroup()
        return s
    }
}
