// Stand-in for androidx.compose.animation: AnimatedVisibility shows its content while visible and
// drops it when not; transitions are plain values; Crossfade shows the current state's content.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

interface AnimatedVisibilityScope
internal object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

class EnterTransition internal constructor(val parts: List<String>) {
    operator fun plus(other: EnterTransition) = EnterTransition(parts + other.parts)
    fun c(other: EnterTransition) = plus(other)
    companion object { @JvmField val None = EnterTransition(emptyList()) }
}
class ExitTransition internal constructor(val parts: List<String>) {
    operator fun plus(other: ExitTransition) = ExitTransition(parts + other.parts)
    fun c(other: ExitTransition) = plus(other)
    companion object { @JvmField val None = ExitTransition(emptyList()) }
}

/**
 * The transition builders keep only a name: every spec, alpha, offset and alignment argument is
 * ignored, whereas Compose builds the transition from them.
 */
fun fadeIn(animationSpec: AnimationSpec<Float>? = null, initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))
fun fadeOut(animationSpec: AnimationSpec<Float>? = null, targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
fun expandVertically(animationSpec: Any? = null, expandFrom: Alignment.Vertical? = null, clip: Boolean = true, initialHeight: ((Int) -> Int)? = null) =
    EnterTransition(listOf("expandVertically"))
fun shrinkVertically(animationSpec: Any? = null, shrinkTowards: Alignment.Vertical? = null, clip: Boolean = true, targetHeight: ((Int) -> Int)? = null) =
    ExitTransition(listOf("shrinkVertically"))
fun expandIn(animationSpec: Any? = null) = EnterTransition(listOf("expandIn"))
fun shrinkOut(animationSpec: Any? = null) = ExitTransition(listOf("shrinkOut"))
fun slideInVertically(animationSpec: Any? = null, initialOffsetY: (Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideInVertically"))
fun slideOutVertically(animationSpec: Any? = null, targetOffsetY: (Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOutVertically"))
fun slideInHorizontally(animationSpec: Any? = null, initialOffsetX: (Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideInHorizontally"))
fun slideOutHorizontally(animationSpec: Any? = null, targetOffsetX: (Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOutHorizontally"))

/** Runs content inside a group keyed by visibility, so its remembered values go when it hides. */
@Suppress("UNCHECKED_CAST")
internal fun showWhenVisible(c: Composer, visible: Boolean, content: Any?) {
    c.startReplaceableGroup(if (visible) -400 else -401)
    if (visible) (content as Function3<Any?, Composer, Int, Any?>)(AnimatedVisibilityScopeInstance, c, 0)
    c.endReplaceableGroup()
}

/**
 * Compose animates the entry and keeps the content through its exit animation; this stub shows or
 * drops the content at once and ignores modifier, enter, exit and label.
 */
@Composable
fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandIn(),
                       exit: ExitTransition = shrinkOut() + fadeOut(), label: String = "AnimatedVisibility",
                       content: @Composable AnimatedVisibilityScope.() -> Unit) = showWhenVisible(currentComposer, visible, content)
@Composable
fun ColumnScope.AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandVertically(),
                                   exit: ExitTransition = fadeOut() + shrinkVertically(), label: String = "AnimatedVisibility",
                                   content: @Composable AnimatedVisibilityScope.() -> Unit) = showWhenVisible(currentComposer, visible, content)
@Composable
fun RowScope.AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandIn(),
                                exit: ExitTransition = fadeOut() + shrinkOut(), label: String = "AnimatedVisibility",
                                content: @Composable AnimatedVisibilityScope.() -> Unit) = showWhenVisible(currentComposer, visible, content)
/**
 * Visibility follows targetState straight away, whereas Compose keeps the content shown while
 * currentState catches up through the transition.
 */
@Composable
fun AnimatedVisibility(visibleState: MutableTransitionState<Boolean>, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn(),
                       exit: ExitTransition = fadeOut(), label: String = "AnimatedVisibility",
                       content: @Composable AnimatedVisibilityScope.() -> Unit) = showWhenVisible(currentComposer, visibleState.targetState, content)

/**
 * Compose shows the old and new content together while it fades; this stub shows only the current
 * state's content, keyed by that state, and ignores the spec.
 */
@Composable
fun <T> Crossfade(targetState: T, modifier: Modifier = Modifier, animationSpec: AnimationSpec<Float>? = null, label: String = "Crossfade",
                  content: @Composable (T) -> Unit) = key(targetState) { content(targetState) }

/**
 * The colour stays at initialValue for good, whereas Compose cycles it toward targetValue by the
 * spec.
 */
@Composable
fun InfiniteTransition.animateColor(initialValue: Color, targetValue: Color, animationSpec: InfiniteRepeatableSpec<Color>, label: String = "ColorAnimation"): State<Color> =
    remember { mutableStateOf(initialValue) }

// ---- the Java files' forms
/** AnimatedVisibilityKt: AnimatedVisibility/e (scope, visible, modifier, enter, exit, label, content, composer, ..),
 *  AnimatedVisibility/f (visible, modifier, enter, exit, label, content, composer, ..), AnimatedVisibility/d (transitionState, ...). */
object AnimatedVisibilityKt {
    @JvmStatic fun AnimatedVisibility(vararg a: Any?) = if (a.size == 10) e(*a) else if (a[0] is MutableTransitionState<*>) d(*a) else f(*a)
    @JvmStatic fun e(vararg a: Any?) = showWhenVisible(a[7] as Composer, a[1] as Boolean, a[6])
    @JvmStatic fun f(vararg a: Any?) = showWhenVisible(a[6] as Composer, a[0] as Boolean, a[5])
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(vararg a: Any?) = showWhenVisible(a[6] as Composer, (a[0] as MutableTransitionState<Boolean>).targetState, a[5])
}
/** EnterExitTransitionKt: o/k/v enter transitions, s an exit transition (the $default forms), and fadeIn$default and fadeOut$default. */
object EnterExitTransitionKt {
    @JvmStatic fun o(vararg a: Any?) = fadeIn()
    @JvmStatic fun k(vararg a: Any?) = expandVertically()
    @JvmStatic fun v(vararg a: Any?) = expandIn()
    @JvmStatic fun s(vararg a: Any?) = shrinkVertically()
    @JvmStatic @JvmName("fadeIn\$default") fun fadeInDefault(vararg a: Any?) = fadeIn()
    @JvmStatic @JvmName("fadeOut\$default") fun fadeOutDefault(vararg a: Any?) = fadeOut()
}
