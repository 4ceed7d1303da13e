/*
 * Factory that the reservation screen passes to RememberSaveableKt.c. Each call returns a new
 * MutableState holding false, so the reservation switch starts unchecked. instance is the single
 * shared factory object.
 */
package reservation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InitialCheckedState extends Lambda implements Function0 {
    @Override
    public final MutableState invoke() {
        MutableState<Boolean> state;
        state = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
        return state;
    }

    public static final InitialCheckedState instance = new InitialCheckedState();

    InitialCheckedState() {
        super(0);
    }
}
