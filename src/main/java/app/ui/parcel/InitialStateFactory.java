/*
 * Shared no-argument factory that yields a new MutableState holding ScrollState(0, 0).
 * rememberSaveableLazyListState uses it as the starting saved position.
 */
package app.ui.parcel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

final class InitialStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final InitialStateFactory INSTANCE = new InitialStateFactory();

    InitialStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.h(new ScrollState(0, 0), null, 2, null);
    }
}
