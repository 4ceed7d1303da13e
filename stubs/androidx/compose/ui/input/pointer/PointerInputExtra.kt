// Stands in for Jetpack Compose's pointer input (androidx.compose.ui.input.pointer): the members the app calls that PointerInput.kt lacks.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size

/** The touch area beyond the node's bounds; the stand-in delivers no pointer events, so none. */
val AwaitPointerEventScope.extendedTouchPadding: Size get() = Size.Zero
