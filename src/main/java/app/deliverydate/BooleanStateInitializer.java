/*
 * Shared zero-argument factory that creates a snapshot MutableState holding false, with structural
 * equality, so writing an equal Boolean is not treated as a change; it supplies the starting value
 * of the no-date alert flag.
 */
package app.deliverydate;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BooleanStateInitializer extends Lambda implements Function0 {
    public static final BooleanStateInitializer INSTANCE = new BooleanStateInitializer();

    BooleanStateInitializer() {
        super(0);
    }

    @Override
    public final MutableState<Boolean> invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
