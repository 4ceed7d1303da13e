package app.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.collapsing.CollapsingMode
import kotlin.jvm.internal.DefaultConstructorMarker
import me.onebone.toolbar.CollapsingToolbarState

/**
 * A page header with a back button and a title that collapses into the toolbar as the page
 * scrolls; [mode] can keep it open or shut. [content] is drawn under the title when given.
 */
data class CollapsingOrnament(
    val title: String,
    val onBackPressed: () -> Unit,
    val mode: CollapsingMode,
    val content: (@Composable () -> Unit)?,
) : TopOrnament {
    constructor(title: String, onBackPressed: () -> Unit, mode: CollapsingMode = CollapsingMode.DYNAMIC) : this(title, onBackPressed, mode, null)

    /** The form the Java callers use: mask bit 4 defaults [mode], bit 8 defaults [content]. */
    constructor(title: String, onBackPressed: () -> Unit, mode: CollapsingMode?, content: (@Composable () -> Unit)?, mask: Int, marker: DefaultConstructorMarker?) :
        this(title, onBackPressed, if (mask and 4 != 0 || mode == null) CollapsingMode.DYNAMIC else mode, if (mask and 8 != 0) null else content)

    /** The header starts shut only in ALWAYS_COLLAPSED. */
    val toolbarState: CollapsingToolbarState =
        CollapsingToolbarState(if (mode == CollapsingMode.ALWAYS_COLLAPSED) 0 else Int.MAX_VALUE)

    /** Unspecified: the title and back button take the theme's content colour. */
    val contentColor: Color get() = Color.Unspecified
}
