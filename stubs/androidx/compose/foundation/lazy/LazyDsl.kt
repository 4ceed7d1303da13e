/*
 * LazyColumn, LazyRow and a pass only modifier, state and content to LazyList. LazyList collects
 * the declared items into a LazyListContent and records each one as visible in the state's
 * layoutInfo. It then composes each item in a movable group keyed by its key or its index.
 */
@file:JvmName("LazyDslKt")
// Stand-in for androidx.compose.foundation.lazy: a lazy list composes every item (nothing is
// measured, so nothing is left out of view); each item is a node of the tree under the list's node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface LazyItemScope {
    fun Modifier.animateItemPlacement(animationSpec: Any? = null): Modifier = this
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = this
    companion object {
        @JvmStatic fun b(scope: LazyItemScope, modifier: Modifier, animationSpec: Any?, mask: Int, marker: Any?): Modifier = modifier
        @JvmStatic @JvmName("animateItemPlacement\$default")
        fun animateItemPlacementDefault(scope: LazyItemScope, modifier: Modifier, animationSpec: Any?, mask: Int?, marker: Any?): Modifier = modifier
    }
}
private object LazyItemScopeImpl : LazyItemScope

/** One entry of a lazy list: its key and its content. */
class LazyListItem(val key: Any?, val contentType: Any?, val content: @Composable LazyItemScope.() -> Unit)

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
    /** items under the short name the Java files call. */
    fun b(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) =
        items(count, key, contentType, itemContent)
    /**
     * Adds a plain item, so the header scrolls with the rest instead of staying pinned at the top
     * as in Compose.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) = item(key, contentType, content)
    companion object {
        @JvmStatic fun a(scope: LazyListScope, key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int, marker: Any?) =
            scope.item(key, contentType, content)
        @JvmStatic @JvmName("item\$default")
        fun itemDefault(scope: LazyListScope, key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int?, marker: Any?) =
            scope.item(key, contentType, content)
    }
}

/** Collects the items that a list's content declares, in order. */
class LazyListContent : LazyListScope {
    val items = ArrayList<LazyListItem>()
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items.add(LazyListItem(key, contentType, content))
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) items.add(LazyListItem(key?.invoke(index), contentType(index)) { itemContent(index) })
    }
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null, noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          noinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
                                          crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { i: Int -> contentType(i, items[i]) }) { itemContent(it, items[it]) }

/** An item the list shows: its index and key (sizes are 0: nothing is measured). */
class LazyListItemInfo(val index: Int, val key: Any, val size: Int = 0, val offset: Int = 0) { fun a() = size }
class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>, val totalItemsCount: Int) {
    fun e() = visibleItemsInfo
    fun b() = totalItemsCount
}

/** The position of a list; no scrolling is measured, so it moves only when told to. */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    /**
     * Plain fields rather than snapshot state as in Compose, so when scrollToItem changes them,
     * code that reads them is not recomposed.
     */
    var firstVisibleItemIndex: Int = firstVisibleItemIndex; private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset; private set
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = false
    /**
     * Ignores the offset: at index 0 with offset 30 this gives false, where Compose answers true.
     */
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0
    /** What the last pass composed: every item counts as visible (nothing is measured). */
    var layoutInfo: LazyListLayoutInfo = LazyListLayoutInfo(emptyList(), 0); internal set
    // short names the Java files call
    fun b() = isScrollInProgress
    fun c() = canScrollForward
    fun p() = firstVisibleItemIndex
    fun q() = firstVisibleItemScrollOffset
    fun u() = layoutInfo
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index; firstVisibleItemScrollOffset = scrollOffset }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
    companion object {
        @JvmField val B: Companion = this
        fun a() = Saver
        val Saver: androidx.compose.runtime.saveable.Saver<LazyListState, *> = androidx.compose.runtime.saveable.listSaver(
            save = { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) },
            restore = { LazyListState(it[0], it[1]) })
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    rememberSaveable(saver = LazyListState.Saver) { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: PaddingValues = PaddingValues(Dp(0f)),
               reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
               horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
               content: LazyListScope.() -> Unit) = LazyList("LazyColumn", modifier, state, content)

@Composable
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: PaddingValues = PaddingValues(Dp(0f)),
            reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit) = LazyList("LazyRow", modifier, state, content)

/** The short name the Java files call for LazyColumn. */
@Composable @JvmName("a")
fun LazyColumnShort(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: PaddingValues = PaddingValues(Dp(0f)),
                    reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
                    horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
                    content: LazyListScope.() -> Unit) = LazyList("LazyColumn", modifier, state, content)

@Composable
private fun LazyList(kind: String, modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    val list = LazyListContent().apply(content)
    // An unkeyed item gets its bare index as key, 2 for the third item; Compose wraps such indices
    // in its own default key type.
    state.layoutInfo = LazyListLayoutInfo(list.items.mapIndexed { i, item -> LazyListItemInfo(i, item.key ?: i) }, list.items.size)
    EmitNode(kind, { this.modifier = modifier }) {
        list.items.forEachIndexed { index, item ->
            val c = currentComposer
            // Duplicate keys pass unchecked; Compose's lazy lists throw IllegalArgumentException
            // for a key used twice.
            c.startMovableGroup(-300, item.key ?: index)
            EmitNode("Item", {}) { item.content(LazyItemScopeImpl) }
            c.endMovableGroup()
        }
    }
}
