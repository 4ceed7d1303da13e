@file:JvmName("PagerStateKt")
// Stand-in for androidx.compose.foundation.pager: the pager's state (its current page) kept across
// recompositions and saved state.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.listSaver


class PagerState(currentPage: Int = 0, val currentPageOffsetFraction: Float = 0f, private val pageCountProvider: () -> Int) {
    var currentPage: Int by mutableStateOf(currentPage); internal set
    val pageCount: Int get() = pageCountProvider()
    val settledPage: Int get() = currentPage
    val targetPage: Int get() = currentPage
    /**
     * Always false, and settledPage and targetPage just echo currentPage, whereas Compose's pager
     * tracks a scroll or swipe that is under way.
     */
    val isScrollInProgress: Boolean get() = false
    // short names the Java files call
    fun u() = currentPage
    fun v() = currentPageOffsetFraction
    fun C() = pageCount
    val canScrollForward: Boolean get() = currentPage < pageCount - 1
    val canScrollBackward: Boolean get() = currentPage > 0
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { currentPage = page.coerceIn(0, maxOf(0, pageCount - 1)) }
    /**
     * Jumps at once with no animation and ignores the offset fraction.
     */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) = scrollToPage(page, pageOffsetFraction)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    rememberSaveable(saver = listSaver<PagerState, Int>(save = { listOf(it.currentPage) }, restore = { PagerState(it[0], 0f, pageCount) })) {
        PagerState(initialPage, initialPageOffsetFraction, pageCount)
    }

/** rememberPagerState$default under the short name the Java files call. */
@Composable @JvmName("j")
fun rememberPagerStateShort(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    rememberPagerState(initialPage, initialPageOffsetFraction, pageCount)

