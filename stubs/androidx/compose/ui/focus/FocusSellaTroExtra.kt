// Stand-in for Jetpack Compose's FocusManager.clearFocus() default argument (force = false).
package androidx.compose.ui.focus

fun FocusManager.clearFocus() = clearFocus(false)
