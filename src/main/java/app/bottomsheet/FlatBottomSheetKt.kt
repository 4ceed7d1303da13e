/*
 * Hosts a Material3 bottom sheet scaffold drawn flat, with surface colours and no tonal elevation.
 * Its top corners are rounded and turn square once the sheet's top edge reaches the toolbar. On
 * each composition the sheet offset is read through getSheetHeight, and that value drives both the
 * corner shape and the drag handle. Tapping the handle launches an expand in a coroutine scope
 * tied to the composition.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.scaffold.getToolbarHeight
import theme.Dimensions
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlatBottomSheet(
    state: BottomSheetScaffoldState,
    sheetPeekHeight: Dp,
    sheetContent: @Composable ColumnScope.() -> Unit,
    pageContent: @Composable (PaddingValues) -> Unit
) {
    // The sheet counts as expanded once its top edge has reached the toolbar.
    val isExpanded: Boolean = getSheetHeight(state) <= getToolbarHeight().value
    // expand() is a suspend call, so the handle's tap launches it in this scope, which is
    // cancelled when FlatBottomSheet leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val sheetContainerColor = MaterialTheme.colorScheme.surface
    val sheetContentColor = MaterialTheme.colorScheme.onSurface
    // Only the top corners change. For example, an offset of 0 (an unmeasured sheet) counts as
    // expanded for any non-negative toolbar height, so the first frame draws square corners.
    val sheetShape = RoundedCornerShape(
        topStart = if (isExpanded) 0.dp else Dimensions.cornerRadius,
        topEnd = if (isExpanded) 0.dp else Dimensions.cornerRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    BottomSheetScaffold(
        sheetContent = sheetContent,
        scaffoldState = state,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = sheetContainerColor,
        sheetContentColor = sheetContentColor,
        sheetTonalElevation = 0.dp,
        sheetDragHandle = {
            BottomSheetDragHandle(isExpanded, getSheetHeight(state)) {
                // The handle only ever expands the sheet; collapsing is left to dragging or to
                // other users of the shared state.
                coroutineScope.launch {
                    state.bottomSheetState.expand()
                }
            }
        },
        content = pageContent
    )
}

/**
 * Any throwable from the offset read is swallowed by runCatching, and 0f comes back instead, which
 * the caller reads as fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun getSheetHeight(state: BottomSheetScaffoldState): Float {
    // requireOffset() throws while the sheet has not been laid out yet.
    return runCatching { state.bottomSheetState.requireOffset() }.getOrNull() ?: 0f
}
