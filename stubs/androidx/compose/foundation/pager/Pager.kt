@file:JvmName("PagerKt")
// Stand-in for androidx.compose.foundation.pager: a pager shows its current page (nothing is
// measured, so no neighbouring page is composed); scrolling the state, or a swipe (the pager's value
// typed), changes the page shown.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface PagerScope
private object PagerScopeImpl : PagerScope

@Composable
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(Dp(0f)), pageSize: Any? = null,
                    beyondBoundsPageCount: Int = 0, pageSpacing: Dp = Dp(0f), verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
                    flingBehavior: Any? = null, userScrollEnabled: Boolean = true, reverseLayout: Boolean = false, key: ((index: Int) -> Any)? = null,
                    pageNestedScrollConnection: Any? = null, pageContent: @Composable PagerScope.(page: Int) -> Unit) =
    EmitNode("HorizontalPager", { this.modifier = modifier; this.value = "page ${state.currentPage + 1}/${state.pageCount}"
        // a swipe: the page shown is set by its value, "page 2/3" (ComposeTree.type)
        this.onValueChange = if (!userScrollEnabled) null else { v -> state.currentPage = (v.toString().substringAfter("page ").substringBefore('/').trim().toInt() - 1).coerceIn(0, maxOf(0, state.pageCount - 1)) } }) {
        if (state.pageCount > 0) PagerScopeImpl.pageContent(state.currentPage)
    }

/** The short name the Java files call for HorizontalPager. */
@Composable @JvmName("a")
fun HorizontalPagerShort(state: PagerState, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(Dp(0f)), pageSize: Any? = null,
                         beyondBoundsPageCount: Int = 0, pageSpacing: Dp = Dp(0f), verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
                         flingBehavior: Any? = null, userScrollEnabled: Boolean = true, reverseLayout: Boolean = false, key: ((index: Int) -> Any)? = null,
                         pageNestedScrollConnection: Any? = null, pageContent: @Composable PagerScope.(page: Int) -> Unit) =
    HorizontalPager(state, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing, verticalAlignment, flingBehavior,
        userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, pageContent)
