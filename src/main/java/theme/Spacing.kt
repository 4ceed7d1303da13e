package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space between a page's edges and its content: 16dp on every side. */
private val PAGE_PADDING = PaddingValues(16.dp)

/** Page spacing of the design system; screens pad their scrolling content by it. */
object Spacing {
    val pagePadding: PaddingValues = PAGE_PADDING
    val screenPadding: PaddingValues = PAGE_PADDING
    val contentPadding: PaddingValues = PAGE_PADDING

    fun pagePadding(): PaddingValues = PAGE_PADDING
    fun screenPadding(): PaddingValues = PAGE_PADDING
    fun contentPadding(): PaddingValues = PAGE_PADDING
    fun defaultPadding(): PaddingValues = PAGE_PADDING
}

/** The same page spacing, as the screens that name it Dimens read it. */
object Dimens {
    val screenPadding: PaddingValues = PAGE_PADDING
    val contentPadding: PaddingValues = PAGE_PADDING

    fun screenPadding(): PaddingValues = PAGE_PADDING
}

/** The same page spacing, as the screens that name it Paddings read it. */
object Paddings {
    val screenPadding: PaddingValues = PAGE_PADDING
    val contentPadding: PaddingValues = PAGE_PADDING

    fun page(): PaddingValues = PAGE_PADDING
    fun content(): PaddingValues = PAGE_PADDING
    fun contentPadding(): PaddingValues = PAGE_PADDING
}

/** Sizes of the design system: page spacing, bottom sheet corners and header, map markers. */
object Dimensions {
    val contentPadding: PaddingValues = PAGE_PADDING
    val ADefaultMargin: Dp = 16.dp
    val cornerRadius: Dp = 16.dp
    /** A bottom sheet header: 24dp tall, 8dp above and below it, 40dp in all. */
    val headerHeight: Dp = 24.dp
    val headerPadding = VerticalPadding(top = 8.dp, bottom = 8.dp)
    val markerSize: Dp = 40.dp

    fun screenPadding(): PaddingValues = PAGE_PADDING
}

/** Space above and below a block. */
data class VerticalPadding(val top: Dp, val bottom: Dp)

/** The design system's sizes, for composables that read them through a call. */
fun dimensions(): Dimensions = Dimensions
