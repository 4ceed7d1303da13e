/*
 * Wraps the material3 ModalBottomSheet so that a single visibility flag in BottomSheetState
 * decides whether the sheet is composed at all. rememberBottomSheetState builds that state from a
 * remembered material sheet state and a saveable Boolean; only a move to Hidden is checked against
 * confirmValueChange. BottomSheet reads the sheet's current offset on each composition to decide
 * whether the sheet is near fullscreen, which squares its top corners and swaps the default drag
 * handle for a toolbar-sized bar. Dismissal calls onClosed first, then animates the hide and
 * clears the flag.
 */
@file:JvmName("BottomSheet")
package app.bottomsheet

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.scaffold.getToolbarHeight
import kotlinx.coroutines.launch
import theme.Dimensions
import kotlin.math.abs

/**
 * Easy replacement for modal bottom sheet from the material3 library.
 * Using rememberBottomSheetState helps managing the visibility easier.
 *
 * @param state The state of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    state: BottomSheetState,
    onClosed: () -> Unit = {},
    sheetContent: @Composable ColumnScope.() -> Unit
) {
    val sheetState = state.internalState
    // requireOffset throws until the sheet has an offset; runCatching turns that into 0f, which
    // passes the fullscreen check below.
    val bottomSheetOffset = runCatching { sheetState.requireOffset() }.getOrDefault(0f)
    // Once the sheet's top offset is at or below the toolbar height's value, the sheet is treated
    // as fullscreen.
    val isDraggingToFullscreen = bottomSheetOffset <= getToolbarHeight().value
    // The scope belongs to this composition, so hides and collapses launched from the callbacks
    // are cancelled if BottomSheet leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val windowInsets = BottomSheetDefaults.windowInsets

    // Show the bottom sheet when isVisible = true.
    // Hide the sheet when isVisible = false.
    if (state.isVisible)
        // When animateHide finishes, it sets the flag to false, and the sheet leaves the
        // composition here.
        ModalBottomSheet(
            onDismissRequest = {
                onClosed()
                state.animateHide(coroutineScope)
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart =
                if (isDraggingToFullscreen) 0.dp
                else Dimensions.cornerRadius,
                topEnd =
                if (isDraggingToFullscreen) 0.dp
                else Dimensions.cornerRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            ),
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            tonalElevation = 0.dp,
            dragHandle = {
                BottomSheetDragHandle(isDraggingToFullscreen, currentOffset(state)) {
                    // A sheet with a partial state collapses to it. Otherwise hideImmediately
                    // tries partialExpand and falls back to animateHide when that throws
                    // IllegalStateException.
                    if (sheetState.hasPartiallyExpandedState)
                        coroutineScope.launch { sheetState.partialExpand() }
                    else state.hideImmediately(coroutineScope)
                }
            },
            windowInsets = windowInsets,
            content = sheetContent
        )
}

/**
 * Reads the offset the same way as BottomSheet, defaulting to 0f while no offset exists.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun currentOffset(state: BottomSheetState) =
    runCatching { state.internalState.requireOffset() }.getOrNull() ?: 0f

/**
 * Draws either the standard drag handle or a fullscreen bar whose height follows the sheet offset,
 * with a cross-fade between the two.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDragHandle(
    isFullscreen: Boolean,
    offset: Float,
    onPartialClose: () -> Unit
) = Crossfade(
    targetState = isFullscreen,
    label = "isFullscreen"
) {
    if (it) {
        val toolbarHeight = getToolbarHeight()
        // Sum of the header height and its top and bottom padding.
        val statuabrHeight =
            Dimensions.headerHeight + Dimensions.headerPadding.top + Dimensions.headerPadding.bottom

        // The height is toolbar minus |1 − offset / toolbar × (toolbar − header)|. For example,
        // with a toolbar of 64 and a header of 56, offset 0 gives 63dp and offset 64 gives 57dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    toolbarHeight -
                            abs(
                                1 - offset / toolbarHeight.value * (toolbarHeight.value - statuabrHeight.value)
                            ).dp
                )
        ) {
            // Pinned to the start edge; a click calls onPartialClose.
            IconButton(
                onClick = { onPartialClose() },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp)
            ) { }
        }
    } else Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Material's default handle, shown while the sheet is below the toolbar threshold.
        BottomSheetDefaults.DragHandle(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Creates a [BottomSheetState] and remembers it across compositions.
 * @param skipPartiallyExpanded Whether the sheet skips the partially expanded state.
 * When it does, it animates from being hidden to being fully expanded and
 * vice versa.
 * @param confirmValueChange Returns true if the bottom sheet may be hidden,
 * and false if it should stay open. Other changes are always accepted.
 * @param onClosed Called after the bottom sheet has been closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: () -> Boolean = { true },
    onClosed: () -> Unit = {}
) = rememberModalBottomSheetState(
    skipPartiallyExpanded,
    { sheetValue ->
        if (sheetValue == SheetValue.Hidden) confirmValueChange() else true
    }
).run {
    // Starts hidden and is saved with rememberSaveable, so visibility survives a saved-state
    // restore.
    val isVisibleSaveable: MutableState<Boolean> =
        rememberSaveable { mutableStateOf(false) }

    // A new wrapper is built on each recomposition, but every copy shares the same remembered
    // sheet state and flag.
    val implicitClassInstance =
        BottomSheetState(
            this,
            isVisibleSaveable,
            onClosed,
        )

    // Restarts whenever the visibility flag changes and acts only when it has become true.
    LaunchedEffect(implicitClassInstance.isVisible) {
        if (implicitClassInstance.isVisible)
            implicitClassInstance.show()
    }

    implicitClassInstance
}
