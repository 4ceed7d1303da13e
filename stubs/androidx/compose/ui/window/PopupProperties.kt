// Stand-in for Jetpack Compose UI popups (androidx.compose.ui.window.PopupProperties): the options a
// popup or dropdown menu is shown with, kept as given.
package androidx.compose.ui.window

class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val clippingEnabled: Boolean = true,
)
