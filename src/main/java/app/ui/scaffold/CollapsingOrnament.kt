package app.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.collapsing.CollapsingMode
import me.onebone.toolbar.CollapsingToolbarState

/**
 * A page header with a back button and a title that collapses into the toolbar as the page
 * scrolls; [mode] can keep it open or shut. [content] is drawn under the title when given.
 */
data class CollapsingOrnament(
    val title: String,
    val onBackPressed: () -> Unit,
    val mode: CollapsingMode = CollapsingMode.DYNAMIC,
    val content: (@Composable () -> Unit)? = null,
) : TopOrnament {
    /** The header starts shut only in ALWAYS_COLLAPSED. */
    val toolbarState: CollapsingToolbarState =
        CollapsingToolbarState(if (mode == CollapsingMode.ALWAYS_COLLAPSED) 0 else Int.MAX_VALUE)

    /** Unspecified: the title and back button take the theme's content colour. */
    val contentColor: Color get() = Color.Unspecified
}
