// Stand-in for Jetpack Compose UI focus (androidx.compose.ui.focus): there is no keyboard focus to
// move; requests and clears are accepted and do nothing.
package androidx.compose.ui.focus

interface FocusManager {
    fun clearFocus(force: Boolean)
    fun moveFocus(focusDirection: Int): Boolean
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
    fun freeFocus(): Boolean = true
}
interface FocusState { val isFocused: Boolean; val hasFocus: Boolean }
