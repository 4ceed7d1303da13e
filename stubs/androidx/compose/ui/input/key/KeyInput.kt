// Stand-in for Jetpack Compose UI key input (androidx.compose.ui.input.key): a key event wraps the Android
// one (f = the Android event); the key modifiers return the modifier (no hardware keys reach a stand-in).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

interface NativeKeyEvent { fun f(): android.view.KeyEvent }
@JvmInline value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent) : NativeKeyEvent { override fun f() = nativeKeyEvent }

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = this
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = this
object KeyInputModifierKt {
    @JvmStatic fun onKeyEvent(modifier: Modifier, onKeyEvent: Function1<*, Boolean>) = modifier
    @JvmStatic fun a(modifier: Modifier, onKeyEvent: Function1<*, Boolean>) = modifier
    @JvmStatic fun b(modifier: Modifier, onPreviewKeyEvent: Function1<*, Boolean>) = modifier
}
