/*
 * Effect result that, when disposed, stores the list's first visible item index and its scroll
 * offset as a new ScrollState in savedPosition.
 */
package app.ui.parcel;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class SavePositionOnDispose implements DisposableEffectResult {
    final LazyListState listState;
    final MutableState savedPosition;

    public SavePositionOnDispose(LazyListState listState, MutableState savedPosition) {
        this.listState = listState;
        this.savedPosition = savedPosition;
    }

    @Override
    public void dispose() {
        // Both values are read at dispose time, so the saved position is the last one shown. For
        // example, item 8 scrolled 120 in becomes ScrollState(8, 120).
        int index = listState.getFirstVisibleItemIndex();
        int offset = listState.getFirstVisibleItemScrollOffset();
        LazyColumnStateKt.access$writeState(savedPosition, new ScrollState(index, offset));
    }
}
