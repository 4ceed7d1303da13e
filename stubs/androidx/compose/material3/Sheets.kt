// Stand-in for androidx.compose.material3 bottom sheets: the sheet state is a plain value (hidden,
// partly or fully expanded) that show/hide/expand set at once; a shown sheet is a node of the tree
// holding its drag handle and content.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

@ExperimentalMaterial3Api
class SheetState(val skipPartiallyExpanded: Boolean, initialValue: SheetValue = SheetValue.Hidden,
                 private val confirmValueChange: (SheetValue) -> Boolean = { true }, val skipHiddenState: Boolean = false) {
    var currentValue: SheetValue by mutableStateOf(initialValue); private set
    val targetValue: SheetValue get() = currentValue
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden
    val hasExpandedState: Boolean get() = true
    val hasPartiallyExpandedState: Boolean get() = !skipPartiallyExpanded

    private fun moveTo(value: SheetValue) { if (confirmValueChange(value)) currentValue = value }
    // The state changes at once and the call returns without suspending, whereas Material3
    // animates the sheet and suspends until it settles.
    suspend fun show() = moveTo(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)
    // With skipHiddenState set this does nothing, while Material3 throws IllegalStateException;
    // partialExpand likewise does nothing where Material3 throws when the partial state is
    // skipped.
    suspend fun hide() { if (!skipHiddenState) moveTo(SheetValue.Hidden) }
    suspend fun expand() = moveTo(SheetValue.Expanded)
    suspend fun partialExpand() { if (!skipPartiallyExpanded) moveTo(SheetValue.PartiallyExpanded) }
    /** The sheet's top edge: 0 when expanded (no layout runs, so no pixel offsets otherwise). */
    fun requireOffset(): Float = if (currentValue == SheetValue.Expanded) 0f else Float.MAX_VALUE
}

@ExperimentalMaterial3Api
@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    remember { SheetState(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange) }

@ExperimentalMaterial3Api
@Composable
fun rememberStandardBottomSheetState(initialValue: SheetValue = SheetValue.PartiallyExpanded, confirmValueChange: (SheetValue) -> Boolean = { true },
                                     skipHiddenState: Boolean = true): SheetState =
    remember { SheetState(false, initialValue, confirmValueChange, skipHiddenState) }

@ExperimentalMaterial3Api
class BottomSheetScaffoldState(val bottomSheetState: SheetState, val snackbarHostState: SnackbarHostState)

@ExperimentalMaterial3Api
@Composable
fun rememberBottomSheetScaffoldState(bottomSheetState: SheetState = rememberStandardBottomSheetState(),
                                     snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }): BottomSheetScaffoldState =
    remember { BottomSheetScaffoldState(bottomSheetState, snackbarHostState) }

/** Scaffold defaults: the content's window insets (none are measured, as for every inset). */
object ScaffoldDefaults {
    val contentWindowInsets: androidx.compose.foundation.layout.WindowInsets @Composable get() = androidx.compose.foundation.layout.NoInsetsHolder.none
}

object BottomSheetDefaults {
    /** Window insets of a sheet: none are applied (no layout runs). */
    val windowInsets: androidx.compose.foundation.layout.WindowInsets @Composable get() = androidx.compose.foundation.layout.NoInsetsHolder.none
    @Composable
    fun DragHandle(modifier: Modifier = Modifier, width: Dp = Dp(32f), height: Dp = Dp(4f), shape: Shape? = null, color: Color = Color.Unspecified) {}
}

@ExperimentalMaterial3Api
@Composable
fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState = rememberModalBottomSheetState(),
                     shape: Shape? = null, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                     tonalElevation: Dp = Dp(0f), scrimColor: Color = Color.Unspecified,
                     dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() }, windowInsets: Any? = null,
                     content: @Composable ColumnScope.() -> Unit) {
    // A modal sheet shows itself when it enters the composition, as the real one animates in.
    androidx.compose.runtime.LaunchedEffect(sheetState) { if (!sheetState.isVisible) sheetState.show() }
    EmitNode("ModalBottomSheet", { this.modifier = modifier; this.value = sheetState.currentValue }) {
        dragHandle?.invoke(); ColumnScopeInstance.content()
    }
}

@ExperimentalMaterial3Api
@Composable
fun BottomSheetScaffold(sheetContent: @Composable ColumnScope.() -> Unit, modifier: Modifier = Modifier,
                        scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(), sheetPeekHeight: Dp = Dp(56f),
                        sheetShape: Shape? = null, sheetContainerColor: Color = Color.Unspecified, sheetContentColor: Color = Color.Unspecified,
                        sheetTonalElevation: Dp = Dp(1f), sheetShadowElevation: Dp = Dp(1f),
                        sheetDragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() }, sheetSwipeEnabled: Boolean = true,
                        topBar: (@Composable () -> Unit)? = null, snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
                        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                        content: @Composable (PaddingValues) -> Unit) =
    EmitNode("BottomSheetScaffold", { this.modifier = modifier }) {
        topBar?.invoke()
        content(PaddingValues())
        EmitNode("BottomSheet", { this.value = scaffoldState.bottomSheetState.currentValue }) {
            sheetDragHandle?.invoke(); ColumnScopeInstance.sheetContent()
        }
        snackbarHost(scaffoldState.snackbarHostState)
    }

/** The snackbar queue: showSnackbar shows one message until it is dismissed or its action is taken. */
class SnackbarHostState {
    var currentSnackbarData: SnackbarData? by mutableStateOf(null); private set
    /**
     * duration is ignored and no time limit runs: the message stays until dismiss or performAction
     * is called, and a second call replaces the message shown rather than waiting its turn as in
     * Material3.
     */
    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                             duration: SnackbarDuration = SnackbarDuration.Short): SnackbarResult {
        val done = kotlinx.coroutines.CompletableDeferred<SnackbarResult>()
        val data = SnackbarData(message, actionLabel) { done.complete(it); currentSnackbarData = null }
        currentSnackbarData = data
        return done.await()
    }
}
enum class SnackbarDuration { Short, Long, Indefinite }
enum class SnackbarResult { Dismissed, ActionPerformed }
class SnackbarData(val message: String, val actionLabel: String?, private val onResult: (SnackbarResult) -> Unit) {
    fun performAction() = onResult(SnackbarResult.ActionPerformed)
    fun dismiss() = onResult(SnackbarResult.Dismissed)
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }) {
    hostState.currentSnackbarData?.let { snackbar(it) }
}

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) =
    EmitNode("Snackbar", { this.modifier = modifier; this.text = snackbarData.message }) {
        snackbarData.actionLabel?.let { label -> EmitNode("TextButton", { this.text = label; this.onClick = { snackbarData.performAction() } }) }
    }
