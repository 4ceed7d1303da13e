// Stand-in for androidx.compose.animation under the renamed (R8) class name the project's Java
// files call: AnimatedVisibilityKt.
@file:Suppress("ClassName")
package S

import androidx.compose.animation.AnimatedVisibilityKt

/** AnimatedVisibilityKt: d (transitionState, ..), e (ColumnScope, visible, ..), f (visible, ..). */
object c_2 {
    @JvmStatic fun d(vararg a: Any?) = AnimatedVisibilityKt.d(*a)
    @JvmStatic fun e(vararg a: Any?) = AnimatedVisibilityKt.e(*a)
    @JvmStatic fun f(vararg a: Any?) = AnimatedVisibilityKt.f(*a)
}
