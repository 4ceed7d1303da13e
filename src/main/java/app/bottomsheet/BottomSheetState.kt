package app.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A state object that can be hoisted to control and observe
 * SheetState [internalState] and visibility state.
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetState(
    val internalState: SheetState,
    private var _isVisible: MutableState<Boolean>,
    private val onBottomSheetClosed: () -> Unit
) {

    private val visibleState = derivedStateOf { _isVisible.value }

    val isVisible get() = visibleState.value

    fun animateHide(scope: CoroutineScope) {
        // invokeOnCompletion also runs when the hide is cancelled. The flag is cleared and the
        // callback fires even if the animation does not finish.
        scope.launch { internalState.hide() }.invokeOnCompletion {
            _isVisible.value = false
            onBottomSheetClosed()
        }
    }

    fun hideImmediately(scope: CoroutineScope) {
        scope.launch {
            try {
                internalState.partialExpand()
            } catch (exception: IllegalStateException) {
                // The sheet has no partially expanded state, so close it instead.
                animateHide(this)
            }
        }
    }

    /**
     * This only raises the flag. BottomSheet then composes the sheet on its next recomposition.
     */
    fun show() {
        _isVisible.value = true
    }
}
