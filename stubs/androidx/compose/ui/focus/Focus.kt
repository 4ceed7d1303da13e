// Stand-in for Jetpack Compose UI focus (androidx.compose.ui.focus): there is no keyboard focus to
// move; requests and clears are accepted and do nothing.
package androidx.compose.ui.focus

interface FocusManager {
    fun clearFocus(force: Boolean)
    fun moveFocus(focusDirection: Int): Boolean
    fun k(focusDirection: Int): Boolean = moveFocus(focusDirection)
    companion object {
        val None: FocusManager = object : FocusManager {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: Int) = false
        }
        /** clearFocus$default under its short name */
        @JvmStatic fun i(manager: FocusManager, force: Boolean, mask: Int, marker: Any?) = manager.clearFocus(if (mask and 1 != 0) false else force)
    }
}
class FocusRequester {
    fun requestFocus() {}
    fun e() = requestFocus()
    fun freeFocus(): Boolean = true
}
interface FocusState { val isFocused: Boolean; val hasFocus: Boolean }

/** Focus directions as the ints Java callers pass; short getters alphabetical (e = Next, f = Previous). */
class FocusDirection private constructor() {
    companion object {
        const val Next = 1; const val Previous = 2; const val Left = 3; const val Right = 4; const val Up = 5; const val Down = 6; const val Enter = 7; const val Exit = 8
        fun a() = Down; fun b() = Enter; fun c() = Exit; fun d() = Left; fun e() = Next; fun f() = Previous; fun g() = Right; fun h() = Up
    }
}
fun androidx.compose.ui.Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): androidx.compose.ui.Modifier = this
fun androidx.compose.ui.Modifier.focusRequester(focusRequester: FocusRequester): androidx.compose.ui.Modifier = this
object FocusChangedModifierKt {
    @JvmStatic fun onFocusChanged(modifier: androidx.compose.ui.Modifier, onFocusChanged: Function1<FocusState, kotlin.Unit>) = modifier
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, onFocusChanged: Function1<FocusState, kotlin.Unit>) = modifier
}
object FocusRequesterModifierKt {
    @JvmStatic fun focusRequester(modifier: androidx.compose.ui.Modifier, focusRequester: FocusRequester) = modifier
}
